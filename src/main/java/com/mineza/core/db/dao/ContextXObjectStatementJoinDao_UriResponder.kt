/*
 * Answers HTTP GET and POST calls routed to ContextXObjectStatementJoinDao with an empty
 * plain-text 404. Both handlers first do the same setup: they read the dependency container, DAO
 * provider and database type token from the route's init parameters, then open a call-scoped
 * context to resolve the database and get the DAO. Neither handler dispatches on the requested
 * function name.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.google.gson.Gson
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.NanoHttpdCall
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.router.RouterNanoHTTPD
import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

public class ContextXObjectStatementJoinDao_UriResponder : AbstractDoorUriResponder() {
  // This DAO exposes no HTTP endpoints, so every request is answered with 404
  public override fun get(
    _uriResource: RouterNanoHTTPD.UriResource,
    _urlParams: Map<String, String>,
    _session: NanoHTTPD.IHTTPSession,
  ): NanoHTTPD.Response {
    val _path = _session.uri
    // Takes the last path segment as the function name, so
    // "/ContextXObjectStatementJoinDao/findAll" gives "findAll".
    val _fnName = _path.substringAfterLast('/')
    // The init parameter indexes 0, 1 and 2 must match the order the route was registered with.
    // The generic casts below check only the raw class at runtime.
    val _di = _uriResource.initParameter(0, DI::class.java)
    val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
        as DoorDaoProvider<RoomDatabase, ContextXObjectStatementJoinDao>
    val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
    // The Kodein delegates resolve lazily on first read, scoped to this call. Tags 1 and 2 pick
    // between two bindings of the same RoomDatabase type.
    val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, 1)
    val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, 2)
    // Reading _db here is what triggers its resolution.
    val _dao = _daoProvider.getDao(_db)
    val _gson: Gson by _di.instance()
    // The empty body gives a zero-length fixed response.
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
        DoorConstants.MIME_TYPE_PLAIN, "")
  }

  public override fun post(
    _uriResource: RouterNanoHTTPD.UriResource,
    _urlParams: Map<String, String>,
    _session: NanoHTTPD.IHTTPSession,
  ): NanoHTTPD.Response {
    val _path = _session.uri
    val _fnName = _path.substringAfterLast('/')
    // Same setup as get, so both handlers need the same init parameter layout.
    val _di = _uriResource.initParameter(0, DI::class.java)
    val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
        as DoorDaoProvider<RoomDatabase, ContextXObjectStatementJoinDao>
    val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
    val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, 1)
    val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, 2)
    val _dao = _daoProvider.getDao(_db)
    val _gson: Gson by _di.instance()
    // Every POST gets the same 404 as GET.
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
        DoorConstants.MIME_TYPE_PLAIN, "")
  }
}

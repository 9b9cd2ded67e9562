/*
 * Answers NanoHTTPD router requests for PersonGroupDao. Both get and post take a DI container, a
 * DAO provider and a database type token from the route's init parameters. Each wraps the request
 * in a NanoHttpdCall, looks up the database through DI scoped to that call, gets the DAO from the
 * provider, then replies with an empty plain-text 404. The class has no fields, so every request
 * rebuilds these objects from the route.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.google.gson.Gson
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.NanoHttpdCall
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Response
import fi.iki.elonen.NanoHTTPD.newFixedLengthResponse
import fi.iki.elonen.router.RouterNanoHTTPD.UriResource
import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

public class PersonGroupDao_UriResponder() : AbstractDoorUriResponder() {
  // This DAO has no HTTP endpoints, so every request is answered with 404.
  override public fun get(
    _uriResource: UriResource,
    _urlParams: Map<String, String>,
    _session: IHTTPSession,
  ): Response {
    val _fnName = _session.getUri().substringAfterLast('/')
    // Init parameters are read by position, so the route must supply the DI, the provider and the
    // type token as its 0th, 1st and 2nd parameters.
    val _di: DI = _uriResource.initParameter(0, DI::class.java)
    // The cast is unchecked because type arguments are erased at runtime. A provider for another
    // DAO type would only fail later, when its result is used as a PersonGroupDao.
    val _daoProvider: DoorDaoProvider<RoomDatabase, PersonGroupDao> =
        _uriResource.initParameter(1,
        DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, PersonGroupDao>
    val _typeToken: TypeToken<RoomDatabase> = _uriResource.initParameter(2,
        TypeToken::class.java) as TypeToken<RoomDatabase>
    val _call: NanoHttpdCall = NanoHttpdCall(_uriResource, _urlParams, _session)
    // The tag-1 database binding is resolved in the scope of this call. The by delegate makes the
    // lookup lazy, so it runs only when _db is first read.
    val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
    val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
    // Reading _db here forces the tag-1 DI lookup on every request, so a missing binding fails
    // before the 404 is built.
    val _dao: PersonGroupDao = _daoProvider.getDao(_db)
    val _gson: Gson by _di.instance()
    // The body is empty, so the response length is zero.
    return newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
        DoorConstants.MIME_TYPE_PLAIN, "")
  }

  override public fun post(
    _uriResource: UriResource,
    _urlParams: Map<String, String>,
    _session: IHTTPSession,
  ): Response {
    // The setup mirrors get, so a change to the init parameter order or the DI tags must be made
    // in both methods.
    val _fnName = _session.getUri().substringAfterLast('/')
    val _di: DI = _uriResource.initParameter(0, DI::class.java)
    val _daoProvider: DoorDaoProvider<RoomDatabase, PersonGroupDao> =
        _uriResource.initParameter(1,
        DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, PersonGroupDao>
    val _typeToken: TypeToken<RoomDatabase> = _uriResource.initParameter(2,
        TypeToken::class.java) as TypeToken<RoomDatabase>
    val _call: NanoHttpdCall = NanoHttpdCall(_uriResource, _urlParams, _session)
    val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
    val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
    val _dao: PersonGroupDao = _daoProvider.getDao(_db)
    val _gson: Gson by _di.instance()
    return newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
        DoorConstants.MIME_TYPE_PLAIN, "")
  }
}

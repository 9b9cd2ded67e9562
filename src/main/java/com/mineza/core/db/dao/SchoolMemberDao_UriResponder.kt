/*
 * Answers HTTP GET and POST requests routed to SchoolMemberDao on an embedded NanoHTTPD server.
 * Each handler reads the route's init parameters: the DI container, the DAO provider and the
 * database type token. It then builds a per-call context, resolves the database, repository, DAO
 * and Gson, and finally returns an empty plain-text 404.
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

@Suppress("RemoveExplicitTypeArguments", "FunctionName")
class SchoolMemberDao_UriResponder(): AbstractDoorUriResponder() {

  /**
   * Handles GET by taking the function name from the last path segment of the request URI; for
   * example "/SchoolMemberDao/findAll" gives "findAll".
   */
  override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
    val _requestUri = _session.uri
    val _fnName = _requestUri.substringAfterLast('/')
    // The route must register its init parameters in this order: DI at index 0, the DAO provider
    // at 1, and the database type token at 2.
    val _di = _uriResource.initParameter(0, DI::class.java)
    @Suppress("UNCHECKED_CAST")
    val _daoProvider = _uriResource.initParameter(1,
        DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, SchoolMemberDao>
    @Suppress("UNCHECKED_CAST")
    val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
    // Both bindings are scoped to this call, and the tags pick which one is returned: 1 gives the
    // database and 2 gives the repository.
    val _db: RoomDatabase by _di.on(_call).Instance(tag= 1, type =_typeToken)
    val _repo: RoomDatabase by _di.on(_call).Instance(tag= 2, type =_typeToken)
    val _dao = _daoProvider.getDao(_db)
    val _gson: Gson by _di.instance<Gson>()
    // This DAO exposes no endpoints, so every request is answered with 404
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
        DoorConstants.MIME_TYPE_PLAIN, "")
  }

  /**
   * Handles POST with the same steps as get, so both methods answer the same way.
   */
  override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
    val _requestUri = _session.uri
    val _fnName = _requestUri.substringAfterLast('/')
    val _di = _uriResource.initParameter(0, DI::class.java)
    @Suppress("UNCHECKED_CAST")
    val _daoProvider = _uriResource.initParameter(1,
        DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, SchoolMemberDao>
    @Suppress("UNCHECKED_CAST")
    val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
    val _db: RoomDatabase by _di.on(_call).Instance(tag= 1, type =_typeToken)
    val _repo: RoomDatabase by _di.on(_call).Instance(tag= 2, type =_typeToken)
    val _dao = _daoProvider.getDao(_db)
    val _gson: Gson by _di.instance<Gson>()
    // This DAO exposes no endpoints, so every request is answered with 404
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
        DoorConstants.MIME_TYPE_PLAIN, "")
  }
}

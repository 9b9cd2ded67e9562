/*
 * Answers GET and POST requests routed by NanoHTTPD to the ContainerDao endpoint. Each method
 * reads a DI container, a DAO provider and a database type token from the route's init parameters.
 * It then scopes DI lookups to the request through NanoHttpdCall and gets a ContainerDao for the
 * tag-1 database. Both methods reply 404 with an empty plain-text body.
 */
package com.mineza.core.db.dao

import fi.iki.elonen.NanoHTTPD
import org.kodein.di.Instance
import org.kodein.di.on
import org.kodein.di.instance

class ContainerDao_UriResponder : com.mineza.door.AbstractDoorUriResponder() {
  override operator fun get(_uriResource: fi.iki.elonen.router.RouterNanoHTTPD.UriResource, _urlParams: kotlin.collections.Map<kotlin.String, kotlin.String>, _session: fi.iki.elonen.NanoHTTPD.IHTTPSession): fi.iki.elonen.NanoHTTPD.Response {
    // The last path segment is taken as the function name: "/ContainerDao/getFoo" gives "getFoo",
    // and a URI with no slash is kept whole.
    var _fnName = _session.getUri().substringAfterLast('/')
    // Init parameters are positional, so the route must be registered with the DI container at
    // index 0, the DAO provider at 1 and the type token at 2.
    val _di: org.kodein.di.DI = _uriResource.initParameter(0, org.kodein.di.DI::class.java)
    // Generic arguments are erased at runtime, so this cast checks only the raw DoorDaoProvider
    // type.
    val _daoProvider: com.mineza.door.DoorDaoProvider<androidx.room.RoomDatabase, com.mineza.core.db.dao.ContainerDao> = _uriResource.initParameter(1, com.mineza.door.DoorDaoProvider::class.java) as com.mineza.door.DoorDaoProvider<androidx.room.RoomDatabase, com.mineza.core.db.dao.ContainerDao>
    val _typeToken: org.kodein.type.TypeToken<androidx.room.RoomDatabase> = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as org.kodein.type.TypeToken<androidx.room.RoomDatabase>
    val _call = com.mineza.door.NanoHttpdCall(_uriResource, _urlParams, _session)
    // These by-delegates resolve lazily from the call-scoped DI, on first read; tags 1 and 2
    // select separate bindings of the same database type.
    val _db: androidx.room.RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
    val _repo: androidx.room.RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
    // Reading _db here triggers its tag-1 lookup.
    val _dao: com.mineza.core.db.dao.ContainerDao = _daoProvider.getDao(_db)
    val _gson: com.google.gson.Gson by _di.instance()
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, com.mineza.door.DoorConstants.MIME_TYPE_PLAIN, "")
  }
  
  override fun post(_uriResource: fi.iki.elonen.router.RouterNanoHTTPD.UriResource, _urlParams: kotlin.collections.Map<kotlin.String, kotlin.String>, _session: fi.iki.elonen.NanoHTTPD.IHTTPSession): fi.iki.elonen.NanoHTTPD.Response {
    var _fnName = _session.getUri().substringAfterLast('/')
    val _di: org.kodein.di.DI = _uriResource.initParameter(0, org.kodein.di.DI::class.java)
    val _daoProvider: com.mineza.door.DoorDaoProvider<androidx.room.RoomDatabase, com.mineza.core.db.dao.ContainerDao> = _uriResource.initParameter(1, com.mineza.door.DoorDaoProvider::class.java) as com.mineza.door.DoorDaoProvider<androidx.room.RoomDatabase, com.mineza.core.db.dao.ContainerDao>
    val _typeToken: org.kodein.type.TypeToken<androidx.room.RoomDatabase> = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as org.kodein.type.TypeToken<androidx.room.RoomDatabase>
    val _call = com.mineza.door.NanoHttpdCall(_uriResource, _urlParams, _session)
    val _db: androidx.room.RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
    val _repo: androidx.room.RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
    val _dao: com.mineza.core.db.dao.ContainerDao = _daoProvider.getDao(_db)
    val _gson: com.google.gson.Gson by _di.instance()
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, com.mineza.door.DoorConstants.MIME_TYPE_PLAIN, "")
  }
}

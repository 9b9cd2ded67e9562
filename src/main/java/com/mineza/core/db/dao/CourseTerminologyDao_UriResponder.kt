/*
 * Answers HTTP GET and POST calls for CourseTerminologyDao through a NanoHTTPD router. Each
 * handler reads its DI container, DAO provider and database type token from the route's init
 * parameters. It then scopes DI lookups to the current call and gets the DAO from the resolved
 * database. Finally it replies with an empty plain-text body.
 */
package com.mineza.core.db.dao

import com.google.gson.Gson
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.NanoHttpdCall
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Response
import fi.iki.elonen.NanoHTTPD.Response.Status
import fi.iki.elonen.router.RouterNanoHTTPD.UriResource
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on

/**
 * CourseTerminologyDao exposes no HTTP endpoints, so every request is answered with 404.
 */
class CourseTerminologyDao_UriResponder: AbstractDoorUriResponder(){
  public override fun get(_uriResource: UriResource, _urlParams: Map<String, String>, _session:
      IHTTPSession): Response {
    val _fnName = _session.uri.substringAfterLast('/')
    // The route must be registered with init parameters in this order: DI at index 0, DAO provider
    // at 1, database type token at 2. Any other order makes these lookups or the unchecked casts
    // below fail at runtime.
    val _di: org.kodein.di.DI = _uriResource.initParameter(0, org.kodein.di.DI::class.java)
    val _daoProvider: com.mineza.door.DoorDaoProvider<androidx.room.RoomDatabase, CourseTerminologyDao> = _uriResource.initParameter(1,
        com.mineza.door.DoorDaoProvider::class.java) as com.mineza.door.DoorDaoProvider<androidx.room.RoomDatabase, CourseTerminologyDao>
    val _typeToken: org.kodein.type.TypeToken<androidx.room.RoomDatabase> =
        _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as org.kodein.type.TypeToken<androidx.room.RoomDatabase>
    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
    // Delegated with by, so the database is resolved from the DI context bound to this call when
    // getDao first reads it.
    val _db: androidx.room.RoomDatabase by _di.on(_call).Instance(_typeToken, 1)
    val _repo: androidx.room.RoomDatabase by _di.on(_call).Instance(_typeToken, 2)
    val _dao = _daoProvider.getDao(_db)
    val _gson: Gson by _di.instance()
    // A fixed-length response with an empty string sends a Content-Length of zero.
    return NanoHTTPD.newFixedLengthResponse(Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
  }

  public override fun post(_uriResource: UriResource, _urlParams: Map<String, String>, _session:
      IHTTPSession): Response {
    val _fnName = _session.uri.substringAfterLast('/')
    // Same setup as get, with the same init parameter order and the same response.
    val _di: org.kodein.di.DI = _uriResource.initParameter(0, org.kodein.di.DI::class.java)
    val _daoProvider: com.mineza.door.DoorDaoProvider<androidx.room.RoomDatabase, CourseTerminologyDao> = _uriResource.initParameter(1,
        com.mineza.door.DoorDaoProvider::class.java) as com.mineza.door.DoorDaoProvider<androidx.room.RoomDatabase, CourseTerminologyDao>
    val _typeToken: org.kodein.type.TypeToken<androidx.room.RoomDatabase> =
        _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as org.kodein.type.TypeToken<androidx.room.RoomDatabase>
    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
    val _db: androidx.room.RoomDatabase by _di.on(_call).Instance(_typeToken, 1)
    val _repo: androidx.room.RoomDatabase by _di.on(_call).Instance(_typeToken, 2)
    val _dao = _daoProvider.getDao(_db)
    val _gson: Gson by _di.instance()
    return NanoHTTPD.newFixedLengthResponse(Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
  }
}

/*
 * Answers HTTP GET and POST calls routed to the learner group DAO by a NanoHTTPD router. Each
 * handler builds everything per request and keeps no state between calls. It reads a DI container,
 * a DAO provider and a database type token from the route's init parameters, binds DI lookups to
 * the current call, and gets the DAO from the resolved database. It then replies not found with an
 * empty plain text body.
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

class LearnerGroupDao_UriResponder: AbstractDoorUriResponder()  {
      override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
    val _path = _session.getUri()
        val _methodName = _path.substringAfterLast('/')
        // Init parameters are read by position: 0 the DI container, 1 the DAO provider, 2 the type
        // token. The route must register them in that order, or these casts fail.
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, LearnerGroupDao>
        val _typeToken = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Lookups go through on(_call), so they are scoped to this request. The two databases
        // differ only by tag, so the DI bindings for tags 1 and 2 decide which instance each one
        // is.
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)

        // This is the first read of _db, so the tag 1 binding is resolved at this point.
        val _dao = _daoProvider.getDao(_db)

        val _gson: Gson by _di.instance()

        // No functions are served, so every request is answered with not found
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, 
                DoorConstants.MIME_TYPE_PLAIN, "")
    }


      override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
    val _path = _session.getUri()
        val _methodName = _path.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, LearnerGroupDao>
        val _typeToken = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Resolution works as in get: request-scoped, with tags 1 and 2 picking the bindings.
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)

        val _dao = _daoProvider.getDao(_db)

        val _gson: Gson by _di.instance()

        // No functions are served, so every request is answered with not found
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, 
                DoorConstants.MIME_TYPE_PLAIN, "")
    }


}

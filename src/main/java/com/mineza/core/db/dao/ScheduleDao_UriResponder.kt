/*
 * Serves HTTP GET and POST requests for ScheduleDao through the NanoHTTPD router. Each handler
 * reads the last path segment and takes the DI container, DAO provider and database type token
 * from the route's init parameters at positions 0, 1 and 2. It then resolves a database scoped to
 * the current call and gets the DAO from it. Both handlers return an empty plain-text 404 whatever
 * the segment names.
 */
package com.mineza.core.db.dao

import com.google.gson.Gson
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.DoorDatabase
import com.mineza.door.NanoHttpdCall

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.router.RouterNanoHTTPD

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

class ScheduleDao_UriResponder: AbstractDoorUriResponder() {

    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _requestPath = _session.uri
        // Takes the text after the final slash, so "/ScheduleDao/findAll" gives "findAll", and a
        // path ending in "/" gives an empty string.
        val _fnName = _requestPath.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        //the DAO provider and the database type token are supplied as init parameters
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<DoorDatabase, ScheduleDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<DoorDatabase>
        // Wrapping the route, parameters and session gives the DI lookups below a per-request
        // context.
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Kodein's by-delegation resolves lazily, so the tag 1 database is fetched only when
        // getDao reads it. The tag 2 instance is bound to the same call context.
        val _db: DoorDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: DoorDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()

        // Every GET request ends here with status 404 and an empty body.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }
    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _requestPath = _session.uri
        val _fnName = _requestPath.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        //the DAO provider and the database type token are supplied as init parameters
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<DoorDatabase, ScheduleDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<DoorDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: DoorDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: DoorDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()

        // As in get, every POST request ends with an empty 404.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

}

/*
 * Serves HTTP GET and POST requests aimed at ReportDao through a NanoHTTPD router. Both handlers
 * read the same three init parameters from the matched route and wrap the request in a
 * NanoHttpdCall. They then resolve the database through Kodein scoped to that call, get the DAO
 * from the provider and return an empty plain-text 404.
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

class ReportDao_UriResponder: AbstractDoorUriResponder()  {

    // No endpoint is mapped for this DAO, so every request is answered with 404.
    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: MutableMap<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _requestPath = _session.uri
        // Takes the last path segment, so a request to /ReportDao/findAll gives findAll.
        val _fnName = _requestPath.substringAfterLast('/')
        // Init parameters are read by position: 0 is the DI container, 1 the DAO provider and 2
        // the database type token; the casts are unchecked, so a route registered in another order
        // fails here.
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1,
            DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ReportDao>
        val _typeToken = _uriResource.initParameter(2,
            TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Tags 1 and 2 pick two database bindings from one type token, both scoped to this call,
        // and each by delegate resolves only when read.
        val db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao = _daoProvider.getDao(db)
        val gson: Gson by _di.instance()
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Uses the same setup as get, so a change to the init parameter order must be made in both.
     */
    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: MutableMap<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _requestPath = _session.uri
        val _fnName = _requestPath.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1,
            DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ReportDao>
        val _typeToken = _uriResource.initParameter(2,
            TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        val db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao = _daoProvider.getDao(db)
        val gson: Gson by _di.instance()
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }
}

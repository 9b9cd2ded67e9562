/*
 * Answers GET and POST requests routed to the ClazzAssignmentDao endpoint of a NanoHTTPD router.
 * Each handler reads its setup from the route's UriResource, wraps the request in a NanoHttpdCall,
 * resolves databases scoped to that call through Kodein and builds the DAO from one of them. Both
 * handlers then reply with a plain-text NOT_FOUND response.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.google.gson.Gson
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.NanoHttpdCall

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.Response
import fi.iki.elonen.NanoHTTPD.newFixedLengthResponse
import fi.iki.elonen.router.RouterNanoHTTPD

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

class ClazzAssignmentDao_UriResponder : AbstractDoorUriResponder() {

    override fun get(_uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // Takes the last path segment of the request URI, e.g. "/api/ClazzAssignmentDao/findAll"
        // gives "findAll".
        val _fnName = _session.uri.substringAfterLast('/')
        // Init parameters are positional, so the route must register the DI container, the DAO
        // provider and the type token in exactly this order.
        val _di : DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, ClazzAssignmentDao>
        val _typeToken =
            _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Kodein resolves these delegates lazily, on first access, in the context of this call;
        // tags 1 and 2 pick two separate RoomDatabase bindings under the same type token.
        val _db: RoomDatabase by  _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by  _di.on(_call).Instance(_typeToken, tag = 2)
        // Reading _db here triggers its resolution, so the DAO always works over the tag-1
        // database.
        val _dao =  _daoProvider.getDao(_db)
        val _gson : Gson by _di.instance()

        var _result: Any = ""

        // Whatever function name was requested, the reply is NOT_FOUND with _result as its
        // plain-text body.
        return newFixedLengthResponse(Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN,
            _result.toString())
    }

    override fun post(_uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // POST repeats the GET setup, so a route serving both verbs needs the same three init
        // parameters.
        val _fnName = _session.uri.substringAfterLast('/')
        val _di : DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, ClazzAssignmentDao>
        val _typeToken =
            _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: RoomDatabase by  _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by  _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao =  _daoProvider.getDao(_db)
        val _gson : Gson by _di.instance()
        var _result: Any = ""

        return newFixedLengthResponse(Response.Status.NOT_FOUND,
            DoorConstants.MIME_TYPE_PLAIN, _result.toString())
    }
}

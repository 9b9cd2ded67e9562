/*
 * Answers HTTP requests routed to the ClazzAssignmentRollUpDao endpoint of a NanoHTTPD router.
 * Both handlers follow the same steps: read the route's init parameters, bind Kodein lookups to
 * the current call, get the DAO from the provider, and return an empty plain-text 404 response.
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

// This DAO exposes no endpoints: every GET and POST answers 404 after resolving its dependencies.
class ClazzAssignmentRollUpDao_UriResponder() : AbstractDoorUriResponder() {

    override fun get(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession
    ): NanoHTTPD.Response {
        val _uri = _session.uri
        // Takes the last path segment, so "/ClazzAssignmentRollUpDao/findAll" yields "findAll".
        val _fnName = _uri.substringAfterLast('/')
        // Init parameters are read by position: 0 is the DI container, 1 is the DAO provider and 2
        // is the database type token.
        val _di = _uriResource.initParameter(0, DI::class.java)
        // The casts are unchecked because generic type arguments are erased at runtime.
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzAssignmentRollUpDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Binding to the call scopes lookups to this request, and tags 1 and 2 pick separate
        // RoomDatabase bindings of the same type.
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        // Reading _db here forces its lazy Kodein delegate to resolve, so a missing binding fails
        // before any response is built.
        val _dao: ClazzAssignmentRollUpDao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
            DoorConstants.MIME_TYPE_PLAIN, "")
    }

    override fun post(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession
    ): NanoHTTPD.Response {
        val _uri = _session.uri
        val _fnName = _uri.substringAfterLast('/')
        // Uses the same positional init parameters as get.
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzAssignmentRollUpDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao: ClazzAssignmentRollUpDao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
            DoorConstants.MIME_TYPE_PLAIN, "")
    }
}

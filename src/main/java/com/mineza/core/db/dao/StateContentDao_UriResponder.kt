/*
 * Answers HTTP GET and POST requests routed to the StateContentDao over NanoHTTPD. Each handler
 * reads the DI container, DAO provider and database type token from the route's init parameters,
 * builds a call-scoped context, resolves the database and gets the DAO from it. It then returns
 * 404 with an empty plain-text body, whatever function name the URI ends with. The two handlers
 * share no state, so every request repeats the setup.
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

@Suppress("UNCHECKED_CAST", "LocalVariableName")
class StateContentDao_UriResponder : AbstractDoorUriResponder() {
    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // The function name is the last path segment, so a URI ending in
        // "/StateContentDao/findAll" gives "findAll".
        val _fnName = _session.uri.substringAfterLast('/')
        // Init parameters must be registered in this order: index 0 the DI container, 1 the DAO
        // provider, 2 the database type token; the generic casts are unchecked at runtime.
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider: DoorDaoProvider<RoomDatabase, StateContentDao> = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, StateContentDao>
        val _typeToken: TypeToken<RoomDatabase> = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Tags 1 and 2 select two database bindings in the call's scope; Kodein delegates resolve
        // on first read, so getDao below triggers the tag 1 lookup.
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _gson: Gson by _di.instance()
        val _dao = _daoProvider.getDao(_db)
        // This DAO exposes no HTTP endpoints
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                DoorConstants.MIME_TYPE_PLAIN, "")
    }
    /**
     * Performs the same setup as GET and likewise returns 404 with an empty plain-text body.
     */
    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _fnName = _session.uri.substringAfterLast('/')
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider: DoorDaoProvider<RoomDatabase, StateContentDao> = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, StateContentDao>
        val _typeToken: TypeToken<RoomDatabase> = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _gson: Gson by _di.instance()
        val _dao = _daoProvider.getDao(_db)
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                DoorConstants.MIME_TYPE_PLAIN, "")
    }
}

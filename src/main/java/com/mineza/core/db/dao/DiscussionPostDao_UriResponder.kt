/*
 * Answers HTTP GET and POST requests routed to the discussion post DAO by returning a 404 response
 * with an empty plain-text body. Before responding, each handler reads its DI container, DAO
 * provider and database type token from the route's init parameters at positions 0, 1 and 2. It
 * then resolves the database scoped to the current call and gets the DAO from that database.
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

/**
 * Extends AbstractDoorUriResponder so the router can send GET and POST calls here; only get and
 * post are overridden.
 */
public class DiscussionPostDao_UriResponder : AbstractDoorUriResponder() {

    

    override   fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String,String>,
                 _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // The last path segment, e.g. a URI ending in /DiscussionPostDao/findById gives findById.
        val _fnName = _session.uri.substringAfterLast('/')
        // Init parameters are positional: the route must be registered with the DI container
        // first, the DAO provider second and the TypeToken third, or the casts here do not hold.
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider: DoorDaoProvider<RoomDatabase, DiscussionPostDao> = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, DiscussionPostDao>
        val _typeToken: TypeToken<RoomDatabase> = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call: NanoHttpdCall = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Tag 1 selects the database binding and tag 2 the repository binding for the same type
        // token, both scoped to this call through on(_call).
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        // Reading _db here resolves its Kodein delegate, so the database lookup happens at this
        // point.
        val _dao: DiscussionPostDao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance<Gson>()
        // The response is 404 with an empty text/plain body, whatever function name was requested.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN,"")
    }

    override   fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String,String>,
                 _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _fnName = _session.uri.substringAfterLast('/')
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider: DoorDaoProvider<RoomDatabase, DiscussionPostDao> = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, DiscussionPostDao>
        val _typeToken: TypeToken<RoomDatabase> = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call: NanoHttpdCall = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao: DiscussionPostDao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance<Gson>()
        // Same as get: a POST request also ends in an empty 404.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN,"")
    }

}

/*
 * Answers HTTP GET and POST requests that NanoHTTPD's router sends for StateDao. Each handler
 * reads the DI container, the DAO provider and the database type token from the route's init
 * parameters. It then binds Kodein lookups to the current call, gets a StateDao from the provider
 * and replies with an empty plain-text NOT_FOUND.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.google.gson.Gson
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.NanoHttpdCall

import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Response
import fi.iki.elonen.NanoHTTPD.Response.Status
import fi.iki.elonen.NanoHTTPD.newFixedLengthResponse
import fi.iki.elonen.router.RouterNanoHTTPD

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

public class StateDao_UriResponder : AbstractDoorUriResponder() {

    // StateDao exposes no HTTP endpoints, so every request is answered with NOT_FOUND
    override fun get(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String,String>,
        _session: IHTTPSession,
    ): Response {
        val _path = _session.uri
        // The function name is the last path segment, so "/StateDao/findAll" gives "findAll".
        val _fnName = _path.substringAfterLast('/')
        // Init parameters are positional: the route must be registered with the DI at index 0, the
        // DAO provider at 1 and the type token at 2, or these casts get the wrong object.
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider: DoorDaoProvider<RoomDatabase, StateDao> =
                _uriResource.initParameter(1, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, StateDao>
        // The cast is unchecked, and the token tells Kodein which RoomDatabase type to look up.
        val _typeToken: TypeToken<RoomDatabase> =
                _uriResource.initParameter(2, TypeToken::class.java) as
                TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Scoping to _call lets Kodein resolve per request, and tag 1 selects the database binding
        // while tag 2 selects the repository one.
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao: StateDao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        return newFixedLengthResponse(Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Mirrors get step for step, so any change to the init parameter layout must be made in both
     * handlers.
     */
    override fun post(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String,String>,
        _session: IHTTPSession,
    ): Response {
        val _path = _session.uri
        val _fnName = _path.substringAfterLast('/')
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider: DoorDaoProvider<RoomDatabase, StateDao> =
                _uriResource.initParameter(1, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, StateDao>
        val _typeToken: TypeToken<RoomDatabase> =
                _uriResource.initParameter(2, TypeToken::class.java) as
                TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao: StateDao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        return newFixedLengthResponse(Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }
}

/*
 * Handles HTTP GET and POST requests routed to the statement DAO. Each handler reads the DI
 * container, DAO provider and type token from the route's init parameters. It builds a call object
 * from the request, resolves a database from the DI container in that call's context, and gets a
 * DAO from it. Neither handler maps any function name to a DAO call, so every request that reaches
 * the when gets a 404.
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
 * The route must supply its init parameters in the order DI, DAO provider, type token, because
 * both handlers read them by index 0 to 2.
 */
class StatementDao_UriResponder(
) : AbstractDoorUriResponder() {

    override fun get(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession
    ): NanoHTTPD.Response {
        val _path = _session.uri
        // The function name is the last path segment. For example, /StatementDao/findAll gives
        // findAll, and a URI ending in '/' gives an empty name.
        val _fnName = _path.substringAfterLast('/')
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        @Suppress("UNUSED_VARIABLE")
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, StatementDao>
        @Suppress("UNUSED_VARIABLE")
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Tag 1 selects the database, tag 2 the repository
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, 2)
        val _dao = _daoProvider.getDao(_db)

        @Suppress("UNUSED_VARIABLE")
        val _gson: Gson by _di.instance()
        // With only the fallback branch present, every function name yields 404 with an empty
        // plain-text body.
        return when {
            //404
            else -> NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                    DoorConstants.MIME_TYPE_PLAIN, "")
        }

    }

    /**
     * Follows the same steps as get, with the same init parameter order and the same 404 fallback.
     */
    override fun post(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession
    ): NanoHTTPD.Response {
        val _path = _session.uri
        val _fnName = _path.substringAfterLast('/')
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        @Suppress("UNUSED_VARIABLE")
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, StatementDao>
        @Suppress("UNUSED_VARIABLE")
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Tag 1 selects the database, tag 2 the repository
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, 2)
        val _dao = _daoProvider.getDao(_db)

        @Suppress("UNUSED_VARIABLE")
        val _gson: Gson by _di.instance()
        return when {
            //404
            else -> NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                    DoorConstants.MIME_TYPE_PLAIN, "")
        }

    }

}

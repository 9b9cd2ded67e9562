/*
 * Handles HTTP GET and POST on a NanoHTTPD route for ClazzLogDao. Each method reads a DI
 * container, a DAO provider and a database type token from the route's init parameters. It then
 * resolves a RoomDatabase scoped to the current call and obtains the DAO from the provider. Both
 * methods answer every request with an empty plain-text 404.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.google.gson.Gson
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.NanoHttpdCall

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.newFixedLengthResponse
import fi.iki.elonen.router.RouterNanoHTTPD

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

class ClazzLogDao_UriResponder: AbstractDoorUriResponder() {
    override fun get(
            _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: NanoHTTPD.IHTTPSession
    ): NanoHTTPD.Response {
        val urlSuffix = _session.uri.substringAfterLast('/')
        // The route must be registered with these init parameters in this order: index 0 the DI,
        // index 1 the DoorDaoProvider and index 2 the TypeToken.
        val di: DI = _uriResource.initParameter(0, DI::class.java)
        val daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzLogDao>
        val dbTypeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>

        // Wrapping the request in a call context scopes DI lookups to this request.
        val callContext = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Kodein delegates resolve lazily, so the instance tagged 1 is only fetched when getDao
        // reads _db.
        val _db: RoomDatabase by di.on(callContext).Instance(dbTypeToken, 1)
        val _repo: RoomDatabase by di.on(callContext).Instance(dbTypeToken, 2)

        val _dao = daoProvider.getDao(_db)

        val _gson: Gson by di.instance()

        // The response is a 404 with an empty body whatever the URL suffix or parameters are.
        return newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")

    }

    /**
     * Performs the same setup as get and gives the same 404 response.
     */
    override fun post(
            _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: MutableMap<String, String>,
        _session: NanoHTTPD.IHTTPSession
    ): NanoHTTPD.Response {
        val urlSuffix = _session.uri.substringAfterLast('/')
        val di: DI = _uriResource.initParameter(0, DI::class.java)
        val daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzLogDao>
        val dbTypeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>

        val callContext = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: RoomDatabase by di.on(callContext).Instance(dbTypeToken, 1)
        val _repo: RoomDatabase by di.on(callContext).Instance(dbTypeToken, 2)

        val _dao = daoProvider.getDao(_db)

        val _gson: Gson by di.instance()

        return newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")

    }


}

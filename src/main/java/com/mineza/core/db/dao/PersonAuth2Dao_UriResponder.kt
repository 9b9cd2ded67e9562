/*
 * Answers HTTP GET and POST requests for PersonAuth2Dao through the NanoHTTPD router. Each handler
 * reads its DI container, DAO provider and database type token from the route's init parameters,
 * scopes DI lookups to the current request, and obtains a DAO from the tag-1 database. Both
 * handlers then reply 404 with an empty plain-text body, whatever the path.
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

import kotlin.text.substringAfterLast

import org.kodein.di.DI
import org.kodein.di.on
import org.kodein.di.instance
import org.kodein.di.Instance
import org.kodein.type.TypeToken

class PersonAuth2Dao_UriResponder: AbstractDoorUriResponder(){

    /**
     * The route must be registered with DI, DoorDaoProvider and TypeToken in init-parameter slots
     * 0, 1 and 2, in that order.
     */
    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: MutableMap<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _path = _session.uri
        val _lastPathPart = _path.substringAfterLast('/')

        val _di = _uriResource.initParameter(0, DI::class.java)
        // Generic type arguments are erased at runtime, so this cast checks only for
        // DoorDaoProvider, not its type parameters.
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, PersonAuth2Dao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        // Wrapping the request lets the DI bindings below resolve in the context of this one call.
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Tag 1 selects the database, tag 2 the repository
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)

        // Reading _db here runs its delegated Kodein lookup with tag 1.
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        // The reply has status 404 and an empty body.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Follows the same steps as get and returns the same 404 reply.
     */
    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: MutableMap<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _path = _session.uri
        val _lastPathPart = _path.substringAfterLast('/')

        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, PersonAuth2Dao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Tag 1 selects the database, tag 2 the repository
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)

        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }
}

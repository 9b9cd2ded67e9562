/*
 * Answers HTTP GET and POST requests that NanoHTTPD's router sends to the ScopedGrantDao endpoint.
 * Both handlers read their dependencies from the route's init parameters and scope Kodein lookups
 * to the current call. They then get the DAO from the resolved database and reply with an empty
 * plain-text 404.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.NanoHttpdCall

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.router.RouterNanoHTTPD

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.on
import org.kodein.type.TypeToken
import org.kodein.type.generic

public class ScopedGrantDao_UriResponder: AbstractDoorUriResponder()  {
    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // Takes the last path segment as the function name, so /ScopedGrantDao/findAll gives
        // findAll, and a URI without a slash is kept whole.
        val _fnName = _session.uri.substringAfterLast('/')
        // The route must be registered with its init parameters in this order: DI at 0, DAO
        // provider at 1 and database type token at 2, and the unchecked casts below assume those
        // generic types.
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider: com.mineza.door.DoorDaoProvider<RoomDatabase, ScopedGrantDao> = _uriResource.initParameter(1, com.mineza.door.DoorDaoProvider::class.java) as com.mineza.door.DoorDaoProvider<RoomDatabase, ScopedGrantDao>
        val _typeToken: TypeToken<RoomDatabase> = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Both lookups are scoped to this call so bindings can depend on the request, and tags 1
        // and 2 select two separate bindings of the same RoomDatabase type.
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        // Getting the DAO reads the delegated _db, which makes the Kodein lookup happen here
        // rather than at its declaration.
        val _dao = _daoProvider.getDao(_db)
        val _gson: com.google.gson.Gson by _di.Instance(generic<com.google.gson.Gson>())
        // No DAO functions are served over HTTP, so every request gets a 404
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, com.mineza.door.DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Follows get step for step, so GET and POST requests get the same answer.
     */
    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _fnName = _session.uri.substringAfterLast('/')
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider: com.mineza.door.DoorDaoProvider<RoomDatabase, ScopedGrantDao> = _uriResource.initParameter(1, com.mineza.door.DoorDaoProvider::class.java) as com.mineza.door.DoorDaoProvider<RoomDatabase, ScopedGrantDao>
        val _typeToken: TypeToken<RoomDatabase> = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao = _daoProvider.getDao(_db)
        val _gson: com.google.gson.Gson by _di.Instance(generic<com.google.gson.Gson>())
        // No DAO functions are served over HTTP, so every request gets a 404
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, com.mineza.door.DoorConstants.MIME_TYPE_PLAIN, "")
    }
}

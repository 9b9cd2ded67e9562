/*
 * Answers HTTP GET and POST requests that a NanoHTTPD router sends to LanguageDao. Each handler
 * reads the DI container, DAO provider and database type token from the route's init parameters.
 * It then scopes DI lookups to the current call, gets the DAO from the resolved database and
 * replies with an empty plain-text 404. The handlers share no state, so every request repeats the
 * whole setup.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.google.gson.Gson
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants.MIME_TYPE_PLAIN
import com.mineza.door.DoorDaoProvider
import com.mineza.door.NanoHttpdCall

import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Response
import fi.iki.elonen.NanoHTTPD.Response.Status
import fi.iki.elonen.NanoHTTPD.newFixedLengthResponse
import fi.iki.elonen.router.RouterNanoHTTPD.UriResource

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

// LanguageDao exposes no endpoints: every request is answered with 404.
@Suppress("NAME_SHADOWING", "LocalVariableName", "CAST_NEVER_SUCCEEDS",
        "RedundantVisibilityModifier", "PrivatePropertyName",
        "UnnecessaryVariable", "SimpleRedundantLet", "LocalVariableName",
        "RemoveExplicitTypeArguments", "ConvertSecondaryConstructorToPrimary",
        "PropertyName", "UNUSED_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST",
        "unused")
public class LanguageDao_UriResponder : AbstractDoorUriResponder() {
    override fun get(_uriResource: UriResource, _urlParams: Map<String, String>,
            _session: IHTTPSession): Response {
        val _httpPath = _session.getUri()
        // Takes the last path segment, so a path of /LanguageDao/findAll gives findAll.
        val _fnName = _httpPath.substringAfterLast('/')
        // Init parameters are read by position: the route must be registered with the DI container
        // at index 0, the DAO provider at 1 and the type token at 2, or these lookups and casts
        // will not match.
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider: DoorDaoProvider<RoomDatabase, LanguageDao> =
                _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, LanguageDao>
        val _typeToken: TypeToken<RoomDatabase> = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call: NanoHttpdCall = NanoHttpdCall(_uriResource,_urlParams, _session)
        // Kodein property delegates resolve lazily on first read, and tags 1 and 2 select two
        // separate RoomDatabase bindings within this call's context.
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, 2)
        val _gson: Gson by _di.instance()
        // Passing _db here is its first read, so a missing database binding fails at this line.
        val _dao = _daoProvider.getDao(_db)
        return newFixedLengthResponse(Status.NOT_FOUND, MIME_TYPE_PLAIN, "")
    }

    override fun post(_uriResource: UriResource, _urlParams: Map<String, String>,
            _session: IHTTPSession): Response {
        // Same setup as get, and the result does not depend on the HTTP method.
        val _httpPath = _session.getUri()
        val _fnName = _httpPath.substringAfterLast('/')
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider: DoorDaoProvider<RoomDatabase, LanguageDao> =
                _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, LanguageDao>
        val _typeToken: TypeToken<RoomDatabase> = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call: NanoHttpdCall = NanoHttpdCall(_uriResource,_urlParams, _session)
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, 2)
        val _gson: Gson by _di.instance()
        val _dao = _daoProvider.getDao(_db)
        return newFixedLengthResponse(Status.NOT_FOUND, MIME_TYPE_PLAIN, "")
    }
}

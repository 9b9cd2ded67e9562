/*
 * Answers requests routed by NanoHTTPD's router for PersonGroupMemberDao over a Room database.
 * Both GET and POST take a DI container, a DAO provider and a database type token from the route's
 * init parameters, then bind DI lookups to the current request. They build the DAO from the
 * resolved database and reply 404 with an empty plain-text body, whatever path was asked for.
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

public class PersonGroupMemberDao_UriResponder: AbstractDoorUriResponder() {

    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _reqUri = _session.uri
        // Keeps only the text after the final slash, so a URI ending in "/dao/findAll" yields
        // "findAll".
        val _fnName = _reqUri.substringAfterLast('/')
        // Init parameters are positional: 0 must be the DI container, 1 the DAO provider and 2 the
        // type token. A route registered in another order fails these casts at request time.
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        @Suppress("UNCHECKED_CAST") val _daoProvider: DoorDaoProvider<RoomDatabase, PersonGroupMemberDao> = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, PersonGroupMemberDao>
        @Suppress("UNCHECKED_CAST") val _typeToken: TypeToken<RoomDatabase> = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        // Wraps this request so that the lookups below, made through on(_call), are bound to it.
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Tag 1 selects the database, tag 2 the repository
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        // Reading _db here is what first runs its DI lookup, because by-delegated values resolve
        // when accessed.
        val _dao: PersonGroupMemberDao =  _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        // Every GET ends here with NOT_FOUND, whatever the function name.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Repeats the setup in get, step for step, for POST requests.
     */
    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _reqUri = _session.uri
        val _fnName = _reqUri.substringAfterLast('/')
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        @Suppress("UNCHECKED_CAST") val _daoProvider: DoorDaoProvider<RoomDatabase, PersonGroupMemberDao> = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, PersonGroupMemberDao>
        @Suppress("UNCHECKED_CAST") val _typeToken: TypeToken<RoomDatabase> = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Tag 1 selects the database, tag 2 the repository
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao: PersonGroupMemberDao =  _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        // POST requests also always get NOT_FOUND with an empty body.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

}

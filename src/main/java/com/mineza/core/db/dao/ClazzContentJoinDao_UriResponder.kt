/*
 * Handles GET and POST on a NanoHTTPD route for ClazzContentJoinDao. Each handler reads the DI
 * container, DAO provider and type token from the route's init parameters, then resolves the
 * database and DAO for the current call. It replies 404 with an empty plain-text body whatever the
 * path.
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
import org.kodein.di.on
import org.kodein.type.TypeToken
import org.kodein.type.generic

class ClazzContentJoinDao_UriResponder(): AbstractDoorUriResponder() {

    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // Takes the last path segment, so a URI ending in /dao/findAll gives findAll.
        val _suffix = _session.uri.substringAfterLast('/')
        // Init parameters are read by position: index 0 must be the DI container, 1 the DAO
        // provider and 2 the database type token, or these casts fail.
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider : DoorDaoProvider<RoomDatabase, ClazzContentJoinDao> = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzContentJoinDao>
        val _typeToken : TypeToken<RoomDatabase> = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)

        // Both bindings are resolved for this call: tag 1 is the database and tag 2 is the
        // repository. The delegates resolve only when first read.
        val _db: RoomDatabase by _di.on(_call).Instance(tag = 1, type = _typeToken)
        val _repo: RoomDatabase by _di.on(_call).Instance(tag = 2, type = _typeToken)
        // Reading _db here makes DI resolve it, and the DAO comes from that database.
        val _dao: ClazzContentJoinDao = _daoProvider.getDao(_db)
        val _gson : Gson by _di.Instance(type = generic<Gson>())
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
            DoorConstants.MIME_TYPE_PLAIN, "")
       }
    /**
     * Sets up the same call context as get, and also always answers 404.
     */
    override fun post(_uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession):
            NanoHTTPD.Response {
        val _suffix = _session.uri.substringAfterLast('/')
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider : DoorDaoProvider<RoomDatabase, ClazzContentJoinDao> = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzContentJoinDao>
        val _typeToken : TypeToken<RoomDatabase> = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)

        val _db: RoomDatabase by _di.on(_call).Instance(tag = 1, type = _typeToken)
        val _repo: RoomDatabase by _di.on(_call).Instance(tag = 2, type = _typeToken)
        val _dao: ClazzContentJoinDao = _daoProvider.getDao(_db)
        val _gson : Gson by _di.Instance(type = generic<Gson>())

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
            DoorConstants.MIME_TYPE_PLAIN, "")
    }
}

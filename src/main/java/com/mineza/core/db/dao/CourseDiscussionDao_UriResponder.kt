/*
 * Answers HTTP GET and POST requests that NanoHTTPD routes to CourseDiscussionDao. Both handlers
 * take the same path. They read the DI container, DAO provider and database type token from the
 * route's init parameters by position. They then bind a per-request call to DI, resolve the
 * database and get the DAO from it. Whatever the path, they reply 404 with an empty plain-text
 * body.
 */
package com.mineza.core.db.dao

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

class CourseDiscussionDao_UriResponder : AbstractDoorUriResponder() {

    override fun get(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
    ): NanoHTTPD.Response {
        val path = _session.uri
        // Takes the last path segment, e.g. "/dao/fn" gives "fn".
        val _fnName = path.substringAfterLast('/')
        // Init parameters are read by index, so the route must be registered with the DI container
        // at 0, the DAO provider at 1 and the type token at 2.
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        // Unchecked cast: generic arguments are erased, so this checks only that the object is a
        // DoorDaoProvider.
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<androidx.room.RoomDatabase, CourseDiscussionDao>
        @Suppress("UNUSED_VARIABLE", "UnusedEquals") val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<androidx.room.RoomDatabase>
        @Suppress("UNUSED_VARIABLE") val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // The lookup uses this call as Kodein context and picks the binding tagged 1. The delegate
        // resolves on first access, which happens in getDao below.
        @Suppress("UNUSED_VARIABLE", "RemoveRedundantQualifierName") val _db: androidx.room.RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        @Suppress("UNUSED_VARIABLE", "RemoveRedundantQualifierName") val _repo: androidx.room.RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        // This DAO exposes no endpoints, so every request is answered with 404
        return newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Repeats the setup of get step for step and likewise ends in 404 for any path.
     */
    override fun post(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
    ): NanoHTTPD.Response {
        val path = _session.uri
        val _fnName = path.substringAfterLast('/')
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<androidx.room.RoomDatabase, CourseDiscussionDao>
        @Suppress("UNUSED_VARIABLE", "UnusedEquals") val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<androidx.room.RoomDatabase>
        @Suppress("UNUSED_VARIABLE") val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        @Suppress("UNUSED_VARIABLE", "RemoveRedundantQualifierName") val _db: androidx.room.RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        @Suppress("UNUSED_VARIABLE", "RemoveRedundantQualifierName") val _repo: androidx.room.RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        // Fixed-length response with an empty string, so the client gets a Content-Length of 0.
        return newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

}

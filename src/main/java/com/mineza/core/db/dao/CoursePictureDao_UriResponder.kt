/*
 * Answers HTTP GET and POST requests routed to CoursePictureDao through NanoHTTPD. Each handler
 * reads the route's init parameters by position: the Kodein DI container, the DAO provider and the
 * database type token. It then wraps the request in a NanoHttpdCall, binds the database instances
 * in the scope of that call and gets the DAO from the provider. Both handlers then return
 * NOT_FOUND with an empty plain-text body.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.google.gson.Gson
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.NanoHttpdCall

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Response
import fi.iki.elonen.router.RouterNanoHTTPD.UriResource

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

class CoursePictureDao_UriResponder: AbstractDoorUriResponder() {

    override fun get(_uriResource: UriResource, _urlParams: Map<String, String>, _session: IHTTPSession): Response {
        // This takes the last path segment, so a URI of "/CoursePictureDao/x" gives "x".
        val _fnName = _session.uri.substringAfterLast('/')
        // The route must be registered with its init parameters in the order DI, provider, type
        // token, because each is fetched by index.
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, CoursePictureDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
            // Both instances come from the same type token; tag 1 selects the database, tag 2 the
            // repository.
            val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
            val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        // Reading _db here forces the Kodein delegate to resolve the tag 1 binding.
        val _dao: CoursePictureDao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        // No endpoint is served here; every request gets NOT_FOUND
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                    DoorConstants.MIME_TYPE_PLAIN, "")
    }

    override fun post(_uriResource: UriResource, _urlParams: Map<String, String>, _session: IHTTPSession): Response {
        val _fnName = _session.uri.substringAfterLast('/')
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, CoursePictureDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
            val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
            val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao: CoursePictureDao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        // POST follows the same setup as GET and ends with the same NOT_FOUND response.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                    DoorConstants.MIME_TYPE_PLAIN, "")
    }

}

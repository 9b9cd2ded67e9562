/*
 * Answers HTTP GET and POST calls routed to CourseGroupSetDao on an embedded NanoHTTPD server.
 * Each handler reads the DI container, DAO provider and database type token from the route's init
 * parameters at indexes 0, 1 and 2. It then resolves the database through DI scoped to this call,
 * obtains the DAO, and returns an empty plain-text response.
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

/*
 * This DAO exposes no server functions, so every GET and POST request is answered with NOT_FOUND.
 */
class CourseGroupSetDao_UriResponder: AbstractDoorUriResponder() {

    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
                     _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _requestUri = _session.uri
        // Keeps the text after the last '/', so ".../CourseGroupSetDao/findAll" gives "findAll"; a
        // URI with no '/' is kept whole.
        val _fnName = _requestUri.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        // The route must be registered with these init parameters in this order, or the casts fail
        // at request time.
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, CourseGroupSetDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Tag 1 and tag 2 pick different bindings of the same type; Kodein's delegate resolves
        // each one only when it is first read.
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        // Reading _db here is what forces the database lookup.
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Follows the same steps as get.
     */
    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
                      _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _requestUri = _session.uri
        val _fnName = _requestUri.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, CourseGroupSetDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                DoorConstants.MIME_TYPE_PLAIN, "")
    }

}

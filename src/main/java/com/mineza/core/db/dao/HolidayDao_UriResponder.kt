/*
 * Serves HTTP GET and POST calls routed to the holiday DAO through NanoHTTPD. Each handler reads
 * the DI container, DAO provider and database type token from the route's init parameters, then
 * binds database instances to the current call. It dispatches on the last path segment, but the
 * `when` has only an `else` branch, so a 404 is returned for any name.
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

class HolidayDao_UriResponder: AbstractDoorUriResponder() {
    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: MutableMap<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // Takes the text after the last '/', so "/HolidayDao/findAll" yields "findAll"; a URI with
        // no '/' yields the whole URI.
        val _fnName = _session.uri.substringAfterLast('/')
        // Init parameters are read by position, so the route must register DI, DAO provider and
        // type token at indexes 0, 1 and 2 in that order.
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource
                .initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, HolidayDao>
        val _typeToken = _uriResource
                .initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Kodein `by` delegates resolve lazily; tag 1 is scoped to this call through `on(_call)`.
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        // Reading `_db` here is what first triggers its lookup in the container.
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        // No endpoints are defined, so every request gets a 404
        when(_fnName){
            else -> {
                // The fixed-length response carries a plain-text content type and an empty body.
                return newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                        DoorConstants.MIME_TYPE_PLAIN, "")
            }
        }
    }

    /**
     * Builds the same call-scoped bindings as `get`, in the same order, and answers with the same
     * 404.
     */
    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: MutableMap<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _fnName = _session.uri.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource
                .initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, HolidayDao>
        val _typeToken = _uriResource
                .initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        // No endpoints are defined, so every request gets a 404
        when(_fnName){
            else -> {
                return newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                        DoorConstants.MIME_TYPE_PLAIN, "")
            }
        }
    }
}

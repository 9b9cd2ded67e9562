/*
 * Each handler takes its DI container, DAO provider and database type token from the route's init
 * parameters by position, binds a Kodein context to the current NanoHTTPD call and gets a DAO for
 * the resolved database before replying. GET and POST run the same steps.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.google.gson.Gson
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.NanoHttpdCall

import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Response
import fi.iki.elonen.NanoHTTPD.newFixedLengthResponse
import fi.iki.elonen.router.RouterNanoHTTPD.UriResource

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

/**
 * Answers every GET and POST request with 404 Not Found.
 */
public class HolidayCalendarDao_UriResponder : AbstractDoorUriResponder() {

    override fun get(_uriResource: UriResource, _urlParams: Map<String, String>, _session: IHTTPSession):
            Response {
        val _uri = _session.getUri()
        // Takes the text after the last slash; for example "/HolidayCalendarDao/findAll" gives
        // "findAll", and a URI with no slash is returned whole.
        val _fnName = _uri.substringAfterLast('/')
        // Positions 0, 1 and 2 must hold the DI, the DAO provider and the type token in that order
        // when the route is registered, since the casts here are unchecked.
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, HolidayCalendarDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Tags 1 and 2 pick two bindings of the same RoomDatabase type, both scoped to this call
        // through on(_call).
        val _db: RoomDatabase by _di.on(_call).Instance<RoomDatabase>(_typeToken, 1)
        val _repo: RoomDatabase by _di.on(_call).Instance<RoomDatabase>(_typeToken, 2)
        // Reading _db here makes Kodein resolve the database at this point.
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance<Gson>()
        // The reply is an empty plain-text 404 whatever _fnName holds.
        return newFixedLengthResponse(Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Follows the same steps as get and gives the same reply.
     */
    override fun post(_uriResource: UriResource, _urlParams: Map<String, String>, _session: IHTTPSession):
            Response {
        val _uri = _session.getUri()
        val _fnName = _uri.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, HolidayCalendarDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: RoomDatabase by _di.on(_call).Instance<RoomDatabase>(_typeToken, 1)
        val _repo: RoomDatabase by _di.on(_call).Instance<RoomDatabase>(_typeToken, 2)
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance<Gson>()
        return newFixedLengthResponse(Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }
}

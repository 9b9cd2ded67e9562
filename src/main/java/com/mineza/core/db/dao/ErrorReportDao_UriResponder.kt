/*
 * Serves POST and GET requests for ErrorReportDao through a NanoHTTPD router, resolving its
 * dependencies per request. Each handler takes the last URI path segment as the function name. It
 * reads the DI container, DAO provider and database type token from the route's init parameters at
 * indexes 0, 1 and 2, and binds DI lookups to the current call. No function name is matched, so
 * every request ends in an empty plain-text 404.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.google.gson.Gson
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.router.RouterNanoHTTPD
import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

class ErrorReportDao_UriResponder: AbstractDoorUriResponder() {

    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: MutableMap<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _funcName = _session.uri.substringAfterLast('/')
        // The route must be registered with init parameters in this order (DI, provider, type
        // token), or the typed lookup or the casts below fail.
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, com.mineza.core.db.dao.ErrorReportDao>
        val _dbType = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = com.mineza.door.NanoHttpdCall(_uriResource, _urlParams, _session)
        // The database is a lazy delegate, tagged 1 and scoped to this call, and is resolved on
        // first read in getDao below.
        val _db: RoomDatabase by _di.on(_call).Instance(_dbType, 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_dbType, 2)
        val _gson: Gson by _di.instance()
        val _dao = _daoProvider.getDao(_db)

        //if execution reached here, then no matching function was found - return 404 response
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Mirrors post step by step, so the two handlers should change together.
     */
    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: MutableMap<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _funcName = _session.uri.substringAfterLast('/')
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, com.mineza.core.db.dao.ErrorReportDao>
        val _dbType = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = com.mineza.door.NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: RoomDatabase by _di.on(_call).Instance(_dbType, 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_dbType, 2)
        val _gson: Gson by _di.instance()
        val _dao = _daoProvider.getDao(_db)

        //if execution reached here, then no matching function was found - return 404 response
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }
}

/*
 * Handles GET and POST for the VerbDao route by looking up its dependencies and answering. Each
 * handler takes the Kodein container, a DAO provider and a database type token from the route's
 * init parameters, then builds a NanoHttpdCall as the request-scoped context. It resolves the
 * database and the DAO against that call, and builds a plain-text response. The two handlers share
 * no state and need no call order.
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

/**
 * HTTP responder for VerbDao. No endpoints are defined, so every request is answered with 404.
 */
@Suppress("BlockingMethodInNonBlockingContext", "CAST_NEVER_SUCCEEDS", "USELESS_CAST")
class VerbDao_UriResponder() : AbstractDoorUriResponder() {


    override
    fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
                _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _path = _session.uri
        // Takes the last path segment, so "/VerbDao/list" gives "list"; the when below has only an
        // else branch, so this value does not change the result.
        val _fnName = _path.substringAfterLast('/')
        return when {
            else -> {
            // Init parameters are read by position (0 container, 1 provider, 2 type token), so
            // these indexes must match the order in which the route's parameters were supplied.
            val _di: DI = _uriResource.initParameter(0, DI::class.java)
            val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
                    as DoorDaoProvider<RoomDatabase, VerbDao>
            val _typeToken = _uriResource.initParameter(2, TypeToken::class.java)
                    as TypeToken<RoomDatabase>
            val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
            // The database binding is chosen by tag 1 and scoped to this call. Kodein's property
            // delegate resolves it lazily, on first read in getDao.
            val _db: RoomDatabase by _di.on(
                    _call).Instance(_typeToken, tag = 1)
            val _repo: RoomDatabase by _di.on(
                    _call).Instance(_typeToken, tag = 2)
            val _dao = _daoProvider.getDao(_db)
            val _gson: Gson by _di.instance()
            // Status and MIME type are fixed, and the body is empty.
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                    DoorConstants.MIME_TYPE_PLAIN, "")
            }
        }
    }


    override
    /**
     * Follows the same steps as get, in the same order.
     */
    fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
                _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _path = _session.uri
        val _fnName = _path.substringAfterLast('/')
        return when {
            else -> {
            val _di: DI = _uriResource.initParameter(0, DI::class.java)
            val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
                    as DoorDaoProvider<RoomDatabase, VerbDao>
            val _typeToken = _uriResource.initParameter(2, TypeToken::class.java)
                    as TypeToken<RoomDatabase>
            val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
            val _db: RoomDatabase by _di.on(
                    _call).Instance(_typeToken, tag = 1)
            val _repo: RoomDatabase by _di.on(
                    _call).Instance(_typeToken, tag = 2)
            val _dao = _daoProvider.getDao(_db)
            val _gson: Gson by _di.instance()
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                    DoorConstants.MIME_TYPE_PLAIN, "")
            }
        }
    }

}

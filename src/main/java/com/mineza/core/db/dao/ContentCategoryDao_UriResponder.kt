/*
 * Serves GET and POST requests routed by NanoHTTPD for ContentCategoryDao. Both handlers run the
 * same steps in the same order. They read the DI container, DAO provider and database type token
 * from the route's init parameters at positions 0, 1 and 2. They then wrap the request in a
 * NanoHttpdCall, resolve databases scoped to that call, get the DAO from the database and answer
 * 404 with an empty plain-text body.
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
 * The route must be registered with init parameters in the order DI, DoorDaoProvider, TypeToken,
 * or the casts below fail.
 */
class ContentCategoryDao_UriResponder: AbstractDoorUriResponder(){
override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: MutableMap<String, String>,
                 _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
// Takes the text after the last slash, so /ContentCategoryDao/findAll gives findAll; a URI with no
// slash comes back whole.
val _fnName = _session.uri.substringAfterLast('/')
            val _di: DI = _uriResource.initParameter(0, DI::class.java)
            // Unchecked because of type erasure: at runtime only the raw DoorDaoProvider type is
            // checked, not its type arguments.
            @Suppress("UNCHECKED_CAST")
            val _daoProvider: DoorDaoProvider<RoomDatabase, ContentCategoryDao> =
                    _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ContentCategoryDao>
            @Suppress("UNCHECKED_CAST")
            val _typeToken: TypeToken<RoomDatabase> =
                    _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
            // Binding the DI lookups to this call lets request-scoped bindings resolve per
            // request.
            val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
            // Tag 1 selects the database, tag 2 the repository
            @Suppress("UNCHECKED_CAST")val _db : RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
            @Suppress("UNCHECKED_CAST")val _repo : RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
            // Reading _db here triggers its lookup with tag 1.
            val _dao = _daoProvider.getDao(_db)
            val _gson:Gson by _di.instance()

                // Every GET ends here, so clients always get status 404 with a zero-length body.
                return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                        DoorConstants.MIME_TYPE_PLAIN, "") }
/**
 * Repeats get step for step, so a change to the lookup order must be made in both handlers.
 */
override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: MutableMap<String, String>,
                 _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
val _fnName = _session.uri.substringAfterLast('/')
            val _di: DI = _uriResource.initParameter(0, DI::class.java)
            @Suppress("UNCHECKED_CAST")
            val _daoProvider: DoorDaoProvider<RoomDatabase, ContentCategoryDao> =
                    _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ContentCategoryDao>
            @Suppress("UNCHECKED_CAST")
            val _typeToken: TypeToken<RoomDatabase> =
                    _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
            val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
            // Tag 1 selects the database, tag 2 the repository
            @Suppress("UNCHECKED_CAST")val _db : RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
            @Suppress("UNCHECKED_CAST")val _repo : RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
            val _dao = _daoProvider.getDao(_db)
            val _gson:Gson by _di.instance()

                return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                        DoorConstants.MIME_TYPE_PLAIN, "") }
}

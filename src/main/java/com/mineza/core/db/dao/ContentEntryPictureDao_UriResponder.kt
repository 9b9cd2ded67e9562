/*
 * Answers NanoHTTPD GET and POST requests for ContentEntryPictureDao. Each handler reads the last
 * URI path segment, takes its DI container, DAO provider and database type token from the route's
 * init parameters, resolves a database scoped to the current call and gets a DAO from it. Both
 * handlers then return 404 with an empty body.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.google.gson.Gson
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.Response.Status
import fi.iki.elonen.NanoHTTPD.newFixedLengthResponse
import fi.iki.elonen.router.RouterNanoHTTPD

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

class ContentEntryPictureDao_UriResponder: AbstractDoorUriResponder(){
    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val uri = _session.uri
        // Takes the text after the last slash, so "/ContentEntryPictureDao/find" gives "find";
        // with no slash, lastIndexOf is -1 and the whole URI is kept.
        val _fnName = uri.substring(uri.lastIndexOf('/') + 1)
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        // The cast is unchecked because generic arguments are erased at runtime, so a provider of
        // another DAO type would fail only when used.
        val _daoProvider: DoorDaoProvider<RoomDatabase, ContentEntryPictureDao> =  _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ContentEntryPictureDao>
        val _typeToken: TypeToken<RoomDatabase> = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        
        val _call = com.mineza.door.NanoHttpdCall(_uriResource, _urlParams, _session)
        
        @Suppress("UNUSED_VARIABLE", "RemoveExplicitTypeArguments")
val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, 1)
        @Suppress("UNUSED_VARIABLE", "RemoveExplicitTypeArguments")
val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, 2)
        
        val dao: ContentEntryPictureDao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()

        // Every GET gets this 404 with an empty plain-text body, whatever the path segment.
        return newFixedLengthResponse(Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    
    
    /**
     * Same setup as get, repeated in full per request.
     */
    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val uri = _session.uri
        val _fnName = uri.substring(uri.lastIndexOf('/') + 1)
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider: DoorDaoProvider<RoomDatabase, ContentEntryPictureDao> =  _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ContentEntryPictureDao>
        val _typeToken: TypeToken<RoomDatabase> = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        
        val _call = com.mineza.door.NanoHttpdCall(_uriResource, _urlParams, _session)
        
        @Suppress("UNUSED_VARIABLE", "RemoveExplicitTypeArguments")
val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, 1)
        @Suppress("UNUSED_VARIABLE", "RemoveExplicitTypeArguments")
val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, 2)
        
        val dao: ContentEntryPictureDao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()

        // Every POST gets the same 404 as GET.
        return newFixedLengthResponse(Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }
}

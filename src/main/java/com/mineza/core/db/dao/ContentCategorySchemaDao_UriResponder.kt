/*
 * Answers HTTP GET and POST requests that a NanoHTTPD router sends to a ContentCategorySchemaDao
 * endpoint. Both methods take the same steps: read a DI container, a DAO provider and a type token
 * from the route's init parameters, resolve a database scoped to the current call, and get the DAO
 * from it. Whatever the request, they then reply with an empty plain-text 404.
 */
package com.mineza.core.db.dao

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

class ContentCategorySchemaDao_UriResponder(): AbstractDoorUriResponder() {

    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _uri = _session.uri
// Keeps the text after the final slash, so a URI of /ContentCategorySchemaDao/findAll gives
// findAll, and a URI ending in a slash gives an empty string.
val _fnName = _uri.substringAfterLast('/')

        
        
        // Init parameters are read by position: 0 is the DI container, 1 the DAO provider and 2
        // the type token, so the route must be registered with them in this order.
        val _di =  _uriResource.initParameter(0, DI::class.java)
        val _daoProvider: DoorDaoProvider<androidx.room.RoomDatabase, ContentCategorySchemaDao> = _uriResource.initParameter(1,
            DoorDaoProvider::class.java) as DoorDaoProvider<androidx.room.RoomDatabase ,ContentCategorySchemaDao>
        val _typeToken = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as org.kodein.type.TypeToken<androidx.room.RoomDatabase >
        
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Kodein resolves this instance with tag 1, scoped to this call; as a delegated property
        // it is resolved only when first read, here by getDao below.
        val _db: androidx.room.RoomDatabase  by _di.on(_call).Instance(_typeToken, 1)
        val _repo: androidx.room.RoomDatabase  by _di.on(_call).Instance(_typeToken, 2)
        val _dao: ContentCategorySchemaDao = _daoProvider.getDao(_db)
        val _gson: com.google.gson.Gson by _di.instance()
        
        
        
        
        // Every request gets a 404 with an empty body, whatever the function name or the DAO just
        // obtained.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
            DoorConstants.MIME_TYPE_PLAIN, "")
        
    }

    /**
     * Follows the same steps as get for POST requests, with the same positional init parameters
     * and the same empty 404 reply.
     */
    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _uri = _session.uri
val _fnName = _uri.substringAfterLast('/')

        
        
        val _di =  _uriResource.initParameter(0, DI::class.java)
        val _daoProvider: DoorDaoProvider<androidx.room.RoomDatabase, ContentCategorySchemaDao> = _uriResource.initParameter(1,
            DoorDaoProvider::class.java) as DoorDaoProvider<androidx.room.RoomDatabase ,ContentCategorySchemaDao>
        val _typeToken = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as org.kodein.type.TypeToken<androidx.room.RoomDatabase >
        
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: androidx.room.RoomDatabase  by _di.on(_call).Instance(_typeToken, 1)
        val _repo: androidx.room.RoomDatabase  by _di.on(_call).Instance(_typeToken, 2)
        val _dao: ContentCategorySchemaDao = _daoProvider.getDao(_db)
        val _gson: com.google.gson.Gson by _di.instance()
        
        
        
        
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
            DoorConstants.MIME_TYPE_PLAIN, "")
        
    }

}

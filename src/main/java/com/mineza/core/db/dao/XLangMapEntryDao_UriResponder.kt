/*
 * Answers HTTP GET and POST requests routed to the XLangMapEntryDao. Each handler resolves its
 * dependencies from the route's init parameters and the Kodein container, then replies 404 with an
 * empty plain-text body. Both handlers run the same steps and share no state between requests.
 */
package com.mineza.core.db.dao

import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.NanoHttpdCall

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Response
import fi.iki.elonen.router.RouterNanoHTTPD.UriResource

import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on

class XLangMapEntryDao_UriResponder : AbstractDoorUriResponder() {

    /**
     * Builds its context fresh for each request, so nothing carries over from earlier calls.
     */
    override fun get(_uriResource: UriResource, _urlParams: Map<String, String>, _session: IHTTPSession): Response {
        // Takes the last path segment as the function name; for example,
        // "/XLangMapEntryDao/findAll" gives "findAll".
        val _fnName = _session.uri.substringAfterLast('/')
        // The route must register its init parameters in this order: DI at index 0, the DAO
        // provider at 1 and the database type token at 2, because each is read and cast by
        // position.
        val _di: org.kodein.di.DI = _uriResource.initParameter(0, org.kodein.di.DI::class.java)
        val _daoProvider: DoorDaoProvider<androidx.room.RoomDatabase, XLangMapEntryDao> = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<androidx.room.RoomDatabase, XLangMapEntryDao>
        val _typeToken: org.kodein.type.TypeToken<androidx.room.RoomDatabase> = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as org.kodein.type.TypeToken<androidx.room.RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Both databases come from the same type token and are scoped to this call; tag 1 selects
        // the database and tag 2 the repository.
        val _db: androidx.room.RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: androidx.room.RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        // Reading _db here is what makes Kodein resolve the delegated database instance.
        val _dao: com.mineza.core.db.dao.XLangMapEntryDao = _daoProvider.getDao(_db) 
        val _gson: com.google.gson.Gson by _di.instance()
        // No endpoints are defined for this DAO, so every request is answered as not found
        val _responseStatus = NanoHTTPD.Response.Status.NOT_FOUND
        val _mimeType = DoorConstants.MIME_TYPE_PLAIN
        // The body is the empty string, so the fixed-length response has zero length.
        return NanoHTTPD.newFixedLengthResponse(_responseStatus, _mimeType, "")
    }

    /**
     * Resolves the same context as get and returns the same empty 404.
     */
    override fun post(_uriResource: UriResource, _urlParams: Map<String, String>, _session: IHTTPSession): Response {
        val _fnName = _session.uri.substringAfterLast('/')
        val _di: org.kodein.di.DI = _uriResource.initParameter(0, org.kodein.di.DI::class.java)
        val _daoProvider: DoorDaoProvider<androidx.room.RoomDatabase, XLangMapEntryDao> = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<androidx.room.RoomDatabase, XLangMapEntryDao>
        val _typeToken: org.kodein.type.TypeToken<androidx.room.RoomDatabase> = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as org.kodein.type.TypeToken<androidx.room.RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: androidx.room.RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: androidx.room.RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao: com.mineza.core.db.dao.XLangMapEntryDao = _daoProvider.getDao(_db) 
        val _gson: com.google.gson.Gson by _di.instance()
        // No endpoints are defined for this DAO, so every request is answered as not found
        val _responseStatus = NanoHTTPD.Response.Status.NOT_FOUND
        val _mimeType = DoorConstants.MIME_TYPE_PLAIN
        return NanoHTTPD.newFixedLengthResponse(_responseStatus, _mimeType, "")
    }

}

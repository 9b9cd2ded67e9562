/*
 * Serves HTTP GET and POST requests for PersonPictureDao through NanoHTTPD's router by extending
 * AbstractDoorUriResponder. Each handler reads the Kodein DI container, a DAO provider and a
 * database type token from the route's init parameters. It then wraps the request in a
 * NanoHttpdCall as the DI context, resolves the database and gets the DAO from it. Both handlers
 * then answer 404 with an empty plain-text body.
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
import fi.iki.elonen.router.RouterNanoHTTPD
import kotlin.text.substringAfterLast
import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

public class PersonPictureDao_UriResponder : AbstractDoorUriResponder() {

    public override fun get(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: IHTTPSession,
    ): Response {
        // Takes the text after the last '/', so a URI of "/a/b" gives "b", and a URI with no slash
        // is returned whole.
        val _suffix = _session.uri.substringAfterLast('/')
        // Indices 0, 1 and 2 must match the order of the init parameters the route was registered
        // with. The casts below are unchecked, so a wrong generic type fails only where the value
        // is used.
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider =
            _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, PersonPictureDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Kodein delegated properties resolve on first read in the context of this call, and tags
        // 1 and 2 select between two bindings of the same type.
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, 2)
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        // No endpoint is served here, so every request gets 404
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    public override fun post(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: IHTTPSession,
    ): Response {
        val _suffix = _session.uri.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider =
            _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, PersonPictureDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, 2)
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        // Returns the same empty 404 as get, whatever the request body or suffix.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }
}

/*
 * Answers HTTP requests for PersonDao through a NanoHTTPD router. GET and POST follow the same
 * steps: read the route's init parameters, wrap the request in a NanoHttpdCall, resolve the
 * database through Kodein, get the DAO, and then choose a response. The `when` holds only its
 * `else` branch, so every request gets a 404 with an empty plain-text body.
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

@Suppress("LocalVariableName", "UNUSED_VARIABLE", "ClassName")
class PersonDao_UriResponder : AbstractDoorUriResponder() {

    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: MutableMap<String, String>,
                     _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // The last path segment comes from the URI, so "/PersonDao/findById" gives "findById". A
        // trailing slash leaves an empty last segment.
        val _uriParts = _session.uri.split("/")
        val _lastPart = _uriParts.get(_uriParts.size-1)

        // The route must register its init parameters in this order: the DI at index 0, the DAO
        // provider at 1 and the type token at 2. A different order fails the cast.
        val _di: DI = _uriResource.initParameter(0,  DI::class.java)
        val _daoProvider: DoorDaoProvider<RoomDatabase, PersonDao> = _uriResource.initParameter(1,  DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, PersonDao>
        val _typeToken: TypeToken<RoomDatabase> = _uriResource.initParameter(2,  TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call: NanoHttpdCall = NanoHttpdCall(_uriResource, _urlParams, _session)

        // Kodein tags 1 and 2 pick two bindings of the same type, scoped to this call. Each
        // delegate resolves only when it is first read.
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, 2)

        val _dao = _daoProvider.getDao(_db)

        val _gson: Gson by _di.instance()
        // With no path-specific branch, every GET gets NOT_FOUND.
        return when {

            else -> NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: MutableMap<String, String>,
                      _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _uriParts = _session.uri.split("/")
        val _lastPart = _uriParts.get(_uriParts.size-1)

        val _di: DI = _uriResource.initParameter(0,  DI::class.java)
        val _daoProvider: DoorDaoProvider<RoomDatabase, PersonDao> = _uriResource.initParameter(1,  DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, PersonDao>
        val _typeToken: TypeToken<RoomDatabase> = _uriResource.initParameter(2,  TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call: NanoHttpdCall = NanoHttpdCall(_uriResource, _urlParams, _session)

        // The lookups repeat those in get, using the same tags and the same call scope.
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, 2)

        val _dao = _daoProvider.getDao(_db)

        val _gson: Gson by _di.instance()
        // As in get, the empty `when` sends every POST to the 404 response.
        return when {

            else -> NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }
}

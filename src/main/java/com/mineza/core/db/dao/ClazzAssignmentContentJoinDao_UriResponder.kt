/*
 * Answers NanoHTTPD GET and POST requests for this DAO's route, and both methods always return 404
 * with an empty plain-text body. Each method first takes the last URI segment as the endpoint
 * name. It then reads the DI container, DAO provider and database type token from the route's init
 * parameters. Last, it binds database lookups to the current call before choosing a response.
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

class ClazzAssignmentContentJoinDao_UriResponder : AbstractDoorUriResponder() {
    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: MutableMap<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // Only the text after the final slash is matched, so
        // "/x/ClazzAssignmentContentJoinDao/findAll" gives "findAll", and a URI ending in "/"
        // gives "".
        val _suffix = _session.uri.substringAfterLast('/')
        // The init parameters are read by position: 0 is the DI container, 1 the DAO provider and
        // 2 the type token, and a value of another type at an index fails the cast.
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider =
                _uriResource.initParameter(1, DoorDaoProvider::class.java)
                        as DoorDaoProvider<RoomDatabase, ClazzAssignmentContentJoinDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as
        TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Delegated Kodein lookups bound to this call are resolved when first read, and tags 1 and
        // 2 select separate database bindings.
        val _db : RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo : RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)

        // Reading _db here forces its lookup, so a missing tag-1 binding fails the request before
        // any response is built.
        val _dao = _daoProvider.getDao(_db)
        val _gson : Gson by _di.instance()
        // This DAO exposes no endpoints, so every request gets 404
        return when(_suffix){
            else ->  NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                    DoorConstants.MIME_TYPE_PLAIN, "")

        }
    }

    /**
     * Follows the same setup steps as get, in the same order.
     */
    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: MutableMap<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _suffix = _session.uri.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider =
                _uriResource.initParameter(1, DoorDaoProvider::class.java)
                        as DoorDaoProvider<RoomDatabase, ClazzAssignmentContentJoinDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as
        TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db : RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo : RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)

        val _dao = _daoProvider.getDao(_db)
        val _gson : Gson by _di.instance()
        // This DAO exposes no endpoints, so every request gets 404
        return when(_suffix){
            else ->  NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                    DoorConstants.MIME_TYPE_PLAIN, "")

        }
    }

}

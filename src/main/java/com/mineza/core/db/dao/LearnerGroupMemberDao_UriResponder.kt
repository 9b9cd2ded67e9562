/*
 * Answers GET and POST requests for this DAO's route. Both handlers read their dependencies from
 * the route's init parameters: the DI container at index 0, a DAO provider at 1 and a database
 * type token at 2. Each handler scopes DI to the current call, opens the DAO on the tag-1
 * database, and replies 404 with an empty plain-text body whatever the request names.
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

class LearnerGroupMemberDao_UriResponder : AbstractDoorUriResponder() {

    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // Keeps only the text after the last slash, so a request to "/a/b" gives "b", and a
        // trailing slash gives an empty name.
        val _fnName = _session.uri.substringAfterLast('/')
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        // Generic type arguments are erased at runtime, so only the raw provider type is checked
        // here.
        val _daoProvider: DoorDaoProvider<RoomDatabase, LearnerGroupMemberDao> = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, LearnerGroupMemberDao>
        val _typeToken: TypeToken<RoomDatabase> = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call: NanoHttpdCall = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Tag 1 selects the database, tag 2 the repository
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        // Reading _db here makes Kodein resolve the tag-1 database, because "by" bindings are
        // resolved on first access.
        val _dao: LearnerGroupMemberDao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        // The reply is fixed at status 404, plain text and a zero-length body, whatever _fnName
        // holds.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,DoorConstants.MIME_TYPE_PLAIN, "")
    }

    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _fnName = _session.uri.substringAfterLast('/')
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider: DoorDaoProvider<RoomDatabase, LearnerGroupMemberDao> = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, LearnerGroupMemberDao>
        val _typeToken: TypeToken<RoomDatabase> = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call: NanoHttpdCall = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Tag 1 selects the database, tag 2 the repository
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao: LearnerGroupMemberDao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        // As with GET, the POST body is never read, and every call ends in the same empty 404.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,DoorConstants.MIME_TYPE_PLAIN, "")
    }
}

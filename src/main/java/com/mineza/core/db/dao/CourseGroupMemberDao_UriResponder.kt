/*
 * Serves HTTP GET and POST requests for CourseGroupMemberDao through NanoHTTPD routing. Both
 * handlers take the same steps. They read the last URI segment as a function name. They fetch the
 * DI container, the DAO provider and a type token from route init parameters 0, 1 and 2. Then they
 * resolve the database for the current call and obtain the DAO from it. Each handler returns 404
 * with an empty plain-text body.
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
import fi.iki.elonen.router.RouterNanoHTTPD.UriResource
import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

class CourseGroupMemberDao_UriResponder: AbstractDoorUriResponder() {

    override fun get(_uriResource: UriResource, _urlParams: MutableMap<String, String>, _session: IHTTPSession): Response {
        // For a URI such as "/CourseGroupMemberDao/someFn" this yields "someFn"; a URI with no '/'
        // yields the whole URI.
        val _fnName = _session.uri.substringAfterLast('/')
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        // Generic arguments are erased, so at runtime this cast only checks that the object is a
        // DoorDaoProvider.
        val _daoProvider: DoorDaoProvider<RoomDatabase, CourseGroupMemberDao> = _uriResource.initParameter(1,
                DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, CourseGroupMemberDao>
        val typeToken: TypeToken<RoomDatabase> = _uriResource.initParameter(2,
                TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call : NanoHttpdCall = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Tag 1 selects the database, tag 2 the repository
        val _db : RoomDatabase by _di.on(_call).Instance(typeToken, 1)
        val _repo : RoomDatabase by _di.on(_call).Instance(typeToken, 2)
        val _gson : Gson  by _di.instance()
          // Reading _db here triggers its delegated DI lookup, scoped to this _call.
          val _dao : CourseGroupMemberDao = _daoProvider.getDao(_db)
        // The response is 404 whatever _fnName holds.
        return NanoHTTPD.newFixedLengthResponse(Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Repeats get step for step, so the init parameter order 0, 1, 2 must stay the same in both
     * methods.
     */
    override fun post(_uriResource: UriResource, _urlParams: MutableMap<String, String>, _session: IHTTPSession): Response {
        val _fnName = _session.uri.substringAfterLast('/')
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider: DoorDaoProvider<RoomDatabase, CourseGroupMemberDao> = _uriResource.initParameter(1,
                DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, CourseGroupMemberDao>
        val typeToken: TypeToken<RoomDatabase> = _uriResource.initParameter(2,
                TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call : NanoHttpdCall = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Tag 1 selects the database, tag 2 the repository
        val _db : RoomDatabase by _di.on(_call).Instance(typeToken, 1)
        val _repo : RoomDatabase by _di.on(_call).Instance(typeToken, 2)
        val _gson : Gson  by _di.instance()
          val _dao : CourseGroupMemberDao = _daoProvider.getDao(_db)
        return NanoHTTPD.newFixedLengthResponse(Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

}

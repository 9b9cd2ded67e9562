/*
 * Answers GET and POST requests that NanoHTTPD's router sends to this
 * CourseAssignmentSubmissionDao route. Each handler reads the DI container, DAO provider and
 * database type token from the route, builds a NanoHttpdCall as the DI context, and gets a DAO
 * from the database resolved there. Neither handler matches any function name, so every request
 * gets a 404 with an empty plain-text body.
 */
package com.mineza.core.db.dao

import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.NanoHttpdCall

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.router.RouterNanoHTTPD

import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on

class CourseAssignmentSubmissionDao_UriResponder: AbstractDoorUriResponder()   {
    


    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: kotlin.collections.Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // For a URI ending in /CourseAssignmentSubmissionDao/foo this yields "foo".
        val _fnName = _session.uri.substringAfterLast('/')



        // Init parameters are read by position, so the route must be registered with the DI at 0,
        // the DAO provider at 1 and the type token at 2.
        val _di: org.kodein.di.DI = _uriResource.initParameter(0, org.kodein.di.DI::class.java)
        val _daoProvider: com.mineza.door.DoorDaoProvider<androidx.room.RoomDatabase, CourseAssignmentSubmissionDao> = _uriResource.initParameter(1, DoorDaoProvider::class.java) as com.mineza.door.DoorDaoProvider<androidx.room.RoomDatabase, CourseAssignmentSubmissionDao>
        val _typeToken: org.kodein.type.TypeToken<androidx.room.RoomDatabase> = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as org.kodein.type.TypeToken<androidx.room.RoomDatabase>
        val _call: com.mineza.door.NanoHttpdCall = NanoHttpdCall(_uriResource, _urlParams, _session)
        // The database and the repository use the same type token scoped to this call, differing
        // only in the argument 1 or 2; lookup waits until first read.
        val _db: androidx.room.RoomDatabase by _di.on(_call).Instance(_typeToken, 1)
        val _repo: androidx.room.RoomDatabase by _di.on(_call).Instance(_typeToken, 2)

        // Reading _db here triggers its DI lookup.
        val _dao = _daoProvider.getDao(_db)
        val _gson by _di.instance<com.google.gson.Gson>()


        // Reached for every function name.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
        
    }

    /**
     * Builds the same context as get, in the same order.
     */
    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: kotlin.collections.Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _fnName = _session.uri.substringAfterLast('/')

        val _di: org.kodein.di.DI = _uriResource.initParameter(0, org.kodein.di.DI::class.java)
        val _daoProvider: com.mineza.door.DoorDaoProvider<androidx.room.RoomDatabase, CourseAssignmentSubmissionDao> = _uriResource.initParameter(1, DoorDaoProvider::class.java) as com.mineza.door.DoorDaoProvider<androidx.room.RoomDatabase, CourseAssignmentSubmissionDao>
        val _typeToken: org.kodein.type.TypeToken<androidx.room.RoomDatabase> = _uriResource.initParameter(2, org.kodein.type.TypeToken::class.java) as org.kodein.type.TypeToken<androidx.room.RoomDatabase>
        val _call: com.mineza.door.NanoHttpdCall = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: androidx.room.RoomDatabase by _di.on(_call).Instance(_typeToken, 1)
        val _repo: androidx.room.RoomDatabase by _di.on(_call).Instance(_typeToken, 2)

        val _dao = _daoProvider.getDao(_db)
        val _gson by _di.instance<com.google.gson.Gson>()


        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
        

    }

}

/*
 * Serves HTTP calls for SchoolDao through NanoHTTPD routing. Both get and post read a DI
 * container, DAO provider and type token from the route, resolve the database and Gson through DI
 * scoped to the call, and pick a handler from the last URI segment. Only a GET to
 * findBySchoolCodeFromWeb reaches the DAO. Any other name, and every POST, returns 404 with an
 * empty plain-text body.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.google.gson.Gson
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.NanoHttpdCall

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.newFixedLengthResponse
import fi.iki.elonen.router.RouterNanoHTTPD.UriResource

import kotlinx.coroutines.runBlocking

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

/**
 * UriResponder for the functions in SchoolDao
 */
class SchoolDao_UriResponder(): AbstractDoorUriResponder() {

    fun findBySchoolCodeFromWeb(_uriResource: UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
        _dao: SchoolDao,
        _gson: Gson): NanoHTTPD.Response{
        // Only the first "code" value is used, and a missing parameter becomes an empty string
        // that is still passed to the DAO.
        val code = _session.parameters["code"]?.get(0) ?: ""
        // runBlocking lets NanoHTTPD's synchronous handler call the suspending DAO, and it holds
        // the request thread until the query returns.
        val _result = runBlocking { _dao.findBySchoolCodeFromWeb(code ) }
        if(_result != null) {
            return newFixedLengthResponse(
                NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON,
                _gson.toJson(_result))
        }
        else {
            // A null result gives 204 with an empty body, not a JSON null.
            return newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
                DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    override fun get(_uriResource: UriResource, _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // For example, a request to ".../findBySchoolCodeFromWeb" yields
        // "findBySchoolCodeFromWeb".
        val _fnName = _session.uri.substringAfterLast('/')
        // Init parameters are positional: 0 is the DI container, 1 the DAO provider and 2 the type
        // token, so the route must register them in this order for these casts to work.
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
            as DoorDaoProvider<RoomDatabase, SchoolDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Tag 1 selects the database, tag 2 the repository
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        // Reading _db here triggers its lazy DI lookup in this call's context.
        val _dao: SchoolDao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()

        return when(_fnName) {
            "findBySchoolCodeFromWeb" -> findBySchoolCodeFromWeb(_uriResource, _urlParams, _session, _dao, _gson)
            else -> newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    override fun post(_uriResource: UriResource, _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _fnName = _session.uri.substringAfterLast('/')
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
            as DoorDaoProvider<RoomDatabase, SchoolDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao: SchoolDao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()


        // No POST functions are dispatched, so every POST ends here after the setup above.
        return newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
            DoorConstants.MIME_TYPE_PLAIN, "")
    }


}

/*
 * Answers HTTP requests for content-entry queries on NanoHTTPD routes by resolving a database
 * through Kodein and calling the matching DAO query. Both get and post read the DI container, DAO
 * provider and type token from the route's init parameters, bind the database to this call, and
 * choose a handler by the last path segment. Each GET handler reads one numeric query parameter,
 * waits for the suspend DAO call, and writes the result as JSON with Gson. Post returns NOT_FOUND
 * for every name.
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

import kotlinx.coroutines.runBlocking

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

class ContentEntryDao_UriResponder : AbstractDoorUriResponder() {
    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response  {
        // Init parameters are read by position (0 DI, 1 DAO provider, 2 type token), so the route
        // must be registered with them in that order; the two casts below are unchecked.
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = (_uriResource.initParameter(1, DoorDaoProvider::class.java)) as DoorDaoProvider<RoomDatabase, ContentEntryDao>
        val _typeToken = (_uriResource.initParameter(2, TypeToken::class.java))  as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Tag 1 selects the database and tag 2 the repository, both scoped to this call through
        // on(_call); only _db is read below, by getDao.
        val _db : RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo : RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        // The function name is the text after the last slash, so a request to
        // ".../ContentEntryDao/findListOfCategoriesAsync" dispatches to findListOfCategoriesAsync.
        val _fnName = _session.uri.substringAfterLast('/')

        @Suppress("UNUSED_VARIABLE")
        val _dao : ContentEntryDao = _daoProvider.getDao(_db)

        val _gson : Gson by _di.instance()
        // Matching is exact and case-sensitive; any other name falls through to a 404 with an
        // empty plain-text body.
        return when(_fnName) {
            "findUniqueLanguageWithParentUid" -> findUniqueLanguageWithParentUid(_uriResource, _urlParams, _session, _dao,_gson)
            "findListOfCategoriesAsync" -> findListOfCategoriesAsync(_uriResource, _urlParams, _session, _dao,_gson)
            "findUniqueLanguagesInListAsync" -> findUniqueLanguagesInListAsync(_uriResource, _urlParams, _session, _dao,_gson)
            "getRecursiveDownloadTotals" -> getRecursiveDownloadTotals(_uriResource, _urlParams, _session, _dao,_gson)
            else -> NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    /**
     * Builds the same DI, database and DAO context as get, although no name can match here.
     */
    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response  {
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = (_uriResource.initParameter(1, DoorDaoProvider::class.java)) as DoorDaoProvider<RoomDatabase, ContentEntryDao>
        val _typeToken = (_uriResource.initParameter(2, TypeToken::class.java))  as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db : RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo : RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _fnName = _session.uri.substringAfterLast('/')

        @Suppress("UNUSED_VARIABLE")
        val _dao : ContentEntryDao = _daoProvider.getDao(_db)

        val _gson : Gson by _di.instance()
        // No POST functions are exposed for this DAO
        return when(_fnName) {
            else -> NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    fun findUniqueLanguageWithParentUid(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson): NanoHTTPD.Response {
        // A missing parameter yields 0, a repeated one uses only its first value
        // (parentUid=5&parentUid=7 gives 5), and a non-numeric value throws NumberFormatException
        // from toLong, which is not caught here.
        val  __parentUid : Long = _session.parameters["parentUid"]?.get(0)?.toLong() ?: 0L

        // runBlocking holds the server's request thread until the suspend DAO call finishes.
        val _result = runBlocking {
            _dao.findUniqueLanguageWithParentUid(__parentUid)
        }
        // The status is always 200, even when the DAO returns nothing; Gson serializes a null
        // result as the text "null".
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    fun findListOfCategoriesAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson): NanoHTTPD.Response {
        val  __parentUid : Long = _session.parameters["parentUid"]?.get(0)?.toLong() ?: 0L

        val _result = runBlocking {
            _dao.findListOfCategoriesAsync(__parentUid)
        }
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    fun findUniqueLanguagesInListAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson): NanoHTTPD.Response {
        val  __parentUid : Long = _session.parameters["parentUid"]?.get(0)?.toLong() ?: 0L

        val _result = runBlocking {
            _dao.findUniqueLanguagesInListAsync(__parentUid)
        }
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
    }

    fun getRecursiveDownloadTotals(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession, _dao: ContentEntryDao, _gson: Gson): NanoHTTPD.Response {
        // Parses contentEntryUid under the same rules as parentUid: missing gives 0 and
        // non-numeric input throws.
        val  __contentEntryUid : Long = _session.parameters["contentEntryUid"]?.get(0)?.toLong() ?: 0L

        val _result = runBlocking {
            _dao.getRecursiveDownloadTotals(__contentEntryUid)
        }
        // Unlike the other handlers, a null result gives 204 No Content with an empty plain-text
        // body instead of a JSON "null".
        return if(_result != null) {
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
        }else {
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

}

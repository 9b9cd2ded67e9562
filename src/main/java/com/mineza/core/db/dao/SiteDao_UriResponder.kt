/*
 * Answers HTTP GET and POST requests for SiteDao over NanoHTTPD, choosing a DAO function from the
 * last segment of the request URI. Each handler reads the DI container, DAO provider and database
 * type token from the route's init parameters at positions 0, 1 and 2. It then resolves the
 * database through DI, scoped to the current call, and gets the DAO from it. GET knows only
 * getSiteAsync, which runs the suspend query to completion and replies with JSON. Every other
 * name, and every POST, gets a 404 with an empty body.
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

class SiteDao_UriResponder: AbstractDoorUriResponder() {
  override operator fun get(
      _uriResource: RouterNanoHTTPD.UriResource,
      _urlParams: Map<String, String>,
      _session: NanoHTTPD.IHTTPSession
  ): NanoHTTPD.Response {
     val uri = _session.uri
    // For example, "/x/SiteDao/getSiteAsync" gives "getSiteAsync", and a URI with no slash gives
    // the whole URI.
    val _sqlFnName = uri.substringAfterLast('/')
    // post reads these init parameters in the same order, so the route must register them in
    // exactly this order.
    val _di = _uriResource.initParameter(0, DI::class.java)
    val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
        as DoorDaoProvider<RoomDatabase, SiteDao>
    val _typeToken = _uriResource.initParameter(2, TypeToken::class.java)
        as TypeToken<RoomDatabase>

    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
    // Tag 1 selects the database, tag 2 the repository
    val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
    val _repo: RoomDatabase 
        by _di.on(_call).Instance(_typeToken, tag = 2)
    // Kodein resolves delegated properties lazily, so reading _db here is what triggers its
    // lookup.
    val _siteDao = _daoProvider.getDao(_db)

    val _gson: Gson by _di.instance()
    
     // Unknown function names fall through to a 404 with an empty plain-text body.
     when(_sqlFnName) {
      "getSiteAsync" -> return getSiteAsync(_uriResource, _urlParams, _session, _siteDao, _gson)
    else -> {
      return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
          DoorConstants.MIME_TYPE_PLAIN, "")
    }}
  }

  override fun post(
      _uriResource: RouterNanoHTTPD.UriResource,
      _urlParams: Map<String, String>,
      _session: NanoHTTPD.IHTTPSession
  ): NanoHTTPD.Response {
     val uri = _session.uri
    val _sqlFnName = uri.substringAfterLast('/')
    val _di = _uriResource.initParameter(0, DI::class.java)
    val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
        as DoorDaoProvider<RoomDatabase, SiteDao>
    val _typeToken = _uriResource.initParameter(2, TypeToken::class.java)
        as TypeToken<RoomDatabase>

    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
    // Tag 1 selects the database, tag 2 the repository
    val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
    val _repo: RoomDatabase 
        by _di.on(_call).Instance(_typeToken, tag = 2)
    val _siteDao = _daoProvider.getDao(_db)

    val _gson: Gson by _di.instance()

      // No function names are matched for POST, so every request ends here after the same setup.
      return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
          DoorConstants.MIME_TYPE_PLAIN, "")
  }

  fun getSiteAsync(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: NanoHTTPD.IHTTPSession, _dao: SiteDao, _gson: Gson): NanoHTTPD.Response {
    
    // runBlocking holds the server thread until the suspend DAO call returns.
    val _result1 =     runBlocking {
        _dao.getSiteAsync()
    }
    
    // A null result gives 204 No Content rather than a JSON body.
    return if(_result1 != null) {
      NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, 
          DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result1)) 
    }else {
      NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, 
          DoorConstants.MIME_TYPE_PLAIN, "") 
    }
  }
}

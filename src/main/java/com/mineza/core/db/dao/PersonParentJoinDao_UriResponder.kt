/*
 * Answers HTTP requests for PersonParentJoinDao queries, choosing the query by the last path
 * segment of the request URI. The get and post methods both read a DI container, a DAO provider
 * and a database type token from the route's init parameters, resolve the database for this call
 * and take the DAO from it. GET sends the one known name to a handler that queries by uid and
 * writes the result as JSON; any other name gets 404. POST answers 404 to every request.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.google.gson.Gson
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.NanoHttpdCall
import com.mineza.lib.db.entities.PersonParentJoinWithMinorPerson
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.router.RouterNanoHTTPD
import kotlinx.coroutines.runBlocking
import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
public class PersonParentJoinDao_UriResponder : AbstractDoorUriResponder() {
  public override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String,
      String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
    // For a URI ending in "/findByUidWithMinorAsyncFromWeb" this yields
    // "findByUidWithMinorAsyncFromWeb"; a URI without a slash yields the whole string.
    val _fnName = _session.getUri().substringAfterLast('/')
    // The route must be registered with DI at index 0, the DAO provider at 1 and the type token at
    // 2, since the casts below are unchecked.
    val _di = _uriResource.initParameter(0, DI::class.java)
    val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as
        DoorDaoProvider<RoomDatabase, PersonParentJoinDao>
    val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as
        TypeToken<RoomDatabase>
    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
    // The by-delegates resolve lazily on first access, scoped to this call; tag 1 picks the
    // database the DAO runs on.
    val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
    val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
    val _dao = _daoProvider.getDao(_db)
    val _gson: Gson by _di.instance()
    return when(_fnName) {
      "findByUidWithMinorAsyncFromWeb" -> findByUidWithMinorAsyncFromWeb(_uriResource, _urlParams,
          _session, _dao, _gson)
      else -> NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
          DoorConstants.MIME_TYPE_PLAIN, "")
    }
  }

  public override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String,
      String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
    val _fnName = _session.getUri().substringAfterLast('/')
    val _di = _uriResource.initParameter(0, DI::class.java)
    val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as
        DoorDaoProvider<RoomDatabase, PersonParentJoinDao>
    val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as
        TypeToken<RoomDatabase>
    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
    // Tag 1, the same database tag as in get.
    val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
    val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
    val _dao = _daoProvider.getDao(_db)
    val _gson: Gson by _di.instance()
    // No functions are served over POST
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
        DoorConstants.MIME_TYPE_PLAIN, "")
  }

  public fun findByUidWithMinorAsyncFromWeb(_uriResource: RouterNanoHTTPD.UriResource,
      _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession,
      _dao: PersonParentJoinDao, _gson: Gson): NanoHTTPD.Response {
    // Only the first uid value is used, so "?uid=42" gives 42L; a missing uid becomes 0L, and a
    // non-numeric one throws NumberFormatException.
    val __uid = _session.parameters.get("uid")?.get(0)?.toLong() ?: 0L
    // runBlocking holds the server's request thread until the suspending query returns.
    val _result: PersonParentJoinWithMinorPerson? = runBlocking {
      _dao.findByUidWithMinorAsyncFromWeb(__uid)
    }
    // A found row is sent as 200 with JSON; no row gives 204 with an empty body.
    return if(_result != null) NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
        DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result!!))
    else NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
        DoorConstants.MIME_TYPE_PLAIN, "")
  }
}

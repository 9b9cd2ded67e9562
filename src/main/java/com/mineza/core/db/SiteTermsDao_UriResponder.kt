/*
 * Answers HTTP GET and POST requests routed by NanoHTTPD for the SiteTermsDao. Each handler reads
 * a DI container, a DAO provider and a database type token from the matched route, then builds a
 * NanoHttpdCall so that DI lookups are scoped to the request. The database bound under tag 1 is
 * handed to the provider to get the DAO. Both handlers then answer with 404 Not Found and an empty
 * plain-text body.
 */
package com.mineza.core.db

import androidx.room.RoomDatabase

import com.google.gson.Gson
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.NanoHttpdCall

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Response.Status
import fi.iki.elonen.NanoHTTPD.newFixedLengthResponse
import fi.iki.elonen.router.RouterNanoHTTPD

import kotlin.text.substringAfterLast

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

//Suppress unused to handle cases where there are no parameters and _urlParams,dao unused
@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNCHECKED_CAST")
class SiteTermsDao_UriResponder: AbstractDoorUriResponder() {
  override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
                            _session: IHTTPSession): NanoHTTPD.Response {
    val _uri = _session.uri
    val _funName = _uri.substringAfterLast('/')
    // Init parameters are read by position, so the route must supply the DI container at 0, the
    // DAO provider at 1 and the type token at 2.
    val _di: DI = _uriResource.initParameter(0, DI::class.java)
    val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as
        DoorDaoProvider<RoomDatabase, SiteTermsDao>
    val _dbTypeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
    // Tag 1 selects the database that getDao receives below, and tag 2 selects a second binding of
    // the same type.
    val _db: RoomDatabase by _di.on(_call).Instance(_dbTypeToken, tag = 1)
    val _repo: RoomDatabase by _di.on(_call).Instance(_dbTypeToken, tag = 2)
    val _dao = _daoProvider.getDao(_db)
    val _gson: Gson by _di.instance()
    // Every request gets this 404, whatever function name the last URI segment holds.
    return newFixedLengthResponse(Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
  }

  /**
   * Follows get step for step, so both verbs resolve the same DAO and return the same empty 404.
   */
  override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
                            _session: IHTTPSession): NanoHTTPD.Response {
    val _uri = _session.uri
    val _funName = _uri.substringAfterLast('/')
    val _di: DI = _uriResource.initParameter(0, DI::class.java)
    val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as
        DoorDaoProvider<RoomDatabase, SiteTermsDao>
    val _dbTypeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
    val _db: RoomDatabase by _di.on(_call).Instance(_dbTypeToken, tag = 1)
    val _repo: RoomDatabase by _di.on(_call).Instance(_dbTypeToken, tag = 2)
    val _dao = _daoProvider.getDao(_db)
    val _gson: Gson by _di.instance()
    return newFixedLengthResponse(Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
  }

}

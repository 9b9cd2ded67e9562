/*
 * Answers HTTP GET and POST requests for DiscussionTopicDao through a NanoHTTPD router resource.
 * Each handler reads a DI container, a DAO provider and a database type token from the resource's
 * init parameters at indexes 0, 1 and 2, so the route must be registered with them in that order.
 * It then resolves the call-scoped database, gets the DAO from it and matches the request URI. The
 * match has only an else branch, so every request gets an empty plain-text 404.
 */
package com.mineza.core.db.dao

import com.google.gson.Gson
import com.mineza.door.AbstractDoorUriResponder
import com.mineza.door.DoorConstants.MIME_TYPE_PLAIN
import com.mineza.door.DoorDaoProvider
import com.mineza.door.DoorDatabase
import com.mineza.door.NanoHttpdCall
import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Response
import fi.iki.elonen.NanoHTTPD.Response.Status.NOT_FOUND
import fi.iki.elonen.NanoHTTPD.newFixedLengthResponse
import fi.iki.elonen.router.RouterNanoHTTPD.UriResource
import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

public class DiscussionTopicDao_UriResponder: AbstractDoorUriResponder() {
  override fun get(_uriResource: UriResource, _urlParams: Map<String, String>,
      _session: IHTTPSession): Response {
    
    val _uri = _session.uri
    _uri.substringAfterLast('/')
    
    val _di : DI = _uriResource.initParameter(0, DI::class.java)
    // The generic cast is unchecked at runtime, so a provider registered for another DAO type is
    // not caught here.
    val _daoProvider: DoorDaoProvider<DoorDatabase, DiscussionTopicDao> = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<DoorDatabase, DiscussionTopicDao>
    val _typeToken: TypeToken<DoorDatabase> = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<DoorDatabase>
    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
    // Tag 1 selects the database, tag 2 the repository
    val _db: DoorDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
    val _repo: DoorDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
    
    // Reading _db here triggers the Kodein lookup, bound to this call, so a missing tag-1 binding
    // fails at this line.
    val _dao: DiscussionTopicDao = _daoProvider.getDao(_db)
    val _gson: Gson by _di.instance()
    // Matching is on the full request URI; with no named cases, any path reaches the else branch.
    when(_uri) {
    
      else -> return newFixedLengthResponse(NOT_FOUND , MIME_TYPE_PLAIN, "")
    }
  }

  /**
   * POST repeats GET's setup and gives the same 404 for every URI.
   */
  override fun post(_uriResource: UriResource, _urlParams: Map<String, String>,
      _session: IHTTPSession): Response {
    
    val _uri = _session.uri
    _uri.substringAfterLast('/')
    
    val _di : DI = _uriResource.initParameter(0, DI::class.java)
    val _daoProvider: DoorDaoProvider<DoorDatabase, DiscussionTopicDao> = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<DoorDatabase, DiscussionTopicDao>
    val _typeToken: TypeToken<DoorDatabase> = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<DoorDatabase>
    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
    // Tag 1 selects the database, tag 2 the repository
    val _db: DoorDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
    val _repo: DoorDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
    
    val _dao: DiscussionTopicDao = _daoProvider.getDao(_db)
    val _gson: Gson by _di.instance()
    when(_uri) {
    
      else -> return newFixedLengthResponse(NOT_FOUND , MIME_TYPE_PLAIN, "")
    }
  }
}

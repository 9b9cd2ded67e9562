/*
 * Answers HTTP GET and POST requests routed to MessageReadDao as a NanoHTTPD URI responder. Each
 * handler pulls a Kodein DI container, a DAO provider and a database type token from the route's
 * init parameters. It then scopes DI to the current call and resolves the database to get the DAO.
 * Both handlers then return an empty plain-text NOT_FOUND response, whatever function name ends
 * the path.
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

public class MessageReadDao_UriResponder: AbstractDoorUriResponder() {
  public override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
    val _path = _session.getUri()
    val _fnName = _path.substringAfterLast('/')
    // Init parameters are read by position: 0 is the DI container, 1 the DAO provider and 2 the
    // type token, and the unchecked casts hold only if the route was added with them in that
    // order.
    val _di = _uriResource.initParameter(0, DI::class.java)
    @Suppress("UNCHECKED_CAST")
    val _daoProvider =
        _uriResource.initParameter(1, DoorDaoProvider::class.java) as
        DoorDaoProvider<RoomDatabase, MessageReadDao>
    @Suppress("UNCHECKED_CAST")
    val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
    // Kodein resolves this delegate lazily on first read, here triggered by getDao below, using
    // the tag 1 binding in the call's context.
    val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
    val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
    val _dao: MessageReadDao = _daoProvider.getDao(_db)
    val _gson: Gson by _di.instance()
    // No DAO function is served here, so every request gets NOT_FOUND
    val _response = NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
        DoorConstants.MIME_TYPE_PLAIN, "")
    return _response
  }

  public override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
      _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
    val _path = _session.getUri()
    val _fnName = _path.substringAfterLast('/')
    val _di = _uriResource.initParameter(0, DI::class.java)
    @Suppress("UNCHECKED_CAST")
    val _daoProvider =
        _uriResource.initParameter(1, DoorDaoProvider::class.java) as
        DoorDaoProvider<RoomDatabase, MessageReadDao>
    @Suppress("UNCHECKED_CAST")
    val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
    // Same setup as get, as the two handlers differ only in which HTTP method they override.
    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
    val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
    val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
    val _dao: MessageReadDao = _daoProvider.getDao(_db)
    val _gson: Gson by _di.instance()
    // No DAO function is served here, so every request gets NOT_FOUND
    val _response = NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
        DoorConstants.MIME_TYPE_PLAIN, "")
    return _response
  }
}

/*
 * Serves GET and POST requests for the course assignment submission attachment DAO on a NanoHTTPD
 * router, and answers every request with a 404 and an empty plain-text body. Both handlers read
 * the DI container, the DAO provider and the database type token from the route's init parameters
 * at positions 0, 1 and 2, so the route must be registered with them in that order. Each handler
 * then resolves the database for the current call and gets the DAO from it before replying.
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

public class CourseAssignmentSubmissionAttachmentDao_UriResponder : AbstractDoorUriResponder() {
  public override fun get(_uriResource: UriResource, _urlParams: Map<String, String>,
      _session: IHTTPSession): Response {
    val _path = _session.uri
    // The last path segment becomes the method name; for example "/a/b/c" gives "c".
    val _methodName = _path.substringAfterLast('/');
    val _di: DI = _uriResource.initParameter(0, DI::class.java)
    // Generic arguments are erased, so this cast checks only the raw type; a provider of another
    // DAO type would fail later, when used.
    val _daoProvider =
        _uriResource.initParameter(1, DoorDaoProvider::class.java) as
            DoorDaoProvider<RoomDatabase, CourseAssignmentSubmissionAttachmentDao>
    val _typeToken =
        _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
    // Wrapping the request lets DI scope its bindings to this call through on(_call).
    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
    // Tag 1 selects the database, tag 2 the repository
    val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
    val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
    // Reading _db here triggers the delegated DI lookup, so a missing database binding fails
    // before the response is built.
    val _dao = _daoProvider.getDao(_db)
    val _gson: Gson by _di.instance()
    // This 404 is returned whatever the method name is.
    return NanoHTTPD.newFixedLengthResponse(Response.Status.NOT_FOUND,
        DoorConstants.MIME_TYPE_PLAIN, "")
  }

  /**
   * Mirrors get step for step, so any change to the init parameter layout must be made in both
   * handlers.
   */
  public override fun post(_uriResource: UriResource, _urlParams: Map<String, String>,
      _session: IHTTPSession): Response {
    val _path = _session.uri
    val _methodName = _path.substringAfterLast('/');
    val _di: DI = _uriResource.initParameter(0, DI::class.java)
    val _daoProvider =
        _uriResource.initParameter(1, DoorDaoProvider::class.java) as
            DoorDaoProvider<RoomDatabase, CourseAssignmentSubmissionAttachmentDao>
    val _typeToken =
        _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
    val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
    val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
    val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
    val _dao = _daoProvider.getDao(_db)
    val _gson: Gson by _di.instance()
    return NanoHTTPD.newFixedLengthResponse(Response.Status.NOT_FOUND,
        DoorConstants.MIME_TYPE_PLAIN, "")
  }
}

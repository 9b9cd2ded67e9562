/*
 * Handles NanoHTTPD GET and POST requests for CourseBlockDao routes, and both handlers run the
 * same steps. Each one reads the DI container, DAO provider and database type token from the
 * route's init parameters at positions 0, 1 and 2. It then resolves the database in the scope of
 * the current call and gets the DAO from it. Every request currently gets an empty plain-text 404.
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

class CourseBlockDao_UriResponder(): AbstractDoorUriResponder() {

    @Suppress("UNCHECKED_CAST", "FUNCTION_NAME_INCORRECT_CASE")
    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // The function name is the last path segment of the request URI; for example, "/a/b/c"
        // gives "c".
        val _fnName = _session.uri.substringAfterLast('/')
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        // Generic types are erased, so this cast cannot check the type arguments; the route must
        // be registered with a provider for CourseBlockDao.
        val _daoProvider: DoorDaoProvider<RoomDatabase, CourseBlockDao> = _uriResource.initParameter(1,
                DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, CourseBlockDao>
        val _typeToken: TypeToken<out RoomDatabase> = _uriResource.initParameter(2,
                TypeToken::class.java) as TypeToken<out RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Kodein resolves this binding in the context of this call, with tag 1 selecting it, so
        // each request can get its own database; the delegate resolves when getDao reads it.
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        // Whatever the function name, GET falls through to this 404 with an empty body.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                DoorConstants.MIME_TYPE_PLAIN, "")
    }

    @Suppress("UNCHECKED_CAST", "FUNCTION_NAME_INCORRECT_CASE")
    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _fnName = _session.uri.substringAfterLast('/')
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider: DoorDaoProvider<RoomDatabase, CourseBlockDao> = _uriResource.initParameter(1,
                DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, CourseBlockDao>
        val _typeToken: TypeToken<out RoomDatabase> = _uriResource.initParameter(2,
                TypeToken::class.java) as TypeToken<out RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        // POST likewise ends here whatever the request body or function name.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                DoorConstants.MIME_TYPE_PLAIN, "")
    }
}

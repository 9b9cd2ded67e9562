/*
 * Answers HTTP GET and POST requests routed through NanoHTTPD's router for one DAO type. Each
 * handler reads three values from the route's init parameters, in fixed positions: the DI
 * container at 0, a DAO provider at 1 and a database type token at 2. It then scopes DI lookups to
 * the current call, obtains a database and a DAO from it, and replies NOT_FOUND with an empty
 * plain-text body.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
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
import kotlin.text.substringAfterLast

public class ClazzLogAttendanceRecordDao_UriResponder : AbstractDoorUriResponder(){

    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response { 
        val _uri = _session.uri
        val _lastPathPart = _uri.substringAfterLast('/')
        // The indexes must match the order of the parameters the route was registered with, since
        // the unchecked generic casts below trust positions 1 and 2 to hold these types.
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = 
                _uriResource.initParameter(1, DoorDaoProvider::class.java) as 
                DoorDaoProvider<RoomDatabase, ClazzLogAttendanceRecordDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        // Kodein delegates resolve on first read, so getDao below triggers the tag 1 lookup; tags
        // 1 and 2 choose between two bindings of the same type token in this call's scope.
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _daoImpl = _daoProvider.getDao(_db)
        val _gson: com.google.gson.Gson by _di.instance()
        // Every path through this handler ends here, with status 404 and a zero-length body.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
            DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Takes the same setup steps as get and gives the same 404 response.
     */
    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response { 
        val _uri = _session.uri
        val _lastPathPart = _uri.substringAfterLast('/')
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = 
                _uriResource.initParameter(1, DoorDaoProvider::class.java) as 
                DoorDaoProvider<RoomDatabase, ClazzLogAttendanceRecordDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _call = NanoHttpdCall(_uriResource, _urlParams, _session)
        val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
        val _daoImpl = _daoProvider.getDao(_db)
        val _gson: com.google.gson.Gson by _di.instance()
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
            DoorConstants.MIME_TYPE_PLAIN, "")
    }

}

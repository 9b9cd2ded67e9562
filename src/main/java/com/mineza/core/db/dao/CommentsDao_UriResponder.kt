/*
 * Answers HTTP GET and POST requests routed by NanoHTTPD for CommentsDao, using the last path
 * segment as the name of the function to run. Each handler reads a DI container, a DAO provider
 * and a database type token from the route's init parameters at indices 0, 1 and 2. It then binds
 * call-scoped databases and gets the DAO. Every request ends with a 404.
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

class CommentsDao_UriResponder(
) : AbstractDoorUriResponder() {
	
	override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
	    _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
	    // For a URI of /CommentsDao/findAll the name is findAll; a URI ending in a slash gives an
	    // empty name.
	    val _fnName = _session.uri.substringAfterLast('/')
	    val _di = _uriResource.initParameter(0, DI::class.java)
	    val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, CommentsDao>
	    val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
	    val _call = NanoHttpdCall(_uriResource,_urlParams,  _session)
	    // Tag 1 picks the database that backs the DAO; the delegate resolves it when getDao reads
	    // _db.
	    val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
	    val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
	    val _dao = _daoProvider.getDao(_db)
	    val _gson: Gson by _di.instance()
    	// With only an else branch, every name, even an empty one, gets a 404 with an empty
    	// plain-text body.
    	return when(_fnName) {
    		else -> {
    		    NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
			}
    
    	}
	}
	
	override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
	    _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
	    // Post reads the route's init parameters in the same order as get.
	    val _fnName = _session.uri.substringAfterLast('/')
	    val _di = _uriResource.initParameter(0, DI::class.java)
	    val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, CommentsDao>
	    val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
	    val _call = NanoHttpdCall(_uriResource,_urlParams,  _session)
	    val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
	    val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
	    val _dao = _daoProvider.getDao(_db)
	    val _gson: Gson by _di.instance()
	    // As in get, every name here gets a 404.
	    return when(_fnName) {
        	else -> {
        	    NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
	    }
   }
}
}

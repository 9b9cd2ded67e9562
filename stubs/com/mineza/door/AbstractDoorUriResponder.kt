// Small stand-in for the door database library (served by no registry): the base of the sync
// server's DAO responders. They answer GET and POST; any other method gets 404.
package com.mineza.door

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.router.RouterNanoHTTPD

/**
 * get and post stay as NanoHTTPD declares them, so a responder may take the URL parameters as Map
 * or MutableMap.
 */
abstract class AbstractDoorUriResponder : RouterNanoHTTPD.UriResponder {

    override fun put(uriResource: RouterNanoHTTPD.UriResource, urlParams: Map<String, String>,
        session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response = notFound()

    override fun delete(uriResource: RouterNanoHTTPD.UriResource, urlParams: Map<String, String>,
        session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response = notFound()

    override fun other(method: String, uriResource: RouterNanoHTTPD.UriResource,
        urlParams: Map<String, String>, session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response = notFound()

    private fun notFound(): NanoHTTPD.Response =
        NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")

}

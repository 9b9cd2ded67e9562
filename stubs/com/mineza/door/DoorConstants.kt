// Small stand-in for the door database library (served by no registry): the content types of the
// sync server's answers and the header names a repository sends with its requests.
package com.mineza.door

object DoorConstants {

    const val MIME_TYPE_PLAIN = "text/plain"

    const val MIME_TYPE_JSON = "application/json"

    /**
     * The calling node's id.
     */
    const val HEADER_NODE = "door-node"

    /**
     * The calling node's database version.
     */
    const val HEADER_DBVERSION = "door-dbversion"

}

/*
 * One session of a person uid on a client node, with Long start and end times; status, reason and
 * session type are plain Ints with no values defined here.
 */
package com.mineza.lib.db.entities

open class UserSession {

    var usUid: Long = 0
    var usPcsn: Long = 0
    var usLcsn: Long = 0
    var usLcb: Int = 0
    var usLct: Long = 0
    var usPersonUid: Long = 0
    var usClientNodeId: Long = 0
    var usStartTime: Long = 0
    var usEndTime: Long = 0
    var usStatus: Int = 0
    var usReason: Int = 0
    var usAuth: String? = null
    var usSessionType: Int = 0
    var sessionVariables: String? = null

    companion object {
        const val TABLE_ID = 679
    }
}

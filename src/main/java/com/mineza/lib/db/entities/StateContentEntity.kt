/*
 * One key and value pair under a state uid; both are nullable Strings, and isIsactive starts false
 * for every new record.
 */
package com.mineza.lib.db.entities

open class StateContentEntity {

    var stateContentUid: Long = 0
    var stateContentStateUid: Long = 0
    var stateContentKey: String? = null
    var stateContentValue: String? = null
    var isIsactive: Boolean = false
    var stateContentMasterChangeSeqNum: Long = 0
    var stateContentLocalChangeSeqNum: Long = 0
    var stateContentLastChangedBy: Int = 0
    var stateContentLct: Long = 0

    companion object {
        const val TABLE_ID = 72
    }
}

/*
 * A state record identified by stateId, agent uid, activity id and registration; the text fields
 * are nullable, and timestamp is a Long starting at 0.
 */
package com.mineza.lib.db.entities

open class StateEntity {

    var stateUid: Long = 0
    var stateId: String? = null
    var agentUid: Long = 0
    var activityId: String? = null
    var registration: String? = null
    var isIsactive: Boolean = false
    var timestamp: Long = 0
    var stateMasterChangeSeqNum: Long = 0
    var stateLocalChangeSeqNum: Long = 0
    var stateLastChangedBy: Int = 0
    var stateLct: Long = 0

    companion object {
        const val TABLE_ID = 70
    }
}

/*
 * Links a person uid to a learner group uid with learnerGroupMemberRole as a plain Int; no role
 * values are defined here, and the role stays 0 if none is set.
 */
package com.mineza.lib.db.entities

open class LearnerGroupMember {

    var learnerGroupMemberUid: Long = 0
    var learnerGroupMemberPersonUid: Long = 0
    var learnerGroupMemberLgUid: Long = 0
    var learnerGroupMemberRole: Int = 0
    var learnerGroupMemberActive: Boolean = false
    var learnerGroupMemberMCSN: Long = 0
    var learnerGroupMemberCSN: Long = 0
    var learnerGroupMemberLCB: Int = 0
    var learnerGroupMemberLct: Long = 0

    companion object {
        const val TABLE_ID = 300
    }
}

/*
 * Links a person uid to a group uid; groupMemberActive starts false, so a new membership has to be
 * set true explicitly.
 */
package com.mineza.lib.db.entities

open class PersonGroupMember {

    var groupMemberUid: Long = 0
    var groupMemberActive: Boolean = false
    var groupMemberPersonUid: Long = 0
    var groupMemberGroupUid: Long = 0
    var groupMemberMasterCsn: Long = 0
    var groupMemberLocalCsn: Long = 0
    var groupMemberLastChangedBy: Int = 0
    var groupMemberLct: Long = 0

    companion object {
        const val TABLE_ID = 44
    }
}

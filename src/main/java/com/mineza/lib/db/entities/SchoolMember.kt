/*
 * Links a person uid to a school uid, with join and left dates as Longs; both start at 0, and
 * nothing here checks their order.
 */
package com.mineza.lib.db.entities

open class SchoolMember {

    var schoolMemberUid: Long = 0
    var schoolMemberPersonUid: Long = 0
    var schoolMemberSchoolUid: Long = 0
    var schoolMemberJoinDate: Long = 0
    var schoolMemberLeftDate: Long = 0
    var schoolMemberRole: Int = 0
    var schoolMemberActive: Boolean = false
    var schoolMemberLocalChangeSeqNum: Long = 0
    var schoolMemberMasterChangeSeqNum: Long = 0
    var schoolMemberLastChangedBy: Int = 0
    var schoolMemberLct: Long = 0

    companion object {
        const val TABLE_ID = 200
    }
}

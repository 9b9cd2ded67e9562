/*
 * Mutable school record and the base of SchoolWithHolidayCalendar and
 * SchoolWithMemberCountAndLocation. It stores three person group uids and one holiday calendar uid
 * as plain Longs.
 */
package com.mineza.lib.db.entities

open class School {

    var schoolUid: Long = 0
    var schoolName: String? = null
    var schoolDesc: String? = null
    var schoolAddress: String? = null
    var schoolActive: Boolean = false
    var schoolPhoneNumber: String? = null
    var schoolGender: Int = 0
    var schoolHolidayCalendarUid: Long = 0
    var schoolFeatures: Long = 0
    /**
     * Declared before latitude, the reverse of Person's order; both default to 0.0.
     */
    var schoolLocationLong: Double = 0.0
    var schoolLocationLatt: Double = 0.0
    var schoolEmailAddress: String? = null
    var schoolTeachersPersonGroupUid: Long = 0
    var schoolStudentsPersonGroupUid: Long = 0
    var schoolPendingStudentsPersonGroupUid: Long = 0
    var schoolCode: String? = null
    var schoolMasterChangeSeqNum: Long = 0
    var schoolLocalChangeSeqNum: Long = 0
    var schoolLastChangedBy: Int = 0
    var schoolLct: Long = 0
    var schoolTimeZone: String? = null

    companion object {
        const val TABLE_ID = 164
    }
}

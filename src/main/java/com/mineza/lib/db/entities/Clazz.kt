/*
 * Mutable course row whose fields default to zero, false or null; TABLE_ID is a compile-time
 * constant readable without an instance.
 */
package com.mineza.lib.db.entities

open class Clazz {

    var clazzUid: Long = 0
    var clazzName: String? = null
    var clazzDesc: String? = null
    /**
     * Float defaulting to 0f, so a new course cannot be told apart from one that averages zero.
     */
    var attendanceAverage: Float = 0f
    var clazzHolidayUMCalendarUid: Long = 0
    var clazzScheuleUMCalendarUid: Long = 0
    var isClazzActive: Boolean = false
    var clazzLocationUid: Long = 0
    var clazzStartTime: Long = 0
    var clazzEndTime: Long = 0
    var clazzFeatures: Long = 0
    var clazzSchoolUid: Long = 0
    var clazzEnrolmentPolicy: Int = 0
    var clazzTerminologyUid: Long = 0
    var clazzMasterChangeSeqNum: Long = 0
    var clazzLocalChangeSeqNum: Long = 0
    var clazzLastChangedBy: Int = 0
    var clazzLct: Long = 0
    var clazzTimeZone: String? = null
    /**
     * Four separate person-group uids follow, and each stays 0 until assigned.
     */
    var clazzStudentsPersonGroupUid: Long = 0
    var clazzTeachersPersonGroupUid: Long = 0
    var clazzPendingStudentsPersonGroupUid: Long = 0
    var clazzParentsPersonGroupUid: Long = 0
    var clazzCode: String? = null

    companion object {
        const val TABLE_ID = 6
    }
}

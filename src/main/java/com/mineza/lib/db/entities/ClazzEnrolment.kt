/*
 * Mutable enrolment row that ties a person uid to a class uid, with role, outcome and
 * leaving-reason fields.
 */
package com.mineza.lib.db.entities

open class ClazzEnrolment {

    var clazzEnrolmentUid: Long = 0
    var clazzEnrolmentPersonUid: Long = 0
    var clazzEnrolmentClazzUid: Long = 0
    var clazzEnrolmentDateJoined: Long = 0
    /**
     * Defaults to 0, so an unset leave date reads the same as a stored zero.
     */
    var clazzEnrolmentDateLeft: Long = 0
    var clazzEnrolmentRole: Int = 0
    var clazzEnrolmentAttendancePercentage: Float = 0f
    var clazzEnrolmentActive: Boolean = false
    var clazzEnrolmentLeavingReasonUid: Long = 0
    var clazzEnrolmentOutcome: Int = 0
    var clazzEnrolmentLocalChangeSeqNum: Long = 0
    var clazzEnrolmentMasterChangeSeqNum: Long = 0
    var clazzEnrolmentLastChangedBy: Int = 0
    var clazzEnrolmentLct: Long = 0

    companion object {
        const val TABLE_ID = 65
    }
}

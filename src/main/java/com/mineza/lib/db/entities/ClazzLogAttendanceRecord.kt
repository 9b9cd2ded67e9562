/*
 * Ties a person uid to a class log uid with an Int attendanceStatus, plus master and local
 * sequence numbers and last-changed fields.
 */
package com.mineza.lib.db.entities

open class ClazzLogAttendanceRecord {

    var clazzLogAttendanceRecordUid: Long = 0
    var clazzLogAttendanceRecordClazzLogUid: Long = 0
    var clazzLogAttendanceRecordPersonUid: Long = 0
    /**
     * Plain Int defaulting to 0; no allowed values are enforced here.
     */
    var attendanceStatus: Int = 0
    var clazzLogAttendanceRecordMasterChangeSeqNum: Long = 0
    var clazzLogAttendanceRecordLocalChangeSeqNum: Long = 0
    var clazzLogAttendanceRecordLastChangedBy: Int = 0
    var clazzLogAttendanceRecordLastChangedTime: Long = 0

    companion object {
        const val TABLE_ID = 15
    }
}

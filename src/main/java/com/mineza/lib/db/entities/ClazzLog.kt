/*
 * Mutable row for one class log, with done and cancelled flags and counts of present, absent and
 * partial attendance.
 */
package com.mineza.lib.db.entities

open class ClazzLog {

    var clazzLogUid: Long = 0
    var clazzLogClazzUid: Long = 0
    var logDate: Long = 0
    var timeRecorded: Long = 0
    var clazzLogDone: Boolean = false
    var cancellationNote: String? = null
    var clazzLogCancelled: Boolean = false
    /**
     * These are three separate Int counts, and nothing here keeps them consistent with attendance
     * records.
     */
    var clazzLogNumPresent: Int = 0
    var clazzLogNumAbsent: Int = 0
    var clazzLogNumPartial: Int = 0
    var clazzLogScheduleUid: Long = 0
    var clazzLogStatusFlag: Int = 0
    var clazzLogMSQN: Long = 0
    var clazzLogLCSN: Long = 0
    var clazzLogLCB: Int = 0
    var clazzLogLastChangedTime: Long = 0

    companion object {
        const val TABLE_ID = 14
    }
}

/*
 * A schedule entry with Long start and end times; day, month and frequency are plain Ints, and no
 * values or ranges for them are defined or checked here.
 */
package com.mineza.lib.db.entities

open class Schedule {

    var scheduleUid: Long = 0
    var sceduleStartTime: Long = 0
    var scheduleEndTime: Long = 0
    var scheduleDay: Int = 0
    var scheduleMonth: Int = 0
    var scheduleFrequency: Int = 0
    var umCalendarUid: Long = 0
    var scheduleClazzUid: Long = 0
    var scheduleMasterChangeSeqNum: Long = 0
    var scheduleLocalChangeSeqNum: Long = 0
    var scheduleLastChangedBy: Int = 0
    var scheduleLastChangedTime: Long = 0
    var scheduleActive: Boolean = false

    companion object {
        const val TABLE_ID = 21
    }
}

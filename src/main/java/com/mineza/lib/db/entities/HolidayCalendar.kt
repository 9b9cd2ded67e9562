/*
 * Mutable calendar record; HolidayCalendarWithNumEntries and SchoolWithHolidayCalendar build on
 * it, so changing a field here changes those types too.
 */
package com.mineza.lib.db.entities

open class HolidayCalendar {

    var umCalendarUid: Long = 0
    var umCalendarName: String? = null
    var umCalendarCategory: Int = 0
    var umCalendarActive: Boolean = false
    var umCalendarMasterChangeSeqNum: Long = 0
    var umCalendarLocalChangeSeqNum: Long = 0
    var umCalendarLastChangedBy: Int = 0
    var umCalendarLct: Long = 0

    companion object {
        const val TABLE_ID = 28
    }
}

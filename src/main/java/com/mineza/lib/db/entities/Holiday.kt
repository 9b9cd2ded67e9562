/*
 * One named span on a holiday calendar; holStartTime and holEndTime are plain Longs, and nothing
 * here checks that the start comes before the end.
 */
package com.mineza.lib.db.entities

open class Holiday {

    var holUid: Long = 0
    var holMasterCsn: Long = 0
    var holLocalCsn: Long = 0
    var holLastModBy: Int = 0
    var holLct: Long = 0
    var holActive: Boolean = false
    var holHolidayCalendarUid: Long = 0
    var holStartTime: Long = 0
    var holEndTime: Long = 0
    var holName: String? = null

    companion object {
        const val TABLE_ID = 99
    }
}

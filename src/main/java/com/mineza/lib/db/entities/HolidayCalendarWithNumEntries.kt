/*
 * HolidayCalendar plus numEntries, which stays zero until a caller sets it.
 */
package com.mineza.lib.db.entities

open class HolidayCalendarWithNumEntries : HolidayCalendar() {

    var numEntries: Int = 0
}

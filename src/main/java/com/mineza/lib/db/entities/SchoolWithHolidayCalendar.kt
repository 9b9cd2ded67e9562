/*
 * School plus an optional HolidayCalendar, which stays null until set.
 */
package com.mineza.lib.db.entities

open class SchoolWithHolidayCalendar : School() {

    var holidayCalendar: HolidayCalendar? = null
}

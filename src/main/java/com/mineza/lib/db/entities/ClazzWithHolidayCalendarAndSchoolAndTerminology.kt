/*
 * Clazz plus three nullable related objects, each null until assigned.
 */
package com.mineza.lib.db.entities

open class ClazzWithHolidayCalendarAndSchoolAndTerminology : Clazz() {

    var holidayCalendar: HolidayCalendar? = null
    var school: School? = null
    var terminology: CourseTerminology? = null
}

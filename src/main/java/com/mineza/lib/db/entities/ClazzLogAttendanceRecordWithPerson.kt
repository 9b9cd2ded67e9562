/*
 * Adds a nullable attendee Person to an attendance record, null by default.
 */
package com.mineza.lib.db.entities

open class ClazzLogAttendanceRecordWithPerson : ClazzLogAttendanceRecord() {

    var attendee: Person? = null
}

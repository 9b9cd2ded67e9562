/*
 * Four student counts and a permission flag; nothing here checks that they add up to
 * totalStudents.
 */
package com.mineza.lib.db.entities

open class AssignmentProgressSummary {

    var totalStudents: Int = 0
    var notSubmittedStudents: Int = 0
    var submittedStudents: Int = 0
    var markedStudents: Int = 0
    var hasMetricsPermission: Boolean = false
}

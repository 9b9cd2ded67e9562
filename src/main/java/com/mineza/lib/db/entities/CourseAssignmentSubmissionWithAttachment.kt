/*
 * Submission plus a nullable attachment, which stays null until a caller sets it.
 */
package com.mineza.lib.db.entities

open class CourseAssignmentSubmissionWithAttachment : CourseAssignmentSubmission() {

    var attachment: CourseAssignmentSubmissionAttachment? = null
}

/*
 * One submitter's row: name, submission status, group flag and latest comment.
 */
package com.mineza.lib.db.entities

open class PersonGroupAssignmentSummary {

    var submitterUid: Long = 0
    var name: String? = null
    var fileSubmissionStatus: Int = 0
    var groupAssignment: Boolean = false
    var latestPrivateComment: String? = null
}

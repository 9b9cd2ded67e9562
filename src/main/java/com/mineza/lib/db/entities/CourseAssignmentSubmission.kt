/*
 * Submission row with both a submitter uid and a submitter person uid, nullable text and an Int
 * type.
 */
package com.mineza.lib.db.entities

open class CourseAssignmentSubmission {

    var casUid: Long = 0
    var casAssignmentUid: Long = 0
    var casSubmitterUid: Long = 0
    var casSubmitterPersonUid: Long = 0
    var casText: String? = null
    var casType: Int = 0
    var casTimestamp: Long = 0

    companion object {
        const val TABLE_ID = 522
    }
}

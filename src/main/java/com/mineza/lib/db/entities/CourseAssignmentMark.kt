/*
 * Float mark and Int penalty for a submitter uid on an assignment uid.
 */
package com.mineza.lib.db.entities

open class CourseAssignmentMark {

    var camUid: Long = 0
    var camAssignmentUid: Long = 0
    var camSubmitterUid: Long = 0
    var camMark: Float = 0f
    var camPenalty: Int = 0
    var camLct: Long = 0

    companion object {
        const val TABLE_ID = 523
    }
}

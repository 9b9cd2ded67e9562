/*
 * Attachment record tied by casaSubmissionUid, holding mime type, file name, URI, md5, Int size
 * and timestamp.
 */
package com.mineza.lib.db.entities

open class CourseAssignmentSubmissionAttachment {

    var casaUid: Long = 0
    var casaSubmissionUid: Long = 0
    var casaMimeType: String? = null
    var casaFileName: String? = null
    var casaUri: String? = null
    var casaMd5: String? = null
    var casaSize: Int = 0
    var casaTimestamp: Long = 0

    companion object {
        const val TABLE_ID = 90
    }
}

/*
 * Title and a nullable ctTerminology string, with uid and Lct fields.
 */
package com.mineza.lib.db.entities

open class CourseTerminology {

    var ctUid: Long = 0
    var ctTitle: String? = null
    var ctTerminology: String? = null
    var ctLct: Long = 0

    companion object {
        const val TABLE_ID = 450
    }
}

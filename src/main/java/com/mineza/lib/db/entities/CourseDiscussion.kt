/*
 * Discussion row with nullable title and description, a class uid and an active flag that defaults
 * to false.
 */
package com.mineza.lib.db.entities

open class CourseDiscussion {

    var courseDiscussionUid: Long = 0
    var courseDiscussionTitle: String? = null
    var courseDiscussionDesc: String? = null
    var courseDiscussionClazzUid: Long = 0
    var courseDiscussionActive: Boolean = false
    var courseDiscussionLct: Long = 0

    companion object {
        const val TABLE_ID = 130
    }
}

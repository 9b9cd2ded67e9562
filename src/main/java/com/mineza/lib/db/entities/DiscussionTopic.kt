/*
 * Topic row under a course discussion uid and a class uid, with visible, archive and index fields.
 */
package com.mineza.lib.db.entities

open class DiscussionTopic {

    var discussionTopicUid: Long = 0
    var discussionTopicTitle: String? = null
    var discussionTopicDesc: String? = null
    var discussionTopicStartDate: Long = 0
    var discussionTopicCourseDiscussionUid: Long = 0
    var discussionTopicVisible: Boolean = false
    var discussionTopicArchive: Boolean = false
    /**
     * Int index that defaults to 0; nothing here keeps it unique among topics.
     */
    var discussionTopicIndex: Int = 0
    var discussionTopicClazzUid: Long = 0
    var discussionTopicLct: Long = 0

    companion object {
        const val TABLE_ID = 131
    }
}

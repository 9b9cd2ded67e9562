/*
 * Post row that references topic, starter person and class uids, with visible and archive flags.
 */
package com.mineza.lib.db.entities

open class DiscussionPost {

    var discussionPostUid: Long = 0
    var discussionPostTitle: String? = null
    var discussionPostMessage: String? = null
    var discussionPostStartDate: Long = 0
    var discussionPostDiscussionTopicUid: Long = 0
    /**
     * Both flags default to false, so a new post starts neither visible nor archived.
     */
    var discussionPostVisible: Boolean = false
    var discussionPostArchive: Boolean = false
    var discussionPostStartedPersonUid: Long = 0
    var discussionPostClazzUid: Long = 0
    var discussionPostLct: Long = 0

    companion object {
        const val TABLE_ID = 132
    }
}

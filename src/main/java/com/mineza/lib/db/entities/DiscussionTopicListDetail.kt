/*
 * Topic plus a post count and a last-active timestamp, both 0 by default.
 */
package com.mineza.lib.db.entities

open class DiscussionTopicListDetail : DiscussionTopic() {

    var numPosts: Int = 0
    var lastActiveTimestamp: Long = 0
}

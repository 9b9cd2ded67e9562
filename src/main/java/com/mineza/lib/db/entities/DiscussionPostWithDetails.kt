/*
 * Post plus author names, the latest message text and its time, and an Int reply count.
 */
package com.mineza.lib.db.entities

open class DiscussionPostWithDetails : DiscussionPost() {

    var authorPersonFirstNames: String? = null
    var authorPersonLastName: String? = null
    var postLatestMessage: String? = null
    var postRepliesCount: Int = 0
    var postLatestMessageTimestamp: Long = 0
}

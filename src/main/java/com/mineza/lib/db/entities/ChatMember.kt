/*
 * Links a person uid to a chat uid with joined and left dates, each defaulting to 0.
 */
package com.mineza.lib.db.entities

open class ChatMember {

    var chatMemberUid: Long = 0
    var chatMemberChatUid: Long = 0
    var chatMemberPersonUid: Long = 0
    var chatMemberJoinedDate: Long = 0
    var chatMemberLeftDate: Long = 0
    var chatMemberLct: Long = 0

    companion object {
        const val TABLE_ID = 128
    }
}

/*
 * Declares the chat reads: a paged, searchable list of one person's chats, the lookup of a
 * two-person chat, and a chat's display title. It also declares the two replication triggers that
 * ChatDao_Impl runs as prepared statements.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import com.mineza.lib.db.entities.Chat
import com.mineza.lib.db.entities.ChatWithLatestMessageAndCount

/**
 * DAO for Chat rows.
 */
@Dao
abstract class ChatDao : BaseDao<Chat> {

    abstract fun findAllChatsForUser(searchBit: String, personUid: Long): DataSource.Factory<Int, ChatWithLatestMessageAndCount>

    abstract suspend fun getChatByOtherPerson(otherPersonUid: Long, loggedInPersonUid: Long): Chat?

    abstract suspend fun getTitleChat(chatUid: Long, personUid: Long): String?

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

}

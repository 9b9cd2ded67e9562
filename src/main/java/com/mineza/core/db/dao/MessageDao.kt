/*
 * Declares a paged read of Message rows with sender details, and separate replication calls for
 * chat messages and for discussion post replies, on top of the BaseDao writes.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import com.mineza.lib.db.entities.Message
import com.mineza.lib.db.entities.MessageWithPerson

/**
 * DAO for Message rows.
 */
@Dao
abstract class MessageDao : BaseDao<Message> {

    abstract fun findAllMessagesByChatUid(entityUid: Long, tableId: Int, loggedInPersonUid: Long): DataSource.Factory<Int, MessageWithPerson>

    abstract suspend fun replicateOnChangeChat()

    abstract suspend fun replicateOnChangePosts()

    abstract suspend fun replicateOnNewNodeChats(newNodeId: Long)

    abstract suspend fun replicateOnNewNodePosts(newNodeId: Long)

}

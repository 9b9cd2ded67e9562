/*
 * Declares the ChatMember DAO: BaseDao writes plus two suspend replication calls, one of which
 * takes a new node id.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.ChatMember

/**
 * DAO for ChatMember rows.
 */
@Dao
abstract class ChatMemberDao : BaseDao<ChatMember> {

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

}

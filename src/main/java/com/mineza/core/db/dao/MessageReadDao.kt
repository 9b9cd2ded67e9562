/*
 * Room contract for MessageRead: inherited writes plus replication on change and to new nodes.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.MessageRead

/**
 * DAO for MessageRead rows.
 */
@Dao
abstract class MessageReadDao : BaseDao<MessageRead> {

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNodeChats(newNodeId: Long)

}

/*
 * Declares the agent lookups and replication triggers that AgentDao_ReplicateWrapper passes
 * unchanged to the DAO it wraps, on top of the BaseDao writes.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.AgentEntity

/**
 * DAO for AgentEntity rows.
 */
@Dao
abstract class AgentDao : BaseDao<AgentEntity> {

    abstract fun getAgentByAnyId(openId: String?, mbox: String?, account: String?, homepage: String?, sha1: String?): AgentEntity?

    abstract suspend fun getAgentFromPersonUsername(endpoint: String?, username: String?): AgentEntity?

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

}

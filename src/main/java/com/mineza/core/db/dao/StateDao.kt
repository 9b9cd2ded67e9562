/*
 * Declares StateEntity lookups keyed by agent uid, activity id and registration, updates of the
 * active flag and timestamp, and replication calls, which StateDao_Impl implements.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.StateEntity

/**
 * DAO for StateEntity rows.
 */
@Dao
abstract class StateDao : BaseDao<StateEntity> {

    /**
     * Null arguments are bound as SQL NULL, and a test of the form column = NULL matches no row.
     */
    abstract fun findByStateId(id: String?, agentUid: Long, activityId: String?, registration: String?): StateEntity?

    abstract fun findStateIdByAgentAndActivity(agentUid: Long, activityId: String, registration: String, since: String): List<StateEntity>

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    abstract fun setStateInActive(stateId: String, agentUid: Long, activityId: String, registration: String, isActive: Boolean, updateTime: Long)

    abstract fun updateStateToInActive(agentUid: Long, activityId: String, registration: String, isActive: Boolean, updateTime: Long)

}

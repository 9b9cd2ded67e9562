/*
 * Declares reads of StateContentEntity rows by state uid, or by key and state uid, plus an update
 * of their active flag and replication calls, in addition to what BaseDao supplies.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.StateContentEntity

/**
 * DAO for StateContentEntity rows.
 */
@Dao
abstract class StateContentDao : BaseDao<StateContentEntity> {

    abstract fun findAllStateContentWithStateUid(id: Long): List<StateContentEntity>

    abstract fun findStateContentByKeyAndStateUid(key: String, stateUid: Long): StateContentEntity?

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    abstract fun setInActiveStateContentByKeyAndUid(isActive: Boolean, stateUid: Long, updateTime: Long)

}

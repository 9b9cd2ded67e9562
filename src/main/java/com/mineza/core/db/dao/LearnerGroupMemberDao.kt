package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.LearnerGroupMember

/**
 * DAO for LearnerGroupMember rows: what the parts of its implementation do (an insert and the two
 * replicate statements).
 */
@Dao
abstract class LearnerGroupMemberDao {

    /**
     * A learnerGroupMemberUid of 0 takes the next key; returns the row id.
     */
    abstract suspend fun insertAsync(entity: LearnerGroupMember): Long

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    abstract suspend fun replicateOnChange()

}

/*
 * Declares the Room DAO for GroupLearningSession, with inherited BaseDao operations plus two
 * abstract replication hooks.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.door.annotation.NewNodeIdParam
import com.mineza.door.annotation.ReplicationCheckPendingNotificationsFor
import com.mineza.door.annotation.ReplicationRunOnChange
import com.mineza.lib.db.entities.GroupLearningSession

@Dao
abstract class GroupLearningSessionDao : BaseDao<GroupLearningSession> {

    /**
     * Annotated to run when GroupLearningSession changes.
     */
    @ReplicationCheckPendingNotificationsFor([GroupLearningSession::class])
    @ReplicationRunOnChange([GroupLearningSession::class])
    abstract suspend fun replicateOnChange()

    /**
     * newNodeId carries the new node's id, marked by NewNodeIdParam.
     */
    @ReplicationCheckPendingNotificationsFor([GroupLearningSession::class])
    abstract suspend fun replicateOnNewNode(@NewNodeIdParam newNodeId: Long)

}

/*
 * Declares the LeavingReason reads and writes that BaseDao does not already provide: paged, list,
 * single-row and live lookups, lookups by a list of uids, a bulk replace, a counted update and two
 * replication calls.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import com.mineza.lib.db.entities.LeavingReason
import com.mineza.lib.db.entities.UidAndLabel

/**
 * DAO for LeavingReason rows.
 */
@Dao
abstract class LeavingReasonDao : BaseDao<LeavingReason> {

    abstract fun findAllReasons(): DataSource.Factory<Int, LeavingReason>

    abstract fun findAllReasonsLive(): List<LeavingReason>

    abstract suspend fun findByUidAsync(uid: Long): LeavingReason?

    abstract suspend fun findByUidList(uidList: List<Long>): List<Long>

    abstract fun findByUidLive(uid: Long): LiveData<LeavingReason?>

    abstract suspend fun getReasonsFromUids(uidList: List<Long>): List<UidAndLabel>

    abstract suspend fun replaceList(entityList: List<LeavingReason>)

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    /**
     * Returns the number of rows the update changed, for example 0 when no stored row has the
     * entity's uid.
     */
    abstract suspend fun updateAsync(entity: LeavingReason): Int

}

/*
 * Declares ClazzLog lookups by class, by time range and by uid, plus status and entity writes.
 * Several lookups come in plain, suspend, LiveData and paging forms, so callers can choose
 * blocking, suspending or observed reads.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import com.mineza.lib.db.entities.ClazzLog

/**
 * DAO for ClazzLog rows.
 */
@Dao
abstract class ClazzLogDao : BaseDao<ClazzLog> {

    /**
     * The parameter is excludeStatusFilter, as in the time-range list queries; the Live time-range
     * query takes statusFilter instead.
     */
    abstract fun clazzHasScheduleLive(clazzUid: Long, excludeStatusFilter: Int): LiveData<Boolean>

    abstract fun findByClazzUidAsFactory(clazzUid: Long, excludeStatus: Int): DataSource.Factory<Int, ClazzLog>

    abstract suspend fun findByClazzUidAsync(clazzUid: Long, excludeStatus: Int): List<ClazzLog>

    /**
     * The Async form takes the same five arguments, while the Live form takes statusFilter and has
     * no limit.
     */
    abstract fun findByClazzUidWithinTimeRange(clazzUid: Long, fromTime: Long, toTime: Long, excludeStatusFilter: Int, limit: Int): List<ClazzLog>

    abstract suspend fun findByClazzUidWithinTimeRangeAsync(clazzUid: Long, fromTime: Long, toTime: Long, excludeStatusFilter: Int, limit: Int): List<ClazzLog>

    abstract fun findByClazzUidWithinTimeRangeLive(clazzUid: Long, fromTime: Long, toTime: Long, statusFilter: Int): LiveData<List<ClazzLog>>

    abstract fun findByUid(uid: Long): ClazzLog?

    abstract suspend fun findByUidAsync(uid: Long): ClazzLog?

    abstract fun findByUidLive(uid: Long): LiveData<ClazzLog?>

    abstract fun replace(entity: ClazzLog): Long

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    abstract suspend fun updateAsync(clazzLog: ClazzLog)

    abstract fun updateStatusByClazzLogUid(clazzLogUid: Long, newStatus: Int, timeChanged: Long)

}

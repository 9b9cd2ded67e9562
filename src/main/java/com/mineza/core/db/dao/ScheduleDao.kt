/*
 * Declares Schedule queries by class and by uid, in paged, list, live and suspending forms, along
 * with updates and replication triggers. deactivateByUids is built from updateScheduleActivated.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import com.mineza.lib.db.entities.Schedule

/**
 * DAO for Schedule rows.
 */
@Dao
abstract class ScheduleDao : BaseDao<Schedule>, OneToManyJoinDao<Schedule> {

    abstract fun findAllSchedulesByClazzUid(clazzUid: Long): DataSource.Factory<Int, Schedule>

    abstract fun findAllSchedulesByClazzUidAsList(clazzUid: Long): List<Schedule>

    abstract fun findAllSchedulesByClazzUidAsLiveList(clazzUid: Long): LiveData<List<Schedule>>

    // No wildcard: the Java implementation overrides it with a plain List.
    abstract suspend fun findAllSchedulesByClazzUidAsync(clazzUid: Long): List<@JvmSuppressWildcards Schedule>

    abstract fun findByUid(uid: Long): Schedule?

    abstract suspend fun findByUidAsync(uid: Long): Schedule?

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    abstract suspend fun updateAsync(entity: Schedule): Int

    abstract suspend fun updateScheduleActivated(scheduleUid: Long, active: Boolean, changeTime: Long)

    /**
     * The Room implementation runs this in one transaction.
     */
    override suspend fun deactivateByUids(uidList: List<Long>, changeTime: Long) {
        // Each uid gets its own call with active set to false and the same changeTime, in list
        // order. An empty list does nothing, and a repeated uid is simply updated twice.
        uidList.forEach { updateScheduleActivated(it, false, changeTime) }
    }

}

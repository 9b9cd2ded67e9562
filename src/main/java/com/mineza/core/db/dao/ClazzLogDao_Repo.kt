/*
 * Implements ClazzLogDao by forwarding each overridden insert, update, query and replication call
 * straight to the wrapped _dao and returning its result unchanged. No method here adds caching,
 * filtering or network work of its own, so results, threading and errors are those of _dao.
 * Suspend methods stay suspend, and LiveData or DataSource.Factory results come back as the same
 * objects _dao built, so observers attach to _dao's queries directly.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.ClazzLog
import io.ktor.client.HttpClient

class ClazzLogDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: ClazzLogDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String
) : ClazzLogDao() {
    override fun insert(entity: ClazzLog): Long {
        val _retVal = _dao.insert(entity)
        return _retVal
    }

    override suspend fun insertAsync(entity: ClazzLog): Long {
        return _dao.insertAsync(entity)
    }

    override fun update(entity: ClazzLog) {
        _dao.update(entity)
    }

    /**
     * newNodeId is passed through unchanged, so any replication it triggers happens inside _dao.
     */
    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override fun replace(entity: ClazzLog): Long {
        val _retVal = _dao.replace(entity)
        return _retVal
    }

    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }

    override fun findByUid(uid: Long): ClazzLog? {
        val _retVal = _dao.findByUid(uid)
        return _retVal
    }

    override suspend fun findByUidAsync(uid: Long): ClazzLog? {
        return _dao.findByUidAsync(uid)
    }

    override fun findByUidLive(uid: Long): LiveData<ClazzLog?> {
        val _retVal = _dao.findByUidLive(uid)
        return _retVal
    }

    /**
     * The factory is returned as is, so each paging DataSource it creates queries _dao directly
     * with the same clazzUid and excludeStatus.
     */
    override fun findByClazzUidAsFactory(
        clazzUid: Long,
        excludeStatus: Int
    ): DataSource.Factory<Int, ClazzLog> {
        val _retVal = _dao.findByClazzUidAsFactory(clazzUid, excludeStatus)
        return _retVal
    }

    override suspend fun findByClazzUidAsync(clazzUid: Long, excludeStatus: Int): List<ClazzLog> {
        return _dao.findByClazzUidAsync(clazzUid, excludeStatus)
    }

    /**
     * The range bounds and limit go to _dao in the same order, so whether the bounds are inclusive
     * and how the limit applies are decided there.
     */
    override suspend fun findByClazzUidWithinTimeRangeAsync(clazzUid: Long, fromTime: Long,
            toTime: Long, excludeStatusFilter: Int, limit: Int): List<ClazzLog> {
        return _dao.findByClazzUidWithinTimeRangeAsync(clazzUid, fromTime, toTime, excludeStatusFilter, limit)
    }

    override fun findByClazzUidWithinTimeRange(clazzUid: Long, fromTime: Long, toTime: Long,
            excludeStatusFilter: Int, limit: Int): List<ClazzLog> {
        val _retVal = _dao.findByClazzUidWithinTimeRange(clazzUid, fromTime, toTime, excludeStatusFilter, limit)
        return _retVal
    }

    /**
     * Unlike the other range queries, this one takes statusFilter and no limit, and passes them as
     * given.
     */
    override fun findByClazzUidWithinTimeRangeLive(clazzUid: Long, fromTime: Long, toTime: Long,
            statusFilter: Int):
            LiveData<List<ClazzLog>> {
        val _retVal = _dao.findByClazzUidWithinTimeRangeLive(clazzUid, fromTime, toTime, statusFilter)
        return _retVal
    }

    override fun clazzHasScheduleLive(clazzUid: Long, excludeStatusFilter: Int): LiveData<Boolean> {
        val _retVal = _dao.clazzHasScheduleLive(clazzUid, excludeStatusFilter)
        return _retVal
    }

    override fun updateStatusByClazzLogUid(clazzLogUid: Long, newStatus: Int, timeChanged: Long) {
        _dao.updateStatusByClazzLogUid(clazzLogUid, newStatus, timeChanged)
    }

    override suspend fun updateAsync(clazzLog: ClazzLog) {
        _dao.updateAsync(clazzLog)
    }

    override fun insertList(entityList: List<ClazzLog>) {
        _dao.insertList(entityList)
    }

    @Throws(InterruptedException::class)
    override fun updateList(entityList: List<ClazzLog>) {
        _dao.updateList(entityList)
    }
}

/*
 * Adds a step before each ClazzLog write and then passes the same object to the wrapped DAO; reads
 * and replication calls go through unchanged. The entity is changed in place, so after the call
 * the caller sees the uid and change time that were assigned. insert, insertAsync and replace
 * return the uid set on the entity, not the value _dao returns. Updates keep the uid and only
 * restamp the change time; updateStatusByClazzLogUid takes its time from the caller instead.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.ClazzLog

/**
 * Wraps a ClazzLogDao: a new ClazzLog (one whose clazzLogUid is 0) gets its key from the root
 * database's key manager (table 14) and each written one its clazzLogLastChangedTime; everything
 * else passes to _dao.
 */
class ClazzLogDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ClazzLogDao) : ClazzLogDao() {

    override fun insert(entity: ClazzLog): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // Only a uid of 0 draws a new key; a uid that is already set is kept as it is.
        if (entity.clazzLogUid == 0L) {
            entity.clazzLogUid = _pkManager.nextId(ClazzLog.TABLE_ID)
        }
        entity.clazzLogLastChangedTime = systemTimeInMillis()
        _dao.insert(entity)
        // Returns the uid set above, ignoring the row id that _dao.insert gives back.
        return entity.clazzLogUid
    }

    override suspend fun insertAsync(entity: ClazzLog): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if (entity.clazzLogUid == 0L) {
            // The suspending form of nextId, used because this function may suspend.
            entity.clazzLogUid = _pkManager.nextIdAsync(ClazzLog.TABLE_ID)
        }
        entity.clazzLogLastChangedTime = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.clazzLogUid
    }

    override fun insertList(entityList: List<ClazzLog>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // Each entity gets its own systemTimeInMillis reading, so the times within one list can
        // differ.
        entityList.forEach {
            if (it.clazzLogUid == 0L) {
                it.clazzLogUid = _pkManager.nextId(ClazzLog.TABLE_ID)
            }
            it.clazzLogLastChangedTime = systemTimeInMillis()
        }
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<ClazzLog>) {
        // The uid is left as it is, and only the change time is restamped before the update.
        entityList.forEach { it.clazzLogLastChangedTime = systemTimeInMillis() }
        _dao.updateList(entityList)
    }

    override fun update(entity: ClazzLog) {
        entity.clazzLogLastChangedTime = systemTimeInMillis()
        _dao.update(entity)
    }

    override fun clazzHasScheduleLive(clazzUid: Long, excludeStatusFilter: Int): LiveData<Boolean>
        = _dao.clazzHasScheduleLive(clazzUid, excludeStatusFilter)

    override fun findByClazzUidAsFactory(clazzUid: Long, excludeStatus: Int): DataSource.Factory<Int, ClazzLog>
        = _dao.findByClazzUidAsFactory(clazzUid, excludeStatus)

    override suspend fun findByClazzUidAsync(clazzUid: Long, excludeStatus: Int): List<ClazzLog>
        = _dao.findByClazzUidAsync(clazzUid, excludeStatus)

    override fun findByClazzUidWithinTimeRange(clazzUid: Long, fromTime: Long, toTime: Long, excludeStatusFilter: Int, limit: Int): List<ClazzLog>
        = _dao.findByClazzUidWithinTimeRange(clazzUid, fromTime, toTime, excludeStatusFilter, limit)

    override suspend fun findByClazzUidWithinTimeRangeAsync(clazzUid: Long, fromTime: Long, toTime: Long, excludeStatusFilter: Int, limit: Int): List<ClazzLog>
        = _dao.findByClazzUidWithinTimeRangeAsync(clazzUid, fromTime, toTime, excludeStatusFilter, limit)

    override fun findByClazzUidWithinTimeRangeLive(clazzUid: Long, fromTime: Long, toTime: Long, statusFilter: Int): LiveData<List<ClazzLog>>
        = _dao.findByClazzUidWithinTimeRangeLive(clazzUid, fromTime, toTime, statusFilter)

    override fun findByUid(uid: Long): ClazzLog? = _dao.findByUid(uid)

    override suspend fun findByUidAsync(uid: Long): ClazzLog? = _dao.findByUidAsync(uid)

    override fun findByUidLive(uid: Long): LiveData<ClazzLog?> = _dao.findByUidLive(uid)

    override fun replace(entity: ClazzLog): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if (entity.clazzLogUid == 0L) {
            entity.clazzLogUid = _pkManager.nextId(ClazzLog.TABLE_ID)
        }
        entity.clazzLogLastChangedTime = systemTimeInMillis()
        _dao.replace(entity)
        // Like insert, this returns the uid on the entity after any key has been assigned.
        return entity.clazzLogUid
    }

    /**
     * Replication calls pass straight through and leave the change times untouched.
     */
    override suspend fun replicateOnChange() = _dao.replicateOnChange()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)

    override suspend fun updateAsync(clazzLog: ClazzLog) {
        clazzLog.clazzLogLastChangedTime = systemTimeInMillis()
        _dao.updateAsync(clazzLog)
    }

    /**
     * Passes through without stamping; the caller's timeChanged becomes clazzLogLastChangedTime in
     * the SQL.
     */
    override fun updateStatusByClazzLogUid(clazzLogUid: Long, newStatus: Int, timeChanged: Long)
        = _dao.updateStatusByClazzLogUid(clazzLogUid, newStatus, timeChanged)

}

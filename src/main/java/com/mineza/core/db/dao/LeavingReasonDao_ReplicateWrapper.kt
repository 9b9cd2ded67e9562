/*
 * Sits in front of another LeavingReasonDao and prepares each entity before a write reaches it.
 * Every insert and replace path fills a uid of 0 from the primary key manager, and every insert,
 * replace and update path stamps leavingReasonLct with the current time. The blocking paths use
 * nextId and the suspending ones nextIdAsync. Reads and replication calls pass straight through.
 * Because the objects passed in are changed in place, callers see the new uid and timestamp
 * afterwards.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.LeavingReason
import com.mineza.lib.db.entities.UidAndLabel

/**
 * Wraps a LeavingReasonDao: a new LeavingReason (one whose leavingReasonUid is 0) gets its key
 * from the root database's key manager (table 410) and each written one its leavingReasonLct;
 * everything else passes to _dao.
 */
class LeavingReasonDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: LeavingReasonDao) : LeavingReasonDao() {

    override fun insert(entity: LeavingReason): Long {
        // The key manager is looked up on each call rather than kept in a field.
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // Only a uid of 0 counts as new; a nonzero uid is kept as it is.
        if (entity.leavingReasonUid == 0L) {
            entity.leavingReasonUid = _pkManager.nextId(LeavingReason.TABLE_ID)
        }
        entity.leavingReasonLct = systemTimeInMillis()
        _dao.insert(entity)
        // Returns the entity's uid, not the value _dao.insert gives back; an entity passed with
        // uid 0 returns the id just taken from the manager.
        return entity.leavingReasonUid
    }

    override suspend fun insertAsync(entity: LeavingReason): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if (entity.leavingReasonUid == 0L) {
            entity.leavingReasonUid = _pkManager.nextIdAsync(LeavingReason.TABLE_ID)
        }
        entity.leavingReasonLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.leavingReasonUid
    }

    override fun insertList(entityList: List<LeavingReason>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // Each element calls systemTimeInMillis on its own, so the elements of one list can get
        // slightly different times.
        entityList.forEach {
            if (it.leavingReasonUid == 0L) {
                it.leavingReasonUid = _pkManager.nextId(LeavingReason.TABLE_ID)
            }
            it.leavingReasonLct = systemTimeInMillis()
        }
        // Keys are assigned before the insert, so the list handed on already carries them.
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<LeavingReason>) {
        // Updates change only the timestamp; the uid stays as the caller set it.
        entityList.forEach { it.leavingReasonLct = systemTimeInMillis() }
        _dao.updateList(entityList)
    }

    override fun update(entity: LeavingReason) {
        entity.leavingReasonLct = systemTimeInMillis()
        _dao.update(entity)
    }

    override fun findAllReasons(): DataSource.Factory<Int, LeavingReason> = _dao.findAllReasons()

    override fun findAllReasonsLive(): List<LeavingReason> = _dao.findAllReasonsLive()

    override suspend fun findByUidAsync(uid: Long): LeavingReason? = _dao.findByUidAsync(uid)

    override suspend fun findByUidList(uidList: List<Long>): List<Long> = _dao.findByUidList(uidList)

    override fun findByUidLive(uid: Long): LiveData<LeavingReason?> = _dao.findByUidLive(uid)

    override suspend fun getReasonsFromUids(uidList: List<Long>): List<UidAndLabel>
        = _dao.getReasonsFromUids(uidList)

    /**
     * Works like insertList, but takes keys with nextIdAsync because this method is suspending.
     */
    override suspend fun replaceList(entityList: List<LeavingReason>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        entityList.forEach {
            if (it.leavingReasonUid == 0L) {
                it.leavingReasonUid = _pkManager.nextIdAsync(LeavingReason.TABLE_ID)
            }
            it.leavingReasonLct = systemTimeInMillis()
        }
        _dao.replaceList(entityList)
    }

    override suspend fun replicateOnChange() = _dao.replicateOnChange()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)

    override suspend fun updateAsync(entity: LeavingReason): Int {
        entity.leavingReasonLct = systemTimeInMillis()
        // Returns the changed-row count that _dao reports.
        return _dao.updateAsync(entity)
    }

}

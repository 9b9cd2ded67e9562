/*
 * Sits in front of another ClazzEnrolmentDao and prepares entities before they are written. Entity
 * inserts and updates are changed in place before the call goes on, so the caller's objects end up
 * holding the assigned key and time. Query-based updates take their change time from the caller
 * and pass through untouched, as do reads and replication.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance

/**
 * Wraps a ClazzEnrolmentDao: a new ClazzEnrolment (one whose clazzEnrolmentUid is 0) gets its key from the root database's key
 * manager (table 65) and each written one its clazzEnrolmentLct; everything else passes to _dao.
 */
class ClazzEnrolmentDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ClazzEnrolmentDao) : ClazzEnrolmentDao() {

    /**
     * Returns the entity's own uid rather than _dao.insert's result. A uid of 0 becomes the next
     * id from the key manager and that id is returned, while a uid of 42 is kept and 42 is
     * returned.
     */
    override fun insert(entity: ClazzEnrolment): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if (entity.clazzEnrolmentUid == 0L) {
            entity.clazzEnrolmentUid = _pkManager.nextId(ClazzEnrolment.TABLE_ID)
        }
        // Overwrites any clazzEnrolmentLct the caller set with the current time.
        entity.clazzEnrolmentLct = systemTimeInMillis()
        _dao.insert(entity)
        return entity.clazzEnrolmentUid
    }

    override suspend fun insertAsync(entity: ClazzEnrolment): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if (entity.clazzEnrolmentUid == 0L) {
            // nextIdAsync suspends while it gets the key instead of blocking the thread.
            entity.clazzEnrolmentUid = _pkManager.nextIdAsync(ClazzEnrolment.TABLE_ID)
        }
        entity.clazzEnrolmentLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.clazzEnrolmentUid
    }

    /**
     * Keys and times are assigned one entity at a time before a single call to _dao, so the times
     * within one list may differ by a few milliseconds. An empty list passes straight through.
     */
    override fun insertList(entityList: List<ClazzEnrolment>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        entityList.forEach {
            if (it.clazzEnrolmentUid == 0L) {
                it.clazzEnrolmentUid = _pkManager.nextId(ClazzEnrolment.TABLE_ID)
            }
            it.clazzEnrolmentLct = systemTimeInMillis()
        }
        _dao.insertList(entityList)
    }

    /**
     * Updates assign no key: an entity with uid 0 is passed on unchanged apart from its time.
     */
    override fun updateList(entityList: List<ClazzEnrolment>) {
        entityList.forEach { it.clazzEnrolmentLct = systemTimeInMillis() }
        _dao.updateList(entityList)
    }

    override fun update(entity: ClazzEnrolment) {
        entity.clazzEnrolmentLct = systemTimeInMillis()
        _dao.update(entity)
    }

    override suspend fun updateAsync(entity: ClazzEnrolment): Int {
        entity.clazzEnrolmentLct = systemTimeInMillis()
        return _dao.updateAsync(entity)
    }

    /**
     * Nothing is stamped here. The caller's updateTime is the value that ClazzEnrolmentDao_Impl
     * writes to clazzEnrolmentLct.
     */
    override suspend fun updateDateLeftByUid(clazzEnrolmentUid: Long, endDate: Long, updateTime: Long)
        = _dao.updateDateLeftByUid(clazzEnrolmentUid, endDate, updateTime)

    override suspend fun updateActiveByPersonClazzRole(personUid: Long, clazzUid: Long, roleId: Int, active: Boolean,
                                                       changeTime: Long): Int
        = _dao.updateActiveByPersonClazzRole(personUid, clazzUid, roleId, active, changeTime)

    override suspend fun updateActiveByUid(clazzEnrolmentUid: Long, active: Boolean, changeTime: Long)
        = _dao.updateActiveByUid(clazzEnrolmentUid, active, changeTime)

    override suspend fun updateRoleByApproval(personUid: Long, clazzUid: Long, oldRole: Int, newRole: Int,
                                              updateTime: Long): Int
        = _dao.updateRoleByApproval(personUid, clazzUid, oldRole, newRole, updateTime)

    override suspend fun findActiveEnrolmentUid(personUid: Long, clazzUid: Long, role: Int): Long?
        = _dao.findActiveEnrolmentUid(personUid, clazzUid, role)

    override fun findAllClazzesByPersonWithClazzAndAttendance(personUid: Long):
            DataSource.Factory<Int, ClazzEnrolmentWithClazzAndAttendance>
        = _dao.findAllClazzesByPersonWithClazzAndAttendance(personUid)

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)

    override suspend fun replicateOnChange() = _dao.replicateOnChange()

}

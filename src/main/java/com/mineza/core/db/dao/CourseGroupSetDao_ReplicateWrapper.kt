/*
 * Wraps a CourseGroupSetDao so that each write stamps the entity's cgsLct with the current system
 * time and each insert assigns a cgsUid from the root database's primary key manager when it is
 * still 0, before delegating to the wrapped DAO. Queries and the two replicate calls pass straight
 * through unchanged. Entities are changed in place, so callers see the assigned key and time on
 * their own objects after the call.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.DoorPrimaryKeyManager
import com.mineza.door.ext.getDoorPrimaryKeyManager
import com.mineza.door.ext.getRootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.CourseGroupSet

/**
 * Sets primary keys (where not yet set) and last-changed times on entities
 * before passing calls through to the wrapped DAO.
 */
class CourseGroupSetDao_ReplicateWrapper(
    private val _db: RoomDatabase,
    private val _dao: CourseGroupSetDao
) : CourseGroupSetDao() {

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }

    override suspend fun updateAsync(entity: CourseGroupSet): Int {
        entity.cgsLct = systemTimeInMillis()
        return _dao.updateAsync(entity)
    }

    override fun findAllCourseGroupSetForClazz(clazzUid: Long): DataSource.Factory<Int, CourseGroupSet> {
        return _dao.findAllCourseGroupSetForClazz(clazzUid)
    }

    override fun findAllCourseGroupSetForClazzList(clazzUid: Long): List<CourseGroupSet> {
        return _dao.findAllCourseGroupSetForClazzList(clazzUid)
    }

    override suspend fun findByUidAsync(uid: Long): CourseGroupSet? {
        return _dao.findByUidAsync(uid)
    }

    override fun insert(entity: CourseGroupSet): Long {
        val _pkManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
        // 242 is the table id used by the primary key manager
        if(entity.cgsUid == 0L)
            // A nonzero cgsUid is kept as given; only 0 counts as unset and gets a generated key.
            entity.cgsUid = _pkManager.nextId(CourseGroupSet.TABLE_ID)
        entity.cgsLct = systemTimeInMillis()
        _dao.insert(entity)
        // Returns the uid now held on the entity rather than the wrapped DAO's result, so the
        // caller gets the generated or supplied key.
        return entity.cgsUid
    }

    override suspend fun insertAsync(entity: CourseGroupSet): Long {
        val _pkManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
        if(entity.cgsUid == 0L)
            // Same rule as insert, using the suspending key call.
            entity.cgsUid = _pkManager.nextIdAsync(CourseGroupSet.TABLE_ID)
        entity.cgsLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.cgsUid
    }

    override fun insertList(entityList: List<CourseGroupSet>) {
        val _pkManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
        val _generatedPks = mutableListOf<Long>()
        entityList.forEach {
            if(it.cgsUid == 0L) {
                it.cgsUid = _pkManager.nextId(CourseGroupSet.TABLE_ID)
                _generatedPks += it.cgsUid
            }
            // Each entity gets its own systemTimeInMillis() call, so times within one list may
            // differ slightly.
            it.cgsLct = systemTimeInMillis()
        }
        // The whole list goes to the wrapped DAO in one call, only after every entity has its key
        // and time set.
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<CourseGroupSet>) {
        val _generatedPks = mutableListOf<Long>()
        entityList.forEach {
            // Update only refreshes the timestamp and never generates keys, so a uid of 0 is
            // passed on as it is.
            it.cgsLct = systemTimeInMillis()
        }
        _dao.updateList(entityList)
    }

    override fun update(entity: CourseGroupSet) {
        entity.cgsLct = systemTimeInMillis()
        _dao.update(entity)
    }
}

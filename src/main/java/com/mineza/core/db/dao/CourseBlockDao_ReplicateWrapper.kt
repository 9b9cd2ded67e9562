/*
 * Sits in front of another CourseBlockDao and stamps each entity before delegating to it. Inserts
 * keep a nonzero cbUid and otherwise draw one from the key manager, and every insert or update
 * sets cbLct to the current time. The entity objects are changed in place, so the caller sees the
 * new values. updateActiveByUid and the replicate calls are passed on untouched.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.CourseBlock

/**
 * Wraps a CourseBlockDao: a new CourseBlock (one whose cbUid is 0) gets its key from the root database's key
 * manager (table 124) and each written one its cbLct; everything else passes to _dao.
 */
class CourseBlockDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: CourseBlockDao) : CourseBlockDao() {

    override fun insert(entity: CourseBlock): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if (entity.cbUid == 0L) {
            // A cbUid that is already set, say 42, is kept as it is; only 0 triggers nextId.
            entity.cbUid = _pkManager.nextId(CourseBlock.TABLE_ID)
        }
        entity.cbLct = systemTimeInMillis()
        _dao.insert(entity)
        // Returns the uid held on the entity, not the result of _dao.insert, so the caller gets
        // the key assigned above.
        return entity.cbUid
    }

    override suspend fun insertAsync(entity: CourseBlock): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if (entity.cbUid == 0L) {
            entity.cbUid = _pkManager.nextIdAsync(CourseBlock.TABLE_ID)
        }
        entity.cbLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.cbUid
    }

    override fun insertList(entityList: List<CourseBlock>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        entityList.forEach {
            if (it.cbUid == 0L) {
                it.cbUid = _pkManager.nextId(CourseBlock.TABLE_ID)
            }
            // systemTimeInMillis is read once per entity, so rows in one list can carry different
            // cbLct values.
            it.cbLct = systemTimeInMillis()
        }
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<CourseBlock>) {
        entityList.forEach { it.cbLct = systemTimeInMillis() }
        _dao.updateList(entityList)
    }

    override fun update(entity: CourseBlock) {
        entity.cbLct = systemTimeInMillis()
        _dao.update(entity)
    }

    override suspend fun updateAsync(entity: CourseBlock): Int {
        entity.cbLct = systemTimeInMillis()
        return _dao.updateAsync(entity)
    }

    override suspend fun updateListAsync(entityList: List<CourseBlock>) {
        entityList.forEach { it.cbLct = systemTimeInMillis() }
        _dao.updateListAsync(entityList)
    }

    override suspend fun updateActiveByUid(cbUid: Long, active: Boolean, changeTime: Long)
        = _dao.updateActiveByUid(cbUid, active, changeTime)

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)

    override suspend fun replicateOnChange() = _dao.replicateOnChange()

}

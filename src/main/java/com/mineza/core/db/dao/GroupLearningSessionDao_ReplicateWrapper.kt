/*
 * Sits in front of _dao on every write. It fills in the key and stamps the last-change time on the
 * caller's own entities before handing them on, so the caller sees both values after the call. The
 * key manager is looked up from the root database on each call rather than being held. Replication
 * calls are forwarded unchanged.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.GroupLearningSession

/**
 * Wraps a GroupLearningSessionDao: a new GroupLearningSession (one whose groupLearningSessionUid
 * is 0) gets its key from the root database's key manager (table 302) and each written one its
 * groupLearningSessionLct; everything else passes to _dao.
 */
class GroupLearningSessionDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: GroupLearningSessionDao) : GroupLearningSessionDao() {

    override fun insert(entity: GroupLearningSession): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // Only a uid of 0 counts as new; a nonzero uid is kept as the caller set it.
        if (entity.groupLearningSessionUid == 0L) {
            entity.groupLearningSessionUid = _pkManager.nextId(GroupLearningSession.TABLE_ID)
        }
        // Stamped on every insert, whether or not a key was just assigned.
        entity.groupLearningSessionLct = systemTimeInMillis()
        _dao.insert(entity)
        // Returns the uid on the entity, not _dao's row id; for example, uid 0 with nextId giving
        // 5 returns 5.
        return entity.groupLearningSessionUid
    }

    override suspend fun insertAsync(entity: GroupLearningSession): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if (entity.groupLearningSessionUid == 0L) {
            // The suspend path asks the key manager through nextIdAsync instead of nextId.
            entity.groupLearningSessionUid = _pkManager.nextIdAsync(GroupLearningSession.TABLE_ID)
        }
        entity.groupLearningSessionLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.groupLearningSessionUid
    }

    override fun insertList(entityList: List<GroupLearningSession>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // Each entity gets its own key request and its own clock reading, so Lct values within one
        // list can differ by the time the loop takes.
        entityList.forEach {
            if (it.groupLearningSessionUid == 0L) {
                it.groupLearningSessionUid = _pkManager.nextId(GroupLearningSession.TABLE_ID)
            }
            it.groupLearningSessionLct = systemTimeInMillis()
        }
        // The list goes to _dao in one call, only after every entity has been stamped.
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<GroupLearningSession>) {
        // Updates keep their uid and only get a fresh Lct.
        entityList.forEach { it.groupLearningSessionLct = systemTimeInMillis() }
        _dao.updateList(entityList)
    }

    override fun update(entity: GroupLearningSession) {
        entity.groupLearningSessionLct = systemTimeInMillis()
        _dao.update(entity)
    }

    override suspend fun replicateOnChange() = _dao.replicateOnChange()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)

}

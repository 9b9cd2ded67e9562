/*
 * Before each insert or update reaches _dao, writes the current time, and for inserts a new key,
 * into the CourseTerminology object itself, so the caller sees both afterwards. Reads and
 * replication calls go straight to _dao. The key manager is fetched from the root database on each
 * insert call. The insert methods return the entity's key, while updateAsync hands back the Int
 * that _dao gives.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.CourseTerminology

/**
 * Wraps a CourseTerminologyDao: a new CourseTerminology (one whose ctUid is 0) gets its key from
 * the root database's key manager (table 450) and each written one its ctLct; everything else
 * passes to _dao.
 */
class CourseTerminologyDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: CourseTerminologyDao) : CourseTerminologyDao() {

    override fun insert(entity: CourseTerminology): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // A key that is already set, say 7, is kept, and 7 is what insert returns. The row id from
        // _dao.insert is dropped.
        if (entity.ctUid == 0L) {
            entity.ctUid = _pkManager.nextId(CourseTerminology.TABLE_ID)
        }
        entity.ctLct = systemTimeInMillis()
        _dao.insert(entity)
        return entity.ctUid
    }

    override suspend fun insertAsync(entity: CourseTerminology): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if (entity.ctUid == 0L) {
            entity.ctUid = _pkManager.nextIdAsync(CourseTerminology.TABLE_ID)
        }
        entity.ctLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.ctUid
    }

    override fun insertList(entityList: List<CourseTerminology>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        entityList.forEach {
            // In a list, only the items whose key is 0 get new keys, and the others keep theirs.
            if (it.ctUid == 0L) {
                it.ctUid = _pkManager.nextId(CourseTerminology.TABLE_ID)
            }
            it.ctLct = systemTimeInMillis()
        }
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<CourseTerminology>) {
        // Updates never assign keys. Only ctLct is changed before the list goes to _dao.
        entityList.forEach { it.ctLct = systemTimeInMillis() }
        _dao.updateList(entityList)
    }

    override fun update(entity: CourseTerminology) {
        entity.ctLct = systemTimeInMillis()
        _dao.update(entity)
    }

    override fun findAllCourseTerminology(): DataSource.Factory<Int, CourseTerminology>
        = _dao.findAllCourseTerminology()

    override fun findAllCourseTerminologyList(): List<CourseTerminology> = _dao.findAllCourseTerminologyList()

    override suspend fun findByUidAsync(uid: Long): CourseTerminology? = _dao.findByUidAsync(uid)

    override suspend fun getTerminologyForClazz(clazzUid: Long): CourseTerminology?
        = _dao.getTerminologyForClazz(clazzUid)

    override suspend fun replicateOnChange() = _dao.replicateOnChange()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)

    /**
     * The Int from _dao.updateAsync is returned as it is.
     */
    override suspend fun updateAsync(entity: CourseTerminology): Int {
        entity.ctLct = systemTimeInMillis()
        return _dao.updateAsync(entity)
    }

}

/*
 * Wraps a CourseDiscussionDao so that every write first gets primary keys and last-change times
 * before it is handed to the wrapped DAO. Insert and replace paths give a uid from the root
 * database's primary key manager to any entity whose uid is 0. They then set courseDiscussionLct
 * to the current time. Update paths only refresh that time, while reads and replication calls pass
 * straight through. Entities are changed in place, so callers can read the assigned uids after a
 * call.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.CourseDiscussion

/**
 * _db is used only to reach the root database's key manager; _dao receives each call after the
 * entities are prepared.
 */
internal class CourseDiscussionDao_ReplicateWrapper(private val _db: RoomDatabase, private val
        _dao: CourseDiscussionDao) : CourseDiscussionDao() {
    override fun insert(entity: CourseDiscussion): Long {
        val primaryKeyManager = _db.rootDatabase.doorPrimaryKeyManager
        // A uid of 0 means not yet assigned, so a caller-supplied uid such as 42 is kept
        // unchanged.
        if(entity.courseDiscussionUid == 0L)
            entity.courseDiscussionUid = primaryKeyManager.nextId(CourseDiscussion.TABLE_ID)
        // The time is set after the key and before delegation, so the stored row carries both.
        entity.courseDiscussionLct = systemTimeInMillis()
        _dao.insert(entity)
        // Returns the uid held on the entity, not the wrapped insert's return value.
        return entity.courseDiscussionUid
    }

    override suspend fun insertAsync(entity: CourseDiscussion): Long {
        val primaryKeyManager = _db.rootDatabase.doorPrimaryKeyManager
        if(entity.courseDiscussionUid == 0L)
            // Same steps as insert, but the key comes from the suspending nextIdAsync.
            entity.courseDiscussionUid = primaryKeyManager.nextIdAsync(CourseDiscussion.TABLE_ID)
        entity.courseDiscussionLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.courseDiscussionUid
    }

    override fun update(entity: CourseDiscussion) {
        // Updates never assign a key; only the last-change time is refreshed.
        entity.courseDiscussionLct = systemTimeInMillis()
        _dao.update(entity)
    }

    override suspend fun replicateOnNewNode(newNodeId: Long): Unit =
            _dao.replicateOnNewNode(newNodeId)

    override suspend fun replicateOnChange(): Unit = _dao.replicateOnChange()

    /**
     * changeTime is passed through as given; courseDiscussionLct is not set here.
     */
    override suspend fun updateActiveByUid(cbUid: Long, active: Boolean, changeTime: Long): Unit =
            _dao.updateActiveByUid(cbUid, active, changeTime)

    override fun getCourseDiscussionByUid(courseDiscussionUid: Long):
            LiveData<CourseDiscussion?> = _dao.getCourseDiscussionByUid(courseDiscussionUid)

    override suspend fun replaceListAsync(list: List<CourseDiscussion>): Unit {
        val primaryKeyManager = _db.rootDatabase.doorPrimaryKeyManager
        val _newEntityPkList = mutableListOf<Long>()
        // For a list with uids [0, 7], only the first gets a new key, and both get a fresh time
        // from a separate clock read.
        list.forEach {
            if(it.courseDiscussionUid == 0L) {
                it.courseDiscussionUid = primaryKeyManager.nextIdAsync(CourseDiscussion.TABLE_ID)
                _newEntityPkList.add(it.courseDiscussionUid)
            }
            it.courseDiscussionLct = systemTimeInMillis()
        }

        return _dao.replaceListAsync(list)

    }


    override fun insertList(entityList: List<CourseDiscussion>) {
        val primaryKeyManager = _db.rootDatabase.doorPrimaryKeyManager
        val _newEntityPkList = mutableListOf<Long>()
        // Same preparation as replaceListAsync, using the blocking nextId.
        entityList.forEach {
            if(it.courseDiscussionUid == 0L) {
                it.courseDiscussionUid = primaryKeyManager.nextId(CourseDiscussion.TABLE_ID)
                _newEntityPkList.add(it.courseDiscussionUid)
            }
            it.courseDiscussionLct = systemTimeInMillis()
        }

        return _dao.insertList(entityList)

    }


    @Throws(InterruptedException::class)
    override fun updateList(entityList: List<CourseDiscussion>) {
        val _newEntityPkList = mutableListOf<Long>()
        // Time only; entities with uid 0 are sent to the DAO as they are.
        entityList.forEach {
            it.courseDiscussionLct = systemTimeInMillis()
        }

        return _dao.updateList(entityList)

    }


    override suspend fun insertListAsync(entityList: List<CourseDiscussion>) {
        val primaryKeyManager = _db.rootDatabase.doorPrimaryKeyManager
        val _newEntityPkList = mutableListOf<Long>()
        // Suspending twin of insertList.
        entityList.forEach {
            if(it.courseDiscussionUid == 0L) {
                it.courseDiscussionUid = primaryKeyManager.nextIdAsync(CourseDiscussion.TABLE_ID)
                _newEntityPkList.add(it.courseDiscussionUid)
            }
            it.courseDiscussionLct = systemTimeInMillis()
        }

        return _dao.insertListAsync(entityList)

    }


    override suspend fun updateListAsync(entityList: List<CourseDiscussion>) {
        val _newEntityPkList = mutableListOf<Long>()
        // Suspending twin of updateList.
        entityList.forEach {
            it.courseDiscussionLct = systemTimeInMillis()
        }

        return _dao.updateListAsync(entityList)

    }
}

/*
 * Sets the key and last-changed time on the caller's CoursePicture object itself before each
 * insert or update goes to _dao, so the caller holds both values afterwards. Queries and
 * replication calls go to _dao unchanged. Each insert call looks up the root database's key
 * manager again rather than keeping it. Updates only set the time and never assign a key.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.CoursePicture

/**
 * Wraps a CoursePictureDao: a new CoursePicture (one whose coursePictureUid is 0) gets its key
 * from the root database's key manager (table 125) and each written one its coursePictureLct;
 * everything else passes to _dao.
 */
class CoursePictureDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: CoursePictureDao) : CoursePictureDao() {

    override fun insert(entity: CoursePicture): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // Only a key of 0 is replaced. An entity that already has a key, say 42, is inserted with
        // 42.
        if (entity.coursePictureUid == 0L) {
            entity.coursePictureUid = _pkManager.nextId(CoursePicture.TABLE_ID)
        }
        entity.coursePictureLct = systemTimeInMillis()
        // The row id that _dao.insert returns is dropped and the entity's key is returned instead,
        // so an insert of key 42 returns 42.
        _dao.insert(entity)
        return entity.coursePictureUid
    }

    override suspend fun insertAsync(entity: CoursePicture): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if (entity.coursePictureUid == 0L) {
            // Works the same way as insert, but the key comes from nextIdAsync, the suspending
            // form.
            entity.coursePictureUid = _pkManager.nextIdAsync(CoursePicture.TABLE_ID)
        }
        entity.coursePictureLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.coursePictureUid
    }

    override fun insertList(entityList: List<CoursePicture>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        entityList.forEach {
            if (it.coursePictureUid == 0L) {
                it.coursePictureUid = _pkManager.nextId(CoursePicture.TABLE_ID)
            }
            // systemTimeInMillis is read once per item, so items in one list can get different
            // times.
            it.coursePictureLct = systemTimeInMillis()
        }
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<CoursePicture>) {
        entityList.forEach { it.coursePictureLct = systemTimeInMillis() }
        _dao.updateList(entityList)
    }

    override fun update(entity: CoursePicture) {
        entity.coursePictureLct = systemTimeInMillis()
        _dao.update(entity)
    }

    override suspend fun findByClazzUidAsync(clazzUid: Long): CoursePicture?
        = _dao.findByClazzUidAsync(clazzUid)

    override fun findByClazzUidLive(clazzUid: Long): LiveData<CoursePicture?>
        = _dao.findByClazzUidLive(clazzUid)

    override suspend fun replicateOnChange() = _dao.replicateOnChange()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)

    override suspend fun updateAsync(coursePicture: CoursePicture) {
        coursePicture.coursePictureLct = systemTimeInMillis()
        _dao.updateAsync(coursePicture)
    }

}

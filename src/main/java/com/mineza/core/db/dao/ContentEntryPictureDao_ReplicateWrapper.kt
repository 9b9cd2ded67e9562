/*
 * Sits in front of another ContentEntryPictureDao so that each write first changes the entity in
 * place. Insert paths may assign a key, and every insert and update path sets cepTimestamp to the
 * current time before passing the same object to _dao. Reads and the two replicate calls pass
 * through unchanged. Callers therefore see the assigned key and timestamp on the objects they
 * passed in.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.ContentEntryPicture

/**
 * Wraps a ContentEntryPictureDao: a new ContentEntryPicture (one whose cepUid is 0) gets its key
 * from the root database's key manager (table 138) and each written one its cepTimestamp;
 * everything else passes to _dao.
 */
class ContentEntryPictureDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ContentEntryPictureDao) : ContentEntryPictureDao() {

    override fun insert(entity: ContentEntryPicture): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // A key the caller already set is kept, because only 0 counts as new.
        if (entity.cepUid == 0L) {
            entity.cepUid = _pkManager.nextId(ContentEntryPicture.TABLE_ID)
        }
        entity.cepTimestamp = systemTimeInMillis()
        _dao.insert(entity)
        // Returns the key held by the entity, not whatever _dao.insert returns.
        return entity.cepUid
    }

    override suspend fun insertAsync(entity: ContentEntryPicture): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if (entity.cepUid == 0L) {
            entity.cepUid = _pkManager.nextIdAsync(ContentEntryPicture.TABLE_ID)
        }
        entity.cepTimestamp = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.cepUid
    }

    override fun insertList(entityList: List<ContentEntryPicture>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // Every entity in the list gets its key and timestamp before the single list call, so _dao
        // receives the whole list already stamped.
        entityList.forEach {
            if (it.cepUid == 0L) {
                it.cepUid = _pkManager.nextId(ContentEntryPicture.TABLE_ID)
            }
            it.cepTimestamp = systemTimeInMillis()
        }
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<ContentEntryPicture>) {
        // Updates never assign keys; only the timestamp changes, and it overrides any value the
        // caller set.
        entityList.forEach { it.cepTimestamp = systemTimeInMillis() }
        _dao.updateList(entityList)
    }

    override fun update(entity: ContentEntryPicture) {
        entity.cepTimestamp = systemTimeInMillis()
        _dao.update(entity)
    }

    override suspend fun findByContentEntryUidAsync(entryUid: Long): ContentEntryPicture?
        = _dao.findByContentEntryUidAsync(entryUid)

    override fun findByContentEntryUidLive(entryUid: Long): LiveData<ContentEntryPicture>
        = _dao.findByContentEntryUidLive(entryUid)

    override suspend fun replicateOnChange() = _dao.replicateOnChange()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)

    override suspend fun updateAsync(ContentEntryPicture: ContentEntryPicture) {
        ContentEntryPicture.cepTimestamp = systemTimeInMillis()
        _dao.updateAsync(ContentEntryPicture)
    }

}

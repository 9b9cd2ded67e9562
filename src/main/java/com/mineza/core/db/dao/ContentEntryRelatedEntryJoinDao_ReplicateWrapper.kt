/*
 * Changes the ContentEntryRelatedEntryJoin entities passed to the insert and update methods before
 * the wrapped DAO writes them. Inserts fill a zero cerejUid from the root database's primary key
 * manager and stamp cerejLct with the current time, updates only restamp cerejLct, and reads and
 * replicate calls pass through unchanged. The entities are changed in place, so after the call a
 * caller sees the assigned key and timestamp on its own objects.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLangName
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage

/**
 * Wraps a ContentEntryRelatedEntryJoinDao: a new ContentEntryRelatedEntryJoin (one whose cerejUid
 * is 0) gets its key from the root database's key manager (table 8) and each written one its
 * cerejLct; everything else passes to _dao.
 */
class ContentEntryRelatedEntryJoinDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ContentEntryRelatedEntryJoinDao) : ContentEntryRelatedEntryJoinDao() {

    /**
     * Returns the entity's cerejUid, not the value _dao.insert gives back, so the caller gets
     * either the key from the key manager or the nonzero key it passed in.
     */
    override fun insert(entity: ContentEntryRelatedEntryJoin): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if (entity.cerejUid == 0L) {
            entity.cerejUid = _pkManager.nextId(ContentEntryRelatedEntryJoin.TABLE_ID)
        }
        entity.cerejLct = systemTimeInMillis()
        _dao.insert(entity)
        return entity.cerejUid
    }

    /**
     * Same steps as insert, but the key comes from the suspending nextIdAsync.
     */
    override suspend fun insertAsync(entity: ContentEntryRelatedEntryJoin): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if (entity.cerejUid == 0L) {
            entity.cerejUid = _pkManager.nextIdAsync(ContentEntryRelatedEntryJoin.TABLE_ID)
        }
        entity.cerejLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.cerejUid
    }

    override fun insertList(entityList: List<ContentEntryRelatedEntryJoin>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // Each entity gets its own key and its own clock reading, so cerejLct can differ within
        // one list; an empty list still reaches _dao.insertList.
        entityList.forEach {
            if (it.cerejUid == 0L) {
                it.cerejUid = _pkManager.nextId(ContentEntryRelatedEntryJoin.TABLE_ID)
            }
            it.cerejLct = systemTimeInMillis()
        }
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<ContentEntryRelatedEntryJoin>) {
        // Updates never assign keys, even to an entity whose cerejUid is 0.
        entityList.forEach { it.cerejLct = systemTimeInMillis() }
        _dao.updateList(entityList)
    }

    override fun update(entity: ContentEntryRelatedEntryJoin) {
        entity.cerejLct = systemTimeInMillis()
        _dao.update(entity)
    }

    override suspend fun findAllTranslationsForContentEntryAsync(contentEntryUid: Long): List<ContentEntryRelatedEntryJoinWithLangName>
        = _dao.findAllTranslationsForContentEntryAsync(contentEntryUid)

    override fun findAllTranslationsWithContentEntryUid(contentEntryUid: Long): DataSource.Factory<Int, ContentEntryRelatedEntryJoinWithLanguage>
        = _dao.findAllTranslationsWithContentEntryUid(contentEntryUid)

    override fun findPrimaryByTranslation(contentEntryUid: Long): ContentEntryRelatedEntryJoin?
        = _dao.findPrimaryByTranslation(contentEntryUid)

    override fun publicContentEntryRelatedEntryJoins(): List<ContentEntryRelatedEntryJoin>
        = _dao.publicContentEntryRelatedEntryJoins()

    override suspend fun replicateOnChange() = _dao.replicateOnChange()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)

}

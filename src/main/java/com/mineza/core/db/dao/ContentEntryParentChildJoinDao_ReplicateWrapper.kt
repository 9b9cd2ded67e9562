/*
 * Wraps a ContentEntryParentChildJoinDao so that each write path stamps cepcjLct with the current
 * system time before handing off to the wrapped DAO. Insert and replace paths first give a
 * cepcjUid from the root database's primary key manager to any join whose uid is 0. Queries,
 * replication triggers and the move call pass straight through unchanged. Keys and times are
 * written onto the caller's own objects, so callers see them after the call. Blocking methods use
 * nextId and suspend methods use nextIdAsync.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryParentChildJoin

/**
 * Delegates to the given DAO, assigning primary keys to new entities and updating their
 * last-changed time before they are written.
 */
class ContentEntryParentChildJoinDao_ReplicateWrapper(private val _db: RoomDatabase,
        private val _dao: ContentEntryParentChildJoinDao): ContentEntryParentChildJoinDao() {
    /**
     * Replication triggers are forwarded as they are; the wrapper adds no key or time handling
     * here.
     */
    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }

    /**
     * A uid of 0 marks a join with no key yet. For example, joins with uids 0, 42 and 0 get two
     * newly drawn keys in list order, and 42 is kept.
     */
    override suspend fun insertListAsync(entityList: List<ContentEntryParentChildJoin>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        val _generatedPks = mutableListOf<Long>()
        entityList.forEach {
            if(it.cepcjUid == 0L) {
                it.cepcjUid = _pkManager.nextIdAsync(ContentEntryParentChildJoin.TABLE_ID)
                _generatedPks += it.cepcjUid
            }
            // Every entity is stamped, including ones that already had a uid, so each write counts
            // as a fresh change.
            it.cepcjLct = systemTimeInMillis()
        }
        // The DAO is called only after the loop, so it receives a list in which every join has a
        // key and a time.
        _dao.insertListAsync(entityList)
    }

    /**
     * The read queries below return whatever the wrapped DAO returns, with no changes.
     */
    override fun publicContentEntryParentChildJoins(): List<ContentEntryParentChildJoin> {
        return _dao.publicContentEntryParentChildJoins()
    }

    override fun all(): List<ContentEntryParentChildJoin> {
        return _dao.all()
    }

    override fun findParentByChildUuids(childEntryContentUid: Long): ContentEntryParentChildJoin? {
        return _dao.findParentByChildUuids(childEntryContentUid)
    }

    override fun findListOfParentsByChildUuid(
        childEntryContentUid: Long
    ): List<ContentEntryParentChildJoin> {
        return _dao.findListOfParentsByChildUuid(childEntryContentUid)
    }

    override fun findListOfChildsByParentUuid(parentUid: Long):
            List<ContentEntryParentChildJoin> {
        return _dao.findListOfChildsByParentUuid(parentUid)
    }

    override fun findJoinByParentChildUuids(parentUid: Long,
            childUid: Long): ContentEntryParentChildJoin? {
        return _dao.findJoinByParentChildUuids(parentUid, childUid)
    }

    override suspend fun selectTopEntries(): List<ContentEntry> {
        return _dao.selectTopEntries()
    }

    /**
     * Uses the same key-and-stamp rule as insertList, with the blocking nextId.
     */
    override fun replaceList(entries: List<ContentEntryParentChildJoin>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        val _generatedPks = mutableListOf<Long>()
        entries.forEach {
            if(it.cepcjUid == 0L) {
                it.cepcjUid = (_pkManager.nextId(ContentEntryParentChildJoin.TABLE_ID))
                _generatedPks += it.cepcjUid
            }
            it.cepcjLct = systemTimeInMillis()
        }
        return _dao.replaceList(entries)}

    /**
     * This handles a single entity; despite the parameter's name, it is a join entity and not a
     * DAO.
     */
    override fun insertWithReplace(parentChildJoinDao: ContentEntryParentChildJoin) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if(parentChildJoinDao.cepcjUid == 0L) {
            parentChildJoinDao.cepcjUid = _pkManager.nextId(ContentEntryParentChildJoin.TABLE_ID)
        }
        parentChildJoinDao.cepcjLct = systemTimeInMillis()
        return _dao.insertWithReplace(parentChildJoinDao)
    }

    /**
     * updateTime is passed through unchanged; the wrapper does not stamp the moved entries itself.
     */
    override suspend fun moveListOfEntriesToNewParent(contentEntryUid: Long, selectedItems: List<Long>, updateTime: Long) {
        return _dao.moveListOfEntriesToNewParent(contentEntryUid, selectedItems, updateTime) }

    override fun insert(entity: ContentEntryParentChildJoin): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if(entity.cepcjUid == 0L) {
            entity.cepcjUid = _pkManager.nextId(ContentEntryParentChildJoin.TABLE_ID)
        }
        entity.cepcjLct = systemTimeInMillis()
        _dao.insert(entity)
        // The result is the uid on the entity after the insert, which is either the caller's own
        // key or the newly drawn one.
        return entity.cepcjUid
    }

    /**
     * Suspend counterpart of insert, drawing keys with nextIdAsync.
     */
    override suspend fun insertAsync(entity: ContentEntryParentChildJoin): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if(entity.cepcjUid == 0L) {
            entity.cepcjUid = _pkManager.nextIdAsync(ContentEntryParentChildJoin.TABLE_ID)
        }
        entity.cepcjLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.cepcjUid
    }

    override fun insertList(entityList: List<ContentEntryParentChildJoin>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        val _generatedPks = mutableListOf<Long>()
        entityList.forEach {
            if(it.cepcjUid == 0L) {
                it.cepcjUid = _pkManager.nextId(ContentEntryParentChildJoin.TABLE_ID)
                _generatedPks += it.cepcjUid
            }
            it.cepcjLct = systemTimeInMillis()
        }
        _dao.insertList(entityList)
    }

    /**
     * Update paths never assign keys; an entity with uid 0 is passed on as it is.
     */
    override fun updateList(entityList: List<ContentEntryParentChildJoin>) {
        // The copy holds the same entity objects, so stamping through it also changes the entities
        // passed to _dao.updateList.
        val _updatedEntities = entityList.toMutableList()
        _updatedEntities.forEach {
            it.cepcjLct = systemTimeInMillis()
        }
        _dao.updateList(entityList)
    }

    override fun update(entity: ContentEntryParentChildJoin) {
        // Only the last-changed time is set before the update is delegated.
        entity.cepcjLct = systemTimeInMillis()
        _dao.update(entity)
    }
}

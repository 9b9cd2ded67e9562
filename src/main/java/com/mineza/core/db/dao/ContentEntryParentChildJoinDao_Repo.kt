/*
 * Wraps a ContentEntryParentChildJoinDao and forwards each overridden query, insert, update and
 * replication call to the wrapped _dao with the same arguments. The result or exception comes back
 * unchanged. Because the class extends the DAO type, it can stand wherever that DAO is expected.
 * Suspend overrides suspend only inside the matching _dao call.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import io.ktor.client.HttpClient

/**
 * Repository for ContentEntryParentChildJoin that passes every call straight through to the local DAO.
 */
class ContentEntryParentChildJoinDao_Repo(
        val _db: RoomDatabase,
        val _repo: DoorDatabaseRepository,
        val _dao: ContentEntryParentChildJoinDao,
        val _httpClient: HttpClient,
        val _clientId: Long,
        val _endpoint: String) : ContentEntryParentChildJoinDao() {

    /**
     * The node id is handed on as given, and nothing here checks its value.
     */
    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }

    /**
     * This is blocking and runs on the caller's thread, the same as the wrapped non-suspend
     * insert.
     */
    override fun insertWithReplace(parentChildJoinDao: ContentEntryParentChildJoin) {
        _dao.insertWithReplace(parentChildJoinDao)
    }
    /**
     * An empty list is passed on as it is, so the caller sees whatever _dao does with it.
     */
    override suspend fun insertListAsync(entityList: List<ContentEntryParentChildJoin>) {
        _dao.insertListAsync(entityList)
    }

    override fun updateList(entityList: List<ContentEntryParentChildJoin>) {
        _dao.updateList(entityList)
    }

    override fun insertList(entityList: List<ContentEntryParentChildJoin>) {
        _dao.insertList(entityList)
    }

    override fun replaceList(entries: List<ContentEntryParentChildJoin>) {
        _dao.replaceList(entries)
    }

    override fun update(entity: ContentEntryParentChildJoin) {
        _dao.update(entity)
    }

    /**
     * The returned Long is whatever _dao.insert produces, passed back unchanged.
     */
    override fun insert(entity: ContentEntryParentChildJoin): Long{
        return _dao.insert(entity)
    }

    override suspend fun insertAsync(entity: ContentEntryParentChildJoin): Long {
        return _dao.insertAsync(entity)
    }

    /**
     * The parent uid, every uid in selectedItems in the given order, and updateTime all go to _dao
     * untouched.
     */
    override suspend fun moveListOfEntriesToNewParent(contentEntryUid: Long, selectedItems: List<Long>, updateTime: Long)  { 
          return _dao.moveListOfEntriesToNewParent(contentEntryUid, selectedItems, updateTime)
    }

    override suspend fun selectTopEntries(): List<ContentEntry>  { 
          return _dao.selectTopEntries()
    }

    override fun publicContentEntryParentChildJoins(): List<ContentEntryParentChildJoin>  { 
          return _dao.publicContentEntryParentChildJoins()
    }

    /**
     * When _dao finds no matching join, the null comes back to the caller as null rather than
     * becoming an exception.
     */
    override fun findJoinByParentChildUuids(parentUid: Long, childUid: Long): ContentEntryParentChildJoin?  { 
          return _dao.findJoinByParentChildUuids(parentUid, childUid)
    }

    override fun findListOfChildsByParentUuid(parentUid: Long): List<ContentEntryParentChildJoin>  { 
          return _dao.findListOfChildsByParentUuid(parentUid)
    }

    override fun findListOfParentsByChildUuid(childEntryContentUid: Long): List<ContentEntryParentChildJoin>  { 
          return _dao.findListOfParentsByChildUuid(childEntryContentUid)
    }

    override fun findParentByChildUuids(childEntryContentUid: Long): ContentEntryParentChildJoin?  { 
          return _dao.findParentByChildUuids(childEntryContentUid)
    }

    /**
     * This returns the list _dao gives; no copy is made here.
     */
    override fun all(): List<ContentEntryParentChildJoin>  { 
          return _dao.all()
    }
}

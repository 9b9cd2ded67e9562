/*
 * Implements XLangMapEntryDao as a repository layer that forwards every query, insert, update and
 * replication call to the wrapped _dao and returns its result unchanged. The database, repository,
 * HTTP client, client id and endpoint are held as properties, but no method here reads them.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.XLangMapEntry
import io.ktor.client.HttpClient

class XLangMapEntryDao_Repo(
        val _db: RoomDatabase,
        val _repo: DoorDatabaseRepository,
        val _dao: XLangMapEntryDao,
        val _httpClient: HttpClient,
        val _clientId: Long,
        val _endpoint: String
        ) : XLangMapEntryDao() {

    /**
     * Replication is delegated as-is, so this class does no network or sync work of its own.
     */
    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }

    /**
     * The order of the results, and what happens for ids with no row, are decided entirely by
     * _dao.
     */
    override suspend fun getValuesWithListOfId(ids: List<Int>): List<XLangMapEntry> {
        return _dao.getValuesWithListOfId(ids)
    }

    override fun getXLangMapFromVerb(verbUid: Long, langMapUid: Long): XLangMapEntry? {
        return _dao.getXLangMapFromVerb(verbUid, langMapUid)
    }

    override fun getXLangMapFromObject(objectUid: Long, langMapUid: Long): XLangMapEntry? {
        return _dao.getXLangMapFromObject(objectUid, langMapUid)
    }

    /**
     * Returns the id that _dao.insert reports, without checking it.
     */
    override fun insert(entity: XLangMapEntry): Long {
        return _dao.insert(entity)
    }

    override suspend fun insertAsync(entity: XLangMapEntry): Long {
        return _dao.insertAsync(entity)
    }

    override fun insertList(entityList: List<XLangMapEntry>) {
        return _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<XLangMapEntry>) {
        return _dao.updateList(entityList)
    }

    override fun update(entity: XLangMapEntry) {
        return _dao.update(entity)
    }

}

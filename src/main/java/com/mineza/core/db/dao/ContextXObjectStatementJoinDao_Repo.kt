/*
 * Presents ContextXObjectStatementJoinDao in repository form: the constructor takes the database,
 * repository, local DAO, an HTTP client, a client id and an endpoint, and each of the eight
 * overrides delegates to _dao.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.ContextXObjectStatementJoin

import io.ktor.client.HttpClient

/**
 * Every override passes its arguments to _dao unchanged and returns its result, so calls made
 * through this class read and write only through the local DAO.
 */
class ContextXObjectStatementJoinDao_Repo(val _db: RoomDatabase, val _repo: DoorDatabaseRepository,
        val _dao: ContextXObjectStatementJoinDao, val _httpClient: HttpClient, val _clientId: Long,
        val _endpoint: String): ContextXObjectStatementJoinDao() {

    override fun findByStatementAndObjectUid(statementUid: Long, objectUid: Long): ContextXObjectStatementJoin? {
        return _dao.findByStatementAndObjectUid(statementUid, objectUid)
    }

    /**
     * Replication runs whatever statements _dao holds; with ContextXObjectStatementJoinDao_Impl,
     * those are the ones built once in its constructor.
     */
    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override fun insert(entity: ContextXObjectStatementJoin): Long {
        return _dao.insert(entity)
    }

    override suspend fun insertAsync(entity: ContextXObjectStatementJoin): Long {
        return _dao.insertAsync(entity)
    }

    /**
     * The list goes to _dao in one call, not as one insert per entity.
     */
    override fun insertList(entityList: List<ContextXObjectStatementJoin>) {
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<ContextXObjectStatementJoin>) {
        _dao.updateList(entityList)
    }

    override fun update(entity: ContextXObjectStatementJoin) {
        _dao.update(entity)
    }
}

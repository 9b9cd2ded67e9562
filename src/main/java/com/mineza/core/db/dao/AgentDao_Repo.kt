/*
 * Implements each AgentDao member by forwarding it, with the same arguments, to the wrapped _dao
 * and returning that DAO's result unchanged.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.AgentEntity

import io.ktor.client.HttpClient

/**
 * Extends AgentDao so callers can use it wherever an AgentDao is expected, with behaviour
 * identical to _dao.
 */
class AgentDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: AgentDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String
) : AgentDao() {

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }

    /**
     * All five identifiers pass through as given, nulls included, so matching rules are decided by
     * _dao.
     */
    override fun getAgentByAnyId(openId: String?, mbox: String?, account: String?, homepage: String?, sha1: String?): AgentEntity? {
        return _dao.getAgentByAnyId(openId,mbox,account,homepage,sha1)
    }

    override suspend fun getAgentFromPersonUsername(endpoint: String?, username: String?): AgentEntity? {
        return _dao.getAgentFromPersonUsername(endpoint,username)
    }

    /**
     * The returned id is exactly what _dao.insert yields.
     */
    override fun insert(entity: AgentEntity): Long {
        return _dao.insert(entity)
    }

    override suspend fun insertAsync(entity: AgentEntity): Long {
        return _dao.insertAsync(entity)
    }

    override fun insertList(entityList: List<AgentEntity>) {
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<AgentEntity>) {
        _dao.updateList(entityList)
    }

    override fun update(entity: AgentEntity) {
        _dao.update(entity)
    }

}

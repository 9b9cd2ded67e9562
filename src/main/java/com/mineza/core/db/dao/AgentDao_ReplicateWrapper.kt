/*
 * Sits in front of another AgentDao so that inserts and updates are stamped before they reach it.
 * The key manager is looked up again from the root database on every insert call rather than held
 * in a field. Reads and replication triggers add no work of their own.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.AgentEntity

/**
 * Wraps a AgentDao: a new AgentEntity (one whose agentUid is 0) gets its key from the root
 * database's key manager (table 68) and each written one its agentLct; everything else passes to
 * _dao.
 */
class AgentDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: AgentDao) : AgentDao() {

    /**
     * The result is the agentUid on the entity, not whatever _dao.insert returns. For example, an
     * entity with agentUid 0 gets the next key and that key is returned, while one with 42 keeps
     * 42 and returns 42.
     */
    override fun insert(entity: AgentEntity): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if (entity.agentUid == 0L) {
            entity.agentUid = _pkManager.nextId(AgentEntity.TABLE_ID)
        }
        // The time is set even when the caller supplied the key, so every insert carries a fresh
        // agentLct.
        entity.agentLct = systemTimeInMillis()
        _dao.insert(entity)
        return entity.agentUid
    }

    /**
     * Same steps as insert, but the key comes from nextIdAsync.
     */
    override suspend fun insertAsync(entity: AgentEntity): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if (entity.agentUid == 0L) {
            entity.agentUid = _pkManager.nextIdAsync(AgentEntity.TABLE_ID)
        }
        entity.agentLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.agentUid
    }

    /**
     * Each entity reads the clock separately, so agentLct values within one list may differ. The
     * whole list is handed over only after every entity is stamped.
     */
    override fun insertList(entityList: List<AgentEntity>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        entityList.forEach {
            if (it.agentUid == 0L) {
                it.agentUid = _pkManager.nextId(AgentEntity.TABLE_ID)
            }
            it.agentLct = systemTimeInMillis()
        }
        _dao.insertList(entityList)
    }

    /**
     * Updates never assign keys, so an entity whose agentUid is 0 goes on with 0.
     */
    override fun updateList(entityList: List<AgentEntity>) {
        entityList.forEach { it.agentLct = systemTimeInMillis() }
        _dao.updateList(entityList)
    }

    override fun update(entity: AgentEntity) {
        entity.agentLct = systemTimeInMillis()
        _dao.update(entity)
    }

    override fun getAgentByAnyId(openId: String?, mbox: String?, account: String?, homepage: String?, sha1: String?): AgentEntity?
        = _dao.getAgentByAnyId(openId, mbox, account, homepage, sha1)

    override suspend fun getAgentFromPersonUsername(endpoint: String?, username: String?): AgentEntity?
        = _dao.getAgentFromPersonUsername(endpoint, username)

    override suspend fun replicateOnChange() = _dao.replicateOnChange()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)

}

/*
 * Implements every StateContentDao operation by passing it directly to the supplied _dao and
 * returning that DAO's result unchanged. Unlike the replicate wrapper, inserts and updates here
 * neither assign a primary key nor set stateContentLct, so whether that stamping happens depends
 * on which _dao is passed in.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.StateContentEntity

import io.ktor.client.HttpClient

class StateContentDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: StateContentDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String
): StateContentDao() {

    /**
     * Replication triggers pass through unchanged, and this class adds no work before or after
     * them.
     */
    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }


    override fun findAllStateContentWithStateUid(id: Long): List<StateContentEntity> {
        return _dao.findAllStateContentWithStateUid(id)
    }

    override fun findStateContentByKeyAndStateUid(key: String, stateUid: Long): StateContentEntity? {
        return _dao.findStateContentByKeyAndStateUid(key, stateUid)
    }

    override fun setInActiveStateContentByKeyAndUid(isActive: Boolean, stateUid: Long, updateTime: Long) {
        _dao.setInActiveStateContentByKeyAndUid(isActive, stateUid, updateTime)
    }

    override fun insert(entity: StateContentEntity): Long {
        // The returned key is whatever _dao.insert reports, not a value read back from the entity.
        return _dao.insert(entity)
    }

    override suspend fun insertAsync(entity: StateContentEntity) : Long {
        return _dao.insertAsync(entity)
    }

    override fun insertList(entityList: List<StateContentEntity>) {
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<StateContentEntity>) {
        _dao.updateList(entityList)
    }

    /**
     * The entity is forwarded as given, with no time stamp added here.
     */
    override fun update(entity: StateContentEntity) {

        _dao.update(entity)
    }

}

package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.GroupLearningSession

import io.ktor.client.HttpClient

/**
 * Every override passes its arguments to _dao unchanged and returns its result, so calls made
 * through this class read and write only through the local DAO.
 */
class GroupLearningSessionDao_Repo(val _db: RoomDatabase, val _repo: DoorDatabaseRepository,
        val _dao: GroupLearningSessionDao, val _httpClient: HttpClient, val _clientId: Long,
        val _endpoint: String): GroupLearningSessionDao() {

    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override fun insert(entity: GroupLearningSession): Long {
        return _dao.insert(entity)
    }

    override suspend fun insertAsync(entity: GroupLearningSession): Long {
        return _dao.insertAsync(entity)
    }

    override fun insertList(entityList: List<GroupLearningSession>) {
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<GroupLearningSession>) {
        _dao.updateList(entityList)
    }

    override fun update(entity: GroupLearningSession) {
        _dao.update(entity)
    }
}

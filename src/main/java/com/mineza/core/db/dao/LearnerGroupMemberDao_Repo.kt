package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.LearnerGroupMember

import io.ktor.client.HttpClient

/**
 * Every override passes its arguments to _dao unchanged and returns its result, so calls made
 * through this class read and write only through the local DAO.
 */
class LearnerGroupMemberDao_Repo(val _db: RoomDatabase, val _repo: DoorDatabaseRepository,
        val _dao: LearnerGroupMemberDao, val _httpClient: HttpClient, val _clientId: Long,
        val _endpoint: String): LearnerGroupMemberDao() {

    override suspend fun insertAsync(entity: LearnerGroupMember): Long = _dao.insertAsync(entity)

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)

    override suspend fun replicateOnChange() = _dao.replicateOnChange()

}

package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository

import io.ktor.client.HttpClient

/**
 * Every override passes its arguments to _dao unchanged and returns its result, so calls made
 * through this class read and write only through the local DAO.
 */
class LanguageVariantDao_Repo(val _db: RoomDatabase, val _repo: DoorDatabaseRepository,
        val _dao: LanguageVariantDao, val _httpClient: HttpClient, val _clientId: Long,
        val _endpoint: String): LanguageVariantDao() {

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)

    override suspend fun replicateOnChange() = _dao.replicateOnChange()

}

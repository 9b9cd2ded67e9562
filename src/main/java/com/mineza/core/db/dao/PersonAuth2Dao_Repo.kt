/*
 * Wraps a PersonAuth2Dao so that callers can hold it as that DAO type. Each overridden call,
 * covering inserts, lookups and replication, runs straight on the wrapped DAO.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.PersonAuth2

import io.ktor.client.HttpClient

/**
 * Subclasses PersonAuth2Dao so an instance can be passed anywhere that DAO is expected.
 */
class PersonAuth2Dao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: PersonAuth2Dao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String,
) : PersonAuth2Dao() {

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        return _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun replicateOnChange() {
        return _dao.replicateOnChange()
    }

    override suspend fun insertListAsync(auths: List<PersonAuth2>) {
        return _dao.insertListAsync(auths)
    }

    /**
     * Returns the Long from the wrapped DAO's insert unchanged.
     */
    override suspend fun insertAsync(auth: PersonAuth2): Long {
        return _dao.insertAsync(auth)
    }

    /**
     * A null result from the wrapped DAO is passed straight back to the caller.
     */
    override suspend fun findByPersonUid(personUid: Long): PersonAuth2? {
        return _dao.findByPersonUid(personUid)
    }

    override suspend fun findByUsername(username: String): PersonAuth2? {
        return _dao.findByUsername(username)
    }

}

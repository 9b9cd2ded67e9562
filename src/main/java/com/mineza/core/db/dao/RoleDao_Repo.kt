/*
 * Wraps a RoleDao so that each insert and update call goes straight to the wrapped DAO, and any
 * result comes back unchanged; none of these methods use the database, repository, HTTP client,
 * client id or endpoint.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.Role

import io.ktor.client.HttpClient

/**
 * Extending RoleDao lets this class stand wherever a RoleDao is expected.
 */
class RoleDao_Repo(val _db: RoomDatabase, val _repo: DoorDatabaseRepository,
    val _dao: RoleDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String) :
        RoleDao() {

    override fun insert(entity: Role): Long {
        val _result = _dao.insert(entity)
        
        return _result
    }

    override suspend fun insertAsync(entity: Role): Long {
        return _dao.insertAsync(entity)
    }

    override fun insertList(entityList: List<Role>) {
        _dao.insertList(entityList)
        
    }

    override fun updateList(entityList: List<Role>) {
        _dao.updateList(entityList)
        
    }

    override fun update(entity: Role) {
        _dao.update(entity)
        
    }

}

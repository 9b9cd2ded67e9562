/*
 * Implements MessageReadDao by handing each insert, update and replication call directly to the
 * supplied _dao and returning its result. It does no key assignment or timestamping of its own, so
 * that work depends on which DAO is passed in.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.MessageRead

import io.ktor.client.HttpClient

class MessageReadDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: MessageReadDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String
) : MessageReadDao() {

    override fun insert(entity: MessageRead): Long {
        // The returned key is whatever _dao.insert gives back; this class does not change it.
        var _result = _dao.insert(entity)
        return _result
    }

    override suspend fun insertAsync(entity: MessageRead): Long {
        var _result = _dao.insertAsync(entity)
        return _result
    }

    override fun insertList(entityList: List<MessageRead>) {
        // The list goes to _dao unchanged, so any key or time filling happens inside _dao.
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<MessageRead>) {
        _dao.updateList(entityList)
    }

    override suspend fun replicateOnNewNodeChats(newNodeId: Long) {
        // The new node id is forwarded as is.
        _dao.replicateOnNewNodeChats(newNodeId)
    }

    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }



    override fun update(entity: MessageRead) {
        _dao.update(entity)
    }


}

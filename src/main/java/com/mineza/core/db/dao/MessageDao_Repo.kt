/*
 * Implements MessageDao by handing each call to the wrapped _dao with its arguments as given. The
 * constructor also keeps the database, repository, HTTP client, client id and endpoint as public
 * properties. No method here reads any of them, so changing them does not change what these calls
 * do.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.Message
import com.mineza.lib.db.entities.MessageWithPerson

import io.ktor.client.HttpClient

/**
 * Every override passes its arguments to _dao unchanged and returns its result, so calls made
 * through this class read and write only through the local DAO.
 */
class MessageDao_Repo(val _db: RoomDatabase, val _repo: DoorDatabaseRepository,
        val _dao: MessageDao, val _httpClient: HttpClient, val _clientId: Long,
        val _endpoint: String): MessageDao() {

    /**
     * The factory returned is the one _dao built, passed back without wrapping.
     */
    override fun findAllMessagesByChatUid(entityUid: Long, tableId: Int, loggedInPersonUid: Long): DataSource.Factory<Int, MessageWithPerson> {
        return _dao.findAllMessagesByChatUid(entityUid, tableId, loggedInPersonUid)
    }

    override suspend fun replicateOnChangeChat() {
        _dao.replicateOnChangeChat()
    }

    override suspend fun replicateOnChangePosts() {
        _dao.replicateOnChangePosts()
    }

    override suspend fun replicateOnNewNodeChats(newNodeId: Long) {
        _dao.replicateOnNewNodeChats(newNodeId)
    }

    override suspend fun replicateOnNewNodePosts(newNodeId: Long) {
        _dao.replicateOnNewNodePosts(newNodeId)
    }

    /**
     * insert and insertAsync return whatever id _dao reports, so a key the database chose reaches
     * the caller unchanged.
     */
    override fun insert(entity: Message): Long {
        return _dao.insert(entity)
    }

    override suspend fun insertAsync(entity: Message): Long {
        return _dao.insertAsync(entity)
    }

    override fun insertList(entityList: List<Message>) {
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<Message>) {
        _dao.updateList(entityList)
    }

    override fun update(entity: Message) {
        _dao.update(entity)
    }
}

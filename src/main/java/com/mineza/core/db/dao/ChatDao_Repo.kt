/*
 * Implements ChatDao by passing each overridden call to the wrapped _dao with the same arguments
 * and returning its result unchanged, so replication, paged chat lists, lookups, inserts and
 * updates all run against that DAO. The other constructor values are kept as public properties and
 * are not read by these methods.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.Chat
import com.mineza.lib.db.entities.ChatWithLatestMessageAndCount

import io.ktor.client.HttpClient

/**
 * Because it extends ChatDao, it can be used wherever a ChatDao is expected.
 */
class ChatDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: ChatDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String
) : ChatDao() {

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }

    /**
     * The paging factory comes straight from _dao, so paging follows that DAO's query.
     */
    override fun findAllChatsForUser(searchBit: String, personUid: Long): DataSource.Factory<Int, ChatWithLatestMessageAndCount> {
        return _dao.findAllChatsForUser(searchBit,personUid)
    }

    override suspend fun getTitleChat(chatUid: Long, personUid: Long): String? {
        return _dao.getTitleChat(chatUid,personUid)
    }

    override suspend fun getChatByOtherPerson(otherPersonUid: Long, loggedInPersonUid: Long): Chat? {
        return _dao.getChatByOtherPerson(otherPersonUid,loggedInPersonUid)
    }

    override fun insert(entity: Chat): Long {
        return _dao.insert(entity)
    }

    override suspend fun insertAsync(entity: Chat): Long {
        return _dao.insertAsync(entity)
    }

    override fun insertList(entityList: List<Chat>) {
        _dao.insertList(entityList)
    }

    @Throws(InterruptedException::class)
    override fun updateList(entityList: List<Chat>) {
        _dao.updateList(entityList)
    }

    override fun update(entity: Chat) {
        _dao.update(entity)
    }
}

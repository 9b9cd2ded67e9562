/*
 * Gives each Chat written through it a key and a fresh last-change time, then lets the wrapped DAO
 * store it; reads and replication calls go straight to _dao. Inserts run in a fixed order: draw a
 * key if needed, set chatLct, call _dao, then return the key held on the entity rather than the
 * value _dao returns. Entities are changed in place, so the caller's objects carry the new key and
 * time afterwards.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.Chat
import com.mineza.lib.db.entities.ChatWithLatestMessageAndCount

/**
 * Wraps a ChatDao: a new Chat (one whose chatUid is 0) gets its key from the root database's key
 * manager (table 127) and each written one its chatLct; everything else passes to _dao.
 */
class ChatDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ChatDao) : ChatDao() {

    override fun insert(entity: Chat): Long {
        // The key manager is looked up from the root database on every call, not kept in a field.
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // A non-zero chatUid is kept as given, so only a chat still at 0 draws a new key.
        if (entity.chatUid == 0L) {
            entity.chatUid = _pkManager.nextId(Chat.TABLE_ID)
        }
        entity.chatLct = systemTimeInMillis()
        _dao.insert(entity)
        // A chat passed with chatUid 0 gets back the key drawn above; one passed with 42 gets back
        // 42.
        return entity.chatUid
    }

    override suspend fun insertAsync(entity: Chat): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if (entity.chatUid == 0L) {
            entity.chatUid = _pkManager.nextIdAsync(Chat.TABLE_ID)
        }
        entity.chatLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.chatUid
    }

    override fun insertList(entityList: List<Chat>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // Each chat takes its own clock reading, so chatLct values within one list can differ.
        entityList.forEach {
            if (it.chatUid == 0L) {
                it.chatUid = _pkManager.nextId(Chat.TABLE_ID)
            }
            it.chatLct = systemTimeInMillis()
        }
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<Chat>) {
        // Updates keep chatUid as given and only refresh chatLct.
        entityList.forEach { it.chatLct = systemTimeInMillis() }
        _dao.updateList(entityList)
    }

    override fun update(entity: Chat) {
        entity.chatLct = systemTimeInMillis()
        _dao.update(entity)
    }

    override fun findAllChatsForUser(searchBit: String, personUid: Long): DataSource.Factory<Int, ChatWithLatestMessageAndCount>
        = _dao.findAllChatsForUser(searchBit, personUid)

    override suspend fun getChatByOtherPerson(otherPersonUid: Long, loggedInPersonUid: Long): Chat?
        = _dao.getChatByOtherPerson(otherPersonUid, loggedInPersonUid)

    override suspend fun getTitleChat(chatUid: Long, personUid: Long): String?
        = _dao.getTitleChat(chatUid, personUid)

    override suspend fun replicateOnChange() = _dao.replicateOnChange()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)

}

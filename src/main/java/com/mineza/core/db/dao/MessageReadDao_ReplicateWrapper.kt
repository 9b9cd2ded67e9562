/*
 * Wraps another MessageReadDao and prepares each entity before passing it on. On insert, an entity
 * whose messageReadUid is 0 gets a new key from the root database's primary key manager for
 * MessageRead.TABLE_ID. Every insert and update also sets messageReadLct to the current system
 * time. The replication calls are passed straight through.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.MessageRead

class MessageReadDao_ReplicateWrapper(private val _db: RoomDatabase,
                                      private val _dao: MessageReadDao): MessageReadDao() {

    override fun insert(entity: MessageRead): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // A uid of 0 means no key yet. A nonzero uid is kept, so a caller-chosen key is inserted
        // as given.
        if(entity.messageReadUid == 0L) {
            val _newPk = _pkManager.nextId(MessageRead.TABLE_ID)
            entity.messageReadUid = _newPk
        }
        // The time is set after any key is assigned, so a new row and a re-inserted row both get a
        // fresh change time.
        entity.messageReadLct = systemTimeInMillis()

        _dao.insert(entity)

        // The uid is read back from the entity, not taken from _dao.insert. This means the caller
        // always gets the key that was written into the entity.
        return entity.messageReadUid
    }

    override suspend fun insertAsync(entity: MessageRead): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if(entity.messageReadUid == 0L) {
            // This is the suspending form of nextId, so the key can be fetched inside a coroutine
            // without blocking.
            val _newPk = _pkManager.nextIdAsync(MessageRead.TABLE_ID)
            entity.messageReadUid = _newPk
        }
        entity.messageReadLct = systemTimeInMillis()

        _dao.insertAsync(entity)

        return entity.messageReadUid
    }

    override fun insertList(entityList: List<MessageRead>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        val _generatedPks = mutableListOf<Long>()
        entityList.forEach {
            if(it.messageReadUid == 0L) {
                val _newPk = _pkManager.nextId(MessageRead.TABLE_ID)
                it.messageReadUid = _newPk
                _generatedPks += _newPk
            }
            // systemTimeInMillis is called once per entity, so the rows in one list can end up
            // with slightly different times.
            it.messageReadLct = systemTimeInMillis()

        }

        // The entities are changed in place, so the caller's list also holds the new keys and
        // times after this call.
        _dao.insertList(entityList)

    }

    override fun updateList(entityList: List<MessageRead>) {
        entityList.forEach {
            // Updates only refresh the time; keys are never assigned here.
            it.messageReadLct = systemTimeInMillis()

        }
        _dao.updateList(entityList)

    }

    override suspend fun replicateOnNewNodeChats(newNodeId: Long) {
        _dao.replicateOnNewNodeChats(newNodeId)
    }

    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }


    override fun update(entity: MessageRead) {
        entity.messageReadLct = systemTimeInMillis()

        _dao.update(entity)

    }



}

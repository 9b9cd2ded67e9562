/*
 * Wraps a StateContentDao so that the insert and update methods stamp each entity before
 * delegating to it. An insert whose stateContentUid is 0 gets a key from the root database's
 * doorPrimaryKeyManager for StateContentEntity.TABLE_ID, and every insert and update sets
 * stateContentLct to the current system time. Reads, the deactivation query and both replicate
 * calls pass straight through to the wrapped DAO. The caller's entity objects are changed in
 * place, so the caller sees the assigned key and time afterwards.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.StateContentEntity

class StateContentDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: StateContentDao): StateContentDao() {

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }


    override fun findAllStateContentWithStateUid(id: Long): List<StateContentEntity> {
        return _dao.findAllStateContentWithStateUid(id)
    }

    override fun findStateContentByKeyAndStateUid(key: String, stateUid: Long): StateContentEntity? {
        return _dao.findStateContentByKeyAndStateUid(key, stateUid)
    }

    override fun setInActiveStateContentByKeyAndUid(isActive: Boolean, stateUid: Long, updateTime: Long) {
        _dao.setInActiveStateContentByKeyAndUid(isActive, stateUid, updateTime)
    }

    override fun insert(entity: StateContentEntity): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // Assign a primary key from the table's key range (table id 72) when none is set
        if(entity.stateContentUid == 0L) {
            val _newPk = _pkManager.nextId(StateContentEntity.TABLE_ID)
            entity.stateContentUid = _newPk
        }
        // The time is set after the key step and before the write, so the stored row always
        // carries the new time.
        entity.stateContentLct = systemTimeInMillis()
        _dao.insert(entity)
        // This returns the entity's own key, not the wrapped insert's result. An entity with uid 0
        // returns the newly assigned key, while one with uid 5 keeps and returns 5.
        return entity.stateContentUid
    }

    override suspend fun insertAsync(entity: StateContentEntity) : Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if(entity.stateContentUid == 0L) {
            // This is the suspending counterpart of nextId, so no thread is blocked while the key
            // is allocated.
            val _newPk = _pkManager.nextIdAsync(StateContentEntity.TABLE_ID)
            entity.stateContentUid = _newPk
        }
        entity.stateContentLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.stateContentUid
    }


    override fun insertList(entityList: List<StateContentEntity>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        val _generatedPks = mutableListOf<Long>()
        entityList.forEach {
            // Each entity is checked on its own, so a list may mix preset and generated keys. Each
            // one also reads the clock separately, so stateContentLct values can differ within one
            // batch.
            if(it.stateContentUid == 0L) {
                val _newPk = _pkManager.nextId(StateContentEntity.TABLE_ID)
                it.stateContentUid = _newPk
                _generatedPks += _newPk
            }
            it.stateContentLct = systemTimeInMillis()
        }
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<StateContentEntity>) {
        val _generatedPks = mutableListOf<Long>()
        entityList.forEach {
            // Updates assign no key, so the stateContentUid already on each entity decides which
            // row changes.
            it.stateContentLct = systemTimeInMillis()
        }
        _dao.updateList(entityList)
    }

    override fun update(entity: StateContentEntity) {
        entity.stateContentLct = systemTimeInMillis()
        _dao.update(entity)
    }

}

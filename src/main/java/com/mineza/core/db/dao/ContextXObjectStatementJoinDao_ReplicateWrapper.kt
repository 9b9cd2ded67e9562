/*
 * Wraps a ContextXObjectStatementJoinDao so writes pass through here first. Inserts give any
 * entity whose contextXObjectStatementJoinUid is zero a key from the root database's
 * doorPrimaryKeyManager. Inserts and updates also stamp contextXObjectLct with the current time
 * before delegating. Entities are changed in place, so callers see the assigned key and time
 * afterwards, while reads and replication calls go straight to the wrapped DAO.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.ContextXObjectStatementJoin

/**
 * Delegates to the wrapped DAO, assigning primary keys to new entities and setting the
 * last-changed time before inserts and updates.
 */
class ContextXObjectStatementJoinDao_ReplicateWrapper(
    private val _db: RoomDatabase,
    private val _dao: ContextXObjectStatementJoinDao
) : ContextXObjectStatementJoinDao() {
    /**
     * Replication calls pass through unchanged, with no key or timestamp work here.
     */
    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }

    override fun findByStatementAndObjectUid(statementUid: Long, objectUid: Long):
            ContextXObjectStatementJoin? {
        return _dao.findByStatementAndObjectUid(statementUid, objectUid)
    }

    override fun insert(entity: ContextXObjectStatementJoin): Long {
        val _doorWrapperPkManager = _db.rootDatabase.doorPrimaryKeyManager
        // A zero uid means no key yet; a nonzero uid is kept as given and is not checked here.
        if(entity.contextXObjectStatementJoinUid != 0L) {

        }else {
            // 66 is the table id passed to the primary key manager
            val _newPk = _doorWrapperPkManager.nextId(ContextXObjectStatementJoin.TABLE_ID)
            entity.contextXObjectStatementJoinUid = _newPk
        }
        entity.contextXObjectLct = systemTimeInMillis()
        _dao.insert(entity)
        // Returns the entity's uid rather than the wrapped DAO's result: an entity with uid 0 that
        // gets 500 from nextId returns 500.
        return entity.contextXObjectStatementJoinUid
    }

    override suspend fun insertAsync(entity: ContextXObjectStatementJoin): Long {
        val _doorWrapperPkManager = _db.rootDatabase.doorPrimaryKeyManager
        if(entity.contextXObjectStatementJoinUid != 0L) {

        }else {
            // Works like insert, but allocates the key through the suspending nextIdAsync.
            val _newPk = _doorWrapperPkManager.nextIdAsync(ContextXObjectStatementJoin.TABLE_ID)
            entity.contextXObjectStatementJoinUid = _newPk
        }
        entity.contextXObjectLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.contextXObjectStatementJoinUid
    }

    override fun update(entity: ContextXObjectStatementJoin) {
        // Updates never assign a key; only the last-changed time is refreshed.
        entity.contextXObjectLct = systemTimeInMillis()
        _dao.update(entity)
    }

    override fun insertList(entityList: List<ContextXObjectStatementJoin>) {
        val _doorWrapperPkManager = _db.rootDatabase.doorPrimaryKeyManager
        val _generatedPks = mutableListOf<Long>()
        entityList.forEach {
            if(it.contextXObjectStatementJoinUid != 0L) {

            }else {
                val _newPk = _doorWrapperPkManager.nextId(ContextXObjectStatementJoin.TABLE_ID)
                it.contextXObjectStatementJoinUid = _newPk
                _generatedPks += _newPk
            }
            // The time is read once per entity, so entities in one list can get different
            // contextXObjectLct values.
            it.contextXObjectLct = systemTimeInMillis()
        }
        // The whole list is handed on in one call, after every entity has its key and time.
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<ContextXObjectStatementJoin>) {
        val _doorWrapperUpdateList = mutableListOf<ContextXObjectStatementJoin>()
        entityList.forEach {
            // As in update, keys are left as they are.
            it.contextXObjectLct = systemTimeInMillis()
        }
        _dao.updateList(entityList)
    }
}

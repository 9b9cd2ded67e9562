/*
 * Wraps a ClazzContentJoinDao so that writes get a primary key and a last-changed time before they
 * reach the wrapped _dao. The insert paths ask the root database's DoorPrimaryKeyManager for a key
 * only when ccjUid is 0, then stamp ccjLct with the current time. The update paths only stamp
 * ccjLct. The replication, visibility and query methods forward unchanged.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorPrimaryKeyManager
import com.mineza.door.ext.getDoorPrimaryKeyManager
import com.mineza.door.ext.getRootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.ClazzContentJoin

class ClazzContentJoinDao_ReplicateWrapper(
    private val _db: RoomDatabase,
    private val _dao: ClazzContentJoinDao
): ClazzContentJoinDao() {

    /**
     * Returns the entity's own ccjUid, whether set by the caller or generated, rather than the
     * wrapped insert's result; the entity is changed in place.
     */
    override fun insert(entity: ClazzContentJoin) : Long {
        val _pkManager: DoorPrimaryKeyManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
        // Zero marks an unset key: ccjUid 0 gets a fresh id for ClazzContentJoin.TABLE_ID, while a
        // caller-set 42 is kept.
        if(entity.ccjUid == 0L) {
            val _newPk = _pkManager.nextId(ClazzContentJoin.TABLE_ID)
            entity.ccjUid = _newPk
        }

        // Set on every insert after the key step, replacing any value the caller put in ccjLct.
        entity.ccjLct = systemTimeInMillis()
        _dao.insert(entity)
        return entity.ccjUid
    }

    override suspend fun insertAsync(entity: ClazzContentJoin) : Long {
        val _pkManager: DoorPrimaryKeyManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
        if(entity.ccjUid == 0L) {
            // Suspending key request, so the async path does not block on key allocation.
            val _newPk = _pkManager.nextIdAsync(ClazzContentJoin.TABLE_ID)
            entity.ccjUid = _newPk
        }

        entity.ccjLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.ccjUid
    }

    /**
     * Only ccjLct is touched; the key is left as given.
     */
    override fun update(entity: ClazzContentJoin)  {
        entity.ccjLct = systemTimeInMillis()
        _dao.update(entity)
    }
    override suspend fun replicateOnNewNode(newNodeId: Long) {
        return _dao.replicateOnNewNode(newNodeId)
    }
    override suspend fun replicateOnChange() {
        return _dao.replicateOnChange()
    }
    override suspend fun toggleVisibilityClazzContent(toggleVisibility: Boolean, selectedItem: List<Long>, changedTime: Long) {
        return _dao.toggleVisibilityClazzContent(toggleVisibility, selectedItem, changedTime)
    }
    override suspend fun listOfEntriesInClazz(clazzUid: Long) : List<Long> {
        return _dao.listOfEntriesInClazz(clazzUid)
    }
        /**
         * Each zero-key entity gets its own nextId call in list order before the single batch
         * insert.
         */
        override fun insertList(entityList: List<ClazzContentJoin>) {
        val _pkManager: DoorPrimaryKeyManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
        val _generatedPks = mutableListOf<Long>()
        entityList.forEach {
            if(it.ccjUid == 0L) {
                val _newPk = _pkManager.nextId(ClazzContentJoin.TABLE_ID)
                it.ccjUid = _newPk
                _generatedPks += _newPk
            }
            // Each entity reads the clock separately, so stamps within one list can differ.
            it.ccjLct = systemTimeInMillis()
        }
    _dao.insertList(entityList)
    }

        override fun updateList(entityList: List<ClazzContentJoin>) {
        val _generatedPks = mutableListOf<Long>()
        // Stamps every entity's ccjLct, with no key handling, before the batch update.
        entityList.forEach { it.ccjLct = systemTimeInMillis() }
    _dao.updateList(entityList)
    }
}

/*
 * Prepares StateEntity rows before passing writes to the wrapped StateDao. Inserts get a primary
 * key from the root database's key manager when stateUid is 0, and every insert and update stamps
 * stateLct with the current time. Entities are changed in place before the inner call. Lookups,
 * inactive-state updates and replicate calls pass straight through.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.StateEntity

class StateDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: StateDao) : StateDao() {
  override fun insert(entity: StateEntity): Long {
    val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
    // Only a uid of 0 is replaced; a nonzero uid set by the caller is kept as is.
    if(entity.stateUid == 0L) {
      // 70 is the table id used for StateEntity primary keys
      val _newPk = _pkManager.nextId(StateEntity.TABLE_ID)
      entity.stateUid = _newPk
    }
    // Overwrites any stateLct the caller set, on every insert.
    entity.stateLct = systemTimeInMillis()
    _dao.insert(entity)
    // Returns the entity's uid, not the inner insert's result, so the caller gets the key assigned
    // above.
    return entity.stateUid
  }

  override suspend fun insertAsync(entity: StateEntity): Long {
    val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
    if(entity.stateUid == 0L) {
      val _newPk = _pkManager.nextIdAsync(StateEntity.TABLE_ID)
      entity.stateUid = _newPk
    }
    entity.stateLct = systemTimeInMillis()
    _dao.insertAsync(entity)
    return entity.stateUid
  }

  override  fun update(entity: StateEntity) {
    // Updates stamp the time but never assign a key.
    entity.stateLct = systemTimeInMillis()
    _dao.update(entity)
  }

  override suspend  fun replicateOnNewNode(newNodeId: Long) {
    _dao.replicateOnNewNode(newNodeId)
  }

  override suspend  fun replicateOnChange() {
    _dao.replicateOnChange()
  }

  override  fun findByStateId(id: String?, agentUid: Long, activityId: String?,
      registration: String?): StateEntity? {
    return _dao.findByStateId(id,agentUid,activityId,registration)
  }

  override  fun findStateIdByAgentAndActivity(agentUid: Long, activityId: String,
      registration: String, since: String): List<StateEntity> {
    return _dao.findStateIdByAgentAndActivity(agentUid,activityId,registration,since)
  }

  override  fun updateStateToInActive(agentUid: Long, activityId: String, registration: String,
      isActive: Boolean, updateTime: Long) {
    _dao.updateStateToInActive(agentUid,activityId,registration,isActive,updateTime)
  }

  override  fun setStateInActive(stateId: String, agentUid: Long, activityId: String,
      registration: String, isActive: Boolean, updateTime: Long) {
    _dao.setStateInActive(stateId,agentUid,activityId,registration,isActive,updateTime)
  }

  override  fun insertList(entityList: List<StateEntity>) {
    val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
    val _generatedPks = mutableListOf<Long>()
    entityList.forEach{
      // Each zero-uid entity gets its own key, and the time is read separately for each entity, so
      // stamps within one list can differ.
      if(it.stateUid  == 0L) {
        val _newPk = _pkManager.nextId(StateEntity.TABLE_ID)
        it.stateUid = _newPk
        _generatedPks += _newPk
      }
      it.stateLct = systemTimeInMillis()
    }
    _dao.insertList(entityList)
  }

  @Throws(InterruptedException::class)
  override  fun updateList(entityList: List<StateEntity>) {
    val _generatedPks = mutableListOf<Long>()
    // Every entity in the list is stamped before the single inner updateList call.
    entityList.forEach {
      it.stateLct =   systemTimeInMillis()
    }
    _dao.updateList(entityList)
  }
}

/*
 * Wraps a PersonGroupDao and forwards each call to it. Reads and replicate calls pass through
 * unchanged. Before delegating, every write sets groupLct to the current system time, and inserts
 * first give the entity a groupUid from the root database's primary key manager when its uid is 0.
 * The passed entities are mutated, so callers see the assigned uid and timestamp afterwards.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.mineza.door.DoorPrimaryKeyManager
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.PersonGroup

/**
 * _db is used only to reach the root database's primary key manager; _dao runs the actual queries.
 */
class PersonGroupDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: PersonGroupDao): PersonGroupDao() {
  override suspend fun replicateOnNewNode(newNodeId: Long) {
    _dao.replicateOnNewNode(newNodeId)
  }

  override suspend fun replicateOnChange() {
    _dao.replicateOnChange()
  }

  override suspend fun replicateOnChangeClazzBased() {
    _dao.replicateOnChangeClazzBased()
  }

  override suspend fun replicateOnNewNodeClazzBased(newNodeId: Long) {
    _dao.replicateOnNewNodeClazzBased(newNodeId)
  }

  override suspend fun replicateOnChangePersonBased() {
    _dao.replicateOnChangePersonBased()
  }

  override suspend fun replicateOnNewNodePersonBased(newNodeId: Long) {
    _dao.replicateOnNewNodePersonBased(newNodeId)
  }

  override suspend fun replicateOnChangeSchoolBased() {
    _dao.replicateOnChangeSchoolBased()
  }

  override suspend fun replicateOnNewNodeSchoolBased(newNodeId: Long) {
    _dao.replicateOnNewNodeSchoolBased(newNodeId)
  }

  override fun findByUid(uid: Long): PersonGroup? = _dao.findByUid(uid)

  override suspend fun findByUidAsync(uid: Long): PersonGroup? = _dao.findByUidAsync(uid)

  override fun findByUidLive(uid: Long): LiveData<PersonGroup?> = _dao.findByUidLive(uid)

  override suspend fun updateAsync(entity: PersonGroup): Int {
    // The timestamp is set on the caller's object before the update, so the stored row and the
    // caller share the same groupLct; the returned count comes straight from the delegate.
    entity.groupLct = systemTimeInMillis()
    return _dao.updateAsync(entity)
  }

  override suspend fun findNameByGroupUid(groupUid: Long): String? = _dao.findNameByGroupUid(groupUid)

  override fun insert(entity: PersonGroup): Long {
    val _pkManager: DoorPrimaryKeyManager = _db.rootDatabase.doorPrimaryKeyManager
    // 43 is the table id used for primary key generation
    if(entity.groupUid == 0L) {
      val _newPk = _pkManager.nextId(PersonGroup.TABLE_ID)
      entity.groupUid = _newPk
    }
    entity.groupLct = systemTimeInMillis()
    _dao.insert(entity)
    // The uid is read back from the entity rather than from the delegate's insert, so a preset uid
    // is returned unchanged.
    return entity.groupUid
  }

  override suspend fun insertAsync(entity: PersonGroup): Long {
    val _pkManager: DoorPrimaryKeyManager = _db.rootDatabase.doorPrimaryKeyManager
    if(entity.groupUid == 0L) {
      // The suspending nextIdAsync is used here in place of the blocking nextId.
      val _newPk = _pkManager.nextIdAsync(PersonGroup.TABLE_ID)
      entity.groupUid = _newPk
    }
    entity.groupLct = systemTimeInMillis()
    _dao.insertAsync(entity)
    return entity.groupUid
  }

  override fun insertList(entityList: List<PersonGroup>) {
    val _pkManager: DoorPrimaryKeyManager = _db.rootDatabase.doorPrimaryKeyManager
    val _generatedPks = mutableListOf<Long>()
    // Each entity needing a uid draws its own id, and systemTimeInMillis is called once per
    // entity, so timestamps within one list can differ.
    entityList.forEach {
      if(it.groupUid == 0L) {
        val _newPk = _pkManager.nextId(PersonGroup.TABLE_ID)
        it.groupUid = _newPk
        _generatedPks += _newPk
      }
      it.groupLct = systemTimeInMillis()
    }
    _dao.insertList(entityList)
  }

  override fun updateList(entityList: List<PersonGroup>) {
    val _generatedPks = mutableListOf<Long>()
    entityList.forEach {
      // Only timestamps are refreshed here; uids are left as given.
      it.groupLct = systemTimeInMillis()
    }
    _dao.updateList(entityList)
  }

  override fun update(entity: PersonGroup) {
    entity.groupLct = systemTimeInMillis()
    _dao.update(entity)
  }
}

/*
 * Wraps a ScopedGrantDao, adding key assignment and time stamping on writes before passing every
 * call on to that DAO. Inserts give a ScopedGrant a new sgUid from the root database's primary key
 * manager when it has none, then set sgLct to the current system time. Updates only refresh sgLct.
 * Replication and query methods hand their arguments to the wrapped DAO unchanged and return its
 * result.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.ScopedGrant
import com.mineza.lib.db.entities.ScopedGrantAndName
import com.mineza.lib.db.entities.ScopedGrantWithName

/**
 * _db is used only to reach the root database's primary key manager; all storage work goes through
 * _dao.
 */
class ScopedGrantDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ScopedGrantDao): ScopedGrantDao() {
  /**
   * The replication triggers, both plain and class, person or school based, add nothing of their
   * own and forward directly.
   */
  public override suspend fun replicateOnNewNode(newNodeId: Long) {
    return _dao.replicateOnNewNode(newNodeId)
  }

  public override suspend fun replicateOnChange() {
    return _dao.replicateOnChange()
  }

  public override suspend fun replicateOnChangeClazzBased() {
    return _dao.replicateOnChangeClazzBased()
  }

  public override suspend fun replicateOnNewNodeClazzBased(newNodeId: Long) {
    return _dao.replicateOnNewNodeClazzBased(newNodeId)
  }

  public override suspend fun replicateOnChangePersonBased() {
    return _dao.replicateOnChangePersonBased()
  }

  public override suspend fun replicateOnNewNodePersonBased(newNodeId: Long) {
    return _dao.replicateOnNewNodePersonBased(newNodeId)
  }

  public override suspend fun replicateOnChangeSchoolBased() {
    return _dao.replicateOnChangeSchoolBased()
  }

  public override suspend fun replicateOnNewNodeSchoolBased(newNodeId: Long) {
    return _dao.replicateOnNewNodeSchoolBased(newNodeId)
  }

  public override suspend fun insertAsync(scopedGrant: ScopedGrant): Long {
    val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
    // A zero sgUid means no key has been given yet, so 0 gets the next id for
    // ScopedGrant.TABLE_ID, while a set value such as 42 is kept.
    if(scopedGrant.sgUid == 0L) {
         val _newPk = _pkManager.nextIdAsync(ScopedGrant.TABLE_ID)
        scopedGrant.sgUid = _newPk
    }
    // The stamp overwrites any sgLct the caller set, so the stored time is the time of this
    // insert.
    scopedGrant.sgLct = systemTimeInMillis()
    _dao.insertAsync(scopedGrant)
    // The returned key is read from the entity, so it is the generated or kept sgUid, not a value
    // returned by _dao.insertAsync.
    return scopedGrant.sgUid
  }

  public override suspend fun insertListAsync(scopedGrantList: List<ScopedGrant>) {
    val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
    val _generatedPks = mutableListOf<Long>()
    // Keys and stamps are set on the caller's own objects, so after the call each list item
    // carries its sgUid.
    scopedGrantList.forEach {
      if(it.sgUid == 0L) {
        val _newPk = _pkManager.nextIdAsync(ScopedGrant.TABLE_ID)
        it.sgUid = _newPk
        _generatedPks.add(_newPk)
      }
      it.sgLct = systemTimeInMillis()
    }
    _dao.insertListAsync(scopedGrantList)
  }

  public override suspend fun updateAsync(scopedGrant: ScopedGrant) {
    // An update keeps sgUid as it is and only refreshes the change time.
    scopedGrant.sgLct = systemTimeInMillis()
    _dao.updateAsync(scopedGrant)
  }

  public override suspend fun updateListAsync(scopedGrantList: List<ScopedGrant>) {
    val _generatedPks = mutableListOf<Long>()
    scopedGrantList.forEach {
        it.sgLct = systemTimeInMillis()
    }
    _dao.updateListAsync(scopedGrantList)
  }

  /**
   * Reads below forward to _dao with the same arguments and stamp nothing.
   */
  public override suspend fun findByTableIdAndEntityUid(tableId: Int, entityUid: Long):
      List<ScopedGrantAndName> {
    return _dao.findByTableIdAndEntityUid(tableId = tableId, entityUid = entityUid)
  }

  public override fun
      findByTableIdAndEntityUidWithNameAsDataSource(tableId: Int, entityUid: Long):
      DataSource.Factory<Int, ScopedGrantWithName> {
    val _result = _dao.findByTableIdAndEntityUidWithNameAsDataSource(tableId = tableId, entityUid =
        entityUid)
    return _result
  }

  public override fun findByTableIdAndEntityIdSync(tableId: Int, entityUid: Long):
      List<ScopedGrant> {
    val _result = _dao.findByTableIdAndEntityIdSync(tableId = tableId, entityUid = entityUid)
    return _result
  }

  public override suspend fun findByUid(sgUid: Long): ScopedGrant? {
    return _dao.findByUid(sgUid = sgUid)
  }

  public override fun findByUidLiveWithName(sgUid: Long): LiveData<ScopedGrantWithName?> {
    val _result = _dao.findByUidLiveWithName(sgUid = sgUid)
    return _result
  }
}

/*
 * Wraps another CourseAssignmentSubmissionDao and adds key and timestamp handling on writes. Each
 * insert method gives an entity whose casUid is 0 a new key from the root database's primary key
 * manager. Each insert and update method also sets casTimestamp to the current time, then passes
 * the same entity objects to the wrapped DAO. Queries and replication calls go straight through
 * unchanged. Callers see the assigned keys and timestamps because the entities they passed in are
 * changed in place.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.CourseAssignmentSubmission
import com.mineza.lib.db.entities.CourseAssignmentSubmissionWithAttachment

class CourseAssignmentSubmissionDao_ReplicateWrapper(
    private val _db: RoomDatabase,
    private val _dao: CourseAssignmentSubmissionDao
) : CourseAssignmentSubmissionDao() {
  override fun insert(entity: CourseAssignmentSubmission): Long {
    val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
    // A casUid of 0 means no key yet; a preset key such as 42 is kept and inserted as is.
    if(entity.casUid == 0L)  {
      val _newPk = _pkManager.nextId(CourseAssignmentSubmission.TABLE_ID)
      entity.casUid = _newPk

    }

    // Set on every insert, overwriting any timestamp the caller supplied, even when the key was
    // preset.
    entity.casTimestamp = systemTimeInMillis()
    _dao.insert(entity)
    // Returns the entity's key, whether newly assigned or preset, not the value returned by the
    // wrapped insert.
    val _result = entity.casUid

    return _result
  }

  override suspend fun insertAsync(entity: CourseAssignmentSubmission): Long {
    val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
    if(entity.casUid == 0L)  {
      // The suspend path draws keys with nextIdAsync instead of nextId.
      val _newPk = _pkManager.nextIdAsync(CourseAssignmentSubmission.TABLE_ID)
      entity.casUid = _newPk

    }

    entity.casTimestamp = systemTimeInMillis()
    _dao.insertAsync(entity)
    return entity.casUid

  }

  /**
   * Replication is handled entirely by the wrapped DAO.
   */
  override suspend fun replicateOnNewNode(newNodeId: Long) {
    _dao.replicateOnNewNode(newNodeId)
  }

  override suspend fun replicateOnChange() {
    _dao.replicateOnChange()
  }

  override suspend fun insertListAsync(entityList: List<CourseAssignmentSubmission>) {
    val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
    val _generatedPks = mutableListOf<Long>()
    // Entities are checked one by one, so a mixed list gets new keys only for its zero entries;
    // each timestamp is read separately and may differ.
    for(entity in entityList) {
      if(entity.casUid == 0L) {
        val _pk = _pkManager.nextIdAsync(CourseAssignmentSubmission.TABLE_ID)
        entity.casUid = _pk
        _generatedPks.add(_pk)
      }

      entity.casTimestamp = systemTimeInMillis()
    }

    _dao.insertListAsync(entityList)
  }

  override fun getAllSubmissionsFromSubmitter(assignmentUid: Long, submitterUid: Long):
      DataSource.Factory<Int, CourseAssignmentSubmissionWithAttachment> {
    // Read-only queries add nothing here.
    val _result = _dao.getAllSubmissionsFromSubmitter(assignmentUid,submitterUid)
    return _result
  }

  override suspend fun countFileSubmissionFromStudent(assignmentUid: Long, submitterUid: Long):
      Int {
    return _dao.countFileSubmissionFromStudent(assignmentUid,submitterUid)
  }

  override suspend fun countSubmissionsFromSubmitter(assignmentUid: Long, submitterUid: Long): Int {
    return _dao.countSubmissionsFromSubmitter(assignmentUid,submitterUid)
  }

  override fun getStatusOfAssignmentForSubmitter(assignmentUid: Long, submitterUid: Long):
      LiveData<Int> {
    val _result = _dao.getStatusOfAssignmentForSubmitter(assignmentUid,submitterUid)
    return _result
  }

  override suspend fun findLastSubmissionFromStudent(submitterUid: Long, assignmentUid: Long):
      CourseAssignmentSubmission? {
    return _dao.findLastSubmissionFromStudent(submitterUid,assignmentUid)
  }

  override fun checkNoSubmissionsMade(assignmentUid: Long): LiveData<Boolean> {
    val _result = _dao.checkNoSubmissionsMade(assignmentUid)
    return _result
  }

  override fun insertList(entityList: List<CourseAssignmentSubmission>) {
    val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
    val _generatedPks = mutableListOf<Long>()
    for(entity in entityList) {
      if(entity.casUid == 0L) {
        val _pk = _pkManager.nextId(CourseAssignmentSubmission.TABLE_ID)
        entity.casUid = _pk
        _generatedPks.add(_pk)
      }

      entity.casTimestamp = systemTimeInMillis()
    }

    _dao.insertList(entityList)
  }

  override fun updateList(entityList: List<CourseAssignmentSubmission>) {
    val _generatedPks = mutableListOf<Long>()
    for(entity in entityList) {
      // Updates only refresh the timestamp; no keys are assigned.
      entity.casTimestamp = systemTimeInMillis()
    }

    _dao.updateList(entityList)
  }

  override fun update(entity: CourseAssignmentSubmission) {
    entity.casTimestamp = systemTimeInMillis()
    _dao.update(entity)
  }
}

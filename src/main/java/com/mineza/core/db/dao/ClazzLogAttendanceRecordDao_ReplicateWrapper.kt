/*
 * Wraps a ClazzLogAttendanceRecordDao so that each insert first gives records with a zero uid a
 * new key from the root database's primary key manager. Each insert and update also sets the
 * record's last changed time to the current system time before passing the records to the wrapped
 * DAO. Reads, replication calls and the rescheduling update pass straight through. The passed-in
 * entities are changed in place, so callers see the new uid and time on their own objects.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.ext.getDoorPrimaryKeyManager
import com.mineza.door.ext.getRootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.ClazzLogAttendanceRecord
import com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson

public class ClazzLogAttendanceRecordDao_ReplicateWrapper(
    private val _db: RoomDatabase,
    private val _dao: ClazzLogAttendanceRecordDao,
) : ClazzLogAttendanceRecordDao() {
  // 15 is the table id of ClazzLogAttendanceRecord used for primary key generation
  public override fun insert(entity: ClazzLogAttendanceRecord): Long {
    val _dbPkMgr = _db.getRootDatabase().getDoorPrimaryKeyManager()
    // A uid of 0 means no key has been set yet; any other uid, such as 42, is kept and inserted as
    // given.
    if(entity.clazzLogAttendanceRecordUid == 0L) {
      entity.clazzLogAttendanceRecordUid = _dbPkMgr.nextId(ClazzLogAttendanceRecord.TABLE_ID)
    }
    // The stamp is always written, replacing any time the caller set.
    entity.clazzLogAttendanceRecordLastChangedTime = systemTimeInMillis()
    _dao.insert(entity)
    // The uid is read back from the entity after assignment, so the caller gets the generated key;
    // the wrapped DAO's return value is not used.
    return entity.clazzLogAttendanceRecordUid
  }

  public override suspend fun insertAsync(entity: ClazzLogAttendanceRecord): Long {
    val _dbPkMgr = _db.getRootDatabase().getDoorPrimaryKeyManager()
    if(entity.clazzLogAttendanceRecordUid == 0L) {
      // Same as insert, but the key is fetched through the suspending call.
      entity.clazzLogAttendanceRecordUid = _dbPkMgr.nextIdAsync(ClazzLogAttendanceRecord.TABLE_ID)
    }
    entity.clazzLogAttendanceRecordLastChangedTime = systemTimeInMillis()
    _dao.insertAsync(entity)
    return entity.clazzLogAttendanceRecordUid
  }

  public override fun update(entity: ClazzLogAttendanceRecord): Unit {
    // Updates only refresh the timestamp; the uid is never touched.
    entity.clazzLogAttendanceRecordLastChangedTime = systemTimeInMillis()
    _dao.update(entity)
  }

  public override suspend fun replicateOnNewNode(newNodeId: Long): Unit {
    _dao.replicateOnNewNode(newNodeId)
  }

  public override suspend fun replicateOnChange(): Unit {
    _dao.replicateOnChange()
  }

  public override suspend fun insertListAsync(entities: List<ClazzLogAttendanceRecord>): Unit {
    val _dbPkMgr = _db.getRootDatabase().getDoorPrimaryKeyManager()
    val _generatedPks = mutableListOf<Long>()
    // Each zero-uid record gets its own key, and each record's time is read separately, so stamps
    // within one list may differ.
    entities.forEach {
      if(it.clazzLogAttendanceRecordUid == 0L) {
        val _newPk = _dbPkMgr.nextIdAsync(ClazzLogAttendanceRecord.TABLE_ID)
        it.clazzLogAttendanceRecordUid = _newPk
        _generatedPks += _newPk
      }
      it.clazzLogAttendanceRecordLastChangedTime = systemTimeInMillis()
    }
    _dao.insertListAsync(entities)
  }

  /**
   * Reads are passed through unchanged.
   */
  public override fun findByUid(uid: Long): ClazzLogAttendanceRecord? = _dao.findByUid(uid)

  public override suspend fun updateListAsync(entities: List<ClazzLogAttendanceRecord>): Unit {
    entities.forEach{
      it.clazzLogAttendanceRecordLastChangedTime = systemTimeInMillis()
    }
    _dao.updateListAsync(entities)
  }

  public override suspend fun findByClazzLogUid(clazzLogUid: Long):
      List<ClazzLogAttendanceRecordWithPerson> = _dao.findByClazzLogUid(clazzLogUid)

  public override fun updateRescheduledClazzLogUids(
    oldClazzLogUid: Long,
    newClazzLogUid: Long,
    changedTime: Long,
  ): Unit = _dao.updateRescheduledClazzLogUids(oldClazzLogUid,newClazzLogUid,changedTime)

  public override fun insertList(entityList: List<ClazzLogAttendanceRecord>): Unit {
    val _dbPkMgr = _db.getRootDatabase().getDoorPrimaryKeyManager()
    val _generatedPks = mutableListOf<Long>()
    // Blocking counterpart of insertListAsync, using nextId.
    entityList.forEach {
      if(it.clazzLogAttendanceRecordUid == 0L) {
        val _newPk = _dbPkMgr.nextId(ClazzLogAttendanceRecord.TABLE_ID)
        it.clazzLogAttendanceRecordUid = _newPk
        _generatedPks += _newPk
      }
      it.clazzLogAttendanceRecordLastChangedTime = systemTimeInMillis()
    }
    _dao.insertList(entityList)
  }

  public override fun updateList(entityList: List<ClazzLogAttendanceRecord>): Unit {
    entityList.forEach{
      it.clazzLogAttendanceRecordLastChangedTime = systemTimeInMillis()
    }
    _dao.updateList(entityList)
  }
}

/*
 * A SchoolMemberDao that wraps another SchoolMemberDao and prepares entities before handing them
 * on. On each insert it fills a zero schoolMemberUid from the root database's primary key manager,
 * and on each insert or update it sets schoolMemberLct to the current system time. Queries and
 * replication calls pass straight through to the wrapped DAO unchanged. Entities are changed in
 * place, so the caller's objects hold the assigned uid and timestamp afterwards.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.SchoolMember
import com.mineza.lib.db.entities.SchoolMemberWithPerson

@Suppress("REDUNDANT_PROJECTION_CAST", "UNUSED_VARIABLE", "LocalVariableName")
class SchoolMemberDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: SchoolMemberDao) : SchoolMemberDao() {
  override fun insert(entity: SchoolMember): Long {
    val _pkManager = (_db.rootDatabase.doorPrimaryKeyManager)
    // A uid of zero marks an entity that still needs a key. Any other uid is kept, so inserting an
    // entity with uid 42 writes row 42 and draws no new id.
    if(entity.schoolMemberUid == 0L) {
      val _newPk = _pkManager.nextId(SchoolMember.TABLE_ID)
      entity.schoolMemberUid = _newPk
    }
    entity.schoolMemberLct = systemTimeInMillis()
    _dao.insert(entity)
    // Returns the entity's uid, not a value from the wrapped DAO, so the caller gets the generated
    // or preset key.
    return entity.schoolMemberUid
  }

  override suspend fun insertAsync(entity: SchoolMember): Long {
    val _pkManager = (_db.rootDatabase.doorPrimaryKeyManager)
    if(entity.schoolMemberUid == 0L) {
      val _newPk = _pkManager.nextIdAsync(SchoolMember.TABLE_ID)
      entity.schoolMemberUid = _newPk
    }
    entity.schoolMemberLct = systemTimeInMillis()
    _dao.insertAsync(entity)
    return entity.schoolMemberUid
  }

  override fun update(entity: SchoolMember): Unit  {
    // Updates keep the uid as given and only refresh the timestamp.
    entity.schoolMemberLct = systemTimeInMillis()
    _dao.update(entity)
  }

  override suspend fun replicateOnNewNode(newNodeId: Long): Unit  {
    _dao.replicateOnNewNode(newNodeId)
  }

  override suspend fun replicateOnChange(): Unit  {
    _dao.replicateOnChange()
  }

  override fun findByUidAsync(schoolMemberUid: Long): SchoolMember? {
    return _dao.findByUidAsync(schoolMemberUid)
  }

  override suspend fun updateAsync(entity: SchoolMember): Int {
    entity.schoolMemberLct = systemTimeInMillis()
    return _dao.updateAsync(entity)
  }

  override suspend fun findBySchoolAndPersonAndRole(schoolUid: Long, personUid: Long, role: Int, timeFilter: Long): List<SchoolMember> {
    return _dao.findBySchoolAndPersonAndRole(schoolUid, personUid, role, timeFilter)
  }

  override fun findAllActiveMembersBySchoolAndRoleUid(schoolUid: Long, role: Int, sortOrder: Int, searchQuery: String, accountPersonUid: Long): DataSource.Factory<Int, SchoolMemberWithPerson> {
    val _result = _dao.findAllActiveMembersBySchoolAndRoleUid(schoolUid, role, sortOrder, searchQuery, accountPersonUid)
    return _result
  }

  override suspend fun findAllTest(schoolUid: Long, role: Int, searchQuery: String): List<SchoolMemberWithPerson> {
    return _dao.findAllTest(schoolUid, role, searchQuery)
  }

  override fun insertList(entityList: List<SchoolMember>): Unit  {
    val _pkManager = (_db.rootDatabase.doorPrimaryKeyManager)
    val _generatedPks = mutableListOf<Long>()

    // Each entity gets its own key draw and its own clock read, so timestamps within one list can
    // differ.
    entityList.forEach {
      if(it.schoolMemberUid == 0L) {
        val _newPk = _pkManager.nextId(SchoolMember.TABLE_ID)
        it.schoolMemberUid = _newPk
        _generatedPks.add(_newPk)
      }
      it.schoolMemberLct = systemTimeInMillis()
    }
    _dao.insertList(entityList)
  }

  @Throws(InterruptedException::class)
  override fun updateList(entityList: List<SchoolMember>): Unit  {
    // The list is stamped in full before the wrapped DAO writes any of it.
    entityList.forEach {
      it.schoolMemberLct = systemTimeInMillis()
    }
    _dao.updateList(entityList)
  }

}

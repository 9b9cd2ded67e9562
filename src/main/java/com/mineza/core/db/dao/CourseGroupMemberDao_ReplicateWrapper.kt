/*
 * Wraps a CourseGroupMemberDao so that writes are prepared before being delegated. Inserts give
 * any entity whose cgmUid is 0 a new key from the root database's primary key manager for
 * CourseGroupMember.TABLE_ID. Inserts and updates set cgmLct to the current time. Queries and
 * replication calls are passed straight to the wrapped dao unchanged.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.CourseGroupMember
import com.mineza.lib.db.entities.CourseGroupMemberPerson

class CourseGroupMemberDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: CourseGroupMemberDao): CourseGroupMemberDao(){
    
    override fun insert(entity: CourseGroupMember): Long {
    val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
    var _newPk = 0L
      // Only a cgmUid of 0 gets a generated key. A caller-supplied uid such as 42 is kept as it
      // is.
      if (entity.cgmUid == 0L) {
          _newPk = _pkManager.nextId(CourseGroupMember.TABLE_ID)
          entity.cgmUid = _newPk
      }
    // The timestamp is set before delegating, so the row that gets written already carries the new
    // cgmLct.
    entity.cgmLct = systemTimeInMillis()
    _dao.insert(entity)
    // The result comes from the entity rather than from _dao.insert, so the caller gets back
    // either the generated key or the uid it supplied.
    return entity.cgmUid
    }
    
    override suspend fun insertAsync(entity: CourseGroupMember): Long {
    val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
    var _newPk = 0L
      if (entity.cgmUid == 0L) {
          _newPk = _pkManager.nextIdAsync(CourseGroupMember.TABLE_ID)
          entity.cgmUid = _newPk
      }
    entity.cgmLct = systemTimeInMillis()
    _dao.insertAsync(entity)
    return entity.cgmUid
    }
    
    override fun update(entity: CourseGroupMember) {
    // Updates only refresh cgmLct and never assign a key.
    entity.cgmLct = systemTimeInMillis()
    _dao.update(entity)
    }
    
    /**
     * Replication work is delegated without any change to timestamps or keys.
     */
    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }
    
    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }
    
    override suspend fun findByGroupSetAsync(setUid: Long,
        clazzUid: Long): List<com.mineza.lib.db.entities.CourseGroupMemberPerson> {
        
        return _dao.findByGroupSetAsync(setUid, clazzUid)
    }
    
    override suspend fun findByGroupSetOrderedAsync(setUid: Long,
        clazzUid: Long): List<com.mineza.lib.db.entities.CourseGroupMemberPerson> {
        
        return _dao.findByGroupSetOrderedAsync(setUid, clazzUid)
    }
    
    override suspend fun findByPersonUid(groupSetUid: Long, studentUid: Long): CourseGroupMember? {
        
        return _dao.findByPersonUid(groupSetUid, studentUid)
    }
    
    override suspend fun insertListAsync(entityList: List<CourseGroupMember>) {
    val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
    var _newPk = 0L
    val _generatedPks = mutableListOf<Long>()
    // The entities are handled in list order, and each one with a zero uid takes its own next key.
    // Each entity reads the clock when it is reached, so cgmLct values can differ across the list.
    entityList.forEach {
       if(it.cgmUid == 0L) {
           _newPk = _pkManager.nextIdAsync(CourseGroupMember.TABLE_ID)
           it.cgmUid = _newPk
            _generatedPks.add(_newPk)
      }
      it.cgmLct = systemTimeInMillis()
    }
    _dao.insertListAsync(entityList)
    }
    
    override suspend fun updateListAsync(entityList: List<CourseGroupMember>) {
    val _newEntities = mutableListOf<CourseGroupMember>()
    entityList.forEach {
      it.cgmLct = systemTimeInMillis()
    }
    _dao.updateListAsync(entityList)
    }
    
    override fun insertList(entityList: List<CourseGroupMember>) {
    val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
    var _newPk = 0L
    val _generatedPks = mutableListOf<Long>()
    // This is the same per-entity preparation as insertListAsync, but it uses the blocking nextId.
    entityList.forEach {
       if(it.cgmUid == 0L) {
           _newPk = _pkManager.nextId(CourseGroupMember.TABLE_ID)
           it.cgmUid = _newPk
            _generatedPks.add(_newPk)
      }
      it.cgmLct = systemTimeInMillis()
    }
    _dao.insertList(entityList)
    }
    
    override fun updateList(entityList: List<CourseGroupMember>) {
    val _newEntities = mutableListOf<CourseGroupMember>()
    entityList.forEach {
      it.cgmLct = systemTimeInMillis()
    }
    _dao.updateList(entityList)
    }
    
}

/*
 * Wraps another SchoolDao so that every write first stamps School entities with the current time
 * in schoolLct and, on insert, gives any entity whose schoolUid is 0 a new key from the root
 * database's primary key manager. Only then does it pass the entity to the wrapped DAO. Queries
 * and replication calls go straight to the wrapped DAO unchanged. Inserts return the entity's uid,
 * whether it was newly assigned or already set.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.School
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation

/**
 * Wrapper for a given DAO that assigns primary keys and last-changed times to entities
 * before delegating inserts and updates to the wrapped DAO.
 */
class SchoolDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: SchoolDao):
        SchoolDao() {
    /**
     * Replication triggers pass through as they are, with no key or timestamp handling.
     */
    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }
    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }
    /**
     * Read queries return whatever the wrapped DAO returns, and entities are not modified.
     */
    override suspend fun findByUidAsync(schoolUid: Long): School? = _dao.findByUidAsync(schoolUid)
        
    override suspend fun findByUidWithHolidayCalendarAsync(uid: Long): SchoolWithHolidayCalendar? = _dao.findByUidWithHolidayCalendarAsync(uid)
        
    override suspend fun findBySchoolCode(code: String): School? = _dao.findBySchoolCode(code)
        
    override suspend fun findBySchoolCodeFromWeb(code: String): School? = _dao.findBySchoolCodeFromWeb(code)
        
    override suspend fun personHasPermissionWithSchool(accountPersonUid: Long, schoolUid: Long,
            permission: Long): Boolean = _dao.personHasPermissionWithSchool(accountPersonUid,
            schoolUid, permission)
        
    override fun findAllActiveSchoolWithMemberCountAndLocationName(searchBit: String, 
            personUid: Long, permission: Long, sortOrder: Int):
            DataSource.Factory<Int, SchoolWithMemberCountAndLocation>
            = _dao.findAllActiveSchoolWithMemberCountAndLocationName(searchBit, 
            personUid, permission, sortOrder)
        
    /**
     * The change time is written onto the caller's entity object before delegating, so the caller
     * sees the new schoolLct afterwards.
     */
    override suspend fun updateAsync(entity: School): Int {
        entity.schoolLct = systemTimeInMillis()
        return _dao.updateAsync(entity)
    }
    override fun insert(entity: School): Long {
        val pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // Only a zero uid is replaced. For example, uid 0 gets pkManager.nextId(School.TABLE_ID),
        // while uid 42 is kept as 42.
        if(entity.schoolUid == 0L)
            entity.schoolUid = pkManager.nextId(School.TABLE_ID)
        entity.schoolLct = systemTimeInMillis()
        _dao.insert(entity)
        // Returns the uid held on the entity, not the wrapped DAO's insert result.
        return entity.schoolUid
    }
        
    override suspend fun insertAsync(entity: School): Long {
        val pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if(entity.schoolUid == 0L)
            // Same steps as insert, but the key comes from the suspending nextIdAsync.
            entity.schoolUid = pkManager.nextIdAsync(School.TABLE_ID)
        entity.schoolLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.schoolUid
    }
        
    override fun update(entity: School) {
        entity.schoolLct = systemTimeInMillis()
        _dao.update(entity)
    }
        
    override fun insertList(entityList: List<School>) {
        val pkManager = _db.rootDatabase.doorPrimaryKeyManager
        val _generatedPks = mutableListOf<Long>()
        entityList.forEach {
            if(it.schoolUid == 0L) {
                it.schoolUid = pkManager.nextId(School.TABLE_ID)
                _generatedPks += it.schoolUid
            }
            // Each entity gets its own systemTimeInMillis call, so timestamps within one list can
            // differ.
            it.schoolLct = systemTimeInMillis()
        }
        _dao.insertList(entityList)
    }
        
    override fun updateList(entityList: List<School>) {
        entityList.forEach {
            it.schoolLct = systemTimeInMillis()
        }
        _dao.updateList(entityList)
    }
}

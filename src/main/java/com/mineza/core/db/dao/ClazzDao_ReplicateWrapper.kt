/*
 * Wraps a ClazzDao so that writes of Clazz rows get a primary key and a fresh last-change time
 * before they reach the wrapped DAO, while reads and replication calls are passed straight
 * through. Insert methods take a new key from the DoorPrimaryKeyManager reached through
 * _db.getRootDatabase() when clazzUid is 0, then set clazzLct to the current time, then call _dao.
 * Update methods only refresh clazzLct before calling _dao. Entities are changed in place, so the
 * caller's objects carry the assigned uid and timestamp afterwards.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.DoorPrimaryKeyManager
import com.mineza.door.ext.getDoorPrimaryKeyManager
import com.mineza.door.ext.getRootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzWithDisplayDetails
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchoolAndTerminology
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails
import com.mineza.lib.db.entities.ClazzWithSchool
import com.mineza.lib.db.entities.UidAndLabel

/**
 * _db is used only to reach the primary key manager; every query and write goes to _dao.
 */
class ClazzDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ClazzDao): ClazzDao() {

    override fun insert(entity: Clazz): Long {
        val _pkManager: DoorPrimaryKeyManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
        // A clazzUid of 0 marks an entity with no key yet; any other value is kept as given, so a
        // uid of 42 stays 42 while a uid of 0 is replaced by the manager's next id.
        if(entity.clazzUid == 0L){
            //Generate a new primary key for the Clazz table (table id 6)
            entity.clazzUid = _pkManager.nextId(Clazz.TABLE_ID)
        }

        // Stamped after the key is settled and before the delegate insert, so the stored row
        // carries the time of this write.
        entity.clazzLct = systemTimeInMillis()  //Update the lct locally
        _dao.insert(entity)

        // Returns the entity's uid, not the delegate's result, so the caller gets the key assigned
        // above.
        return entity.clazzUid
    }
    
    override suspend fun insertAsync(entity: Clazz): Long {
        val _pkManager: DoorPrimaryKeyManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
        if(entity.clazzUid == 0L){
            // Same rule as insert, using the suspending nextIdAsync.
            entity.clazzUid = _pkManager.nextIdAsync(Clazz.TABLE_ID)
        }

        entity.clazzLct = systemTimeInMillis()
        _dao.insertAsync(entity)

        return entity.clazzUid
    }
    

    /**
     * Update never assigns a key; it only refreshes clazzLct before delegating.
     */
    override fun update(entity: Clazz) {
        entity.clazzLct = systemTimeInMillis()
        _dao.update(entity)
    }


    
    /**
     * Replication calls are passed through without touching any entity.
     */
    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    
    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }

    
    /**
     * This and the lookups below return the delegate's result unchanged.
     */
    override fun findByUid(uid: Long): Clazz? {
        return _dao.findByUid(uid)
    }

    
    override fun findByUidLive(uid: Long): LiveData<Clazz?> {
        return _dao.findByUidLive(uid)
    }

    
    override suspend fun findByClazzCode(code: String): Clazz? {
        return _dao.findByClazzCode(code)
    }

    
    override suspend fun findByClazzCodeFromWeb(code: String): Clazz? {
        return _dao.findByClazzCodeFromWeb(code)
    }

    
    override fun findAllLive(): LiveData<List<Clazz?>> {
        return _dao.findAllLive()
    }

    
    override fun findAll(): List<Clazz?> {
        return _dao.findAll()
    }

    
    override suspend fun findByUidAsync(uid: Long): Clazz? {
        return _dao.findByUidAsync(uid)
    }

    
    override suspend fun findByUidWithHolidayCalendarAsync(uid: Long):
            ClazzWithHolidayCalendarAndSchoolAndTerminology? {
        return _dao.findByUidWithHolidayCalendarAsync(uid)
    }

    
    /**
     * Stamps clazzLct the same way as update, then returns the delegate's result.
     */
    override suspend fun updateAsync(entity: Clazz): Int {
        entity.clazzLct = systemTimeInMillis()
        return _dao.updateAsync(entity)
    }

    
    override suspend fun findAllClazzesBySchool(schoolUid: Long): List<Clazz?> {
        return _dao.findAllClazzesBySchool(schoolUid)
    }

    
    override fun findAllClazzesBySchoolLive(schoolUid: Long):
            DataSource.Factory<Int, Clazz?> {
        return _dao.findAllClazzesBySchoolLive(schoolUid)
    }

    
    override fun findClazzesWithPermission(searchQuery: String, accountPersonUid: Long,
                                           excludeSelectedClazzList: List<Long>,
                                           excludeSchoolUid: Long, sortOrder: Int,
                                           filter: Int, currentTime: Long,
                                           permission: Long, selectedSchool: Long):
            DataSource.Factory<Int, ClazzWithListDisplayDetails> {
        return _dao.findClazzesWithPermission(searchQuery, accountPersonUid,
                excludeSelectedClazzList, excludeSchoolUid, sortOrder,
                filter, currentTime, permission, selectedSchool)
    }

    
    override suspend fun getClassNamesFromListOfIds(ids: List<Long>):
            List<UidAndLabel> {
        return _dao.getClassNamesFromListOfIds(ids)
    }

    
    override fun findByClazzName(name: String): List<Clazz?>? {
        return _dao.findByClazzName(name)
    }

    
    /**
     * Passed through without setting clazzLct in this wrapper.
     */
    override suspend fun updateClazzAttendanceAverageAsync(clazzUid: Long,
                                                           timeChanged: Long) {
        _dao.updateClazzAttendanceAverageAsync(clazzUid, timeChanged)
    }

    
    override suspend fun personHasPermissionWithClazz(accountPersonUid: Long,
                                                      clazzUid: Long, permission: Long): Boolean {
        return _dao.personHasPermissionWithClazz(accountPersonUid, clazzUid, permission)
    }

    
    override suspend fun selectDelegatablePermissions(accountPersonUid: Long, clazzUid: Long): List<Long> {
        return _dao.selectDelegatablePermissions(accountPersonUid, clazzUid)
    }

    
    override fun getClazzWithDisplayDetails(clazzUid: Long, currentTime: Long):
            LiveData<ClazzWithDisplayDetails?> {
        return _dao.getClazzWithDisplayDetails(clazzUid, currentTime)
    }

    
    override fun findClazzesWithEffectiveHolidayCalendarAndFilter(filterUid: Long):
            List<ClazzWithHolidayCalendarAndSchoolAndTerminology> {
        return _dao.findClazzesWithEffectiveHolidayCalendarAndFilter(filterUid)
    }

    
    override suspend fun getClazzWithSchool(clazzUid: Long): ClazzWithSchool? {
        return _dao.getClazzWithSchool(clazzUid)
    }

    override fun insertList(entityList: List<Clazz>) {
        val _pkManager: DoorPrimaryKeyManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
        val _newEntitiesUidList = ArrayList<Long>()
        // Each entity is checked on its own, so in a mixed list only those with uid 0 get new keys
        // and the rest keep theirs.
        entityList.forEach {
            if(it.clazzUid == 0L){
                val _newUid = _pkManager.nextId(Clazz.TABLE_ID)
                it.clazzUid = _newUid
                _newEntitiesUidList.add(_newUid)
            }
            // The clock is read once per entity, so entities in one list can carry slightly
            // different clazzLct values.
            it.clazzLct = systemTimeInMillis()
        }
        // The whole list, with keys filled in, goes to the delegate in one call.
        _dao.insertList(entityList)
        
    }

    
    override fun updateList(entityList: List<Clazz>) {
        // Stamps every entity with its own read of the clock and assigns no keys.
        entityList.forEach {
            it.clazzLct = systemTimeInMillis()
        }
        
        _dao.updateList(entityList)
    }

}

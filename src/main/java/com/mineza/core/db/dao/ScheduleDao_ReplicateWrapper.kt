/*
 * Wraps a ScheduleDao so that writes get a primary key and a change time before they reach it,
 * while reads and replication calls are passed straight through. On insert, an entity whose
 * scheduleUid is 0 gets a key from the root database's primary key manager. The entity is then
 * stamped with the current time and handed to the wrapped DAO. Updates only stamp the time.
 * Entities are changed in place, so callers see the new uid and time on their own objects.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.Schedule

class ScheduleDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ScheduleDao): ScheduleDao() {

    /**
     * Returns the entity's uid, not the wrapped insert's result; e.g. an entity with uid 0 that
     * gets 42 from nextId returns 42.
     */
    override fun insert(entity: Schedule): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // A uid of 0 means unassigned, so any nonzero uid the caller set is kept and inserted as
        // given.
        if(entity.scheduleUid == 0L) {
            val _newPk = _pkManager.nextId(Schedule.TABLE_ID)
            entity.scheduleUid = _newPk
        }
    // The time is stamped whether or not a key was generated, so every insert carries a fresh
    // change time.
    entity.scheduleLastChangedTime = systemTimeInMillis()
    _dao.insert(entity)
    return entity.scheduleUid
    }

    /**
     * Same steps as insert, but the key comes from the suspending nextIdAsync.
     */
    override suspend fun insertAsync(entity: Schedule): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if(entity.scheduleUid == 0L) {
            val _newPk = _pkManager.nextIdAsync(Schedule.TABLE_ID)
            entity.scheduleUid = _newPk
        }
    entity.scheduleLastChangedTime = systemTimeInMillis()
    _dao.insertAsync(entity)
    return entity.scheduleUid
    }

    override fun update(entity: Schedule) {
        entity.scheduleLastChangedTime = systemTimeInMillis()
        _dao.update(entity)
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }

    override suspend fun updateAsync(entity: Schedule): Int {
        entity.scheduleLastChangedTime = systemTimeInMillis()
        return _dao.updateAsync(entity)
    }

    /**
     * Unlike update, no time is stamped here; the caller supplies changeTime.
     */
    override suspend fun updateScheduleActivated(scheduleUid: Long, active: Boolean, changeTime: Long) {
        return _dao.updateScheduleActivated(scheduleUid, active, changeTime)
    }

    /**
     * Lookups go straight to the wrapped DAO with no changes.
     */
    override fun findByUid(uid : Long): Schedule? {
        return _dao.findByUid(uid)
    }

    override suspend fun findByUidAsync(uid: Long): Schedule?{
        return _dao.findByUidAsync(uid)
    }

    override fun findAllSchedulesByClazzUid(clazzUid : Long): DataSource.Factory<Int, Schedule> {
        return _dao.findAllSchedulesByClazzUid(clazzUid)
    }

    override fun findAllSchedulesByClazzUidAsList(clazzUid: Long): List<Schedule>{
        return _dao.findAllSchedulesByClazzUidAsList(clazzUid)
    }

    override fun findAllSchedulesByClazzUidAsLiveList(clazzUid: Long): LiveData<List<Schedule>>{
        return _dao.findAllSchedulesByClazzUidAsLiveList(clazzUid)
    }

    override suspend fun findAllSchedulesByClazzUidAsync(clazzUid : Long): List<Schedule>{
        return _dao.findAllSchedulesByClazzUidAsync(clazzUid)
    }

    override fun insertList(entityList: List<Schedule>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        val _generatedPks = mutableListOf<Long>()
        // systemTimeInMillis is called once per entity, so entities in one list may get slightly
        // different times.
        entityList.forEach {
            if(it.scheduleUid == 0L) {
                val _newPk = _pkManager.nextId(Schedule.TABLE_ID)
                it.scheduleUid = _newPk
                _generatedPks.add(_newPk)
            }
            it.scheduleLastChangedTime = systemTimeInMillis()
        }
        // The whole list, including entities with preset keys, reaches the wrapped DAO in one
        // call.
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<Schedule>) {
        val _doorTempListOfEntityList = mutableListOf<Schedule>()
        // Only the change time is stamped; uids are left untouched, so an entity with uid 0 is
        // updated as is.
        entityList.forEach {
            it.scheduleLastChangedTime = systemTimeInMillis()
        }
        _dao.updateList(entityList)
    }

    override suspend fun insertListAsync(entityList: List<Schedule>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        val _generatedPks = mutableListOf<Long>()
        entityList.forEach {
            if(it.scheduleUid == 0L) {
                val _newPk = _pkManager.nextIdAsync(Schedule.TABLE_ID)
                it.scheduleUid = _newPk
                _generatedPks.add(_newPk)
            }
            it.scheduleLastChangedTime = systemTimeInMillis()
        }
        _dao.insertListAsync(entityList)
    }

    override suspend fun updateListAsync(entityList: List<Schedule>) {
        val _doorTempListOfEntityList = mutableListOf<Schedule>()
        // Stamps times exactly as updateList does before the suspending update.
        entityList.forEach {
            it.scheduleLastChangedTime = systemTimeInMillis()
        }
        _dao.updateListAsync(entityList)
    }
}

/*
 * Wraps a ScheduleDao so that it can be used wherever a ScheduleDao is expected. It is built from
 * a local ScheduleDao plus a database, a repository, an HTTP client, a client id and an endpoint.
 * The wrapped DAO's paged, list, LiveData and suspend reads by clazzUid or uid, its replication
 * triggers, and its single and list inserts and updates keep the same signatures. Each result
 * comes back as _dao produced it, so nulls, row counts and new ids keep their meaning.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.Schedule

import io.ktor.client.HttpClient

/**
 * Every override passes its arguments to _dao unchanged and returns its result, so calls made
 * through this class read and write only through the local DAO.
 */
class ScheduleDao_Repo(val _db: RoomDatabase, val _repo: DoorDatabaseRepository,
        val _dao: ScheduleDao, val _httpClient: HttpClient, val _clientId: Long,
        val _endpoint: String): ScheduleDao() {

    /**
     * The returned factory is _dao's own object, not a wrapper around it, so paging behaves
     * exactly as the local factory makes it.
     */
    override fun findAllSchedulesByClazzUid(clazzUid: Long): DataSource.Factory<Int, Schedule> {
        return _dao.findAllSchedulesByClazzUid(clazzUid)
    }

    override fun findAllSchedulesByClazzUidAsList(clazzUid: Long): List<Schedule> {
        return _dao.findAllSchedulesByClazzUidAsList(clazzUid)
    }

    /**
     * Observers get _dao's LiveData object itself, so they see updates only when that object emits
     * them.
     */
    override fun findAllSchedulesByClazzUidAsLiveList(clazzUid: Long): LiveData<List<Schedule>> {
        return _dao.findAllSchedulesByClazzUidAsLiveList(clazzUid)
    }

    override suspend fun findAllSchedulesByClazzUidAsync(clazzUid: Long): List<Schedule> {
        return _dao.findAllSchedulesByClazzUidAsync(clazzUid)
    }

    override fun findByUid(uid: Long): Schedule? {
        return _dao.findByUid(uid)
    }

    override suspend fun findByUidAsync(uid: Long): Schedule? {
        return _dao.findByUidAsync(uid)
    }

    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }

    /**
     * newNodeId is handed over untouched; this class adds no node filtering of its own.
     */
    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun updateAsync(entity: Schedule): Int {
        return _dao.updateAsync(entity)
    }

    override suspend fun updateScheduleActivated(scheduleUid: Long, active: Boolean, changeTime: Long) {
        _dao.updateScheduleActivated(scheduleUid, active, changeTime)
    }

    /**
     * The whole list and one changeTime go to _dao in a single call; an empty list is passed on
     * rather than skipped here.
     */
    override suspend fun deactivateByUids(uidList: List<Long>, changeTime: Long) {
        _dao.deactivateByUids(uidList, changeTime)
    }

    override fun insert(entity: Schedule): Long {
        return _dao.insert(entity)
    }

    override suspend fun insertAsync(entity: Schedule): Long {
        return _dao.insertAsync(entity)
    }

    override fun insertList(entityList: List<Schedule>) {
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<Schedule>) {
        _dao.updateList(entityList)
    }

    override fun update(entity: Schedule) {
        _dao.update(entity)
    }

    override suspend fun insertListAsync(entityList: List<Schedule>) {
        _dao.insertListAsync(entityList)
    }

    override suspend fun updateListAsync(entityList: List<Schedule>) {
        _dao.updateListAsync(entityList)
    }
}

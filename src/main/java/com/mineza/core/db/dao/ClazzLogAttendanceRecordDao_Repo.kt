/*
 * Stands in for ClazzLogAttendanceRecordDao with the repository constructor shape it shares with
 * ClazzDao_Repo. Every call goes to _dao and nothing reaches _endpoint. Each method keeps _dao's
 * calling style, so a suspend call here suspends and a blocking one blocks.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.ClazzLogAttendanceRecord
import com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson

import io.ktor.client.HttpClient

/**
 * Every override passes its arguments to _dao unchanged and returns its result, so calls made
 * through this class read and write only through the local DAO.
 */
class ClazzLogAttendanceRecordDao_Repo(val _db: RoomDatabase, val _repo: DoorDatabaseRepository,
        val _dao: ClazzLogAttendanceRecordDao, val _httpClient: HttpClient, val _clientId: Long,
        val _endpoint: String): ClazzLogAttendanceRecordDao() {

    override suspend fun findByClazzLogUid(clazzLogUid: Long): List<ClazzLogAttendanceRecordWithPerson> {
        return _dao.findByClazzLogUid(clazzLogUid)
    }

    override fun findByUid(uid: Long): ClazzLogAttendanceRecord? {
        return _dao.findByUid(uid)
    }

    override suspend fun insertListAsync(entities: List<ClazzLogAttendanceRecord>) {
        _dao.insertListAsync(entities)
    }

    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun updateListAsync(entities: List<ClazzLogAttendanceRecord>) {
        _dao.updateListAsync(entities)
    }

    /**
     * The three values go to _dao in the same order. Both uids are Long, so swapping them would
     * still compile.
     */
    override fun updateRescheduledClazzLogUids(oldClazzLogUid: Long, newClazzLogUid: Long, changedTime: Long) {
        _dao.updateRescheduledClazzLogUids(oldClazzLogUid, newClazzLogUid, changedTime)
    }

    override fun insert(entity: ClazzLogAttendanceRecord): Long {
        return _dao.insert(entity)
    }

    override suspend fun insertAsync(entity: ClazzLogAttendanceRecord): Long {
        return _dao.insertAsync(entity)
    }

    /**
     * This is the blocking counterpart of insertListAsync; both hand _dao the same list object
     * they receive.
     */
    override fun insertList(entityList: List<ClazzLogAttendanceRecord>) {
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<ClazzLogAttendanceRecord>) {
        _dao.updateList(entityList)
    }

    override fun update(entity: ClazzLogAttendanceRecord) {
        _dao.update(entity)
    }
}

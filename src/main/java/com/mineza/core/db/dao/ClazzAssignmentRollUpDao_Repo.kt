/*
 * Implements all of ClazzAssignmentRollUpDao by making the same call on _dao. The four suspend
 * calls and the five BaseDao writes pass their arguments unchanged, so transactions, conflict
 * handling and failures are those of _dao.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.ClazzAssignmentRollUp

import io.ktor.client.HttpClient

/**
 * Every override passes its arguments to _dao unchanged and returns its result, so calls made
 * through this class read and write only through the local DAO.
 */
class ClazzAssignmentRollUpDao_Repo(val _db: RoomDatabase, val _repo: DoorDatabaseRepository,
        val _dao: ClazzAssignmentRollUpDao, val _httpClient: HttpClient, val _clientId: Long,
        val _endpoint: String): ClazzAssignmentRollUpDao() {

    override suspend fun cacheBestStatements(clazzUid: Long, assignmentUid: Long, personUid: Long) {
        _dao.cacheBestStatements(clazzUid, assignmentUid, personUid)
    }

    override suspend fun deleteCachedInactiveContent(caUid: Long) {
        _dao.deleteCachedInactiveContent(caUid)
    }

    override suspend fun invalidateCacheByAssignment(changedAssignmentUid: Long) {
        _dao.invalidateCacheByAssignment(changedAssignmentUid)
    }

    /**
     * The list reaches _dao as the same List object, so an empty list is left to _dao to handle.
     */
    override suspend fun invalidateCacheByAssignmentList(changedAssignmentUid: List<Long>) {
        _dao.invalidateCacheByAssignmentList(changedAssignmentUid)
    }

    /**
     * Returns the id from _dao unchanged; unlike ChatDao_ReplicateWrapper, it sets no key or
     * last-change time before the write.
     */
    override fun insert(entity: ClazzAssignmentRollUp): Long {
        return _dao.insert(entity)
    }

    override suspend fun insertAsync(entity: ClazzAssignmentRollUp): Long {
        return _dao.insertAsync(entity)
    }

    /**
     * insertList and the two updates return nothing, so a caller learns of a failure only through
     * an exception from _dao.
     */
    override fun insertList(entityList: List<ClazzAssignmentRollUp>) {
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<ClazzAssignmentRollUp>) {
        _dao.updateList(entityList)
    }

    override fun update(entity: ClazzAssignmentRollUp) {
        _dao.update(entity)
    }
}

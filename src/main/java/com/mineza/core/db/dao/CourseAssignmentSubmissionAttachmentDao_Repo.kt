/*
 * Implements CourseAssignmentSubmissionAttachmentDao on top of another instance of that DAO. The
 * database, repository, HTTP client, client id and endpoint it is built with are kept as public
 * properties.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.CourseAssignmentSubmissionAttachment

import io.ktor.client.HttpClient

/**
 * Every override passes its arguments to _dao unchanged and returns its result, so calls made
 * through this class read and write only through the local DAO.
 */
class CourseAssignmentSubmissionAttachmentDao_Repo(val _db: RoomDatabase, val _repo: DoorDatabaseRepository,
        val _dao: CourseAssignmentSubmissionAttachmentDao, val _httpClient: HttpClient, val _clientId: Long,
        val _endpoint: String): CourseAssignmentSubmissionAttachmentDao() {

    /**
     * Suspends until _dao.insertListAsync returns; any exception from _dao reaches the caller
     * unchanged.
     */
    override suspend fun insertListAsync(entityList: List<CourseAssignmentSubmissionAttachment>) {
        _dao.insertListAsync(entityList)
    }

    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    /**
     * The returned id is whatever _dao.insert reports, so its meaning depends on the DAO passed
     * in.
     */
    override fun insert(entity: CourseAssignmentSubmissionAttachment): Long {
        return _dao.insert(entity)
    }

    override suspend fun insertAsync(entity: CourseAssignmentSubmissionAttachment): Long {
        return _dao.insertAsync(entity)
    }

    override fun insertList(entityList: List<CourseAssignmentSubmissionAttachment>) {
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<CourseAssignmentSubmissionAttachment>) {
        _dao.updateList(entityList)
    }

    override fun update(entity: CourseAssignmentSubmissionAttachment) {
        _dao.update(entity)
    }
}

/*
 * Provides the CourseAssignmentSubmissionDao operations for submissions by delegating to the
 * injected _dao. These operations cover replication triggers, inserts and updates, counts, and
 * paged or observable lookups by assignment and submitter. The class holds no state of its own, so
 * calls need no particular order. Results, including nulls, LiveData and paging factories, come
 * back exactly as _dao produces them.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.CourseAssignmentSubmission
import com.mineza.lib.db.entities.CourseAssignmentSubmissionWithAttachment

import io.ktor.client.HttpClient

/**
 * Repository for CourseAssignmentSubmission: every call is passed straight through to the local DAO.
 */
class CourseAssignmentSubmissionDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: CourseAssignmentSubmissionDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String
) : CourseAssignmentSubmissionDao() {
    /**
     * Replication runs entirely inside _dao with nothing added before or after, so any exception
     * it throws reaches the caller.
     */
    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }

    override suspend fun insertListAsync(entityList: List<CourseAssignmentSubmission>) {
        _dao.insertListAsync(entityList)
    }

    /**
     * The returned factory is _dao's own object, so paging and invalidation follow _dao's query.
     */
    override fun getAllSubmissionsFromSubmitter(assignmentUid: Long, submitterUid: Long):
        DataSource.Factory<Int, CourseAssignmentSubmissionWithAttachment> {
        val _result = _dao.getAllSubmissionsFromSubmitter(assignmentUid, submitterUid)
        return _result
    }

    override suspend fun countFileSubmissionFromStudent(assignmentUid: Long, submitterUid: Long): Int {
        val _result = _dao.countFileSubmissionFromStudent(assignmentUid, submitterUid)
        return _result
    }

    override suspend fun countSubmissionsFromSubmitter(assignmentUid: Long, submitterUid: Long): Int {
        val _result = _dao.countSubmissionsFromSubmitter(assignmentUid, submitterUid)
        return _result
    }

    /**
     * The LiveData from _dao is returned as is, so observers get each value that _dao emits.
     */
    override fun getStatusOfAssignmentForSubmitter(assignmentUid: Long, submitterUid: Long): LiveData<Int> {
        val _result = _dao.getStatusOfAssignmentForSubmitter(assignmentUid, submitterUid)
        return _result
    }

    /**
     * Parameters come submitter first, then assignment, unlike the neighbouring methods, and are
     * forwarded in that order; a null from _dao is returned unchanged.
     */
    override suspend fun findLastSubmissionFromStudent(submitterUid: Long, assignmentUid: Long):
        CourseAssignmentSubmission? {
        val _result = _dao.findLastSubmissionFromStudent(submitterUid, assignmentUid)
        return _result
    }

    override fun checkNoSubmissionsMade(assignmentUid: Long): LiveData<Boolean> {
        val _result = _dao.checkNoSubmissionsMade(assignmentUid)
        return _result
    }

    /**
     * The Long returned is whatever _dao.insert yields; insertAsync differs only in calling the
     * suspending _dao method.
     */
    override fun insert(entity: CourseAssignmentSubmission) : Long {
        val _result = _dao.insert(entity)
        return _result
    }

    suspend override fun insertAsync(entity: CourseAssignmentSubmission) : Long {
        val _result = _dao.insertAsync(entity)
        return _result
    }

    override fun update(entity: CourseAssignmentSubmission) {
        _dao.update(entity)
    }

    /**
     * The list is handed to _dao unchanged in a single call.
     */
    override fun insertList(entityList: List<CourseAssignmentSubmission>) {
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<CourseAssignmentSubmission>) {
        _dao.updateList(entityList)
    }

}

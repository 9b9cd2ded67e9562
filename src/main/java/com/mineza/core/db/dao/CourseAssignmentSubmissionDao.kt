/*
 * Declares the submission queries and writes that CourseAssignmentSubmissionDao_Impl implements,
 * on top of BaseDao.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import com.mineza.lib.db.entities.CourseAssignmentSubmission
import com.mineza.lib.db.entities.CourseAssignmentSubmissionWithAttachment

/**
 * DAO for CourseAssignmentSubmission rows.
 */
@Dao
abstract class CourseAssignmentSubmissionDao : BaseDao<CourseAssignmentSubmission> {

    /**
     * True while no submitter has any submission for the assignment; the LiveData re-runs on every
     * change to CourseAssignmentSubmission.
     */
    abstract fun checkNoSubmissionsMade(assignmentUid: Long): LiveData<Boolean>

    abstract suspend fun countFileSubmissionFromStudent(assignmentUid: Long, submitterUid: Long): Int

    abstract suspend fun countSubmissionsFromSubmitter(assignmentUid: Long, submitterUid: Long): Int

    /**
     * Takes submitterUid first, unlike its neighbours, yet the implementation still binds
     * assignmentUid first.
     */
    abstract suspend fun findLastSubmissionFromStudent(submitterUid: Long, assignmentUid: Long): CourseAssignmentSubmission?

    abstract fun getAllSubmissionsFromSubmitter(assignmentUid: Long, submitterUid: Long): DataSource.Factory<Int, CourseAssignmentSubmissionWithAttachment>

    /**
     * The Int is one of ClazzAssignmentDao's SUBMISSION_STATUS_MARKED, SUBMISSION_STATUS_SUBMITTED
     * or SUBMISSION_STATUS_NONE values.
     */
    abstract fun getStatusOfAssignmentForSubmitter(assignmentUid: Long, submitterUid: Long): LiveData<Int>

    abstract suspend fun insertListAsync(entityList: List<CourseAssignmentSubmission>)

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

}

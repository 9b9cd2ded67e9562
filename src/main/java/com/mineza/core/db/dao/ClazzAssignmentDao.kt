package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import com.mineza.lib.db.entities.AssignmentProgressSummary
import com.mineza.lib.db.entities.ClazzAssignment
import com.mineza.lib.db.entities.PersonGroupAssignmentSummary

/**
 * DAO for ClazzAssignment rows. No file calls its methods by name: each is named for the part of
 * ClazzAssignmentDao_Impl it starts. The submitters of an assignment are the students (the
 * enrolments of studentRole) of its course, or, for a group assignment (caGroupUid: a course group
 * set), the group numbers of that set.
 */
@Dao
abstract class ClazzAssignmentDao {

    abstract suspend fun findAllAssignmentsByClazzUid(clazzUid: Long): List<ClazzAssignment>

    abstract suspend fun findByUidAsync(uid: Long): ClazzAssignment?

    abstract suspend fun findGroupUidByUid(uid: Long): Long?

    abstract suspend fun findXObjectUidByUid(uid: Long): Long?

    /**
     * How many submitters the assignment has, how many have submitted and how many have a mark;
     * hasMetricsPermission where the account person holds the permission on its course.
     */
    abstract fun getProgressSummaryForAssignment(assignmentUid: Long, studentRole: Int, accountPersonUid: Long,
                                                 permission: Long): LiveData<AssignmentProgressSummary?>

    /**
     * Each submitter by name, with fileSubmissionStatus SUBMISSION_STATUS_NONE, _SUBMITTED or
     * _MARKED, and the latest private comment on the assignment for it.
     */
    abstract fun getSubmitterListForAssignment(assignmentUid: Long, studentRole: Int):
            DataSource.Factory<Int, PersonGroupAssignmentSummary>

    companion object {
        const val SUBMISSION_STATUS_NONE = 0

        const val SUBMISSION_STATUS_SUBMITTED = 1

        const val SUBMISSION_STATUS_MARKED = 2
    }
}

/*
 * Delegates each ClazzAssignmentDao read to _dao and returns its list, entity, LiveData or paging
 * factory as it comes. It does none of the key and time stamping that wrappers of DAOs with writes
 * apply.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.AssignmentProgressSummary
import com.mineza.lib.db.entities.ClazzAssignment
import com.mineza.lib.db.entities.PersonGroupAssignmentSummary

/**
 * Wraps a ClazzAssignmentDao; the DAO declares no write, so every call passes to _dao unchanged.
 */
class ClazzAssignmentDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ClazzAssignmentDao) : ClazzAssignmentDao() {

    override suspend fun findAllAssignmentsByClazzUid(clazzUid: Long): List<ClazzAssignment>
        = _dao.findAllAssignmentsByClazzUid(clazzUid)

    override suspend fun findByUidAsync(uid: Long): ClazzAssignment? = _dao.findByUidAsync(uid)

    override suspend fun findGroupUidByUid(uid: Long): Long? = _dao.findGroupUidByUid(uid)

    override suspend fun findXObjectUidByUid(uid: Long): Long? = _dao.findXObjectUidByUid(uid)

    /**
     * The LiveData is the one _dao builds, so its refreshes follow the tables _dao tracks.
     */
    override fun getProgressSummaryForAssignment(assignmentUid: Long, studentRole: Int, accountPersonUid: Long,
                                                 permission: Long): LiveData<AssignmentProgressSummary?>
        = _dao.getProgressSummaryForAssignment(assignmentUid, studentRole, accountPersonUid, permission)

    /**
     * The factory is _dao's own, so page order follows the ordering of _dao's query.
     */
    override fun getSubmitterListForAssignment(assignmentUid: Long, studentRole: Int):
            DataSource.Factory<Int, PersonGroupAssignmentSummary>
        = _dao.getSubmitterListForAssignment(assignmentUid, studentRole)

}

/*
 * Presents the ClazzAssignmentDao reads in repository form. It takes the local database and DAO
 * together with a repository, an HTTP client, a client id and an endpoint. Each override below
 * answers from _dao alone, in the same suspend, LiveData or paging shape that _dao returns.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.AssignmentProgressSummary
import com.mineza.lib.db.entities.ClazzAssignment
import com.mineza.lib.db.entities.PersonGroupAssignmentSummary

import io.ktor.client.HttpClient

/**
 * Every override passes its arguments to _dao unchanged and returns its result, so calls made
 * through this class read and write only through the local DAO.
 */
class ClazzAssignmentDao_Repo(val _db: RoomDatabase, val _repo: DoorDatabaseRepository,
        val _dao: ClazzAssignmentDao, val _httpClient: HttpClient, val _clientId: Long,
        val _endpoint: String): ClazzAssignmentDao() {

    override suspend fun findAllAssignmentsByClazzUid(clazzUid: Long): List<ClazzAssignment>
        = _dao.findAllAssignmentsByClazzUid(clazzUid)

    /**
     * A null from _dao is returned as null, with no lookup made anywhere else.
     */
    override suspend fun findByUidAsync(uid: Long): ClazzAssignment? = _dao.findByUidAsync(uid)

    override suspend fun findGroupUidByUid(uid: Long): Long? = _dao.findGroupUidByUid(uid)

    override suspend fun findXObjectUidByUid(uid: Long): Long? = _dao.findXObjectUidByUid(uid)

    /**
     * The LiveData comes from _dao, so it changes only when _dao's tracked tables change; nothing
     * here starts a fetch.
     */
    override fun getProgressSummaryForAssignment(assignmentUid: Long, studentRole: Int, accountPersonUid: Long,
                                                 permission: Long): LiveData<AssignmentProgressSummary?>
        = _dao.getProgressSummaryForAssignment(assignmentUid, studentRole, accountPersonUid, permission)

    override fun getSubmitterListForAssignment(assignmentUid: Long, studentRole: Int):
            DataSource.Factory<Int, PersonGroupAssignmentSummary>
        = _dao.getSubmitterListForAssignment(assignmentUid, studentRole)

}

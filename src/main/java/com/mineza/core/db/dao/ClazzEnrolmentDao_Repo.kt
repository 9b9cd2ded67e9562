/*
 * Gives ClazzEnrolmentDao the same constructor shape as ClazzDao_Repo: a database, a repository,
 * an HTTP client, a client id and an endpoint. None of its methods touch the network. Keys and
 * change times are left as given unless _dao itself sets them.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance

import io.ktor.client.HttpClient

/**
 * Every override passes its arguments to _dao unchanged and returns its result, so calls made
 * through this class read and write only through the local DAO.
 */
class ClazzEnrolmentDao_Repo(val _db: RoomDatabase, val _repo: DoorDatabaseRepository,
        val _dao: ClazzEnrolmentDao, val _httpClient: HttpClient, val _clientId: Long,
        val _endpoint: String): ClazzEnrolmentDao() {

    /**
     * Returns _dao's id as is. Unlike ClazzEnrolmentDao_ReplicateWrapper, this class assigns no
     * key.
     */
    override fun insert(entity: ClazzEnrolment): Long = _dao.insert(entity)

    override suspend fun insertAsync(entity: ClazzEnrolment): Long = _dao.insertAsync(entity)

    /**
     * The expression bodies on the Unit-returning methods simply return the Unit that _dao
     * returns.
     */
    override fun insertList(entityList: List<ClazzEnrolment>) = _dao.insertList(entityList)

    override fun updateList(entityList: List<ClazzEnrolment>) = _dao.updateList(entityList)

    override fun update(entity: ClazzEnrolment) = _dao.update(entity)

    override suspend fun updateAsync(entity: ClazzEnrolment): Int = _dao.updateAsync(entity)

    /**
     * The time arguments pass through untouched, so the caller's values are the ones stored.
     */
    override suspend fun updateDateLeftByUid(clazzEnrolmentUid: Long, endDate: Long, updateTime: Long)
        = _dao.updateDateLeftByUid(clazzEnrolmentUid, endDate, updateTime)

    override suspend fun updateActiveByPersonClazzRole(personUid: Long, clazzUid: Long, roleId: Int, active: Boolean,
                                                       changeTime: Long): Int
        = _dao.updateActiveByPersonClazzRole(personUid, clazzUid, roleId, active, changeTime)

    override suspend fun updateActiveByUid(clazzEnrolmentUid: Long, active: Boolean, changeTime: Long)
        = _dao.updateActiveByUid(clazzEnrolmentUid, active, changeTime)

    override suspend fun updateRoleByApproval(personUid: Long, clazzUid: Long, oldRole: Int, newRole: Int,
                                              updateTime: Long): Int
        = _dao.updateRoleByApproval(personUid, clazzUid, oldRole, newRole, updateTime)

    /**
     * A null from _dao, meaning no active enrolment, reaches the caller as is.
     */
    override suspend fun findActiveEnrolmentUid(personUid: Long, clazzUid: Long, role: Int): Long?
        = _dao.findActiveEnrolmentUid(personUid, clazzUid, role)

    override fun findAllClazzesByPersonWithClazzAndAttendance(personUid: Long):
            DataSource.Factory<Int, ClazzEnrolmentWithClazzAndAttendance>
        = _dao.findAllClazzesByPersonWithClazzAndAttendance(personUid)

    /**
     * Replication here runs only on _dao.
     */
    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)

    override suspend fun replicateOnChange() = _dao.replicateOnChange()

}

/*
 * Takes the same six constructor arguments as ScheduleDao_Repo and SchoolDao_Repo. Member
 * searches, lookups, replication triggers and writes all return _dao's results, so the filtering,
 * date rules and paging that callers see are those of the wrapped DAO.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.SchoolMember
import com.mineza.lib.db.entities.SchoolMemberWithPerson

import io.ktor.client.HttpClient

/**
 * Every override passes its arguments to _dao unchanged and returns its result, so calls made
 * through this class read and write only through the local DAO.
 */
class SchoolMemberDao_Repo(val _db: RoomDatabase, val _repo: DoorDatabaseRepository,
        val _dao: SchoolMemberDao, val _httpClient: HttpClient, val _clientId: Long,
        val _endpoint: String): SchoolMemberDao() {

    /**
     * The paging factory is _dao's own object, not a wrapper around it.
     */
    override fun findAllActiveMembersBySchoolAndRoleUid(schoolUid: Long, role: Int, sortOrder: Int, searchQuery: String, accountPersonUid: Long): DataSource.Factory<Int, SchoolMemberWithPerson> {
        return _dao.findAllActiveMembersBySchoolAndRoleUid(schoolUid, role, sortOrder, searchQuery, accountPersonUid)
    }

    override suspend fun findAllTest(schoolUid: Long, role: Int, searchQuery: String): List<SchoolMemberWithPerson> {
        return _dao.findAllTest(schoolUid, role, searchQuery)
    }

    /**
     * timeFilter reaches _dao unchanged, so the wrapped DAO's join-date and left-date rules apply.
     */
    override suspend fun findBySchoolAndPersonAndRole(schoolUid: Long, personUid: Long, role: Int, timeFilter: Long): List<SchoolMember> {
        return _dao.findBySchoolAndPersonAndRole(schoolUid, personUid, role, timeFilter)
    }

    /**
     * Not suspend, so this call blocks for as long as _dao's lookup takes.
     */
    override fun findByUidAsync(schoolMemberUid: Long): SchoolMember? {
        return _dao.findByUidAsync(schoolMemberUid)
    }

    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun updateAsync(entity: SchoolMember): Int {
        return _dao.updateAsync(entity)
    }

    override fun insert(entity: SchoolMember): Long {
        return _dao.insert(entity)
    }

    override suspend fun insertAsync(entity: SchoolMember): Long {
        return _dao.insertAsync(entity)
    }

    override fun insertList(entityList: List<SchoolMember>) {
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<SchoolMember>) {
        _dao.updateList(entityList)
    }

    override fun update(entity: SchoolMember) {
        _dao.update(entity)
    }
}

/*
 * Serves CourseGroupMember queries and writes through a repository-layer subclass of
 * CourseGroupMemberDao. Each overridden method hands its arguments unchanged to the wrapped _dao
 * and returns that DAO's result, so a caller holding this repository sees the same results as the
 * underlying DAO.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.CourseGroupMember
import com.mineza.lib.db.entities.CourseGroupMemberPerson

import io.ktor.client.HttpClient

/**
 * The constructor also takes the database, repository, HTTP client, client id and endpoint, but
 * the methods below read only _dao.
 */
class CourseGroupMemberDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: CourseGroupMemberDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String
) : CourseGroupMemberDao() {

    /**
     * Replication runs on the wrapped DAO, so its effect depends on that DAO's implementation.
     */
    override suspend fun replicateOnNewNode(newNodeId: Long) {
        return _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun replicateOnChange() {
        return _dao.replicateOnChange()
    }

    override suspend fun findByGroupSetAsync(setUid: Long, clazzUid: Long):
            List<CourseGroupMemberPerson> {
        return _dao.findByGroupSetAsync(setUid, clazzUid)
    }

    override suspend fun findByGroupSetOrderedAsync(setUid: Long, clazzUid: Long):
            List<CourseGroupMemberPerson> {
        return _dao.findByGroupSetOrderedAsync(setUid, clazzUid)
    }

    /**
     * Returns null when the wrapped DAO finds no member for that group set and student.
     */
    override suspend fun findByPersonUid(groupSetUid: Long, studentUid: Long): CourseGroupMember? {
        return _dao.findByPersonUid(groupSetUid, studentUid)
    }

    override suspend fun insertListAsync(entityList: List<CourseGroupMember>) {
        return _dao.insertListAsync(entityList)
    }

    override suspend fun updateListAsync(entityList: List<CourseGroupMember>) {
        return _dao.updateListAsync(entityList)
    }

    override fun insert(entity: CourseGroupMember): Long {
        return _dao.insert(entity)
    }

    override suspend fun insertAsync(entity: CourseGroupMember): Long {
        return _dao.insertAsync(entity)
    }

    override fun insertList(entityList: List<CourseGroupMember>) {
        return _dao.insertList(entityList)
    }

    /**
     * An InterruptedException thrown by _dao.updateList is not caught here and reaches the caller.
     */
    @Throws(InterruptedException::class)
    override fun updateList(entityList: List<CourseGroupMember>) {
        return _dao.updateList(entityList)
    }

    override fun update(entity: CourseGroupMember) {
        return _dao.update(entity)
    }
}

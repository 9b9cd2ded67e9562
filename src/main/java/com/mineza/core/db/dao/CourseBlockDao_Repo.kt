/*
 * Implements CourseBlockDao on top of another one, keeping the database, repository, HTTP client,
 * client id and endpoint it is built with as public properties. Keys are assigned and cbLct is
 * stamped only if the _dao passed in does so, as CourseBlockDao_ReplicateWrapper does.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.CourseBlock

import io.ktor.client.HttpClient

/**
 * Every override passes its arguments to _dao unchanged and returns its result, so calls made
 * through this class read and write only through the local DAO.
 */
class CourseBlockDao_Repo(val _db: RoomDatabase, val _repo: DoorDatabaseRepository,
        val _dao: CourseBlockDao, val _httpClient: HttpClient, val _clientId: Long,
        val _endpoint: String): CourseBlockDao() {

    /**
     * The returned id is the one from _dao.insert, so it follows whatever _dao reports.
     */
    override fun insert(entity: CourseBlock): Long = _dao.insert(entity)

    override suspend fun insertAsync(entity: CourseBlock): Long = _dao.insertAsync(entity)

    override fun insertList(entityList: List<CourseBlock>) = _dao.insertList(entityList)

    override fun updateList(entityList: List<CourseBlock>) = _dao.updateList(entityList)

    override fun update(entity: CourseBlock) = _dao.update(entity)

    override suspend fun updateAsync(entity: CourseBlock): Int = _dao.updateAsync(entity)

    override suspend fun updateListAsync(entityList: List<CourseBlock>) = _dao.updateListAsync(entityList)

    override suspend fun updateActiveByUid(cbUid: Long, active: Boolean, changeTime: Long)
        = _dao.updateActiveByUid(cbUid, active, changeTime)

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)

    override suspend fun replicateOnChange() = _dao.replicateOnChange()

}

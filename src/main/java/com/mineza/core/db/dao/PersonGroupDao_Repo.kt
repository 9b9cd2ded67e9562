/*
 * Gives code that expects a PersonGroupDao an object built from a database, a repository, an HTTP
 * client, a client id and an endpoint, yet each lookup, write and replication call runs on the
 * wrapped _dao alone. Results, nulls and exceptions from _dao reach the caller as they are, and
 * nothing is cached or reordered between calls.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.PersonGroup

import io.ktor.client.HttpClient

/**
 * Every override passes its arguments to _dao unchanged and returns its result, so calls made
 * through this class read and write only through the local DAO.
 */
class PersonGroupDao_Repo(val _db: RoomDatabase, val _repo: DoorDatabaseRepository,
        val _dao: PersonGroupDao, val _httpClient: HttpClient, val _clientId: Long,
        val _endpoint: String): PersonGroupDao() {

    override fun findByUid(uid: Long): PersonGroup? {
        return _dao.findByUid(uid)
    }

    override suspend fun findByUidAsync(uid: Long): PersonGroup? {
        return _dao.findByUidAsync(uid)
    }

    /**
     * Returns _dao's LiveData object itself, so _dao decides when observers hear of a change.
     */
    override fun findByUidLive(uid: Long): LiveData<PersonGroup?> {
        return _dao.findByUidLive(uid)
    }

    override suspend fun findNameByGroupUid(groupUid: Long): String? {
        return _dao.findNameByGroupUid(groupUid)
    }

    /**
     * The replicate methods, four for changes and four for new nodes, add no work of their own;
     * what they do rests wholly on _dao's versions.
     */
    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }

    override suspend fun replicateOnChangeClazzBased() {
        _dao.replicateOnChangeClazzBased()
    }

    override suspend fun replicateOnChangePersonBased() {
        _dao.replicateOnChangePersonBased()
    }

    override suspend fun replicateOnChangeSchoolBased() {
        _dao.replicateOnChangeSchoolBased()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun replicateOnNewNodeClazzBased(newNodeId: Long) {
        _dao.replicateOnNewNodeClazzBased(newNodeId)
    }

    override suspend fun replicateOnNewNodePersonBased(newNodeId: Long) {
        _dao.replicateOnNewNodePersonBased(newNodeId)
    }

    override suspend fun replicateOnNewNodeSchoolBased(newNodeId: Long) {
        _dao.replicateOnNewNodeSchoolBased(newNodeId)
    }

    override suspend fun updateAsync(entity: PersonGroup): Int {
        return _dao.updateAsync(entity)
    }

    /**
     * No key or change time is set here; the entity reaches _dao as the caller built it, and the
     * Long returned is _dao's.
     */
    override fun insert(entity: PersonGroup): Long {
        return _dao.insert(entity)
    }

    override suspend fun insertAsync(entity: PersonGroup): Long {
        return _dao.insertAsync(entity)
    }

    override fun insertList(entityList: List<PersonGroup>) {
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<PersonGroup>) {
        _dao.updateList(entityList)
    }

    override fun update(entity: PersonGroup) {
        _dao.update(entity)
    }
}

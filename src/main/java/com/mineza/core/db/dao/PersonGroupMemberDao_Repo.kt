/*
 * Presents a PersonGroupMemberDao that also carries a database, repository, HTTP client, client id
 * and endpoint, while each method runs only on the wrapped _dao and returns its answer. Membership
 * lookups, the group move, the active-flag update, the six replication triggers and the base
 * inserts and updates all follow that one path, so behaviour and failures are those of _dao.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.PersonGroupMember

import io.ktor.client.HttpClient

/**
 * Every override passes its arguments to _dao unchanged and returns its result, so calls made
 * through this class read and write only through the local DAO.
 */
class PersonGroupMemberDao_Repo(val _db: RoomDatabase, val _repo: DoorDatabaseRepository,
        val _dao: PersonGroupMemberDao, val _httpClient: HttpClient, val _clientId: Long,
        val _endpoint: String): PersonGroupMemberDao() {

    override suspend fun checkPersonBelongsToGroup(groupUid: Long, personUid: Long): List<PersonGroupMember> {
        return _dao.checkPersonBelongsToGroup(groupUid, personUid)
    }

    override suspend fun findAllGroupWherePersonIsIn(personUid: Long): List<PersonGroupMember> {
        return _dao.findAllGroupWherePersonIsIn(personUid)
    }

    /**
     * A null from _dao is returned unchanged, so callers must still handle no match.
     */
    override suspend fun findByPersonUidAndGroupUid(personUid: Long, groupUid: Long): PersonGroupMember? {
        return _dao.findByPersonUidAndGroupUid(personUid, groupUid)
    }

    /**
     * Arguments keep _dao's order; swapping newGroup and oldGroup would move the membership the
     * other way.
     */
    override suspend fun moveGroupAsync(personUid: Long, newGroup: Long, oldGroup: Long, changeTime: Long): Int {
        return _dao.moveGroupAsync(personUid, newGroup, oldGroup, changeTime)
    }

    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }

    override suspend fun replicateOnChangeClazzBased() {
        _dao.replicateOnChangeClazzBased()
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

    override suspend fun replicateOnNewNodeSchoolBased(newNodeId: Long) {
        _dao.replicateOnNewNodeSchoolBased(newNodeId)
    }

    override suspend fun updateGroupMemberActive(activeStatus: Boolean, personUid: Long, groupUid: Long, updateTime: Long) {
        _dao.updateGroupMemberActive(activeStatus, personUid, groupUid, updateTime)
    }

    /**
     * No key or groupMemberLct is assigned here; if _dao is the replicate wrapper, it does that
     * stamping.
     */
    override fun insert(entity: PersonGroupMember): Long {
        return _dao.insert(entity)
    }

    override suspend fun insertAsync(entity: PersonGroupMember): Long {
        return _dao.insertAsync(entity)
    }

    /**
     * An empty list still reaches _dao as one call.
     */
    override fun insertList(entityList: List<PersonGroupMember>) {
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<PersonGroupMember>) {
        _dao.updateList(entityList)
    }

    override fun update(entity: PersonGroupMember) {
        _dao.update(entity)
    }
}

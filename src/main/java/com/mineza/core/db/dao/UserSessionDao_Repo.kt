/*
 * Implements UserSessionDao by forwarding each overridden call unchanged to the wrapped _dao, so
 * session inserts, lookups, counts, status changes and replication-tracker updates all run against
 * that one DAO. Results, whether suspend return values or LiveData, come back exactly as _dao
 * produces them. No state changes between calls and no call order is imposed here.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.UserSession
import com.mineza.lib.db.entities.UserSessionAndPerson

import io.ktor.client.HttpClient

/**
 * Subclasses UserSessionDao, so code holding that type gets this forwarding behaviour without
 * knowing the concrete class.
 */
class UserSessionDao_Repo(val _db: RoomDatabase, val _repo: DoorDatabaseRepository, 
        val _dao: UserSessionDao, val _httpClient: HttpClient, val _clientId: Long, 
        val _endpoint: String): UserSessionDao() {
    override suspend fun updateReplicationTrackers() {
        _dao.updateReplicationTrackers()
    }

    override suspend fun updateReplicationTrackersOnNewNode(newNodeId: Long) {
        _dao.updateReplicationTrackersOnNewNode(newNodeId)
    }
    
    override suspend fun insertSession(session: UserSession): Long {
        return _dao.insertSession(session)
    }
    
    override suspend fun findSessionsByPerson(personUid: Long): List<UserSession> {
        return _dao.findSessionsByPerson(personUid)
    }
    
    /**
     * The LiveData returned is the one _dao builds, so observers see whatever updates _dao
     * publishes; nothing is wrapped here.
     */
    override fun findAllLocalSessionsLive(): LiveData<List<UserSessionAndPerson>> {
        return _dao.findAllLocalSessionsLive()
    }
    
    override suspend fun findAllLocalSessionsAsync():
            List<com.mineza.lib.db.entities.UserSessionAndPerson> {
        return _dao.findAllLocalSessionsAsync()
    }
    
    override suspend fun countAllLocalSessionsAsync(maxDateOfBirth: Long): Int {
        return _dao.countAllLocalSessionsAsync(maxDateOfBirth)
    }
    
    override suspend fun endSession(
        sessionUid: Long,
        newStatus: Int,
        reason: Int
    ) {
        _dao.endSession(sessionUid, newStatus, reason)
    }
    
    override fun findByUidLive(sessionUid: Long): LiveData<UserSession?> {
        return _dao.findByUidLive(sessionUid)
    }
    
    /**
     * Mixed Long and Int arguments are forwarded positionally; swapping newStatus with reason, or
     * personUid with exemptNodeId, would still compile, so keep the order matched to _dao.
     */
    override suspend fun endOtherSessions(
        personUid: Long,
        exemptNodeId: Long,
        newStatus: Int,
        reason: Int,
        changeTime: Long
    ) {
        _dao.endOtherSessions(personUid, exemptNodeId, newStatus, reason, changeTime)
    }
    
    /**
     * The list goes to _dao as given, so handling of an empty list or duplicate uids is decided
     * there.
     */
    override suspend fun findActiveNodeIdsByPersonUids(personUids: List<Long>): List<Long> {
        return _dao.findActiveNodeIdsByPersonUids(personUids)
    }
    
    override suspend fun findActiveNodesIdsByGroupUids(groupUids: List<Long>): List<Long> {
        return _dao.findActiveNodesIdsByGroupUids(groupUids)
    }
    
    override suspend fun findAllActiveNodeIdsWithClazzBasedPermission(clazzUids: List<Long>): List<Long> {
        return _dao.findAllActiveNodeIdsWithClazzBasedPermission(clazzUids)
    }
    
    override suspend fun findAllActiveNodeIdsWithSchoolBasedPermission(schoolUids: List<Long>): List<Long> {
        return _dao.findAllActiveNodeIdsWithSchoolBasedPermission(schoolUids)
    }
    

}

/*
 * Hands session reads, status changes and tracker updates to _dao with the same arguments and
 * result, and changes only the insert path. On that path the session object is changed in place
 * before the write, so the caller's own object holds the key and change time afterwards.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.UserSession
import com.mineza.lib.db.entities.UserSessionAndPerson

/**
 * Wraps a UserSessionDao: a new UserSession (one whose usUid is 0) gets its key from the root
 * database's key manager (table 679) and each written one its usLct; everything else passes to
 * _dao.
 */
class UserSessionDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: UserSessionDao) : UserSessionDao() {

    override suspend fun countAllLocalSessionsAsync(maxDateOfBirth: Long): Int
        = _dao.countAllLocalSessionsAsync(maxDateOfBirth)

    /**
     * changeTime is passed on as given; only insertSession reads the clock.
     */
    override suspend fun endOtherSessions(personUid: Long, exemptNodeId: Long, newStatus: Int, reason: Int, changeTime: Long)
        = _dao.endOtherSessions(personUid, exemptNodeId, newStatus, reason, changeTime)

    override suspend fun endSession(sessionUid: Long, newStatus: Int, reason: Int)
        = _dao.endSession(sessionUid, newStatus, reason)

    override suspend fun findActiveNodeIdsByPersonUids(personUids: List<Long>): List<Long>
        = _dao.findActiveNodeIdsByPersonUids(personUids)

    override suspend fun findActiveNodesIdsByGroupUids(groupUids: List<Long>): List<Long>
        = _dao.findActiveNodesIdsByGroupUids(groupUids)

    override suspend fun findAllActiveNodeIdsWithClazzBasedPermission(clazzUids: List<Long>): List<Long>
        = _dao.findAllActiveNodeIdsWithClazzBasedPermission(clazzUids)

    override suspend fun findAllActiveNodeIdsWithSchoolBasedPermission(schoolUids: List<Long>): List<Long>
        = _dao.findAllActiveNodeIdsWithSchoolBasedPermission(schoolUids)

    override suspend fun findAllLocalSessionsAsync(): List<@JvmSuppressWildcards UserSessionAndPerson>
        = _dao.findAllLocalSessionsAsync()

    override fun findAllLocalSessionsLive(): LiveData<List<UserSessionAndPerson>>
        = _dao.findAllLocalSessionsLive()

    override fun findByUidLive(sessionUid: Long): LiveData<UserSession?> = _dao.findByUidLive(sessionUid)

    override suspend fun findSessionsByPerson(personUid: Long): List<@JvmSuppressWildcards UserSession>
        = _dao.findSessionsByPerson(personUid)

    override suspend fun insertSession(session: UserSession): Long {
        // Looked up from the root database on each insert, before the key check.
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // Only 0 means new: a session arriving with usUid 42 keeps 42, so a key set by the caller
        // is kept.
        if (session.usUid == 0L) {
            session.usUid = _pkManager.nextIdAsync(UserSession.TABLE_ID)
        }
        // usLct is overwritten on every insert, new or not, with the value of
        // systemTimeInMillis().
        session.usLct = systemTimeInMillis()
        // The Long returned by _dao is dropped; the key read back next is the one set above or
        // passed in.
        _dao.insertSession(session)
        return session.usUid
    }

    override suspend fun updateReplicationTrackers() = _dao.updateReplicationTrackers()

    override suspend fun updateReplicationTrackersOnNewNode(newNodeId: Long)
        = _dao.updateReplicationTrackersOnNewNode(newNodeId)

}

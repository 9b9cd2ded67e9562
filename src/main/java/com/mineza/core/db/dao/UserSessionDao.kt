/*
 * Declares the session operations, suspend reads and writes plus two LiveData lookups;
 * UserSessionDao_ReplicateWrapper overrides every one of them, forwarding each to a wrapped
 * instance and adding work only to insertSession.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import com.mineza.lib.db.entities.UserSession
import com.mineza.lib.db.entities.UserSessionAndPerson

@Dao
abstract class UserSessionDao {

    abstract suspend fun countAllLocalSessionsAsync(maxDateOfBirth: Long): Int

    /**
     * changeTime is supplied by the caller; the wrapper stamps no time here, unlike insertSession.
     */
    abstract suspend fun endOtherSessions(personUid: Long, exemptNodeId: Long, newStatus: Int, reason: Int, changeTime: Long)

    abstract suspend fun endSession(sessionUid: Long, newStatus: Int, reason: Int)

    abstract suspend fun findActiveNodeIdsByPersonUids(personUids: List<Long>): List<Long>

    abstract suspend fun findActiveNodesIdsByGroupUids(groupUids: List<Long>): List<Long>

    abstract suspend fun findAllActiveNodeIdsWithClazzBasedPermission(clazzUids: List<Long>): List<Long>

    abstract suspend fun findAllActiveNodeIdsWithSchoolBasedPermission(schoolUids: List<Long>): List<Long>

    // No wildcard: the Java implementation overrides it with a plain List.
    abstract suspend fun findAllLocalSessionsAsync(): List<@JvmSuppressWildcards UserSessionAndPerson>

    abstract fun findAllLocalSessionsLive(): LiveData<List<UserSessionAndPerson>>

    abstract fun findByUidLive(sessionUid: Long): LiveData<UserSession?>

    // No wildcard: the Java implementation overrides it with a plain List.
    abstract suspend fun findSessionsByPerson(personUid: Long): List<@JvmSuppressWildcards UserSession>

    /**
     * Through UserSessionDao_ReplicateWrapper, the Long returned is the session's usUid, and the
     * passed object has its usUid (when 0) and its usLct set before the write.
     */
    abstract suspend fun insertSession(session: UserSession): Long

    abstract suspend fun updateReplicationTrackers()

    abstract suspend fun updateReplicationTrackersOnNewNode(newNodeId: Long)

}

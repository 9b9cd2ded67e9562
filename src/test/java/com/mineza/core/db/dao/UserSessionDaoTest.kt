/*
 * Checks the user session DAO. It covers insert and lookups, the list and count of local sessions,
 * and ending sessions. It also covers filling replication trackers from seeded Syncable* rows, and
 * finding the nodes of active sessions by person, group or grant. trackers() reads each session
 * back as "uid:status:reason:endTime:pcsn:lcsn:lcb", the form that the end and tracker tests
 * assert on.
 */
package com.mineza.core.db.dao

import android.os.Looper
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertRow
import com.mineza.core.db.rows
import com.mineza.door.SyncNode
import com.mineza.lib.db.entities.UserSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserSessionDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.userSessionDao

    /**
     * Sessions default to status 1 with pcsn 0. The tracker tests rely on pcsn 0 to tell which
     * sessions get new values.
     */
    private fun session(person: Long, node: Long, status: Int = 1, pcsn: Long = 0) = UserSession().apply {
        usPersonUid = person; usClientNodeId = node; usStatus = status; usPcsn = pcsn
    }

    private fun trackers() = db.rows("SELECT usUid, usStatus, usReason, usEndTime, usPcsn, usLcsn, usLcb FROM UserSession")

    @After
    fun close() = db.close()

    @Test
    fun givenSessions_whenInserted_thenFoundByPersonAndLiveByUid() = runBlocking {
        // insertSession returns the generated uid, which is used for the live lookup.
        val uid = dao.insertSession(session(1, 10).apply { usAuth = "a"; usLct = 5; usSessionType = 1 })
        dao.insertSession(session(1, 20, status = 2))
        dao.insertSession(session(2, 10))
        // Person 1's session with status 2 is still returned, so this lookup does not filter by
        // status.
        assertEquals(listOf(1L, 2L), dao.findSessionsByPerson(1).map { it.usUid })
        assertEquals(listOf("1:5:1"), db.rows("SELECT usUid, usLct, usSessionType FROM UserSession WHERE usAuth = 'a'"))
        val live = dao.findByUidLive(uid).apply { observeForever { } }
        val unknown = dao.findByUidLive(9).apply { observeForever { } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("a", live.value?.usAuth)
        // An unknown uid gives a null value rather than an error.
        assertNull(unknown.value)
    }

    @Test
    fun givenSessionsOnThisNode_whenListed_thenActiveOnesWithTheirPersonAndCountedByBirthDate() = runBlocking {
        db.syncNodeDao.replace(SyncNode(10))
        db.insertRow("Person", "personUid" to 1, "firstNames" to "Ann", "dateOfBirth" to 100)
        db.insertRow("Person", "personUid" to 2, "firstNames" to "Bob", "dateOfBirth" to 300)
        // Sessions 1 and 2 are active on node 10. Session 3 has status 2, session 4 is on node 20,
        // and session 5's person 3 has no Person row.
        listOf(session(1, 10), session(2, 10), session(2, 10, status = 2), session(1, 20), session(3, 10)).forEach { dao.insertSession(it) }
        val live = dao.findAllLocalSessionsLive().apply { observeForever { } }
        shadowOf(Looper.getMainLooper()).idle()
        // Only sessions 1 and 2 are listed: the ended session, the other node and the session
        // without a Person row are all left out.
        assertEquals(listOf("1:Ann", "2:Bob"), dao.findAllLocalSessionsAsync().map { "${it.userSession?.usUid}:${it.person?.firstNames}" })
        assertEquals(listOf("Ann", "Bob"), live.value?.map { it.person?.firstNames })
        assertEquals(2, dao.countAllLocalSessionsAsync(0))
        // Only Bob (born 300) counts against 200, while both count against 0. The count goes by
        // birth date above the given value.
        assertEquals(1, dao.countAllLocalSessionsAsync(200))
    }

    @Test
    fun givenSessions_whenEnded_thenStatusSetAndTrackersCleared() = runBlocking {
        listOf(session(1, 10, pcsn = 5), session(1, 20, pcsn = 5), session(1, 30, pcsn = 5), session(2, 20, pcsn = 5)).forEach { dao.insertSession(it) }
        // Session 4 gets status 2 and reason 3, and its pcsn of 5 is cleared to 0.
        dao.endSession(4, 2, 3)
        // Person 1's sessions other than the one on node 30 get status 4, reason 5 and end time
        // 99, with pcsn cleared. Session 3 on node 30 keeps status 1 and pcsn 5.
        dao.endOtherSessions(1, 30, 4, 5, 99)
        assertEquals(listOf("1:4:5:99:0:0:0", "2:4:5:99:0:0:0", "3:1:0:0:5:0:0", "4:2:3:0:0:0:0"), trackers())
    }

    @Test
    fun givenSyncableValues_whenTrackersUpdated_thenOnlyNewSessionsOfTheirNodeChange() = runBlocking {
        db.syncNodeDao.replace(SyncNode(10))
        listOf(session(1, 10), session(1, 10, pcsn = 5), session(2, 20)).forEach { dao.insertSession(it) }
        db.insertRow("SyncablePrimaryChangeSeqNums", "newPcsnCsn" to 11)
        db.insertRow("SyncableLocalChangeSeqNums", "newLcsnCsn" to 12)
        db.insertRow("SyncableLatestChangeBatchUids", "newLcbCsn" to 13, "noClientPcsn" to 7)
        db.insertRow("SyncableReplicationProperties", "newRepPcsnParam" to 21, "newRepLcbNode" to 3)
        // Only session 1 changes here. It is on the local node 10 with pcsn 0 and takes 11, 12 and
        // 13 from the seeded rows. Session 2 keeps its pcsn of 5.
        dao.updateReplicationTrackers()
        // Session 3 on node 20 is filled by the new-node call, taking pcsn 21 from
        // newRepPcsnParam.
        dao.updateReplicationTrackersOnNewNode(20)
        assertEquals(listOf("1:1:0:0:11:12:13", "2:1:0:0:5:0:0", "3:1:0:0:21:0:37"), trackers())
    }

    @Test
    fun givenGroupsAndGrants_whenNodesAsked_thenNodesOfActiveSessionsOnly() = runBlocking {
        // Person 2's session on node 30 has status 2 and should never appear in the results below.
        listOf(session(1, 10), session(1, 11), session(2, 20), session(2, 30, status = 2), session(3, 40)).forEach { dao.insertSession(it) }
        db.insertRow("PersonGroupMember", "groupMemberPersonUid" to 1, "groupMemberGroupUid" to 100)
        db.insertRow("PersonGroupMember", "groupMemberPersonUid" to 2, "groupMemberGroupUid" to 101)
        db.insertRow("Clazz", "clazzUid" to 50, "clazzSchoolUid" to 60)
        db.insertRow("ScopedGrant", "sgUid" to 1, "sgTableId" to 6, "sgEntityUid" to 50, "sgGroupUid" to 100)
        db.insertRow("ScopedGrant", "sgUid" to 2, "sgTableId" to 164, "sgEntityUid" to 60, "sgGroupUid" to 101)
        // Ended node 30 is missing from the results.
        assertEquals(listOf(10L, 11L, 20L), dao.findActiveNodeIdsByPersonUids(listOf(1, 2)).sorted())
        assertEquals(listOf(20L), dao.findActiveNodesIdsByGroupUids(listOf(101, 102)))
        // Node 20 appears even without a clazz grant. Its person's group 101 holds the table 164
        // grant on school 60, which is clazzSchoolUid of clazz 50.
        assertEquals(listOf(10L, 11L, 20L), dao.findAllActiveNodeIdsWithClazzBasedPermission(listOf(50)).sorted())
        assertEquals(listOf(20L), dao.findAllActiveNodeIdsWithSchoolBasedPermission(listOf(60)))
        // 50 is a clazz uid, not a school with a grant, so the result is empty.
        assertEquals(emptyList<Long>(), dao.findAllActiveNodeIdsWithSchoolBasedPermission(listOf(50)))
    }
}

/*
 * Robolectric tests for the learner group member DAO on a fresh in-memory database. member() fixes
 * the learner group at 3. One case checks inserts and rejection of a duplicate key; the other
 * checks which nodes receive queued rows through replicateOnNewNode and replicateOnChange.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertAdminAndUserSessions
import com.mineza.core.db.rows
import com.mineza.door.SyncNode
import com.mineza.lib.db.entities.LearnerGroupMember
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LearnerGroupMemberDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.learnerGroupMemberDao

    private fun member(uid: Long, person: Long, active: Boolean = true, lct: Long = 0) = LearnerGroupMember().apply {
        learnerGroupMemberUid = uid; learnerGroupMemberPersonUid = person; learnerGroupMemberLgUid = 3
        learnerGroupMemberActive = active; learnerGroupMemberLct = lct
    }

    private fun queued() = db.rows("SELECT lgmPk, lgmVersionId, lgmDestination, lgmPending FROM LearnerGroupMemberReplicate ORDER BY lgmDestination, lgmPk")

    @After
    fun close() = db.close()

    @Test
    fun givenMembers_whenInserted_thenStoredAndADuplicateKeyFails() = runBlocking<Unit> {
        // insertAsync returns the stored uid; member 4 is inactive.
        assertEquals(4L, dao.insertAsync(member(4, 40, active = false)))
        // A uid of 0 gets the next key after 4.
        assertEquals(5L, dao.insertAsync(member(0, 50)))
        // assertThrows takes a plain lambda, so the suspending insert runs in its own runBlocking.
        assertThrows(SQLiteConstraintException::class.java) { runBlocking { dao.insertAsync(member(4, 60)) } }
        assertEquals(listOf("4:40:3:0", "5:50:3:1"), db.rows("SELECT learnerGroupMemberUid, learnerGroupMemberPersonUid, " +
            "learnerGroupMemberLgUid, learnerGroupMemberActive FROM LearnerGroupMember ORDER BY learnerGroupMemberUid"))
    }

    @Test
    fun givenNodes_whenReplicated_thenMembersQueuedForActiveOnesAtTheirVersion() = runBlocking {
        db.syncNodeDao.replace(SyncNode(10))
        db.insertAdminAndUserSessions()
        dao.insertAsync(member(1, 10, lct = 5))
        dao.insertAsync(member(2, 20, lct = 6))
        dao.replicateOnNewNode(30)
        // Node 30 gets nothing.
        assertEquals(emptyList<String>(), queued())
        // Node 10 gets both members through replicateOnNewNode although it is the local node;
        // replicateOnChange then adds node 20.
        dao.replicateOnNewNode(10)
        dao.replicateOnChange()
        assertEquals(listOf("1:5:10:1", "2:6:10:1", "1:5:20:1", "2:6:20:1"), queued())
    }
}

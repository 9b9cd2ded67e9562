/*
 * Robolectric tests for the group learning session DAO on a fresh in-memory database. session()
 * fixes the learner group at 3. stored() and queued() read rows back as colon-joined strings, with
 * booleans shown as 0 or 1. The cases check writes and list rollback, replication to new nodes
 * with version tracking, and change replication that leaves out the local node.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertAdminAndUserSessions
import com.mineza.core.db.rows
import com.mineza.door.SyncNode
import com.mineza.lib.db.entities.GroupLearningSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GroupLearningSessionDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.groupLearningSessionDao

    private fun session(uid: Long, content: Long, inactive: Boolean = false, lct: Long = 0) = GroupLearningSession().apply {
        groupLearningSessionUid = uid; groupLearningSessionContentUid = content; groupLearningSessionLearnerGroupUid = 3
        groupLearningSessionInactive = inactive; groupLearningSessionLct = lct
    }

    private fun stored() = db.rows("SELECT groupLearningSessionUid, groupLearningSessionContentUid, " +
        "groupLearningSessionLearnerGroupUid, groupLearningSessionInactive FROM GroupLearningSession ORDER BY groupLearningSessionUid")

    private fun queued() = db.rows("SELECT glsPk, glsVersionId, glsDestination, glsPending FROM GroupLearningSessionReplicate ORDER BY glsDestination, glsPk")

    @After
    fun close() = db.close()

    @Test
    fun givenSessions_whenWritten_thenStoredByUid() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(session(1, 10)))
        dao.insertList(listOf(session(2, 20), session(3, 30)))
        // A uid of 0 gets the next free key, 4.
        assertEquals(4L, dao.insertAsync(session(0, 40)))
        dao.update(session(1, 11, inactive = true))
        dao.updateList(listOf(session(2, 21), session(3, 31)))
        assertEquals(listOf("1:11:3:1", "2:21:3:0", "3:31:3:0", "4:40:3:0"), stored())
        // A list containing the existing uid 1 fails as a whole, so session 5 is not kept either,
        // as the row count on the next line confirms.
        assertThrows(SQLiteConstraintException::class.java) { dao.insertList(listOf(session(5, 50), session(1, 60))) }
        assertEquals(4, stored().size)
    }

    @Test
    fun givenNewNodes_whenReplicated_thenEverySessionQueuedOnceAtEachVersionForActiveOnes() = runBlocking {
        db.insertAdminAndUserSessions()
        dao.insertList(listOf(session(1, 10, lct = 5), session(2, 20, lct = 6)))
        // Only node 20 gets rows, so replicating to node 30 adds nothing.
        dao.replicateOnNewNode(20)
        dao.replicateOnNewNode(30)
        assertEquals(listOf("1:5:20:1", "2:6:20:1"), queued())
        // Clearing the pending flags directly marks the queued rows as already sent.
        db.openHelper.writableDatabase.execSQL("UPDATE GroupLearningSessionReplicate SET glsPending = 0")
        dao.update(session(2, 20, lct = 7))
        // Session 1's version is unchanged, so it stays not pending; session 2 is queued again at
        // version 7, still one row per pk and node.
        dao.replicateOnNewNode(20)
        assertEquals(listOf("1:5:20:0", "2:7:20:1"), queued())
    }

    @Test
    fun givenChanges_whenReplicated_thenQueuedForActiveSessionsOnOtherNodesOnly() = runBlocking {
        // Node 10 becomes the local node, so its session is skipped and only node 20 is queued.
        db.syncNodeDao.replace(SyncNode(10))
        db.insertAdminAndUserSessions()
        dao.insertList(listOf(session(1, 10, lct = 5), session(2, 20, lct = 6)))
        dao.replicateOnChange()
        assertEquals(listOf("1:5:20:1", "2:6:20:1"), queued())
    }
}

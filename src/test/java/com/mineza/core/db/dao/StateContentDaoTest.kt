/*
 * Checks the state content DAO: writes, lookups that return only active rows, bulk deactivation by
 * state, and replication into StateContentEntityReplicate. The replication tests seed sessions
 * through insertAdminAndUserSessions and five rows through givenSessionsAndContent. Each row's lct
 * becomes its queued version id.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertAdminAndUserSessions
import com.mineza.core.db.insertRow
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.StateContentEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StateContentDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.stateContentDao

    /**
     * The defaults give an active row with lct 5, master sequence number 0 and local sequence
     * number 1.
     */
    private fun content(uid: Long, state: Long, key: String, active: Boolean = true, by: Int = 0, lct: Long = 5,
            mcsn: Long = 0, lcsn: Long = 1) = StateContentEntity().apply {
        stateContentUid = uid; stateContentStateUid = state; stateContentKey = key; isIsactive = active
        stateContentLastChangedBy = by; stateContentLct = lct; stateContentMasterChangeSeqNum = mcsn
        stateContentLocalChangeSeqNum = lcsn
    }

    private fun queued() = db.rows("SELECT scePk, sceVersionId, sceDestination, scePending FROM StateContentEntityReplicate ORDER BY sceDestination, scePk")

    /** Of the rows only 1 (last changed by person 2) and 2 are active, changed here and not yet on the master. */
    private fun givenSessionsAndContent() = runBlocking {
        db.insertAdminAndUserSessions()
        dao.insertList(listOf(content(1, 1, "a", by = 2), content(2, 1, "b", lct = 6), content(3, 1, "c", active = false, by = 2),
            content(4, 1, "d", mcsn = 4), content(5, 1, "e", lcsn = 0)))
    }

    @After
    fun close() = db.close()

    @Test
    fun givenContent_whenWritten_thenActiveRowsFoundByStateAndKey() = runBlocking<Unit> {
        // Inserting with uid 0 after rows 1-3 gives the generated id 4 at 256.
        assertEquals(1L, dao.insert(content(1, 7, "a")))
        dao.insertList(listOf(content(2, 7, "b"), content(3, 8, "a")))
        assertEquals(4L, dao.insertAsync(content(0, 7, "c")))
        // Marking row 2 inactive is what keeps it out of the results at 259 and 261.
        dao.update(content(2, 7, "b", active = false))
        dao.updateList(listOf(content(3, 8, "z")))
        // Only active rows of state 7 are returned: 1 and 4.
        assertEquals(listOf(1L, 4L), dao.findAllStateContentWithStateUid(7).map { it.stateContentUid })
        assertEquals(3L, dao.findStateContentByKeyAndStateUid("z", 8)?.stateContentUid)
        assertNull(dao.findStateContentByKeyAndStateUid("b", 7))
        // A duplicate uid fails even though state and key are new.
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(content(1, 9, "x")) }
    }

    @Test
    fun givenContent_whenStateSetInactive_thenAllItsRowsChangeAndOthersDoNot() {
        // Every row starts with local sequence number 0, so the change to 1 at 269 is visible.
        dao.insertList(listOf(content(1, 7, "a", lcsn = 0), content(2, 7, "b", lcsn = 0), content(3, 8, "a", lcsn = 0)))
        dao.setInActiveStateContentByKeyAndUid(false, 7, 99)
        // Rows of state 7 become inactive, take lct 99, and have their local sequence number set
        // to 1. Row 3, of state 8, keeps 1, 5 and 0.
        assertEquals(listOf("1:0:99:1", "2:0:99:1", "3:1:5:0"),
            db.rows("SELECT stateContentUid, isIsactive, stateContentLct, stateContentLocalChangeSeqNum FROM StateContentEntity"))
    }

    @Test
    fun givenNewNode_whenReplicated_thenRowsItsUserMaySeeQueued() = runBlocking {
        givenSessionsAndContent()
        dao.replicateOnNewNode(20)
        dao.replicateOnNewNode(30)
        // Only row 1 is queued, and only for node 20. Node 30 gets nothing.
        assertEquals(listOf("1:5:20:1"), queued())
    }

    @Test
    fun givenChanges_whenReplicated_thenQueuedForActiveSessionsOfAdminsOrTheChanger() = runBlocking {
        givenSessionsAndContent()
        dao.replicateOnChange()
        // Rows 1 and 2 go to node 10, and row 1 also to node 20, with versions 5 and 6 from their
        // lct. Rows 3-5 are never queued.
        assertEquals(listOf("1:5:10:1", "2:6:10:1", "1:5:20:1"), queued())
    }
}

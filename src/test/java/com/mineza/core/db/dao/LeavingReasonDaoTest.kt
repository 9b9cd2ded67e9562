/*
 * Robolectric tests for the leaving reason DAO on a fresh in-memory database. reason() sets uid,
 * title and lct. The cases cover writes, updates and replaces, full and paged listings, lookups by
 * one or many uids, a LiveData lookup that follows an update, and replication through
 * assertReplicates.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import android.os.Looper
import androidx.room.paging.LimitOffsetDataSource
import com.mineza.core.db.assertReplicates
import com.mineza.core.db.inMemoryDatabase
import com.mineza.lib.db.entities.LeavingReason
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LeavingReasonDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.leavingReasonDao

    private fun reason(uid: Long, title: String?, lct: Long = 0) =
        LeavingReason().apply { leavingReasonUid = uid; leavingReasonTitle = title; leavingReasonLct = lct }

    @After
    fun close() = db.close()

    @Test
    fun givenReasons_whenWrittenAndReplaced_thenStoredAndListed() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(reason(1, "a")))
        dao.insertList(listOf(reason(2, "b"), reason(3, "c")))
        // A uid of 0 gets the next free key, 4.
        assertEquals(4L, dao.insertAsync(reason(0, "d")))
        dao.update(reason(1, "A"))
        dao.updateList(listOf(reason(2, "B")))
        assertEquals(1, dao.updateAsync(reason(3, "C")))
        assertEquals(0, dao.updateAsync(reason(9, "x")))
        // Replacing uid 4 overwrites "d" with "D"; uid 5 is new.
        dao.replaceList(listOf(reason(4, "D"), reason(5, "e")))
        // The result is mapped directly as a list, not observed.
        assertEquals(listOf("A", "B", "C", "D", "e"), dao.findAllReasonsLive().map { it.leavingReasonTitle })
        // loadRange(3, 5) asks past the five rows and gets only the last two.
        val page = (dao.findAllReasons().create() as LimitOffsetDataSource<LeavingReason>).loadRange(3, 5)
        assertEquals(listOf(4L, 5L), page.map { it.leavingReasonUid })
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(reason(1, "x")) }
    }

    @Test
    fun givenReasons_whenFoundByUids_thenOnlyStoredOnesWithTheirTitles() = runBlocking<Unit> {
        dao.insertList(listOf(reason(1, "a"), reason(2, null), reason(3, "c")))
        assertEquals("c", dao.findByUidAsync(3)?.leavingReasonTitle)
        assertNull(dao.findByUidAsync(9))
        // Missing uid 9 is dropped; the results are compared as sets, so order is not checked.
        assertEquals(setOf(1L, 2L), dao.findByUidList(listOf(1, 2, 9)).toSet())
        // Each result carries uid and labelName, and a null title shows as "null".
        assertEquals(setOf("1:a", "2:null"), dao.getReasonsFromUids(listOf(1, 2, 9)).map { "${it.uid}:${it.labelName}" }.toSet())
    }

    @Test
    fun givenReason_whenObservedLive_thenFollowsItsUpdate() {
        dao.insertList(listOf(reason(1, "a"), reason(2, "b")))
        // The lookup is observed so that it computes, and the looper is idled before each read.
        val live = dao.findByUidLive(2).apply { observeForever { } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("b", live.value?.leavingReasonTitle)
        dao.update(reason(2, "B"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("B", live.value?.leavingReasonTitle)
    }

    @Test
    fun givenReasons_whenReplicated_thenQueuedOnceAtEachVersionForActiveNodes() = runBlocking {
        // The helper receives the table id, insert and update lambdas taking a uid and an lct, and
        // both replicate functions.
        db.assertReplicates(LeavingReason.TABLE_ID, { uid, lct -> dao.insert(reason(uid, "a", lct)) },
            { uid, lct -> dao.update(reason(uid, "a", lct)) }, dao::replicateOnChange, dao::replicateOnNewNode)
    }
}

/*
 * Robolectric tests for the CourseGroupSet DAO on an in-memory database. They cover writes, the
 * per-clazz list and paged source, lookup by uid, and queuing in CourseGroupSetReplicate. The
 * queue is read with its pending flag, so a test can clear that flag and check which rows a later
 * pass marks pending again.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import androidx.room.paging.LimitOffsetDataSource
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertAdminAndUserSessions
import com.mineza.core.db.rows
import com.mineza.door.SyncNode
import com.mineza.lib.db.entities.CourseGroupSet
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CourseGroupSetDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.courseGroupSetDao

    /**
     * The defaults put each set in clazz 1, active, at lct 0, so a test only spells out what it
     * varies.
     */
    private fun set(uid: Long, name: String?, clazz: Long = 1, active: Boolean = true, lct: Long = 0) =
        CourseGroupSet().apply { cgsUid = uid; cgsName = name; cgsClazzUid = clazz; cgsActive = active; cgsLct = lct }

    private fun queued() =
        db.rows("SELECT cgsPk, cgsVersionId, cgsDestination, cgsPending FROM CourseGroupSetReplicate ORDER BY cgsDestination, cgsPk")

    @After
    fun close() = db.close()

    @Test
    fun givenSets_whenWritten_thenStoredAndUpdateAsyncCountsRows() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(set(1, "a")))
        dao.insertList(listOf(set(2, "b"), set(3, "c")))
        assertEquals(4L, dao.insertAsync(set(0, "d")))
        dao.update(set(1, "A"))
        dao.updateList(listOf(set(2, "B")))
        assertEquals(1, dao.updateAsync(set(3, "C")))
        // Updating a uid with no row changes nothing and returns a count of 0.
        assertEquals(0, dao.updateAsync(set(9, "x")))
        // The names sort so that the uppercase "A" to "C" come before the lowercase "d".
        assertEquals(listOf("A", "B", "C", "d"), dao.findAllCourseGroupSetForClazzList(1).map { it.cgsName })
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(set(1, "x")) }
    }

    @Test
    fun givenSets_whenListedForClazz_thenActiveOnesOfThatClazzByNameAndAnyFoundByUid() = runBlocking<Unit> {
        // Set 4 is inactive and set 5 belongs to clazz 2, so the clazz 1 list leaves both out.
        dao.insertList(listOf(set(1, "c"), set(2, "a"), set(3, "b"), set(4, "d", active = false), set(5, "e", clazz = 2)))
        assertEquals(listOf(2L, 3L, 1L), dao.findAllCourseGroupSetForClazzList(1).map { it.cgsUid })
        // The factory's source is cast to Room's LimitOffsetDataSource so a page can be loaded
        // directly: start at 1 and take 2 from a, b, c to get b and c.
        val page = (dao.findAllCourseGroupSetForClazz(1).create() as LimitOffsetDataSource<CourseGroupSet>).loadRange(1, 2)
        assertEquals(listOf("b", "c"), page.map { it.cgsName })
        // The lookup by uid still finds the inactive set 4.
        assertEquals("d", dao.findByUidAsync(4)?.cgsName)
        assertNull(dao.findByUidAsync(9))
    }

    @Test
    fun givenNewNode_whenReplicated_thenEverySetQueuedOnceAtEachVersion() = runBlocking {
        dao.insertList(listOf(set(1, "a", lct = 5), set(2, "b", lct = 6)))
        dao.replicateOnNewNode(42)
        assertEquals(listOf("1:5:42:1", "2:6:42:1"), queued())
        // Clearing pending directly stands in for the queue having been sent, so the next pass
        // shows what it marks again.
        db.openHelper.writableDatabase.execSQL("UPDATE CourseGroupSetReplicate SET cgsPending = 0")
        dao.update(set(2, "b", lct = 7))
        // Set 1 is unchanged and stays at pending 0. Set 2 is now at version 7, so it is queued
        // pending again.
        dao.replicateOnNewNode(42)
        assertEquals(listOf("1:5:42:0", "2:7:42:1"), queued())
    }

    @Test
    fun givenChanges_whenReplicated_thenQueuedForActiveSessionsOnOtherNodesOnly() = runBlocking {
        // Node 10 is local, so both sets go only to the other session node, 20.
        db.syncNodeDao.replace(SyncNode(10))
        db.insertAdminAndUserSessions()
        dao.insertList(listOf(set(1, "a", lct = 5), set(2, "b", lct = 6)))
        dao.replicateOnChange()
        assertEquals(listOf("1:5:20:1", "2:6:20:1"), queued())
    }
}

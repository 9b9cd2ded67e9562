/*
 * Robolectric tests for the CourseDiscussion DAO on an in-memory database: writes, replace, a live
 * lookup by uid, deactivation, and the rows queued in CourseDiscussionReplicate. Results are read
 * back as colon-joined strings through rows. Live queries only run once they are observed and the
 * main looper has been idled, so each live check follows that order.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import android.os.Looper
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertAdminAndUserSessions
import com.mineza.core.db.rows
import com.mineza.door.SyncNode
import com.mineza.lib.db.entities.CourseDiscussion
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
class CourseDiscussionDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.courseDiscussionDao

    /**
     * Every discussion belongs to clazz 3 and is active, and its lct (default 5) is the version
     * that replication records.
     */
    private fun discussion(uid: Long, title: String?, lct: Long = 5) = CourseDiscussion().apply {
        courseDiscussionUid = uid; courseDiscussionTitle = title; courseDiscussionClazzUid = 3; courseDiscussionActive = true
        courseDiscussionLct = lct
    }

    private fun titles() = db.rows("SELECT courseDiscussionUid, courseDiscussionTitle FROM CourseDiscussion ORDER BY courseDiscussionUid")

    @After
    fun close() = db.close()

    @Test
    fun givenDiscussions_whenWrittenAndReplaced_thenStoredAndFoundByUidLive() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(discussion(1, "a")))
        assertEquals(2L, dao.insertAsync(discussion(0, "b")))
        dao.insertList(listOf(discussion(3, "c"), discussion(4, null)))
        dao.insertListAsync(listOf(discussion(5, "e")))
        dao.update(discussion(1, "A"))
        dao.updateList(listOf(discussion(3, "C")))
        dao.updateListAsync(listOf(discussion(5, "E")))
        // Replace overwrites the stored row 2 and adds the new row 6, whereas a plain insert of a
        // stored uid throws.
        dao.replaceListAsync(listOf(discussion(2, "B"), discussion(6, "f")))
        assertEquals(listOf("1:A", "2:B", "3:C", "4:null", "5:E", "6:f"), titles())
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(discussion(1, "x")) }
        // LiveData computes nothing until it has an observer, so an empty observeForever starts
        // the query, and idling the main looper lets its result post.
        val live = dao.getCourseDiscussionByUid(3).apply { observeForever { } }
        val missing = dao.getCourseDiscussionByUid(9).apply { observeForever { } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("C", live.value?.courseDiscussionTitle)
        // A uid with no row gives a null value, not an error.
        assertNull(missing.value)
    }

    @Test
    fun givenDiscussions_whenActiveSetByUid_thenOnlyThatRowChanges() = runBlocking {
        dao.insertList(listOf(discussion(1, "a"), discussion(2, "b")))
        // Only row 2 changes, to inactive with lct 99; row 1 keeps its default lct of 5.
        dao.updateActiveByUid(2, false, 99)
        assertEquals(listOf("1:1:5", "2:0:99"),
            db.rows("SELECT courseDiscussionUid, courseDiscussionActive, courseDiscussionLct FROM CourseDiscussion ORDER BY courseDiscussionUid"))
    }

    /** Sessions are open on nodes 10 and 20; this node is 20, so changes go to node 10 only, once per version. */
    @Test
    fun givenDiscussions_whenReplicated_thenQueuedOncePerNodeAndVersion() = runBlocking {
        db.insertAdminAndUserSessions()
        db.syncNodeDao.replace(SyncNode(20))
        dao.insertList(listOf(discussion(1, "a"), discussion(2, "b")))
        // Node 42 gets both rows at version 5.
        dao.replicateOnNewNode(42)
        dao.replicateOnChange()
        // A second pass finds both versions already queued, so no duplicate rows appear for node
        // 10.
        dao.replicateOnChange()
        // Raising row 2 to lct 6 after the passes leaves node 10 holding version 5, because
        // replicateOnChange is not called again.
        dao.update(discussion(2, "B", lct = 6))
        // Node 42 ends with one row for pk 2, at version 6; the earlier version-5 entry for that
        // pk no longer appears in the expected list.
        dao.replicateOnNewNode(42)
        assertEquals(listOf("1:5:10", "2:5:10", "1:5:42", "2:6:42"),
            db.rows("SELECT courseDiscussionPk, courseDiscussionVersionId, courseDiscussionDestination FROM CourseDiscussionReplicate ORDER BY courseDiscussionDestination, courseDiscussionPk"))
    }
}

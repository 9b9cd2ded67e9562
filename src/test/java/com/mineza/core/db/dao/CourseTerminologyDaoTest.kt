/*
 * Robolectric tests for the CourseTerminology DAO on an in-memory database. They cover inserts and
 * updates, the title-ordered list and paged source, lookup by uid and by clazz, and queuing in
 * CourseTerminologyReplicate. Clazz rows are inserted raw through insertRow so the clazz lookup
 * can follow a clazz's terminology uid. The replication test opens sessions by hand to control
 * their nodes and statuses.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import androidx.room.paging.LimitOffsetDataSource
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertRow
import com.mineza.core.db.rows
import com.mineza.door.SyncNode
import com.mineza.lib.db.entities.CourseTerminology
import com.mineza.lib.db.entities.UserSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CourseTerminologyDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.courseTerminologyDao

    private fun terms(uid: Long, title: String?, lct: Long = 0) =
        CourseTerminology().apply { ctUid = uid; ctTitle = title; ctLct = lct }

    private fun queued() =
        db.rows("SELECT ctPk, ctVersionId, ctDestination, ctPending FROM CourseTerminologyReplicate ORDER BY ctDestination, ctPk")

    @After
    fun close() = db.close()

    @Test
    fun givenTerminologies_whenInserted_thenListedByTitleAndFoundByUid() = runBlocking<Unit> {
        dao.insert(terms(1, "b"))
        dao.insertList(listOf(terms(2, "c"), terms(3, null)))
        assertEquals(4L, dao.insertAsync(terms(0, "a")))
        // The null title sorts before "a", which SQLite does for nulls in ascending order.
        assertEquals(listOf(null, "a", "b", "c"), dao.findAllCourseTerminologyList().map { it.ctTitle })
        // With the null title first, starting at 1 and taking 2 gives a and b.
        val page = (dao.findAllCourseTerminology().create() as LimitOffsetDataSource<CourseTerminology>).loadRange(1, 2)
        assertEquals(listOf("a", "b"), page.map { it.ctTitle })
        assertEquals("c", dao.findByUidAsync(2)?.ctTitle)
        assertNull(dao.findByUidAsync(9))
        // Inserting a stored uid fails instead of replacing the row.
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(terms(1, "x")) }
    }

    @Test
    fun givenTerminologies_whenUpdated_thenChangedAndUpdateAsyncCountsRows() = runBlocking<Unit> {
        dao.insertList(listOf(terms(1, "a"), terms(2, "b"), terms(3, "c")))
        dao.update(terms(1, "A"))
        dao.updateList(listOf(terms(2, "B")))
        assertEquals(1, dao.updateAsync(terms(3, "C")))
        // Updating a uid with no row returns a count of 0 and adds no row, so the list still holds
        // three titles.
        assertEquals(0, dao.updateAsync(terms(9, "x")))
        assertEquals(listOf("A", "B", "C"), dao.findAllCourseTerminologyList().map { it.ctTitle })
    }

    @Test
    fun givenClazzes_whenTerminologyAsked_thenGivesTheClazzTerminologyOrNull() = runBlocking<Unit> {
        dao.insertList(listOf(terms(1, "a"), terms(2, "b")))
        // Clazz 10 points to terminology 2, which exists; clazz 11 points to 7, which does not.
        db.insertRow("Clazz", "clazzUid" to 10, "clazzTerminologyUid" to 2)
        db.insertRow("Clazz", "clazzUid" to 11, "clazzTerminologyUid" to 7)
        assertEquals("b", dao.getTerminologyForClazz(10)?.ctTitle)
        // A clazz whose terminology uid matches no row gives null, and so does a clazz that does
        // not exist.
        assertNull(dao.getTerminologyForClazz(11))
        assertNull(dao.getTerminologyForClazz(12))
    }

    @Test
    fun givenNewNode_whenReplicated_thenEveryTerminologyIsQueuedForIt() = runBlocking {
        // The third argument is lct, so the two rows are at versions 5 and 6.
        dao.insertList(listOf(terms(1, "a", 5), terms(2, "b", 6)))
        dao.replicateOnNewNode(42)
        assertEquals(listOf("1:5:42:1", "2:6:42:1"), queued())
    }

    @Test
    fun givenChanges_whenReplicated_thenQueuedForActiveSessionsOnOtherNodesOnly() = runBlocking {
        // Node 1 is local, so its own session must not receive the changes.
        db.syncNodeDao.replace(SyncNode(1))
        // Three sessions for person 7: on node 2 with status 1, on node 3 with status 0, and on
        // the local node 1 with status 1.
        listOf(2L to 1, 3L to 0, 1L to 1).forEach { (node, status) ->
            db.userSessionDao.insertSession(UserSession().apply { usPersonUid = 7; usClientNodeId = node; usStatus = status })
        }
        dao.insertList(listOf(terms(1, "a", 5), terms(2, "b", 6)))
        dao.replicateOnChange()
        // Only node 2 gets the rows: node 3's session has status 0 and node 1 is this node.
        assertEquals(listOf("1:5:2:1", "2:6:2:1"), queued())
    }
}

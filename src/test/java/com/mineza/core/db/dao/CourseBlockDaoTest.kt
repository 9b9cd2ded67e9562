/*
 * Robolectric tests that run the CourseBlock DAO against an in-memory database and read the table
 * back through rows as colon-joined strings, in which booleans show as 1 or 0. JUnit builds a new
 * instance for each test, so each test gets its own database, and close shuts it afterwards.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.assertReplicates
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.CourseBlock
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CourseBlockDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.courseBlockDao

    private fun block(uid: Long, title: String?, active: Boolean = true, lct: Long = 0) =
        CourseBlock().apply { cbUid = uid; cbTitle = title; cbActive = active; cbLct = lct }

    private fun stored() = db.rows("SELECT cbUid, cbTitle, cbActive, cbLct FROM CourseBlock ORDER BY cbUid")

    @After
    fun close() = db.close()

    @Test
    fun givenBlocks_whenWrittenAndDeactivated_thenStored() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(block(1, "a")))
        dao.insertList(listOf(block(2, "b"), block(3, "c")))
        // A uid of 0 lets the database assign the key, and 4 follows the highest stored uid, 3.
        assertEquals(4L, dao.insertAsync(block(0, "d")))
        dao.update(block(1, "A"))
        dao.updateList(listOf(block(2, "B")))
        // Uid 9 is not stored, so only row 3 changes and no row 9 is created, as the stored list
        // below confirms.
        dao.updateListAsync(listOf(block(3, "C"), block(9, "x")))
        assertEquals(1, dao.updateAsync(block(4, "D")))
        assertEquals(0, dao.updateAsync(block(9, "x")))
        // Only row 2 becomes inactive, with lct 77, which gives "2:B:0:77".
        dao.updateActiveByUid(2, false, 77)
        assertEquals(listOf("1:A:1:0", "2:B:0:77", "3:C:1:0", "4:D:1:0"), stored())
        // Inserting a uid that is already stored fails; it does not replace the row.
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(block(1, "x")) }
    }

    @Test
    fun givenBlocks_whenReplicated_thenQueuedOnceAtEachVersionForActiveNodes() = runBlocking {
        // The lambdas take a uid and an lct, so the helper can write rows at versions it chooses
        // and call the DAO's two replicate functions by reference.
        db.assertReplicates(CourseBlock.TABLE_ID, { uid, lct -> dao.insert(block(uid, "a", lct = lct)) },
            { uid, lct -> dao.update(block(uid, "a", lct = lct)) }, dao::replicateOnChange, dao::replicateOnNewNode)
    }
}

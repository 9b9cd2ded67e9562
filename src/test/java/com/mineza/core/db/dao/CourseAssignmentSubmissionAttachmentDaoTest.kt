/*
 * Checks the submission-attachment DAO on a per-instance in-memory database. Each insert and
 * update variant is checked through stored, which reads the key, file name, uri and size of every
 * row in key order. Replication is handed to the shared assertReplicates helper together with
 * insert and update lambdas.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.assertReplicates
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.CourseAssignmentSubmissionAttachment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CourseAssignmentSubmissionAttachmentDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.courseAssignmentSubmissionAttachmentDao

    /**
     * Size is fixed at 3, so every stored row ends in 3, and the time argument becomes
     * casaTimestamp.
     */
    private fun attachment(uid: Long, name: String?, uri: String? = null, time: Long = 0) =
        CourseAssignmentSubmissionAttachment().apply { casaUid = uid; casaFileName = name; casaUri = uri; casaSize = 3; casaTimestamp = time }

    private fun stored() = db.rows("SELECT casaUid, casaFileName, casaUri, casaSize FROM CourseAssignmentSubmissionAttachment ORDER BY casaUid")

    @After
    fun close() = db.close()

    @Test
    fun givenAttachments_whenWritten_thenStoredAndADuplicateListRollsBack() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(attachment(1, "a", "file:a")))
        dao.insertList(listOf(attachment(2, "b"), attachment(3, "c")))
        // Uid 0 gets key 4, the next one after 1 to 3.
        assertEquals(4L, dao.insertAsync(attachment(0, "d")))
        dao.insertListAsync(listOf(attachment(5, "e"), attachment(6, "f")))
        // The update writes every column, so attachment 1's uri becomes null.
        dao.update(attachment(1, "A"))
        dao.updateList(listOf(attachment(2, "B", "file:b")))
        // Uri file:b contains a colon, which shows up inside its row string.
        assertEquals(listOf("1:A:null:3", "2:B:file:b:3", "3:c:null:3", "4:d:null:3", "5:e:null:3", "6:f:null:3"), stored())
        assertThrows(SQLiteConstraintException::class.java) {
            runBlocking { dao.insertListAsync(listOf(attachment(7, "g"), attachment(1, "x"))) }
        }
        // There are still six rows: attachment 7, listed before the duplicate, was not kept.
        assertEquals(6, stored().size)
    }

    @Test
    fun givenAttachments_whenReplicated_thenQueuedOnceAtEachVersionForActiveNodes() = runBlocking {
        db.assertReplicates(CourseAssignmentSubmissionAttachment.TABLE_ID, { uid, time -> dao.insert(attachment(uid, "a", time = time)) },
            { uid, time -> dao.update(attachment(uid, "a", time = time)) }, dao::replicateOnChange, dao::replicateOnNewNode)
    }
}

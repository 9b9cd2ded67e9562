package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertAdminAndUserSessions
import com.mineza.core.db.rows
import com.mineza.door.SyncNode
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

    private fun attachment(uid: Long, name: String?, uri: String? = null, time: Long = 0) =
        CourseAssignmentSubmissionAttachment().apply { casaUid = uid; casaFileName = name; casaUri = uri; casaSize = 3; casaTimestamp = time }

    private fun stored() = db.rows("SELECT casaUid, casaFileName, casaUri, casaSize FROM CourseAssignmentSubmissionAttachment ORDER BY casaUid")

    @After
    fun close() = db.close()

    @Test
    fun givenAttachments_whenWritten_thenStoredAndADuplicateListRollsBack() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(attachment(1, "a", "file:a")))
        dao.insertList(listOf(attachment(2, "b"), attachment(3, "c")))
        assertEquals(4L, dao.insertAsync(attachment(0, "d")))
        dao.insertListAsync(listOf(attachment(5, "e"), attachment(6, "f")))
        dao.update(attachment(1, "A"))
        dao.updateList(listOf(attachment(2, "B", "file:b")))
        assertEquals(listOf("1:A:null:3", "2:B:file:b:3", "3:c:null:3", "4:d:null:3", "5:e:null:3", "6:f:null:3"), stored())
        assertThrows(SQLiteConstraintException::class.java) {
            runBlocking { dao.insertListAsync(listOf(attachment(7, "g"), attachment(1, "x"))) }
        }
        assertEquals(6, stored().size)
    }

    @Test
    fun givenAttachments_whenReplicated_thenQueuedOnceAtEachVersionForActiveNodes() = runBlocking {
        db.syncNodeDao.replace(SyncNode(10))
        db.insertAdminAndUserSessions()
        dao.insertList(listOf(attachment(1, "a", time = 5), attachment(2, "b", time = 6)))
        val queued = { db.rows("SELECT casaPk, casaVersionId, casaDestination, casaPending FROM CourseAssignmentSubmissionAttachmentReplicate ORDER BY casaDestination, casaPk") }
        dao.replicateOnChange()
        assertEquals(listOf("1:5:20:1", "2:6:20:1"), queued())
        dao.replicateOnNewNode(30)
        assertEquals(2, queued().size)
        db.openHelper.writableDatabase.execSQL("UPDATE CourseAssignmentSubmissionAttachmentReplicate SET casaPending = 0")
        dao.update(attachment(2, "b", time = 7))
        dao.replicateOnNewNode(20)
        assertEquals(listOf("1:5:20:0", "2:7:20:1"), queued())
    }
}

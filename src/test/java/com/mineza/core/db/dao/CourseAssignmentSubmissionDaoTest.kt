/*
 * Checks the course-assignment submission DAO on a per-instance in-memory database. It covers
 * writes through each insert and update variant, the latest submission per submitter, and counts
 * and a paged list joined with attachments. It also covers LiveData for whether any submission
 * exists and for a submitter's status against CourseAssignmentMark rows, plus replication through
 * assertReplicates. The attach helper adds attachments through the attachment DAO.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import android.os.Looper
import androidx.room.paging.LimitOffsetDataSource
import com.mineza.core.db.assertReplicates
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertRow
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.CourseAssignmentSubmission
import com.mineza.lib.db.entities.CourseAssignmentSubmissionAttachment
import com.mineza.lib.db.entities.CourseAssignmentSubmissionWithAttachment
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
class CourseAssignmentSubmissionDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.courseAssignmentSubmissionDao

    /**
     * By default each submission is on assignment 1 from submitter 7.
     */
    private fun submission(uid: Long, assignment: Long = 1, submitter: Long = 7, text: String? = null, time: Long = 0) =
        CourseAssignmentSubmission().apply { casUid = uid; casAssignmentUid = assignment; casSubmitterUid = submitter; casText = text
            casTimestamp = time }

    private fun attach(uid: Long, submission: Long) = db.courseAssignmentSubmissionAttachmentDao.insert(
        CourseAssignmentSubmissionAttachment().apply { casaUid = uid; casaSubmissionUid = submission; casaFileName = "f$uid" })

    @After
    fun close() = db.close()

    @Test
    fun givenSubmissions_whenWritten_thenStoredAndTheLatestOfTheSubmitterFound() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(submission(1, text = "a", time = 10)))
        dao.insertList(listOf(submission(2, text = "b", time = 30), submission(3, submitter = 8, time = 40)))
        assertEquals(4L, dao.insertAsync(submission(0, assignment = 2, time = 50)))
        dao.insertListAsync(listOf(submission(5, text = "e", time = 20)))
        dao.update(submission(1, text = "A", time = 10))
        dao.updateList(listOf(submission(2, text = "B", time = 30)))
        assertEquals(listOf("1:A", "2:B", "3:null", "4:null", "5:e"), db.rows("SELECT casUid, casText FROM CourseAssignmentSubmission"))
        // Submitter 7 has submissions 1, 2 and 5 on assignment 1 at times 10, 30 and 20, so
        // submission 2 is the latest.
        assertEquals(2L, dao.findLastSubmissionFromStudent(7, 1)?.casUid)
        // Assignment 3 has no submissions.
        assertNull(dao.findLastSubmissionFromStudent(7, 3))
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(submission(1)) }
    }

    @Test
    fun givenSubmissionsWithAttachments_whenCountedAndListed_thenThoseOfTheSubmitterLatestFirst() = runBlocking {
        dao.insertList(listOf(submission(1, time = 10), submission(2, time = 30), submission(3, submitter = 8), submission(4, assignment = 2)))
        attach(1, 1)
        attach(2, 1)
        attach(3, 3)
        // Submissions 1 and 2 are submitter 7's on assignment 1; submission 3 is from submitter 8
        // and submission 4 is on assignment 2.
        assertEquals(2, dao.countSubmissionsFromSubmitter(1, 7))
        // Submission 1's two attachments count once, and submission 3's attachment belongs to
        // submitter 8.
        assertEquals(1, dao.countFileSubmissionFromStudent(1, 7))
        assertEquals(0, dao.countFileSubmissionFromStudent(2, 7))
        val page = (dao.getAllSubmissionsFromSubmitter(1, 7).create() as LimitOffsetDataSource<CourseAssignmentSubmissionWithAttachment>)
            .loadRange(0, 10)
        // There is one row per attachment: submission 2 (time 30, no attachment) comes first, then
        // submission 1 once for each of its files.
        assertEquals(listOf("2:null", "1:f1", "1:f2"), page.map { "${it.casUid}:${it.attachment?.casaFileName}" })
    }

    @Test
    fun givenSubmissionsAndMarks_whenObservedLive_thenStatusAndNoSubmissionFollow() {
        val none = dao.checkNoSubmissionsMade(1).apply { observeForever { } }
        val status = listOf(7L, 8L, 9L).map { dao.getStatusOfAssignmentForSubmitter(1, it).apply { observeForever { } } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, none.value)
        dao.insertList(listOf(submission(1, submitter = 7), submission(2, submitter = 8), submission(3, assignment = 2, submitter = 9)))
        db.insertRow("CourseAssignmentMark", "camUid" to 1, "camAssignmentUid" to 1, "camSubmitterUid" to 8)
        // Refreshing the invalidation tracker before idling lets the observed queries pick up the
        // new rows.
        db.invalidationTracker.refreshVersionsAsync()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, none.value)
        // Submitter 7 has only a submission and submitter 8 also has a mark. Submitter 9 submitted
        // only to assignment 2, so has nothing for assignment 1.
        assertEquals(listOf(ClazzAssignmentDao.SUBMISSION_STATUS_SUBMITTED, ClazzAssignmentDao.SUBMISSION_STATUS_MARKED,
            ClazzAssignmentDao.SUBMISSION_STATUS_NONE), status.map { it.value })
    }

    @Test
    fun givenSubmissions_whenReplicated_thenQueuedOnceAtEachVersionForActiveNodes() = runBlocking {
        // The time argument becomes casTimestamp for each written row.
        db.assertReplicates(CourseAssignmentSubmission.TABLE_ID, { uid, time -> dao.insert(submission(uid, time = time)) },
            { uid, time -> dao.update(submission(uid, time = time)) }, dao::replicateOnChange, dao::replicateOnNewNode)
    }
}

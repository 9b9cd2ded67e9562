/*
 * Exercises the course assignment DAO on rows written by column name through insertRow, so each
 * fixture fills only the columns the queries read. Tests cover lookups by course and uid, the
 * paged submitter list and a LiveData progress summary. The paged query is read by casting the
 * factory's DataSource to LimitOffsetDataSource and loading its first ten rows. The LiveData must
 * be observed and the main looper idled before it holds a value, and it has to re-emit after raw
 * inserts once the invalidation tracker is refreshed.
 */
package com.mineza.core.db.dao

import android.os.Looper
import androidx.room.paging.LimitOffsetDataSource
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertRow
import com.mineza.lib.db.entities.ClazzAssignment
import com.mineza.lib.db.entities.PersonGroupAssignmentSummary
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClazzAssignmentDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.clazzAssignmentDao

    /**
     * The title is "a" plus the uid, so a lookup can be checked by its title alone.
     */
    private fun assignment(uid: Long, clazz: Long, group: Long = 0, xObject: Long = 0) =
        db.insertRow("ClazzAssignment", "caUid" to uid, "caTitle" to "a$uid", "caClazzUid" to clazz, "caGroupUid" to group,
            "caXObjectUid" to xObject)

    /**
     * The person uid doubles as the enrolment uid, so each person can be enrolled only once per
     * test. Role 1000 is the role passed to the submitter and progress queries; the tests use 1001
     * or course 2 for people who must be left out.
     */
    private fun student(person: Long, name: String, clazz: Long = 1, role: Int = 1000) {
        db.insertRow("Person", "personUid" to person, "firstNames" to name, "lastName" to "X")
        db.insertRow("ClazzEnrolment", "clazzEnrolmentUid" to person, "clazzEnrolmentPersonUid" to person,
            "clazzEnrolmentClazzUid" to clazz, "clazzEnrolmentRole" to role, "clazzEnrolmentActive" to 1)
    }

    private fun submitted(uid: Long, assignment: Long, submitter: Long) =
        db.insertRow("CourseAssignmentSubmission", "casUid" to uid, "casAssignmentUid" to assignment, "casSubmitterUid" to submitter)

    private fun marked(uid: Long, assignment: Long, submitter: Long) =
        db.insertRow("CourseAssignmentMark", "camUid" to uid, "camAssignmentUid" to assignment, "camSubmitterUid" to submitter)

    /**
     * Each summary becomes "uid:name:status:groupAssignment:latestPrivateComment", so one list
     * comparison checks both order and fields; 1000 is the role the query selects.
     */
    private fun submitters(assignment: Long) = (dao.getSubmitterListForAssignment(assignment, 1000).create()
        as LimitOffsetDataSource<PersonGroupAssignmentSummary>).loadRange(0, 10)
        .map { "${it.submitterUid}:${it.name}:${it.fileSubmissionStatus}:${it.groupAssignment}:${it.latestPrivateComment}" }

    @After
    fun close() = db.close()

    @Test
    fun givenAssignments_whenFound_thenThoseOfTheCourseAndTheirGroupAndXObject() = runBlocking<Unit> {
        assignment(1, 5, group = 7, xObject = 9)
        assignment(2, 6)
        assignment(3, 5)
        // Assignment 2 belongs to course 6, so only 1 and 3 of course 5 come back.
        assertEquals(listOf(1L, 3L), dao.findAllAssignmentsByClazzUid(5).map { it.caUid })
        assertEquals("a2", dao.findByUidAsync(2)?.caTitle)
        // No assignment has uid 4, so the lookup yields null rather than throwing.
        assertNull(dao.findByUidAsync(4))
        assertEquals(7L, dao.findGroupUidByUid(1))
        assertEquals(9L, dao.findXObjectUidByUid(1))
        assertNull(dao.findXObjectUidByUid(4))
    }

    @Test
    fun givenStudentsSubmissionsAndMarks_whenSubmittersListed_thenEachStudentWithStatusAndLatestPrivateComment() {
        assignment(1, 1)
        listOf(11L to "c", 12L to "a", 13L to "b").forEach { (person, name) -> student(person, name) }
        student(14, "teacher", role = 1001)
        student(15, "other course", clazz = 2)
        submitted(1, 1, 11)
        submitted(2, 1, 12)
        marked(1, 1, 12)
        submitted(3, 2, 13)
        // Comments are tied to the assignment by its table id and uid; the two rows from person 11
        // differ only in dateTimeAdded (1 and 2).
        db.insertRow("Comments", "commentsUid" to 1, "commentsText" to "old", "commentsEntityType" to ClazzAssignment.TABLE_ID,
            "commentsEntityUid" to 1, "commentSubmitterUid" to 11, "commentsDateTimeAdded" to 1)
        db.insertRow("Comments", "commentsUid" to 2, "commentsText" to "new", "commentsEntityType" to ClazzAssignment.TABLE_ID,
            "commentsEntityUid" to 1, "commentSubmitterUid" to 11, "commentsDateTimeAdded" to 2)
        db.insertRow("Comments", "commentsUid" to 3, "commentsText" to "public", "commentsEntityType" to ClazzAssignment.TABLE_ID,
            "commentsEntityUid" to 1, "commentSubmitterUid" to 13, "commentsPublic" to 1)
        // Rows come sorted by name (a, b, c). Person 12 was submitted and marked, giving status 2;
        // 11 was only submitted, giving 1; 13's submission belongs to assignment 2, giving 0. 11's
        // newer comment "new" wins over "old", and 13's public comment is not counted, so 13 gets
        // null. Teacher 14 and person 15 of course 2 are absent.
        assertEquals(listOf("12:a X:2:false:null", "13:b X:0:false:null", "11:c X:1:false:new"), submitters(1))
    }

    @Test
    fun givenGroupAssignment_whenSubmittersListed_thenEachGroupOfItsSet() {
        assignment(1, 1, group = 7)
        // Set 7 holds group 1 (persons 1 and 2) and group 2 (person 3); the member of set 8 below
        // must not appear.
        listOf(1L to 1, 2L to 1, 3L to 2).forEach { (uid, number) ->
            db.insertRow("CourseGroupMember", "cgmUid" to uid, "cgmSetUid" to 7, "cgmGroupNumber" to number, "cgmPersonUid" to uid)
        }
        db.insertRow("CourseGroupMember", "cgmUid" to 4, "cgmSetUid" to 8, "cgmGroupNumber" to 3)
        submitted(1, 1, 2)
        // The group number stands in as the submitter uid. Person 2's submission is counted for
        // group 1, so group 1 shows status 1 and group 2 shows 0, both flagged as group
        // assignments.
        assertEquals(listOf("1:1:0:true:null", "2:2:1:true:null"), submitters(1))
    }

    @Test
    fun givenSubmissions_whenProgressObserved_thenCountsAndPermissionFollowChanges() {
        assignment(1, 1)
        db.insertRow("Clazz", "clazzUid" to 1)
        listOf(11L to "a", 12L to "b", 13L to "c").forEach { (person, name) -> student(person, name) }
        submitted(1, 1, 11)
        marked(1, 1, 11)
        // observeForever gives the LiveData an active observer, so it runs its query; idling the
        // main looper delivers the first value.
        val summary = dao.getProgressSummaryForAssignment(1, 1000, 7, 2).apply { observeForever { } }
        shadowOf(Looper.getMainLooper()).idle()
        // Three enrolled students, one of them submitted and marked: 2 not submitted, 1 submitted,
        // 1 marked, and no permission yet for person 7.
        assertEquals("3:2:1:1:false", summary.value!!.let {
            "${it.totalStudents}:${it.notSubmittedStudents}:${it.submittedStudents}:${it.markedStudents}:${it.hasMetricsPermission}" })
        // Person 7 is made an active member of group 100, which holds a grant with permission bits
        // 2, the same value passed to the query.
        db.insertRow("ScopedGrant", "sgUid" to 1, "sgTableId" to 6, "sgEntityUid" to 1, "sgGroupUid" to 100, "sgPermissions" to 2)
        db.insertRow("PersonGroupMember", "groupMemberUid" to 1, "groupMemberPersonUid" to 7, "groupMemberGroupUid" to 100,
            "groupMemberActive" to 1)
        submitted(2, 1, 12)
        // The inserts bypass Room's DAO writes, so the tracker is refreshed to make the LiveData
        // re-run its query.
        db.invalidationTracker.refreshVersionsAsync()
        shadowOf(Looper.getMainLooper()).idle()
        // Person 12's submission moves one student from not submitted to submitted, the mark count
        // stays 1, and the new grant turns the permission flag on.
        assertEquals("3:1:2:1:true", summary.value!!.let {
            "${it.totalStudents}:${it.notSubmittedStudents}:${it.submittedStudents}:${it.markedStudents}:${it.hasMetricsPermission}" })
    }
}

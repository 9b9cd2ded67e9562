/*
 * Tests the assignment roll-up cache DAO. Its write methods are checked plainly, then
 * cacheBestStatements must compute each student's best score per content and assignment from
 * statements, deadlines and late penalties. The remaining tests cover deleting cached rows for
 * inactive content and invalidating rows by assignment, which resets lastCsnChecked. Fixtures are
 * raw insertRow rows for assignments, course blocks, content joins, enrolments and statements.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertRow
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.ClazzAssignmentRollUp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClazzAssignmentRollUpDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.clazzAssignmentRollUpDao

    /**
     * lastCsnChecked defaults to 5, so invalidation shows up as a drop to 0.
     */
    private fun rollUp(uid: Long, person: Long, content: Long, assignment: Long, score: Long = 0, csn: Long = 5) =
        ClazzAssignmentRollUp().apply {
            cacheUid = uid; cachePersonUid = person; cacheContentEntryUid = content; cacheClazzAssignmentUid = assignment
            cacheStudentScore = score; lastCsnChecked = csn
        }

    /**
     * Rows read as
     * "person:content:assignment:studentScore:maxScore:finalWeightedScoreWithPenalty:penalty",
     * ordered so that the expected lists are stable.
     */
    private fun cached() = db.rows("SELECT cachePersonUid, cacheContentEntryUid, cacheClazzAssignmentUid, cacheStudentScore, " +
        "cacheMaxScore, cacheFinalWeightScoreWithPenalty, cachePenalty FROM ClazzAssignmentRollUp " +
        "ORDER BY cachePersonUid, cacheClazzAssignmentUid, cacheContentEntryUid")

    /**
     * Each assignment gets a course block with deadline 1000, grace period 2000, late penalty 20
     * and max points 10; statements are judged against these by their timestamp.
     */
    private fun assignment(uid: Long, fileSubmission: Int, xObject: Long = 0) {
        db.insertRow("ClazzAssignment", "caUid" to uid, "caClazzUid" to 1, "caActive" to 1, "caRequireFileSubmission" to fileSubmission,
            "caXObjectUid" to xObject)
        db.insertRow("CourseBlock", "cbEntityUid" to uid, "cbType" to 103, "cbDeadlineDate" to 1000, "cbGracePeriodDate" to 2000,
            "cbLateSubmissionPenalty" to 20, "cbMaxPoints" to 10)
    }

    /**
     * Every join carries weight 50, which feeds the weighted score expected in the cache.
     */
    private fun content(join: Long, content: Long, assignment: Long, active: Int = 1) = db.insertRow("ClazzAssignmentContentJoin",
        "cacjUid" to join, "cacjContentUid" to content, "cacjAssignmentUid" to assignment, "cacjActive" to active, "cacjWeight" to 50)

    /**
     * With resultScoreMax fixed at 10, the scaled score is the raw score divided by 10, so 6
     * becomes 0.6.
     */
    private fun statement(uid: Long, person: Long, score: Int, time: Long, content: Long = 100, xObject: Long = 0) =
        db.insertRow("StatementEntity", "statementUid" to uid, "statementPersonUid" to person, "statementContentEntryUid" to content,
            "contentEntryRoot" to 1, "resultScoreRaw" to score, "resultScoreMax" to 10, "resultScoreScaled" to score / 10.0,
            "timestamp" to time, "xObjectUid" to xObject)

    @After
    fun close() = db.close()

    @Test
    fun givenRollUps_whenWritten_thenStored() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(rollUp(0, 5, 100, 10)))
        assertEquals(2L, dao.insertAsync(rollUp(0, 5, 101, 10)))
        dao.insertList(listOf(rollUp(3, 6, 100, 10)))
        dao.update(rollUp(1, 5, 100, 10, score = 7))
        dao.updateList(listOf(rollUp(3, 6, 100, 10, score = 8)))
        assertEquals(listOf("5:100:10:7:0:0:0", "5:101:10:0:0:0:0", "6:100:10:8:0:0:0"), cached())
        // Uid 1 already exists, so the insert throws even though the person differs.
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(rollUp(1, 7, 100, 10)) }
    }

    @Test
    fun givenStatements_whenBestCached_thenBestAfterLatePenaltyOncePerStudentContentAndAssignment() = runBlocking {
        // Student 5 scored 6 of 10 on content 100 in time and 9 late (less 20 %), nobody tried content 101, and 5's
        // submission for assignment 11 (which takes files) was marked 7.
        assignment(10, fileSubmission = 0)
        content(1, 100, 10)
        content(2, 101, 10)
        listOf(5, 6).forEach { db.insertRow("ClazzEnrolment", "clazzEnrolmentPersonUid" to it, "clazzEnrolmentClazzUid" to 1,
            "clazzEnrolmentRole" to 1000, "clazzEnrolmentOutcome" to 200, "clazzEnrolmentActive" to 1) }
        statement(1, 5, 6, 500)
        statement(2, 5, 9, 1500)
        assignment(11, fileSubmission = 1, xObject = 70)
        statement(3, 5, 0, 700, content = 0, xObject = 70)
        db.insertRow("XObjectEntity", "xObjectUid" to 71, "objectStatementRefUid" to 3)
        statement(4, 9, 7, 800, content = 0, xObject = 71)
        // Only person 6's rows are written. 6 made no statements, so each score is 0; content 100
        // and assignment 11 still get max 10, while content 101, which nobody tried, gets max 0.
        dao.cacheBestStatements(0, 0, 6)
        assertEquals(listOf("6:100:10:0:10:0:0", "6:101:10:0:0:0:0", "6:0:11:0:10:0:0"), cached())
        dao.cacheBestStatements(0, 0, 0)
        dao.cacheBestStatements(1, 10, 5)
        // For person 5 on content 100, the 9 made at time 1500 falls after the deadline but within
        // the grace period, so it loses 20 % and becomes 7.2. That still beats the in-time 6, so
        // raw score 9 is kept with penalty 20. The mark for assignment 11 is reached through
        // statement 4 on XObject 71, whose objectStatementRefUid points at student 5's statement
        // 3. Person 6's rows are unchanged.
        assertEquals(listOf("5:100:10:9:10:3600:20", "5:101:10:0:0:0:0", "5:0:11:7:10:70:0",
            "6:100:10:0:10:0:0", "6:101:10:0:0:0:0", "6:0:11:0:10:0:0"), cached())
    }

    @Test
    fun givenCache_whenInactiveContentDeleted_thenRowsOfInactiveContentAndOfTheAssignmentNoLongerTakingFilesGo() = runBlocking {
        assignment(11, fileSubmission = 0)
        assignment(12, fileSubmission = 1)
        content(1, 100, 10)
        content(2, 101, 10, active = 0)
        // Rows 1 and 2 are for content joined to assignment 10; rows 3 and 4 hold content 0 for
        // assignments 11 and 12.
        dao.insertList(listOf(rollUp(1, 5, 100, 10), rollUp(2, 5, 101, 10), rollUp(3, 5, 0, 11), rollUp(4, 5, 0, 12)))
        dao.deleteCachedInactiveContent(11)
        dao.deleteCachedInactiveContent(12)
        // Only the active content 100 and the row of assignment 12, which still takes files,
        // remain.
        assertEquals(listOf("5:100:10:0:0:0:0", "5:0:12:0:0:0:0"), cached())
    }

    @Test
    fun givenCache_whenAssignmentsInvalidated_thenOnlyTheirRowsAreToBeCheckedAgain() = runBlocking {
        // Cache uid and assignment uid are both 10 to 13, and all four rows start at
        // lastCsnChecked 5.
        dao.insertList((10L..13L).map { rollUp(it, 5, 100, it) })
        dao.invalidateCacheByAssignment(10)
        dao.invalidateCacheByAssignmentList(listOf(11, 12))
        // An empty list must change nothing, so assignment 13 keeps 5 while 10, 11 and 12 drop to
        // 0.
        dao.invalidateCacheByAssignmentList(emptyList())
        assertEquals(listOf("10:0", "11:0", "12:0", "13:5"),
            db.rows("SELECT cacheClazzAssignmentUid, lastCsnChecked FROM ClazzAssignmentRollUp ORDER BY cacheClazzAssignmentUid"))
    }
}

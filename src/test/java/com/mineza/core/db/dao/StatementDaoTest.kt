/*
 * Checks the statement DAO's summaries of people's attempts on a content entry. It uses a paged
 * list of people, one person's score progress, and their latest statement time. insertStatements
 * builds the same fixed data for both tests from raw scores, so every expected figure can be
 * traced back to it.
 */
package com.mineza.core.db.dao

import androidx.room.paging.LimitOffsetDataSource
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertRow
import com.mineza.lib.db.entities.PersonWithAttemptsSummary
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatementDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.statementDao

    /**
     * Each statement has duration 10 and max score 20, scaled score raw / 20 and progress raw × 5.
     * Raw 16 therefore gives scaled 0.8 and progress 80.
     */
    private fun statement(uid: Int, person: Int, registration: String, time: Int, raw: Int = 0, complete: Int = 0, entry: Int = 7) =
        db.insertRow("StatementEntity", "statementUid" to uid, "statementPersonUid" to person, "statementContentEntryUid" to entry,
            "contextRegistration" to registration, "timestamp" to time, "resultDuration" to 10, "resultScoreRaw" to raw,
            "resultScoreMax" to 20, "resultScoreScaled" to raw / 20f, "extensionProgress" to raw * 5, "resultCompletion" to complete)

    /** Ann made two attempts on entry 7 and completed the second; Bo made one; Cy worked only on entry 8. */
    private fun insertStatements() {
        db.insertRow("Person", "personUid" to 1, "firstNames" to "Ann", "lastName" to "Lee")
        db.insertRow("Person", "personUid" to 2, "firstNames" to "Bo", "lastName" to "Ng")
        db.insertRow("Person", "personUid" to 3, "firstNames" to "Cy", "lastName" to "Ot")
        statement(1, 1, "r1", 100, raw = 8)
        statement(2, 1, "r1", 150)
        statement(3, 1, "r2", 300, raw = 16, complete = 1)
        statement(4, 2, "r3", 200, raw = 4)
        statement(5, 3, "r4", 900, raw = 20, entry = 8)
    }

    @After
    fun close() = db.close()

    @Test
    fun givenStatements_whenPeopleListedForAnEntry_thenEachHasAttemptsTimesAndBestScore() {
        insertStatements()
        // Cy has statements only on entry 8, so only Ann and Bo are listed.
        val page = (dao.findPersonsWithContentEntryAttempts(7).create() as LimitOffsetDataSource<PersonWithAttemptsSummary>).loadRange(0, 10)
        // Ann has three statements in two registrations, giving 2 attempts. Her times span 100 to
        // 300 and her duration is 3 × 10 = 30. Her best raw score is 16, with progress 80, and
        // completion comes from statement 3. Bo's single statement gives 1 attempt, 200 to 200,
        // 10, 4 and 20, and false.
        assertEquals(listOf("Ann:2:100:300:30:16:80:true", "Bo:1:200:200:10:4:20:false"), page.map {
            "${it.firstNames}:${it.attempts}:${it.startDate}:${it.endDate}:${it.duration}:${it.scoreProgress?.resultScore}:" +
                "${it.scoreProgress?.progress}:${it.scoreProgress?.contentComplete}"
        })
    }

    @Test
    fun givenStatements_whenAPersonsProgressAndLatestTimeAsked_thenTheirsOnThatEntryOrNull() = runBlocking {
        insertStatements()
        val best = dao.getScoreProgressForPerson(7, 1)
        // These figures come from Ann's statement 3: raw 16 of 20 gives 0.8 scaled and 80
        // progress, and it is complete. Both totals are 1.
        assertEquals("16:20:0.8:80:true:1:1", best?.run { "$resultScore:$resultMax:$resultScaled:$progress:$contentComplete:$totalCompletedContent:$totalContent" })
        // Ann has nothing on entry 8, so the result is null rather than zeros.
        assertNull(dao.getScoreProgressForPerson(8, 1))
        // The latest timestamp is the largest one, 300, over Ann's three statements on entry 7.
        assertEquals(300L, dao.getLatestStatementTimestamp(7, 1))
        assertEquals(900L, dao.getLatestStatementTimestamp(8, 3))
        assertNull(dao.getLatestStatementTimestamp(8, 2))
    }
}

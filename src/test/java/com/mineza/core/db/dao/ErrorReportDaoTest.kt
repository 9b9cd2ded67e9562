/*
 * Robolectric tests for the error report DAO on a fresh in-memory database. report() copies the
 * timestamp into errLct, so the replication version in the queue equals the timestamp. One case
 * checks inserts and lookups by uid and by error code; the other checks which sessions
 * replicateOnChange queues rows for.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertRow
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.ErrorReport
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorReportDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.errorReportDao

    private fun report(uid: Long, code: Int, timestamp: Long, message: String?) =
        ErrorReport().apply { errUid = uid; errorCode = code; this.timestamp = timestamp; this.message = message; errLct = timestamp }

    @After
    fun close() = db.close()

    @Test
    fun givenReports_whenInserted_thenFoundByUidAndByCodeLatestFirst() = runBlocking<Unit> {
        dao.insertAsync(report(1, 5, 10, "a"))
        dao.insertAsync(report(2, 6, 20, "b"))
        dao.insertAsync(report(3, 5, 30, null))
        // Error code 5 matches reports 1 (timestamp 10) and 3 (timestamp 30); the later one comes
        // first.
        assertEquals(listOf(3L, 1L), dao.findByErrorCode(5).map { it.errUid })
        assertEquals("b", dao.findByUidAsync(2)?.message)
        assertNull(dao.findByUidAsync(9))
        // assertThrows takes a plain lambda, so the suspending insert runs inside its own
        // runBlocking.
        assertThrows(SQLiteConstraintException::class.java) { runBlocking { dao.insertAsync(report(1, 5, 10, "x")) } }
    }

    @Test
    fun givenReports_whenReplicated_thenQueuedForActiveSessions() = runBlocking {
        // Node 7 has an active session; node 8's status is 0, so it gets nothing.
        db.insertRow("UserSession", "usClientNodeId" to 7, "usStatus" to 1)
        db.insertRow("UserSession", "usClientNodeId" to 8, "usStatus" to 0)
        dao.insertAsync(report(1, 5, 10, "a"))
        dao.insertAsync(report(2, 6, 20, "b"))
        dao.replicateOnChange()
        // Each report is queued once for node 7, pending, with its lct (10 and 20) as version.
        assertEquals(listOf("1:10:7:1", "2:20:7:1"), db.rows("SELECT erPk, erVersionId, erDestination, erPending FROM ErrorReportReplicate ORDER BY erPk"))
    }
}

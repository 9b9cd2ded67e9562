/*
 * Robolectric tests for the holiday DAO on a fresh in-memory database. holiday() sets calendar,
 * name, last-modifying node and the two CSNs, and is always active. The cases check writes and
 * moves between calendars, deactivation that bumps CSNs above the table's highest, idempotent
 * new-node replication, and change replication that skips the node that made the change.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertAdminAndUserSessions
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.Holiday
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HolidayDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.holidayDao

    private fun holiday(uid: Long, calendar: Long, name: String?, by: Int = 0, mcsn: Long = 0, lcsn: Long = 0) =
        Holiday().apply {
            holUid = uid; holHolidayCalendarUid = calendar; holName = name; holLastModBy = by
            holMasterCsn = mcsn; holLocalCsn = lcsn; holActive = true
        }

    /**
     * Rows come back as pk, destination and pending flag.
     */
    private fun queued() = db.rows("SELECT holPk, holDestination, holPending FROM HolidayReplicate ORDER BY holDestination, holPk")

    @After
    fun close() = db.close()

    @Test
    fun givenHolidays_whenWritten_thenFoundByCalendar() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(holiday(1, 7, "a")))
        assertEquals(2L, dao.insertAsync(holiday(0, 7, "b")))
        // Holiday 3 starts in calendar 8, and holiday 4 has a null name.
        dao.insertList(listOf(holiday(3, 8, "c"), holiday(4, 7, null)))
        dao.insertListAsync(listOf(holiday(5, 7, "e"), holiday(6, 7, "f")))
        dao.update(holiday(1, 7, "A"))
        dao.updateAsync(holiday(2, 7, "B"))
        // Holiday 3 moves to calendar 7 and holiday 5 moves to calendar 8 on the next line.
        dao.updateList(listOf(holiday(3, 7, "C")))
        dao.updateListAsync(listOf(holiday(5, 8, "E"), holiday(6, 7, "F")))
        // Calendar 7 holds holidays 1, 2, 3, 4 and 6, with holiday 4's null name kept.
        assertEquals(listOf("A", "B", "C", null, "F"), dao.findByHolidayCalendaUid(7).map { it.holName })
        assertEquals(listOf("E"), dao.findByHolidayCalendaUidAsync(8).map { it.holName })
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(holiday(1, 7, "x")) }
    }

    @Test
    fun givenHolidays_whenActiveSetByUid_thenOnlyThatRowChangesAndItsCsnsPassTheHighest() {
        // The highest CSN in the table is 42, holiday 2's local CSN.
        dao.insertList(listOf(holiday(1, 7, "a", mcsn = 40, lcsn = 2), holiday(2, 7, "b", mcsn = 3, lcsn = 42)))
        dao.updateActiveByUid(1, false, 99)
        // Holiday 1 becomes inactive with lct 99 and both CSNs set to 43, one past 42; holiday 2
        // keeps its values.
        assertEquals(listOf("1:0:99:43:43", "2:1:0:3:42"),
            db.rows("SELECT holUid, holActive, holLct, holMasterCsn, holLocalCsn FROM Holiday ORDER BY holUid"))
    }

    @Test
    fun givenNewNode_whenReplicatedTwice_thenEveryHolidayQueuedOnce() = runBlocking {
        dao.insertList(listOf(holiday(1, 7, "a"), holiday(2, 8, "b")))
        dao.replicateOnNewNode(42)
        // The second call adds no duplicate rows.
        dao.replicateOnNewNode(42)
        assertEquals(listOf("1:42:1", "2:42:1"), queued())
    }

    /** Only person 1 (node 10) is an admin; holiday 2 was last changed on node 10, so it is not sent back there. */
    @Test
    fun givenChanges_whenReplicated_thenQueuedPendingForActiveAdminSessionsButNotTheChanger() = runBlocking {
        db.insertAdminAndUserSessions()
        dao.insertList(listOf(holiday(1, 7, "a"), holiday(2, 7, "b", by = 10)))
        dao.replicateOnChange()
        // Marks the queued row as sent; the second replicateOnChange sets it pending again without
        // adding a row.
        db.openHelper.writableDatabase.execSQL("UPDATE HolidayReplicate SET holPending = 0")
        dao.replicateOnChange()
        assertEquals(listOf("1:10:1"), queued())
    }
}

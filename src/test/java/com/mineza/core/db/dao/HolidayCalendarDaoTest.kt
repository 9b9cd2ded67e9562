/*
 * Robolectric tests for the holiday calendar DAO on a fresh in-memory database. calendar() sets
 * uid, name and lct. The cases cover writes, updates and replaces, lookups by uid, name-ordered
 * LiveData that re-emits after an update, a paged listing with holiday counts, and replication
 * checked through the shared assertReplicates helper.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import android.os.Looper
import androidx.room.paging.LimitOffsetDataSource
import com.mineza.core.db.assertReplicates
import com.mineza.core.db.inMemoryDatabase
import com.mineza.lib.db.entities.Holiday
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries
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
class HolidayCalendarDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.holidayCalendarDao

    private fun calendar(uid: Long, name: String?, lct: Long = 0) =
        HolidayCalendar().apply { umCalendarUid = uid; umCalendarName = name; umCalendarLct = lct }

    @After
    fun close() = db.close()

    @Test
    fun givenCalendars_whenWrittenAndReplaced_thenStoredAndFoundByUid() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(calendar(1, "a")))
        dao.insertList(listOf(calendar(2, "b"), calendar(3, "c")))
        // A uid of 0 gets the next free key, 4.
        assertEquals(4L, dao.insertAsync(calendar(0, "d")))
        dao.update(calendar(1, "A"))
        dao.updateList(listOf(calendar(2, "B")))
        assertEquals(1, dao.updateAsync(calendar(3, "C")))
        // Updating a missing uid changes 0 rows and inserts nothing.
        assertEquals(0, dao.updateAsync(calendar(9, "x")))
        // Replacing uid 4 overwrites "d" with "D"; uid 5 is new.
        dao.replaceList(listOf(calendar(4, "D"), calendar(5, "e")))
        assertEquals(listOf("A", "B", "C", "D", "e"), (1L..5L).map { dao.findByUid(it)?.umCalendarName })
        assertEquals("B", dao.findByUidAsync(2)?.umCalendarName)
        assertNull(dao.findByUid(9))
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(calendar(1, "x")) }
    }

    @Test
    fun givenCalendars_whenListed_thenAllByNameAndLiveFollowsChanges() {
        dao.insertList(listOf(calendar(1, "c"), calendar(2, "a"), calendar(3, "b")))
        // All calendars sorted by name give a(2), b(3), c(1).
        val all = dao.findAllHolidaysLiveData().apply { observeForever { } }
        val one = dao.findByUidLive(3).apply { observeForever { } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2L, 3L, 1L), all.value?.map { it.umCalendarUid })
        // Renaming calendar 3 to "d" moves it last once the looper delivers the new value.
        dao.update(calendar(3, "d"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2L, 1L, 3L), all.value?.map { it.umCalendarUid })
        assertEquals("d", one.value?.umCalendarName)
        // Calendar 1 gets two holidays and calendar 2 gets one.
        db.holidayDao.insertList(listOf(1L, 1L, 2L).map { Holiday().apply { holHolidayCalendarUid = it } })
        // loadRange(1, 2) skips "a" and returns c (2 holidays) and d (0 holidays); a calendar with
        // no holidays is still listed, with count 0.
        val page = (dao.findAllHolidaysWithEntriesCount().create() as LimitOffsetDataSource<HolidayCalendarWithNumEntries>).loadRange(1, 2)
        assertEquals(listOf("c", "d"), page.map { it.umCalendarName })
        assertEquals(listOf(2, 0), page.map { it.numEntries })
    }

    @Test
    fun givenCalendars_whenReplicated_thenQueuedOnceAtEachVersionForActiveNodes() = runBlocking {
        // The helper receives the table id, insert and update lambdas taking a uid and an lct, and
        // both replicate functions.
        db.assertReplicates(HolidayCalendar.TABLE_ID, { uid, lct -> dao.insert(calendar(uid, "a", lct)) },
            { uid, lct -> dao.update(calendar(uid, "a", lct)) }, dao::replicateOnChange, dao::replicateOnNewNode)
    }
}

/*
 * Exercises the class log DAO on an in-memory database under Robolectric, with one database per
 * test instance that is closed after each test. Each test writes rows built by log(), then reads
 * them back through direct finders, a paged data source, LiveData observers or the shared
 * replication helper. The live checks idle the main looper so the queued query results reach the
 * LiveData before each assertion.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import android.os.Looper
import androidx.room.paging.LimitOffsetDataSource
import com.mineza.core.db.assertReplicates
import com.mineza.core.db.inMemoryDatabase
import com.mineza.lib.db.entities.ClazzLog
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
class ClazzLogDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.clazzLogDao

    /**
     * The defaults put the log in course 1 with status 0, date 0, no note and change time 0, so
     * each call names only the fields a test checks.
     */
    private fun log(uid: Long, date: Long = 0, clazz: Long = 1, status: Int = 0, note: String? = null, changed: Long = 0) =
        ClazzLog().apply { clazzLogUid = uid; logDate = date; clazzLogClazzUid = clazz; clazzLogStatusFlag = status
            cancellationNote = note; clazzLogLastChangedTime = changed }

    @After
    fun close() = db.close()

    @Test
    fun givenLogs_whenWrittenReplacedAndStatusUpdated_thenStoredAndFoundByUid() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(log(1, note = "a")))
        dao.insertList(listOf(log(2), log(3)))
        // Uid 0 is given the next free key, 4, after rows 1 to 3.
        assertEquals(4L, dao.insertAsync(log(0)))
        dao.update(log(1, note = "A"))
        dao.updateList(listOf(log(2, date = 9)))
        dao.updateAsync(log(3, date = 8))
        dao.replace(log(4, note = "D"))
        assertEquals(5L, dao.replace(log(5)))
        // Row 2 gets status 4 and change time 77, as the find below shows, while row 3 keeps
        // status 0.
        dao.updateStatusByClazzLogUid(2, 4, 77)
        assertEquals("A", dao.findByUid(1)?.cancellationNote)
        assertEquals(4 to 77L, dao.findByUidAsync(2)!!.let { it.clazzLogStatusFlag to it.clazzLogLastChangedTime })
        assertEquals(0, dao.findByUid(3)?.clazzLogStatusFlag)
        assertEquals("D", dao.findByUid(4)?.cancellationNote)
        assertNull(dao.findByUidAsync(9))
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(log(1)) }
    }

    @Test
    fun givenLogsOfCourses_whenListed_thenThoseOfTheCourseInRangeWithoutExcludedStatusLatestFirst() = runBlocking<Unit> {
        dao.insertList(listOf(log(1, 10), log(2, 30), log(3, 20, status = 2), log(4, 40, clazz = 2), log(5, 50), log(6, 20, status = 1)))
        // Excluding status 1 drops row 6, and row 4 belongs to course 2; the rest come latest date
        // first: 50, 30, 20, 10.
        assertEquals(listOf(5L, 2L, 3L, 1L), dao.findByClazzUidAsync(1, 1).map { it.clazzLogUid })
        // Excluding status 2 drops row 3 instead; loadRange(1, 2) skips the newest, 5, and takes 2
        // (date 30) and 6 (date 20).
        val page = (dao.findByClazzUidAsFactory(1, 2).create() as LimitOffsetDataSource<ClazzLog>).loadRange(1, 2)
        assertEquals(listOf(2L, 6L), page.map { it.clazzLogUid })
        assertEquals(listOf(2L, 3L), dao.findByClazzUidWithinTimeRange(1, 20, 30, 1, 5).map { it.clazzLogUid })
        // The last argument caps the count: dates 10 to 40 match 2, 3 and 1, and a cap of 1 keeps
        // only the latest, 2.
        assertEquals(listOf(2L), dao.findByClazzUidWithinTimeRangeAsync(1, 10, 40, 1, 1).map { it.clazzLogUid })
    }

    @Test
    fun givenLogs_whenObservedLive_thenFollowTheirChanges() {
        dao.insertList(listOf(log(1, 10), log(2, 30, clazz = 2, status = 2)))
        // An always-on observer keeps the LiveData active, which is what makes Room run and rerun
        // its query.
        val one = dao.findByUidLive(1).apply { observeForever { } }
        val range = dao.findByClazzUidWithinTimeRangeLive(1, 0, 100, 2).apply { observeForever { } }
        val hasLogs = dao.clazzHasScheduleLive(2, 2).apply { observeForever { } }
        // Room posts live query results to the main looper, which Robolectric leaves paused until
        // it is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(10L, one.value?.logDate)
        assertEquals(listOf(1L), range.value?.map { it.clazzLogUid })
        assertEquals(false, hasLogs.value)
        // Row 3 (date 20) falls in course 1's range and row 4 gives course 2 a log outside status
        // 2, so both live results change after the next idle.
        dao.insert(log(3, 20))
        dao.insert(log(4, 40, clazz = 2))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(3L, 1L), range.value?.map { it.clazzLogUid })
        assertEquals(true, hasLogs.value)
    }

    @Test
    fun givenLogs_whenReplicated_thenQueuedOnceAtEachVersionForActiveNodes() = runBlocking {
        // The helper receives lambdas that write a log with a chosen uid and change time, plus
        // both replication entry points.
        db.assertReplicates(ClazzLog.TABLE_ID, { uid, time -> dao.insert(log(uid, changed = time)) },
            { uid, time -> dao.update(log(uid, changed = time)) }, dao::replicateOnChange, dao::replicateOnNewNode)
    }
}

/*
 * Tests the schedule DAO on an in-memory database. It covers inserts that replace a row with the
 * same uid, updates and their row counts, the active-only lookups by course in list, live and
 * paged form, activation changes, and replication into ScheduleReplicate. clazzes() maps uids to
 * their course uid, or null, so one assertion covers several rows. queued() reads the queue in
 * destination and then key order. The replication tests show which versions are queued and when a
 * version already queued is not queued again.
 */
package com.mineza.core.db.dao

import android.os.Looper
import androidx.room.paging.LimitOffsetDataSource
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertAdminAndUserSessions
import com.mineza.core.db.rows
import com.mineza.door.SyncNode
import com.mineza.lib.db.entities.Schedule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScheduleDaoTest {

    /**
     * The database helper is given an executor backed by Dispatchers.IO.
     */
    private val db = inMemoryDatabase(Dispatchers.IO.asExecutor())
    private val dao = db.scheduleDao

    private fun schedule(uid: Long, clazz: Long, active: Boolean = true, lct: Long = 0, masterCsn: Long = 0) = Schedule().apply {
        scheduleUid = uid; scheduleClazzUid = clazz; scheduleActive = active; scheduleLastChangedTime = lct
        scheduleMasterChangeSeqNum = masterCsn
    }

    /**
     * A missing uid maps to null, which the assertions use to show that a row was never written.
     */
    private fun clazzes(vararg uids: Long) = uids.map { dao.findByUid(it)?.scheduleClazzUid }

    private fun queued() = db.rows("SELECT schedulePk, scheduleVersionId, scheduleDestination, schedulePending " +
        "FROM ScheduleReplicate ORDER BY scheduleDestination, schedulePk")

    @After
    fun close() = db.close()

    @Test
    fun givenSchedules_whenInserted_thenFoundByUidAndTheSameUidIsReplaced() = runBlocking {
        assertEquals(1L, dao.insert(schedule(1, 10).apply { sceduleStartTime = 2; scheduleEndTime = 3; scheduleDay = 4 }))
        dao.insertList(listOf(schedule(2, 10), schedule(3, 11)))
        assertEquals(4L, dao.insertAsync(schedule(4, 11)))
        // uid 2 already exists, so this insert replaces it and moves it to course 12.
        dao.insertListAsync(listOf(schedule(5, 12), schedule(2, 12)))
        assertEquals(listOf(10L, 12L, 11L, 11L, 12L, null), clazzes(1, 2, 3, 4, 5, 9))
        val first = dao.findByUidAsync(1)!!
        // scheduleDay is widened with toLong so it can sit in one list with the two time fields.
        assertEquals(listOf(2L, 3L, 4L), listOf(first.sceduleStartTime, first.scheduleEndTime, first.scheduleDay.toLong()))
        assertNull(dao.findByUidAsync(9))
    }

    @Test
    fun givenSchedules_whenUpdated_thenChangedAndUpdateAsyncCountsRows() = runBlocking {
        dao.insertList((1L..4L).map { schedule(it, 10) })
        dao.update(schedule(1, 20))
        dao.updateList(listOf(schedule(2, 21)))
        // uid 9 does not exist, so updating it writes nothing, as the trailing null in the check
        // below shows.
        dao.updateListAsync(listOf(schedule(3, 22), schedule(9, 29)))
        assertEquals(1, dao.updateAsync(schedule(4, 23)))
        // updateAsync returns the number of changed rows: 1 for an existing uid, 0 for a missing
        // one.
        assertEquals(0, dao.updateAsync(schedule(9, 24)))
        assertEquals(listOf(20L, 21L, 22L, 23L, null), clazzes(1, 2, 3, 4, 9))
    }

    @Test
    fun givenSchedules_whenListedByClazz_thenOnlyItsActiveOnesAndTheLiveListFollowsActivation() = runBlocking {
        dao.insertList(listOf(schedule(1, 10), schedule(2, 10), schedule(3, 10, active = false), schedule(4, 11)))
        val live = dao.findAllSchedulesByClazzUidAsLiveList(10).apply { observeForever { } }
        shadowOf(Looper.getMainLooper()).idle()
        // Schedule 3 is inactive and schedule 4 belongs to course 11, so only 1 and 2 are listed.
        assertEquals(listOf(1L, 2L), live.value?.map { it.scheduleUid })
        assertEquals(listOf(1L, 2L), dao.findAllSchedulesByClazzUidAsList(10).map { it.scheduleUid })
        assertEquals(listOf(1L, 2L), dao.findAllSchedulesByClazzUidAsync(10).map { it.scheduleUid })
        // The page starts at position 1 of the two active rows, so it holds only schedule 2.
        val page = (dao.findAllSchedulesByClazzUid(10).create() as LimitOffsetDataSource<Schedule>).loadRange(1, 2)
        assertEquals(listOf(2L), page.map { it.scheduleUid })
        // The third argument becomes scheduleLastChangedTime, which is checked at the end.
        dao.updateScheduleActivated(2, false, 7)
        dao.updateScheduleActivated(3, true, 8)
        shadowOf(Looper.getMainLooper()).idle()
        // After the looper is idled, the live list has dropped 2 and picked up 3.
        assertEquals(listOf(1L, 3L), live.value?.map { it.scheduleUid })
        assertEquals(listOf(7L, 8L), listOf(2L, 3L).map { dao.findByUid(it)?.scheduleLastChangedTime })
    }

    @Test
    fun givenNewNode_whenReplicated_thenActiveSchedulesAreQueuedForItAtTheirVersion() = runBlocking {
        dao.insertList(listOf(schedule(1, 10, lct = 5), schedule(2, 10, active = false), schedule(3, 11, lct = 6), schedule(0, 10)))
        dao.replicateOnNewNode(42)
        // Schedule 2 is inactive and the auto-numbered schedule has version 0; neither is queued.
        assertEquals(listOf("1:5:42:1", "3:6:42:1"), queued())
    }

    @Test
    fun givenSessions_whenChangesReplicated_thenQueuedForOtherActiveNodesUntilTheirVersionIsQueued() = runBlocking {
        db.insertAdminAndUserSessions()
        db.syncNodeDao.replace(SyncNode(10))
        dao.insertList(listOf(schedule(1, 10, lct = 5, masterCsn = 1), schedule(2, 10, lct = 5),
            schedule(3, 10, active = false, lct = 6, masterCsn = 1), schedule(0, 10, masterCsn = 1)))
        dao.replicateOnChange()
        // Only node 20 is a destination. Schedule 1 and the inactive schedule 3 are queued at
        // versions 5 and 6. Schedule 2, whose masterCsn is 0, and the auto-numbered one at version
        // 0 are not queued.
        assertEquals(listOf("1:5:20:1", "3:6:20:1"), queued())
        db.openHelper.writableDatabase.execSQL("UPDATE ScheduleReplicate SET schedulePending = 0")
        // Deactivating schedule 1 also sets its version to 9.
        dao.deactivateByUids(listOf(1L), 9)
        dao.replicateOnChange()
        // Schedule 1 is queued again at its new version 9 with pending 1. Schedule 3 is unchanged
        // at version 6 and keeps pending 0.
        assertEquals(listOf("1:9:20:1", "3:6:20:0"), queued())
        assertEquals(false, dao.findByUid(1)?.scheduleActive)
    }
}

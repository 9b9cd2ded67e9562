/*
 * Checks the content-job-item DAO on a per-instance in-memory database. Items are inserted, found
 * by uid, job, parent and root, and changed by single-column updates. Each update's effect is read
 * back through columns, which renders cjiUid and the chosen columns of every row as colon-joined
 * strings in uid order.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import android.os.Looper
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.ContentJobItem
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
class ContentJobItemDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.contentJobItemDao

    /**
     * The sourceUri of s plus the uid marks each row for the lookups below.
     */
    private fun item(uid: Long, job: Long, parent: Long = 0, status: Int = 0) =
        ContentJobItem(cjiUid = uid, cjiJobUid = job, cjiParentCjiUid = parent, cjiStatus = status, sourceUri = "s$uid")

    private fun columns(columns: String) = db.rows("SELECT cjiUid, $columns FROM ContentJobItem ORDER BY cjiUid")

    @After
    fun close() = db.close()

    @Test
    fun givenItems_whenInserted_thenFoundByUidJobAndParent() = runBlocking<Unit> {
        assertEquals(1L, dao.insertJobItem(item(0, 7)))
        // Items 2 and 3 are children of item 1 in job 7; item 4 heads job 8 and has child 5.
        dao.insertJobItems(listOf(item(2, 7, parent = 1), item(3, 7, parent = 1), item(4, 8), item(5, 8, parent = 4)))
        assertThrows(SQLiteConstraintException::class.java) { runBlocking { dao.insertJobItem(item(2, 9)) } }
        assertEquals(listOf(1L, 2L, 3L), dao.findByJobUid(7).map { it.cjiUid })
        assertEquals("s3", dao.findByUidAsync(3)?.sourceUri)
        assertNull(dao.findByUidAsync(9))
        // Item 4 is job 8's only item with parent 0, hence its root; job 9 has no items.
        assertEquals(4L, dao.findRootJobItemUidByJobUid(8))
        assertNull(dao.findRootJobItemUidByJobUid(9))
        assertEquals(listOf(2L, 3L), dao.findChildUidsByParentCjiUid(1))
        val live = dao.findLiveDataByUid(5).apply { observeForever { } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(8L, live.value?.cjiJobUid)
    }

    @Test
    fun givenItems_whenStatusesUpdated_thenOnlyTheNamedItemOrJobChanges() = runBlocking<Unit> {
        dao.insertJobItems(listOf(item(1, 7), item(2, 7, status = 24), item(3, 7), item(4, 8)))
        dao.updateItemStatus(1, 4)
        dao.updateItemStatusAndAttemptCount(4, 5, 2)
        // This runs last, so it overwrites item 1's status 4 and item 2's 24 with 21 across job 7,
        // leaving attempt counts at 0; item 4 in job 8 keeps 5 and 2.
        dao.updateAllStatusesByJobUid(7, 21)
        assertEquals(listOf("1:21:0", "2:21:0", "3:21:0", "4:5:2"), columns("cjiStatus, cjiAttemptCount"))
    }

    @Test
    fun givenItems_whenFieldsUpdated_thenEachLandsOnTheNamedItemOnly() = runBlocking<Unit> {
        dao.insertJobItems(listOf(item(1, 7), item(2, 7)))
        dao.updateItemProgress(1, 50, 100)
        dao.updateConnectivityNeeded(1, true)
        dao.updateContainerProcessed(2, true)
        // The first argument is an item uid: item 1 gets start time 10 and item 2 gets finish time
        // 20.
        dao.updateStartTimeForJob(1, 10)
        dao.updateFinishTimeForJob(2, 20)
        dao.updateContentEntryUid(2, 30)
        dao.updateContentJobItemContainer(1, 40)
        dao.updateUploadSessionUuid(2, "u")
        // A null upload session is stored as null, as the first expected row shows.
        dao.updateUploadSessionUuid(1, null)
        // Boolean columns are read back as 1 and 0.
        assertEquals(listOf("1:50:100:1:0:10:0:0:40:null", "2:0:0:0:1:0:20:30:0:u"), columns(
            "cjiItemProgress, cjiItemTotal, cjiConnectivityNeeded, cjiContainerProcessed, cjiStartTime, cjiFinishTime, " +
                "cjiContentEntryUid, cjiContainerUid, cjiUploadSessionUid"))
        assertEquals(true, dao.findConnectivityNeededByUid(1))
        assertEquals(false, dao.findConnectivityNeededByUid(2))
        // An unknown uid gives null here, not false.
        assertNull(dao.findConnectivityNeededByUid(9))
        assertEquals(40L, dao.findContainerUidByUid(1))
        assertNull(dao.findContainerUidByUid(9))
    }
}

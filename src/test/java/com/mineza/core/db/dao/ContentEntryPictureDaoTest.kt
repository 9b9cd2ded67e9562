/*
 * Checks the content-entry picture DAO on a per-instance in-memory database. Rows written through
 * its insert and update calls are read back per entry, both suspending and as LiveData. The
 * replication calls are checked by reading the replicate table, whose rows queued renders as
 * key:version:destination:pending strings.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import android.os.Looper
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.rows
import com.mineza.door.SyncNode
import com.mineza.lib.db.entities.ContentEntryPicture
import com.mineza.lib.db.entities.UserSession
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
class ContentEntryPictureDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.contentEntryPictureDao

    /**
     * Every picture is active, and its timestamp is the version that the replication tests see
     * queued.
     */
    private fun picture(uid: Long, entry: Long, uri: String?, timestamp: Long = 0) = ContentEntryPicture().apply {
        cepUid = uid; cepContentEntryUid = entry; cepUri = uri; cepTimestamp = timestamp; cepActive = true
    }

    private fun queued() =
        db.rows("SELECT cepPk, cepVersionId, cepDestination, cepPending FROM ContentEntryPictureReplicate ORDER BY cepDestination, cepPk")

    @After
    fun close() = db.close()

    @Test
    fun givenPictures_whenWritten_thenTheLatestOfTheEntryIsFound() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(picture(1, 10, "a", 5)))
        assertEquals(2L, dao.insertAsync(picture(2, 10, "b", 3)))
        dao.insertList(listOf(picture(3, 11, "c", 1), picture(4, 12, null)))
        dao.update(picture(2, 10, "B", 3))
        dao.updateAsync(picture(3, 11, "C", 1))
        dao.updateList(listOf(picture(4, 12, "D")))
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(picture(1, 10, "x")) }
        // Entry 10 holds picture 1 (time 5) and picture 2 (time 3), so the one with the larger
        // timestamp wins.
        assertEquals("a", dao.findByContentEntryUidAsync(10)?.cepUri)
        assertEquals("C", dao.findByContentEntryUidAsync(11)?.cepUri)
        assertNull(dao.findByContentEntryUidAsync(13))
        // The LiveData only queries while observed, and idling the main looper lets the result
        // arrive before value is read.
        val live = dao.findByContentEntryUidLive(12).apply { observeForever { } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("D", live.value?.cepUri)
    }

    @Test
    fun givenNewNode_whenReplicatedTwice_thenEveryPictureQueuedOnceAtItsVersion() = runBlocking {
        dao.insertList(listOf(picture(1, 10, "a", 5), picture(2, 10, "b", 6)))
        dao.replicateOnNewNode(42)
        // With pending cleared, the second call must neither add rows nor flag them again.
        db.openHelper.writableDatabase.execSQL("UPDATE ContentEntryPictureReplicate SET cepPending = 0")
        dao.replicateOnNewNode(42)
        assertEquals(listOf("1:5:42:0", "2:6:42:0"), queued())
    }

    @Test
    fun givenChanges_whenReplicated_thenQueuedForActiveSessionsOnOtherNodesOnly() = runBlocking {
        db.syncNodeDao.replace(SyncNode(1))
        // Node 1 is local, node 2 is active and node 3 has status 0, so only node 2 gets rows.
        listOf(2L to 1, 3L to 0, 1L to 1).forEach { (node, status) ->
            db.userSessionDao.insertSession(UserSession().apply { usPersonUid = 7; usClientNodeId = node; usStatus = status })
        }
        dao.insertList(listOf(picture(1, 10, "a", 5), picture(2, 10, "b", 6)))
        dao.replicateOnChange()
        assertEquals(listOf("1:5:2:1", "2:6:2:1"), queued())
    }
}

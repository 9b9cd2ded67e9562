/*
 * Tests the container DAO: writes and finders, the most-recent queries that rank a content entry's
 * containers by last-modified time, the size and entry-count updates computed from ContainerEntry
 * rows, a live download-needed flag, and replication into ContainerReplicate. Local availability
 * and file rows are inserted as raw rows with insertRow. queued() renders ContainerReplicate as
 * pk:version:destination:pending strings ordered by destination, and both replication tests
 * compare against it.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import android.os.Looper
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertRow
import com.mineza.core.db.rows
import com.mineza.door.SyncNode
import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContentEntry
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
class ContainerDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.containerDao

    /**
     * The defaults give an empty container with no files, size 0, no mime type and version
     * (cntLct) 0.
     */
    private fun container(uid: Long, entry: Long, modified: Long = 0, mime: String? = null, entries: Int = 0,
        size: Long = 0, lct: Long = 0) = Container().apply {
        containerUid = uid; containerContentEntryUid = entry; cntLastModified = modified; mimeType = mime
        cntNumEntries = entries; fileSize = size; cntLct = lct
    }

    private fun available(vararg uids: Long) = uids.forEach { db.insertRow("LocallyAvailableContainer", "laContainerUid" to it) }

    /**
     * Links one file of the given compressed size to a container; the size updates sum these per
     * container.
     */
    private fun file(container: Long, fileUid: Long, size: Long) {
        db.insertRow("ContainerEntryFile", "cefUid" to fileUid, "ceCompressedSize" to size)
        db.insertRow("ContainerEntry", "ceContainerUid" to container, "ceCefUid" to fileUid)
    }

    private fun queued() = db.rows(
        "SELECT containerPk, containerVersionId, containerDestination, containerPending FROM ContainerReplicate ORDER BY containerDestination, containerPk")

    @After
    fun close() = db.close()

    @Test
    fun givenContainers_whenWrittenReplacedAndDeleted_thenFoundByUid() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(container(1, 10, mime = "a")))
        assertEquals(2L, dao.insertAsync(container(0, 10, mime = "b")))
        dao.insertList(listOf(container(3, 11)))
        dao.insertListAsync(listOf(container(4, 11), container(5, 12)))
        dao.update(container(3, 11, mime = "c"))
        dao.updateList(listOf(container(4, 11, mime = "d")))
        // insertWithReplace overwrites row 5's mime type, where a plain insert throws, as shown
        // for row 1 below.
        dao.insertWithReplace(container(5, 12, mime = "e"))
        // replaceList adds row 6 because it doesn't exist yet; the row is then deleted, so it
        // reads back as null.
        dao.replaceList(listOf(container(6, 12, mime = "f")))
        // The new type comes first and the uid second: row 2's b becomes B.
        dao.updateMimeType("B", 2)
        dao.deleteByUid(6)
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(container(1, 10)) }
        assertEquals(listOf("a", "B", "c", "d", "e", null), (1L..6L).map { dao.findByUid(it)?.mimeType })
        assertEquals("c", dao.findByUidAsync(3)?.mimeType)
        assertNull(dao.findByUidAsync(6))
        assertEquals(listOf(4L), dao.findAllWithId(4).map { it?.containerUid })
    }

    @Test
    fun givenEntriesContainers_whenMostRecentAsked_thenLastModifiedOfTheEntryAndItsAvailableOne() = runBlocking<Unit> {
        // Entry 10 has containers 1, 2 and 3, modified at 100, 300 and 200; entry 11 has only
        // container 4.
        dao.insertList(listOf(container(1, 10, 100, "a"), container(2, 10, 300, "b"), container(3, 10, 200, "c"),
            container(4, 11, 500, "d")))
        available(1, 3)
        // The newest by modified time is 2 (300), even though it isn't locally available.
        assertEquals(2L, dao.getMostRecentContainerForContentEntry(10)?.containerUid)
        assertEquals(2L, dao.getMostRecentContainerForContentEntryAsync(10)?.containerUid)
        assertEquals(2L, dao.getMostRecentContainerUidForContentEntryAsync(10))
        assertNull(dao.getMostRecentContainerUidForContentEntryAsync(12))
        // Of the available containers, 1 (100) and 3 (200), the newest is 3; entry 11's only
        // container isn't available, so the result is null.
        assertEquals(3L, dao.getMostRecentDownloadedContainerForContentEntryAsync(10)?.containerUid)
        assertNull(dao.getMostRecentDownloadedContainerForContentEntryAsync(11))
        // false ignores availability and gives container 2's b, while true limits the search to
        // available containers and gives 3.
        assertEquals("b", dao.getMostRecentAvailableContainerUidAndMimeType(10, false)?.mimeType)
        assertEquals(3L, dao.getMostRecentAvailableContainerUidAndMimeType(10, true)?.containerUid)
        assertNull(dao.getMostRecentAvailableContainerUidAndMimeType(11, true))
        assertEquals(listOf(2L, 3L, 1L), dao.findContainersForContentEntryUid(10).map { it.containerUid })
        // One container per listed entry, the newest of each; entry 12 has none and is absent.
        assertEquals(listOf(2L, 4L), dao.findRecentContainerToBeMonitoredWithEntriesUid(listOf(10, 11, 12)).map { it.containerUid })
        // Returns the uid itself when the container is available and 0 when it isn't.
        assertEquals(3L, dao.findLocalAvailabilityByUid(3))
        assertEquals(0L, dao.findLocalAvailabilityByUid(2))
    }

    @Test
    fun givenContainerEntries_whenSizesUpdated_thenCountAndFileSizesOfThatContainerOnly() = runBlocking<Unit> {
        dao.insertList(listOf(container(1, 10, 100), container(2, 10, 200), container(3, 11)))
        // Container 1 gets files of 7 and 8 bytes; container 3's 100-byte file must not count
        // toward the others.
        file(1, 50, 7); file(1, 51, 8); file(3, 52, 100)
        // The second argument is the change time: container 1 ends with 2 entries, size 15 and lct
        // 20; container 2, which has no files, gets 0 entries and size 0 but still lct 30;
        // container 3 is untouched.
        dao.updateContainerSizeAndNumEntries(1, 20)
        dao.updateContainerSizeAndNumEntriesAsync(2, 30)
        assertEquals(listOf("1:2:15:20", "2:0:0:30", "3:0:0:0"),
            db.rows("SELECT containerUid, cntNumEntries, fileSize, cntLct FROM Container ORDER BY containerUid"))
        assertEquals(15L, dao.getContainerSizeByUid(1))
        assertEquals(0L, dao.getContainerSizeByUid(9))
        assertEquals(15L, dao.findSizeByUid(1))
        assertEquals(0L, dao.findSizeByUid(9))
        // Entry 10's container with files is 1; the newer container 2 has no files.
        assertEquals(1L, dao.findContainerWithFilesByContentEntryUid(10)?.containerUid)
        assertNull(dao.findContainerWithFilesByContentEntryUid(12))
    }

    @Test
    fun givenContainersToDownload_whenWatched_thenTrueUntilAvailable() {
        // Container 1 lists 2 entries and isn't available; container 2 lists none, so its flag is
        // false from the start.
        dao.insertList(listOf(container(1, 10, entries = 2), container(2, 11)))
        val live = dao.hasContainerWithFilesToDownload(10).apply { observeForever { } }
        val none = dao.hasContainerWithFilesToDownload(11).apply { observeForever { } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, live.value)
        assertEquals(false, none.value)
        available(1)
        // Makes Room's invalidation tracker check for changed tables now, so the live query reruns
        // after the helper's insert.
        db.invalidationTracker.refreshVersionsAsync()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, live.value)
    }

    @Test
    fun givenEntries_whenPublicAndSourceContainersAsked_thenThoseOfMatchingEntries() {
        // Entry 10 is public and entry 11 has a source URL that findKhanContainers matches;
        // container 3 points at entry 12, which doesn't exist.
        db.contentEntryDao.insertList(listOf(ContentEntry().apply { contentEntryUid = 10; publik = true },
            ContentEntry().apply { contentEntryUid = 11; sourceUrl = "https://www.khanacademy.org/v/1" }))
        dao.insertList(listOf(container(1, 10), container(2, 11), container(3, 12)))
        assertEquals(listOf(1L), dao.findAllPublikContainers().map { it?.containerUid })
        assertEquals(listOf(2L), dao.findKhanContainers().map { it.containerUid })
    }

    @Test
    fun givenNewNode_whenReplicatedTwice_thenEveryContainerQueuedOnceAtItsVersion() = runBlocking {
        dao.insertList(listOf(container(1, 10, lct = 5), container(2, 10, lct = 6)))
        dao.replicateOnNewNode(42)
        // Clears the pending flag as if the first batch had been sent; the second run must neither
        // add duplicates nor flag the rows again.
        db.openHelper.writableDatabase.execSQL("UPDATE ContainerReplicate SET containerPending = 0")
        dao.replicateOnNewNode(42)
        assertEquals(listOf("1:5:42:0", "2:6:42:0"), queued())
    }

    @Test
    fun givenChanges_whenReplicated_thenQueuedForActiveSessionsOnOtherNodesOnly() = runBlocking {
        db.syncNodeDao.replace(SyncNode(1))
        // Node 1 is the SyncNode row; of the other nodes, only node 2 has an active session
        // (status 1).
        listOf(2L to 1, 3L to 0, 1L to 1).forEach { (node, status) ->
            db.userSessionDao.insertSession(UserSession().apply { usPersonUid = 7; usClientNodeId = node; usStatus = status })
        }
        dao.insertList(listOf(container(1, 10, lct = 5), container(2, 10, lct = 6)))
        dao.replicateOnChange()
        // Only node 2 is queued: node 3's session has status 0 and node 1 matches the SyncNode
        // row.
        assertEquals(listOf("1:5:2:1", "2:6:2:1"), queued())
    }
}

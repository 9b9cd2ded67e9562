/*
 * Tests the container ETag DAO, which keeps one tag per container uid: inserts reject a second tag
 * for the same container, and updates rewrite existing tags. etags() maps each container uid
 * through getEtagOfContainer, so a missing row and a stored null tag both read as null.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.inMemoryDatabase
import com.mineza.lib.db.entities.ContainerETag
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContainerETagDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.containerETagDao

    private fun etag(containerUid: Long, tag: String?) = ContainerETag().apply { ceContainerUid = containerUid; cetag = tag }

    private fun etags(vararg containerUids: Long) = containerUids.map { dao.getEtagOfContainer(it) }

    @After
    fun close() = db.close()

    @Test
    fun givenETags_whenInserted_thenEachContainerGivesItsETagOrNull() = runBlocking<Unit> {
        dao.insert(etag(1, "a"))
        dao.insertList(listOf(etag(2, "b"), etag(3, null)))
        // The returned row id is the container uid, 4.
        assertEquals(4L, dao.insertAsync(etag(4, "d")))
        assertEquals(listOf("a", "b", null, "d", null), etags(1, 2, 3, 4, 5))
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(etag(1, "x")) }
        // The list fails on its second item, and container 5 has no tag afterwards, so nothing
        // from the failed list remains.
        assertThrows(SQLiteConstraintException::class.java) { dao.insertList(listOf(etag(5, "e"), etag(2, "x"))) }
        assertEquals(listOf("a", "b", null), etags(1, 2, 5))
    }

    @Test
    fun givenETags_whenUpdated_thenChangedAndUnknownContainerSkipped() {
        dao.insertList(listOf(etag(1, "a"), etag(2, "b"), etag(3, "c")))
        dao.update(etag(1, "A"))
        // The update for container 9, which has no row, is skipped and creates nothing.
        dao.updateList(listOf(etag(2, null), etag(9, "x")))
        assertEquals(listOf("A", null, "c", null), etags(1, 2, 3, 9))
    }
}

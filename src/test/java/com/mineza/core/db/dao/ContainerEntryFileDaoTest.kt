/*
 * Tests the container entry file DAO: files are written with generated or explicit uids, then
 * found by MD5 sum, listed with their paths, and deleted either one at a time or by a list of
 * uids.
 */
package com.mineza.core.db.dao

import com.mineza.core.db.inMemoryDatabase
import com.mineza.lib.db.entities.ContainerEntryFile
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContainerEntryFileDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.containerEntryFileDao

    /**
     * The default path is p followed by the uid passed in, so files inserted with uid 0 keep the
     * path p0 whatever key they get.
     */
    private fun file(uid: Long, md5: String?, path: String? = "p$uid") =
        ContainerEntryFile().apply { cefUid = uid; cefMd5 = md5; cefPath = path }

    @After
    fun close() = db.close()

    @Test
    fun givenFiles_whenWrittenAndDeleted_thenFoundByMd5AndListedWithPaths() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(file(0, "a")))
        assertEquals(2L, dao.insert(file(0, "b")))
        dao.insert(file(5, "c"))
        dao.insert(file(6, "d"))
        // Row 2 was also stored with the path p0; this update gives it the path moved.
        dao.update(file(2, "b", "moved"))
        // The MD5 passed here doesn't match the stored d, yet row 6 is still removed.
        dao.delete(file(6, null))
        assertEquals(listOf("1:p0", "2:moved", "5:p5"), dao.findAllUidsAndPaths().map { "${it.cefUid}:${it.cefPath}" })
        // Results come back in uid order here, not in the order of the sums, and the unknown sum z
        // is skipped.
        assertEquals(listOf(1L, 5L), dao.findEntriesByMd5Sums(listOf("c", "a", "z")).map { it.cefUid })
        assertEquals("moved", dao.findEntryByMd5Sum("b")?.cefPath)
        assertNull(dao.findEntryByMd5Sum("d"))
    }

    @Test
    fun givenFiles_whenDeletedByUidList_thenOnlyThoseGo() = runBlocking {
        listOf("a", "b", "c").forEach { dao.insert(file(0, it)) }
        // Uid 9 doesn't exist and is ignored.
        dao.deleteByUidList(listOf(1, 3, 9))
        assertEquals(listOf(2L), dao.findAllUidsAndPaths().map { it.cefUid })
        // An empty list deletes nothing and doesn't throw.
        dao.deleteByUidList(emptyList())
        assertEquals(1, dao.findAllUidsAndPaths().size)
    }
}

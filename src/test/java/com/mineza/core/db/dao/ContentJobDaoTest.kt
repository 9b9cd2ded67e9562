/*
 * Checks the content-job DAO on a per-instance in-memory database. It covers lookups by uid,
 * destination updates seen through LiveData, and setting metered-allowed for the jobs linked to a
 * content entry through ContentJobItem rows. It also covers the connectivity check, which combines
 * a job's metered flag with the stored ConnectivityStatus. Tests that read LiveData idle the main
 * looper after each write so observers receive the new value.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import android.os.Looper
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertRow
import com.mineza.lib.db.entities.ConnectivityStatus
import com.mineza.lib.db.entities.ContentJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContentJobDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.contentJobDao

    private fun job(uid: Long, toUri: String?, metered: Boolean = false) =
        ContentJob(cjUid = uid, toUri = toUri, cjIsMeteredAllowed = metered)

    @After
    fun close() = db.close()

    @Test
    fun givenJobs_whenInserted_thenFoundByUidAndUnknownUidGivesNull() = runBlocking<Unit> {
        // Uid 0 makes the database assign key 1.
        assertEquals(1L, dao.insertAsync(job(0, "a")))
        dao.insertAsync(job(2, "b", true))
        assertEquals("a", dao.findByUid(1)?.toUri)
        assertTrue(dao.findByUidAsync(2)!!.cjIsMeteredAllowed)
        assertNull(dao.findByUid(3))
        assertNull(dao.findByUidAsync(3))
        // assertThrows takes a plain lambda, hence the nested runBlocking around the suspending
        // insert.
        assertThrows(SQLiteConstraintException::class.java) { runBlocking { dao.insertAsync(job(2, "c")) } }
    }

    @Test
    fun givenJobs_whenDestinationUpdated_thenOnlyThatJobChangesAndLiveDataFollows() {
        runBlocking { dao.insertAsync(job(1, "a")); dao.insertAsync(job(2, "b")) }
        val live = dao.findLiveDataByUid(1).apply { observeForever { } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("a", live.value?.toUri)
        runBlocking { dao.updateDestinationDir(1, "x"); dao.updateDestinationDir(2, null) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("x", live.value?.toUri)
        assertNull(dao.findByUid(2)!!.toUri)
    }

    @Test
    fun givenItemsOfAnEntry_whenMeteredAllowedForIt_thenOnlyTheirJobsAllowIt() {
        runBlocking { (1L..3L).forEach { dao.insertAsync(job(it, null)) } }
        // Job 1 links entry 10 directly, job 2 links it through the parent entry column, and job 3
        // links entry 11.
        db.insertRow("ContentJobItem", "cjiJobUid" to 1, "cjiContentEntryUid" to 10)
        db.insertRow("ContentJobItem", "cjiJobUid" to 2, "cjiParentContentEntryUid" to 10)
        db.insertRow("ContentJobItem", "cjiJobUid" to 3, "cjiContentEntryUid" to 11)
        val allowed = listOf(1L, 3L, 9L).map { dao.findMeteredAllowedLiveData(it).apply { observeForever { } } }
        runBlocking { dao.updateMeteredAllowedForEntry(10, true) }
        shadowOf(Looper.getMainLooper()).idle()
        // Jobs 1 and 2 match entry 10; job 3 does not, and job 9, which does not exist, also reads
        // false.
        assertEquals(listOf(true, false, false), allowed.map { it.value })
        assertTrue(dao.findByUid(2)!!.cjIsMeteredAllowed)
    }

    @Test
    fun givenConnectivityState_whenJobChecked_thenAcceptablePerItsMeteredFlag() = runBlocking<Unit> {
        dao.insertAsync(job(1, null, true))
        dao.insertAsync(job(2, null, false))
        // With no ConnectivityStatus row, even a job that allows metered use is rejected.
        assertEquals(false, dao.isConnectivityAcceptableForJob(1))
        db.connectivityStatusDao.insert(ConnectivityStatus().apply { connectivityState = 3 })
        // At state 3 only the job that allows metered use passes.
        assertEquals(listOf(true, false), listOf(1L, 2L).map { dao.isConnectivityAcceptableForJob(it) })
        db.connectivityStatusDao.updateStateSync(4, null)
        // At state 4 both jobs pass, while missing job 9 still gives false.
        assertEquals(listOf(true, true, false), listOf(1L, 2L, 9L).map { dao.isConnectivityAcceptableForJob(it) })
    }
}

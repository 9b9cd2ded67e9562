/*
 * Tests the scheduled-check DAO: key generation on insert, lookups by uid, updates, deletion by
 * key, and the query for course logs from a given date that lack a check of a given type. check()
 * leaves the uuid null unless one is given.
 */
package com.mineza.core.db.dao

import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertRow
import com.mineza.lib.db.entities.ScheduledCheck
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScheduledCheckDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.scheduledCheckDao

    private fun check(uid: Long, type: Int, logUid: Long = 0, uuid: String? = null) =
        ScheduledCheck().apply { scheduledCheckUid = uid; checkType = type; scClazzLogUid = logUid; checkUuid = uuid }

    @After
    fun close() = db.close()

    @Test
    fun givenChecks_whenInserted_thenUidsAreGivenForZeroAndFoundByUid() = runBlocking<Unit> {
        // A zero uid is given the next free key, here 1.
        assertEquals(1L, dao.insert(check(0, 1, uuid = "a")))
        dao.insertList(listOf(check(5, 2), check(0, 3)))
        // Keys 1, 5 and 6 exist, so the zero uid gets 7.
        assertEquals(7L, dao.insertAsync(check(0, 4, logUid = 9)))
        assertEquals(listOf(1, 2, 3, 4), listOf(1L, 5L, 6L, 7L).map { dao.findByUid(it)?.checkType })
        assertEquals("a", dao.findByUid(1)?.checkUuid)
        assertNull(dao.findByUid(5)?.checkUuid)
        assertEquals(9L, dao.findByUid(7)?.scClazzLogUid)
        assertNull(dao.findByUid(8))
    }

    @Test
    fun givenChecks_whenUpdatedAndDeleted_thenChangedOrGone() {
        dao.insertList(listOf(check(1, 1), check(2, 2), check(3, 3)))
        dao.update(check(1, 10, uuid = "x"))
        // Check 9 does not exist, so updating it inserts nothing.
        dao.updateList(listOf(check(2, 20), check(9, 90)))
        // Check 3 is removed even though the passed object has type 0 instead of 3, so only the
        // key decides which row goes.
        dao.deleteCheck(check(3, 0))
        assertEquals(listOf(10, 20, null, null), listOf(1L, 2L, 3L, 9L).map { dao.findByUid(it)?.checkType })
        assertEquals("x", dao.findByUid(1)?.checkUuid)
    }

    @Test
    fun givenLogs_whenPendingAsked_thenLogsFromTheDateWithoutACheckOfThatType() {
        listOf(1L to 100, 2L to 200, 3L to 300, 4L to 50).forEach { (uid, date) ->
            db.insertRow("ClazzLog", "clazzLogUid" to uid, "logDate" to date, "clazzLogClazzUid" to 7)
        }
        dao.insertList(listOf(check(0, 1, logUid = 2), check(0, 2, logUid = 3)))
        // For type 1 from date 100, log 2 has a type-1 check and log 4's date, 50, is earlier,
        // which leaves logs 1 and 3. Log 1, at exactly 100, shows that the date bound is
        // inclusive.
        assertEquals(listOf("1:100:7", "3:300:7"),
            dao.findPendingLogsWithoutScheduledCheck(1, 100).map { "${it.clazzLogUid}:${it.logDate}:${it.clazzLogClazzUid}" }.sorted())
        // For type 2, log 3 has such a check, so logs 1 and 2 remain.
        assertEquals(listOf(1L, 2L), dao.findPendingLogsWithoutScheduledCheck(2, 100).map { it.clazzLogUid }.sorted())
    }
}

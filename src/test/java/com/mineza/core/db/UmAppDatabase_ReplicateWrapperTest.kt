/*
 * Tests the database the launcher hands out, which is the replicate wrapper over Room. An insert
 * through it fills a zero key and sets the change time, keeps any key that is already set, and
 * copies an attachment's file while recording its MD5 and size. Each test starts LauncherActivity
 * through launch(). Stored values are read back through root, the unwrapped database, which each
 * test closes at the end.
 */
package com.mineza.core.db

import com.mineza.door.ext.rootDatabase
import com.mineza.lib.db.entities.AgentEntity
import com.mineza.lib.db.entities.CourseAssignmentSubmissionAttachment
import com.mineza.lib.db.entities.Holiday
import com.qualetec.mineza.launcher.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URI
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class UmAppDatabase_ReplicateWrapperTest {

    /**
     * get() gives the activity that launch() started; its onCreate has already built db and
     * started the sync server.
     */
    private val activity = launch().get()

    private val db = activity.db

    private val root = db.rootDatabase as UmAppDatabase

    @After
    fun close() = root.close()

    /** The launcher's database refuses blocking DAO calls on the main thread, where tests run. */
    private fun <T> offMainThread(block: () -> T): T {
        val executor = Executors.newSingleThreadExecutor()
        try {
            // get() blocks the test until the DAO call ends, and rethrows any failure from it
            // wrapped in an ExecutionException.
            return executor.submit(Callable(block)).get()
        } finally {
            // shutdown lets the thread finish, so no executor outlives the call.
            executor.shutdown()
        }
    }

    @Test
    fun givenLauncherDatabase_whenNewRowInserted_thenItGetsAKeyAndItsChangeTime() {
        val holiday = Holiday().apply { holHolidayCalendarUid = 7; holName = "a" }
        // The clock is read before the insert and again afterwards, which bounds holLct on both
        // sides.
        val before = System.currentTimeMillis()
        val key = offMainThread { db.holidayDao.insert(holiday) }
        assertNotEquals(0L, key)
        // The wrapper writes the key it made back into the passed entity as well as returning it.
        assertEquals(key, holiday.holUid)
        val stored = offMainThread { db.holidayDao.findByHolidayCalendaUid(7) }.single()
        assertEquals(key, stored.holUid)
        assertTrue(stored.holLct in before..System.currentTimeMillis())
    }

    @Test
    fun givenListWithSomeKeysSet_whenInserted_thenSetKeysKeptAndOnlyZeroKeysFilled() {
        val agents = listOf(42L, 0L, 0L).map { uid -> AgentEntity().apply { agentUid = uid } }
        val before = System.currentTimeMillis()
        offMainThread { db.agentDao.insertList(agents) }
        val keys = agents.map { it.agentUid }
        assertEquals(42L, keys[0])
        // Three distinct keys with no zero among them means the two filled keys differ from each
        // other and from 42.
        assertEquals(3, keys.toSet().size)
        assertTrue(0L !in keys)
        assertTrue(agents.all { it.agentLct in before..System.currentTimeMillis() })
        // Checks that the stored rows match the keys and times that were written back into the
        // objects.
        assertEquals(agents.sortedBy { it.agentUid }.map { "${it.agentUid}:${it.agentLct}" },
            root.rows("SELECT agentUid, agentLct FROM AgentEntity ORDER BY agentUid"))
    }

    @Test
    fun givenAttachmentAndRowWithout_whenInserted_thenFileCopiedWithMd5AndSizeAndOtherRowWrittenAsItIs() = runBlocking {
        val source = File(activity.filesDir, "answer.txt").apply { writeText("hello") }
        val withFile = CourseAssignmentSubmissionAttachment().apply { casaUri = source.toURI().toString(); casaFileName = "answer.txt" }
        val without = CourseAssignmentSubmissionAttachment().apply { casaFileName = "none" }
        db.courseAssignmentSubmissionAttachmentDao.insertListAsync(listOf(withFile, without))
        // After the insert, withFile.casaUri points at the copy rather than at the source.
        val copy = File(URI(withFile.casaUri))
        assertNotEquals(source, copy)
        assertEquals("hello", copy.readText())
        assertEquals("hello", source.readText())
        // The second row stays as written: null uri, null md5 and size 0. The first row records
        // size 5, the byte length of "hello".
        assertEquals(listOf("answer.txt:${withFile.casaUri}:5d41402abc4b2a76b9719d911017c592:5", "none:null:null:0"),
            root.rows("SELECT casaFileName, casaUri, casaMd5, casaSize FROM CourseAssignmentSubmissionAttachment ORDER BY casaFileName"))
    }
}

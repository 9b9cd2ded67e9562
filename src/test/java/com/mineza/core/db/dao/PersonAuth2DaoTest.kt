/*
 * Tests the PersonAuth2 DAO in two parts. It stores auth rows keyed by person uid and finds them
 * by person or by username through Person. It also queues rows into PersonAuth2Replicate for user
 * sessions. sessionsAndAuths seeds an admin on node 10 and ordinary persons on nodes 20 and 30,
 * with auths for persons 2 and 3 only. queued() reads pk:version:destination:pending.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertRow
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.PersonAuth2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonAuth2DaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.personAuth2Dao

    /**
     * The auth uid is the person's uid. lct becomes the queued version, and by fills pauthLcb,
     * which is compared with session nodes on change.
     */
    private fun auth(personUid: Long, hash: String, lct: Long = 0, by: Long = 0) =
        PersonAuth2().apply { pauthUid = personUid; pauthMechanism = "PBKDF2"; pauthAuth = hash; pauthLct = lct; pauthLcb = by }

    private fun queued() = db.rows("SELECT paPk, paVersionId, paDestination, paPending FROM PersonAuth2Replicate ORDER BY paDestination, paPk")

    @After
    fun close() = db.close()

    @Test
    fun givenAuths_whenInsertedAndReplaced_thenFoundByPersonAndUsername() = runBlocking<Unit> {
        db.insertRow("Person", "personUid" to 1, "username" to "ann")
        db.insertRow("Person", "personUid" to 2, "username" to "bob")
        dao.insertListAsync(listOf(auth(1, "h1"), auth(2, "h2")))
        // Person 2 already has an auth, yet insertAsync replaces it and returns uid 2 instead of
        // throwing.
        assertEquals(2L, dao.insertAsync(auth(2, "h2b")))
        assertEquals("h1", dao.findByPersonUid(1)?.pauthAuth)
        assertEquals(listOf("h2b", "PBKDF2"), dao.findByUsername("bob")!!.run { listOf(pauthAuth, pauthMechanism) })
        assertNull(dao.findByUsername("cat"))
        assertNull(dao.findByPersonUid(3))
        // Person 1 already exists, so the list insert throws.
        assertThrows(SQLiteConstraintException::class.java) { runBlocking { dao.insertListAsync(listOf(auth(3, "h3"), auth(1, "x"))) } }
        // Person 3 from the failed list is absent, so the whole list is rolled back.
        assertNull(dao.findByPersonUid(3))
    }

    /** Node 10: admin 1; node 20: person 2; node 30: person 3. */
    private suspend fun sessionsAndAuths() {
        db.insertRow("Person", "personUid" to 1, "admin" to 1)
        db.insertRow("Person", "personUid" to 2)
        db.insertRow("Person", "personUid" to 3)
        listOf(1 to 10, 2 to 20, 3 to 30).forEach { (person, node) -> db.insertRow("UserSession", "usPersonUid" to person, "usClientNodeId" to node, "usStatus" to 1) }
        dao.insertListAsync(listOf(auth(2, "h2", 5), auth(3, "h3", 6, by = 30)))
    }

    @Test
    fun givenNewNodes_whenReplicated_thenAnAdminGetsEveryAuthAndAPersonOnlyTheirOwn() = runBlocking {
        sessionsAndAuths()
        dao.replicateOnNewNode(10)
        dao.replicateOnNewNode(20)
        // Repeating the call for node 20 leaves a single queued row for it.
        dao.replicateOnNewNode(20)
        // Admin node 10 gets both auths and node 20 gets only person 2's. Node 30 was never asked
        // for.
        assertEquals(listOf("2:5:10:1", "3:6:10:1", "2:5:20:1"), queued())
    }

    @Test
    fun givenChanges_whenReplicated_thenQueuedForAdminsAndOwnersButNotTheChanger() = runBlocking {
        sessionsAndAuths()
        dao.replicateOnChange()
        // Node 30 owns auth 3 but made the last change itself (pauthLcb 30), so nothing is queued
        // for it. The admin and node 20 get the same rows as on a new node.
        assertEquals(listOf("2:5:10:1", "3:6:10:1", "2:5:20:1"), queued())
    }
}

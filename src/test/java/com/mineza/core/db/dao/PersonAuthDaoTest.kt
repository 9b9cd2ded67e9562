/*
 * Tests the PersonAuth DAO against an in-memory database. It checks inserting and finding password
 * hashes by person uid, updates that report how many rows they touched, and storing access tokens.
 * It also covers the Person lookups this DAO exposes, by username and by admin flag.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertRow
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.AccessToken
import com.mineza.lib.db.entities.PersonAuth
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonAuthDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.personAuthDao

    /**
     * The hash may be null, so that null columns can be checked on the way back.
     */
    private fun auth(uid: Long, hash: String?) = PersonAuth().apply { personAuthUid = uid; passwordHash = hash }

    @After
    fun close() = db.close()

    @Test
    fun givenAuths_whenInserted_thenFoundByUidOrNull() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(auth(1, "a")))
        dao.insertList(listOf(auth(2, "b"), auth(3, null)))
        // After uids 1 to 3, a uid of 0 is assigned key 4.
        assertEquals(4L, dao.insertAsync(auth(0, "d")))
        assertEquals("a", dao.findByUid(1)?.passwordHash)
        // Row 3 exists but holds a null hash.
        assertNull(dao.findByUid(3)?.passwordHash)
        assertEquals("d", dao.findByUidAsync(4)?.passwordHash)
        assertNull(dao.findByUid(9))
        assertNull(dao.findByUidAsync(9))
        // An existing uid makes insert throw rather than replace.
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(auth(1, "x")) }
    }

    @Test
    fun givenAuths_whenUpdated_thenChangedAndAsyncCallsCountRows() = runBlocking {
        dao.insertList(listOf(auth(1, "a"), auth(2, "b"), auth(3, "c"), auth(4, "d")))
        dao.update(auth(1, "A"))
        dao.updateList(listOf(auth(2, "B")))
        // The async update returns the number of changed rows: 1 for uid 3 and 0 for the absent
        // uid 9.
        assertEquals(1, dao.updateAsync(auth(3, "C")))
        assertEquals(0, dao.updateAsync(auth(9, "x")))
        // This changes only the password hash of the row whose uid is the person uid, and reports
        // the same counts.
        assertEquals(1, dao.updatePasswordForPersonUid(4, "D"))
        assertEquals(0, dao.updatePasswordForPersonUid(9, "x"))
        assertEquals(listOf("A", "B", "C", "D"), (1L..4L).map { dao.findByUid(it)?.passwordHash })
    }

    @Test
    fun givenTokens_whenInserted_thenStoredAndATokenTwiceFails() {
        dao.insertAccessToken(AccessToken().apply { token = "t1"; accessTokenPersonUid = 7; expires = 100 })
        dao.insertAccessToken(AccessToken().apply { token = "t2"; accessTokenPersonUid = 8; expires = 200 })
        assertEquals(listOf("t1:7:100", "t2:8:200"), db.rows("SELECT token, accessTokenPersonUid, expires FROM AccessToken ORDER BY token"))
        // A second token "t1" throws even though its other fields are defaults, so the token value
        // alone conflicts.
        assertThrows(SQLiteConstraintException::class.java) { dao.insertAccessToken(AccessToken().apply { token = "t1" }) }
    }

    @Test
    fun givenPersons_whenLookedUp_thenFoundByUsernameAndAdminFlagRead() {
        db.insertRow("Person", "personUid" to 1, "username" to "ann", "admin" to 1)
        db.insertRow("Person", "personUid" to 2, "username" to "bob", "firstNames" to "Bob")
        assertEquals("Bob", dao.findPersonByUsername("bob")?.firstNames)
        assertNull(dao.findPersonByUsername("cat"))
        // Person 1 was stored with admin 1. Person 2 has no admin value, and the absent person 9
        // also reads as false rather than failing.
        assertTrue(dao.isPersonAdmin(1))
        assertFalse(dao.isPersonAdmin(2))
        assertFalse(dao.isPersonAdmin(9))
    }
}

/*
 * Checks the verb DAO. It covers writes, replace, lookups by url and by a uid list, and paged and
 * list queries that pair each verb with a language map entry as its display text, leaving out the
 * given uids. It also covers replication into VerbEntityReplicate. page() loads the first ten rows
 * of a data source factory as "display:url".
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import androidx.room.paging.LimitOffsetDataSource
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertAdminAndUserSessions
import com.mineza.core.db.insertRow
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.VerbDisplay
import com.mineza.lib.db.entities.VerbEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VerbDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.verbDao

    private fun verb(uid: Long, url: String?, by: Int = 0) = VerbEntity().apply {
        // Every verb has lct 5.
        verbUid = uid; urlId = url; verbLastChangedBy = by; verbLct = 5
    }

    private fun page(factory: androidx.paging.DataSource.Factory<Int, VerbDisplay>) =
        (factory.create() as LimitOffsetDataSource<VerbDisplay>).loadRange(0, 10).map { "${it.display}:${it.urlId}" }

    @After
    fun close() = db.close()

    @Test
    fun givenVerbs_whenWrittenAndReplaced_thenFoundByUrlAndUidList() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(verb(1, "a")))
        // uid 0 gets the generated id 2, the next after verb 1.
        assertEquals(2L, dao.insertAsync(verb(0, "b")))
        dao.insertList(listOf(verb(3, "c"), verb(4, null)))
        dao.update(verb(1, "A"))
        dao.updateList(listOf(verb(3, "C")))
        // replaceList overwrites verb 2's url and adds verb 5 in one call.
        dao.replaceList(listOf(verb(2, "B"), verb(5, "e")))
        assertEquals(2L, dao.findByUrl("B")?.verbUid)
        // The old url "b" no longer matches, and case counts.
        assertNull(dao.findByUrl("b"))
        // Verb 4 has a null url, yet a null lookup returns nothing.
        assertNull(dao.findByUrl(null))
        // Known uids come back in ascending order, and the unknown uid 9 is dropped.
        assertEquals(listOf(1L, 3L, 5L), dao.findByUidList(listOf(5, 1, 3, 9)))
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(verb(1, "x")) }
    }

    /** Each verb is shown by its language map entry; verb 2, in the list, is left out. */
    @Test
    fun givenVerbsWithDisplays_whenListed_thenThoseNotInTheListSortedByDisplay() = runBlocking {
        dao.insertList(listOf(verb(1, "u1"), verb(2, "u2"), verb(3, "u3")))
        // Each entry uses the verb's uid as both its own uid and its verb link.
        listOf(1 to "bravo", 2 to "alpha", 3 to "charlie").forEach { (uid, text) ->
            db.insertRow("XLangMapEntry", "statementLangMapUid" to uid, "verbLangMapUid" to uid, "valueLangMap" to text)
        }
        assertEquals(listOf("bravo:u1", "charlie:u3"), page(dao.findAllVerbsAsc(listOf(2))))
        assertEquals(listOf("charlie:u3", "bravo:u1"), page(dao.findAllVerbsDesc(listOf(2))))
        // With an empty list no verb is left out, and all three come back sorted by display text.
        assertEquals(listOf("alpha", "bravo", "charlie"), dao.findAllVerbsAscList(emptyList()).map { it.display })
    }

    @Test
    fun givenVerbs_whenReplicated_thenQueuedForTheNewNodeAndOtherSessionsButNotTheChanger() = runBlocking {
        db.insertAdminAndUserSessions()
        dao.insertList(listOf(verb(1, "a"), verb(2, "b", by = 10)))
        dao.replicateOnNewNode(42)
        dao.replicateOnChange()
        // Node 42 gets both verbs. Node 10 gets only verb 1, because verb 2 was last changed by
        // 10. Node 20 gets both.
        assertEquals(listOf("1:10", "1:20", "2:20", "1:42", "2:42"),
            db.rows("SELECT vePk, veDestination FROM VerbEntityReplicate ORDER BY veDestination, vePk"))
    }
}

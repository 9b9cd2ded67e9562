/*
 * Checks the language map entry DAO. It covers writes, lookups by verb or by object within one
 * language, and lookup by a list of uids. It also covers replication into XLangMapEntryReplicate,
 * where the local node and the seeded sessions decide which destinations get rows. queued() reads
 * rows as "pk:version:destination:pending".
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertAdminAndUserSessions
import com.mineza.core.db.rows
import com.mineza.door.SyncNode
import com.mineza.lib.db.entities.XLangMapEntry
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class XLangMapEntryDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.xLangMapEntryDao

    /**
     * Defaults give no verb or object link, language 1 and lct 0.
     */
    private fun entry(uid: Long, value: String?, verb: Long = 0, obj: Long = 0, lang: Long = 1, lct: Long = 0) =
        XLangMapEntry().apply {
            statementLangMapUid = uid; valueLangMap = value; verbLangMapUid = verb; objectLangMapUid = obj
            languageLangMapUid = lang; statementLangMapLct = lct
        }

    private fun queued() = db.rows("SELECT xlmePk, xlmeVersionId, xlmeDestination, xlmePending FROM XLangMapEntryReplicate ORDER BY xlmeDestination, xlmePk")

    @After
    fun close() = db.close()

    @Test
    fun givenEntries_whenWritten_thenFoundByVerbOrObjectInTheirLanguageAndByUids() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(entry(1, "a", verb = 7, lang = 1)))
        assertEquals(2L, dao.insertAsync(entry(2, "b", verb = 7, lang = 2)))
        dao.insertList(listOf(entry(3, "c", obj = 7, lang = 2), entry(4, null, obj = 8, lang = 2)))
        dao.update(entry(1, "A", verb = 7, lang = 1))
        dao.updateList(listOf(entry(3, "C", obj = 7, lang = 2)))
        assertEquals("A", dao.getXLangMapFromVerb(7, 1)?.valueLangMap)
        assertEquals("b", dao.getXLangMapFromVerb(7, 2)?.valueLangMap)
        // Verb 8 has no entry in any language.
        assertNull(dao.getXLangMapFromVerb(8, 2))
        assertEquals("C", dao.getXLangMapFromObject(7, 2)?.valueLangMap)
        // Object 7 exists only in language 2, so language 1 gives null.
        assertNull(dao.getXLangMapFromObject(7, 1))
        // Entries 1 and 4 come back and unknown 9 is dropped. Sorting nulls last keeps the check
        // independent of return order.
        assertEquals(listOf("A", null), dao.getValuesWithListOfId(listOf(4, 1, 9)).map { it.valueLangMap }.sortedBy { it == null })
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(entry(1, "x")) }
    }

    @Test
    fun givenNodes_whenReplicated_thenEntriesQueuedForActiveOnesOnly() = runBlocking {
        // This makes node 10 the local node.
        db.syncNodeDao.replace(SyncNode(10))
        db.insertAdminAndUserSessions()
        dao.insertList(listOf(entry(1, "a", lct = 5), entry(2, "b", lct = 6)))
        dao.replicateOnNewNode(30)
        // The new node 30 gets nothing queued.
        assertEquals(emptyList<String>(), queued())
        dao.replicateOnChange()
        // Both entries go only to node 20, with versions 5 and 6 from their lct. The local node 10
        // gets none.
        assertEquals(listOf("1:5:20:1", "2:6:20:1"), queued())
    }
}

/*
 * Tests the SiteTerms DAO on an in-memory database. One test writes, updates and deactivates terms
 * in several languages, then checks the finders, the listing, the paged list and the duplicate-key
 * failure. The other test checks what the two replicate statements queue in SiteTermsReplicate.
 * Each test gets a fresh database from the property initialisers, and it is closed afterwards.
 */
package com.mineza.core.db

import android.database.sqlite.SQLiteConstraintException
import androidx.room.paging.LimitOffsetDataSource
import com.mineza.lib.db.entities.SiteTerms
import com.mineza.lib.db.entities.SiteTermsWithLanguage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SiteTermsDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.siteTermsDao

    /**
     * Builds active terms; lct becomes the version id in the queue, as the rows 1:3 and 2:4 show.
     */
    private fun terms(uid: Long, lang: String, html: String?, lct: Long = 0) =
        SiteTerms().apply { sTermsUid = uid; sTermsLang = lang; termsHtml = html; sTermsLct = lct; sTermsActive = true }

    private fun queued() = db.rows("SELECT stPk, stVersionId, stDestination, stPending FROM SiteTermsReplicate ORDER BY stDestination, stPk")

    @After
    fun close() = db.close()

    @Test
    fun givenTerms_whenWrittenAndDeactivated_thenActiveOnesFoundByLanguageAndListed() = runBlocking<Unit> {
        assertEquals(1L, dao.insertAsync(terms(1, "fr", "a")))
        dao.insertListAsync(listOf(terms(2, "en", "b"), terms(3, "ar", "c"), terms(4, "en", "d")))
        dao.updateListAsync(listOf(terms(2, "en", "B"), terms(3, "ps", null)))
        // Deactivates terms 2 and stamps lct 50, so terms 4 ("d") is the only active "en" row
        // left.
        dao.updateActiveByUid(2, false, 50)
        assertEquals("d", dao.findSiteTerms("en")?.termsHtml)
        assertNull(dao.findSiteTerms("de"))
        assertEquals(listOf(false, 50L, "B"), dao.findByUidAsync(2)!!.run { listOf(sTermsActive, sTermsLct, termsHtml) })
        // Inactive terms 2 drops out of the list, and terms 3 now shows the "ps" it was updated
        // to.
        assertEquals(listOf("en", "fr", "ps"), dao.findAllWithLanguageAsList().map { it.sTermsLang })
        // Starting the range at offset 1 skips terms 4, the first row of the full list 4, 1, 3.
        val page = (dao.findAllTermsAsFactory().create() as LimitOffsetDataSource<SiteTermsWithLanguage>).loadRange(1, 5)
        assertEquals(listOf(1L, 3L), page.map { it.sTermsUid })
        assertNull(dao.findByUidAsync(9))
        // Reinserting key 1 aborts instead of replacing the row.
        assertThrows(SQLiteConstraintException::class.java) { runBlocking { dao.insertAsync(terms(1, "fr", "x")) } }
    }

    @Test
    fun givenTerms_whenReplicated_thenQueuedOnceForTheNewNodeAndOnChangeForOtherSessions() = runBlocking {
        // The only active session is on node 7, so replicateOnChange queues every row for node 7.
        db.insertRow("UserSession", "usClientNodeId" to 7, "usStatus" to 1)
        dao.insertListAsync(listOf(terms(1, "en", "a", 3), terms(2, "fr", "b", 4)))
        dao.replicateOnNewNode(42)
        db.openHelper.writableDatabase.execSQL("UPDATE SiteTermsReplicate SET stPending = 0")
        // The versions have not changed since the first call, so this second call for node 42
        // leaves pending at 0.
        dao.replicateOnNewNode(42)
        dao.replicateOnChange()
        assertEquals(listOf("1:3:7:1", "2:4:7:1", "1:3:42:0", "2:4:42:0"), queued())
    }
}

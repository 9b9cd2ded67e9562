/*
 * Robolectric tests for the language DAO on a fresh in-memory database. language() sets name, two-
 * and three-letter codes and lct, and is always active. The cases cover writes and lookups by uid,
 * name and code, searched and sorted paging, visibility toggling with lct stamping, and
 * replication. queued() reads replicate rows sorted by destination and then pk.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import android.os.Looper
import androidx.room.paging.LimitOffsetDataSource
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.rows
import com.mineza.door.SyncNode
import com.mineza.lib.db.entities.Language
import com.mineza.lib.db.entities.UserSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.languageDao

    private fun language(uid: Long, name: String?, two: String? = null, three: String? = null, lct: Long = 0) = Language().apply {
        langUid = uid; this.name = name; iso_639_1_standard = two; iso_639_3_standard = three; langLct = lct; languageActive = true
    }

    private fun queued() = db.rows(
        "SELECT languagePk, languageVersionId, languageDestination, languagePending FROM LanguageReplicate ORDER BY languageDestination, languagePk")

    @After
    fun close() = db.close()

    @Test
    fun givenLanguages_whenWritten_thenFoundByUidNameAndCodes() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(language(1, "English", "en", "eng")))
        assertEquals(2L, dao.insertAsync(language(2, "French", "fr", "fra")))
        // Dari is stored with only a two-letter code; the update below renames it and adds one.
        dao.insertList(listOf(language(3, "Dari", "fa")))
        dao.insertListAsync(listOf(language(4, "Pashto", "ps", "pus")))
        dao.update(language(3, "Persian", "fa", "fas"))
        assertEquals(1, dao.updateAsync(language(4, "Pushto", "ps", "pus")))
        assertEquals(0, dao.updateAsync(language(9, "x")))
        dao.updateList(listOf(language(2, "Francais", "fr", "fra")))
        // Replacing uid 1 overwrites English with Eng; uid 5 is new.
        dao.replaceList(listOf(language(1, "Eng", "en", "eng"), language(5, "Arabic", "ar", "ara")))
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(language(1, "x")) }
        // The list is sorted by name.
        assertEquals(listOf("Arabic", "Eng", "Francais", "Persian", "Pushto"), dao.findLanguagesList().map { it.name })
        assertEquals(5, dao.totalLanguageCount())
        assertEquals("Persian", dao.findByUid(3)?.name)
        assertEquals("Pushto", dao.findByUidAsync(4)?.name)
        assertNull(dao.findByUid(9))
        assertEquals(2L, dao.findByName("Francais")?.langUid)
        assertEquals(3L, dao.findByTwoCode("fa")?.langUid)
        assertEquals(5L, dao.findByTwoCodeAsync("ar")?.langUid)
        assertEquals(4L, dao.findByThreeCode("pus")?.langUid)
        assertNull(dao.findByThreeCode("deu"))
        // Uid 9 has no row and is dropped; the asserted result is ascending although the input is
        // 4, 9, 2.
        assertEquals(listOf(2L, 4L), dao.findByUidList(listOf(4, 9, 2)))
        val live = dao.findAllLanguageLive().apply { observeForever { } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5, live.value?.size)
    }

    @Test
    fun givenLanguages_whenSearchedAndSorted_thenMatchingNamesInTheAskedOrder() {
        dao.insertList(listOf(language(1, "Dari"), language(2, "Arabic"), language(3, "Danish"), language(4, "Pashto")))
        // The sort code chooses the order, and the text is used as a LIKE pattern.
        fun search(sort: Int, text: String) =
            (dao.findLanguagesAsSource(sort, text).create() as LimitOffsetDataSource<Language>).loadRange(0, 10).map { it.name }
        // "Da%" matches Danish and Dari, sorted ascending with the constant reused from RoleDao.
        assertEquals(listOf("Danish", "Dari"), search(RoleDao.SORT_NAME_ASC, "Da%"))
        assertEquals(listOf("Pashto", "Dari", "Danish", "Arabic"), search(RoleDao.SORT_NAME_DESC, "%"))
        // Sort code 0 leaves the rows in uid order.
        assertEquals(listOf("Dari", "Arabic", "Danish", "Pashto"), search(0, "%"))
    }

    @Test
    fun givenLanguages_whenVisibilityToggled_thenOnlyTheSelectedChange() = runBlocking<Unit> {
        dao.insertList(listOf(language(1, "a"), language(2, "b"), language(3, "c")))
        // Hides languages 1 and 3 at lct 50; the next call shows 3 again at lct 60, and language 2
        // keeps lct 0.
        dao.toggleVisibilityLanguage(false, listOf(1, 3), 50)
        dao.toggleVisibilityLanguage(true, listOf(3), 60)
        assertEquals(listOf("1:0:50", "2:1:0", "3:1:60"), db.rows("SELECT langUid, languageActive, langLct FROM Language ORDER BY langUid"))
    }

    @Test
    fun givenNewNode_whenReplicatedTwice_thenEveryLanguageQueuedOnceAtItsVersion() = runBlocking {
        dao.insertList(listOf(language(1, "a", lct = 5), language(2, "b", lct = 6)))
        dao.replicateOnNewNode(42)
        db.openHelper.writableDatabase.execSQL("UPDATE LanguageReplicate SET languagePending = 0")
        // Versions are unchanged, so the second call leaves the rows not pending.
        dao.replicateOnNewNode(42)
        assertEquals(listOf("1:5:42:0", "2:6:42:0"), queued())
    }

    @Test
    fun givenChanges_whenReplicated_thenQueuedForActiveSessionsOnOtherNodesOnly() = runBlocking {
        // Node 1 is the local node.
        db.syncNodeDao.replace(SyncNode(1))
        // Person 7 has sessions on node 2 (active), node 3 (status 0) and local node 1 (active).
        listOf(2L to 1, 3L to 0, 1L to 1).forEach { (node, status) ->
            db.userSessionDao.insertSession(UserSession().apply { usPersonUid = 7; usClientNodeId = node; usStatus = status })
        }
        dao.insertList(listOf(language(1, "a", lct = 5), language(2, "b", lct = 6)))
        dao.replicateOnChange()
        // Only node 2 is queued: node 3 is inactive and node 1 is local.
        assertEquals(listOf("1:5:2:1", "2:6:2:1"), queued())
    }
}

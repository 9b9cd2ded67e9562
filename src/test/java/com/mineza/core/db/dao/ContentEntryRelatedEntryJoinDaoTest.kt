/*
 * Checks the related-entry join DAO, used here for translations, on a per-instance in-memory
 * database. Joins are written through insert and update calls. They are then read as an entry's
 * translations with language names, through a paged source, as the primary of a translation, and
 * through the public query. The rows queued by the two replication calls are checked as well.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import androidx.room.paging.LimitOffsetDataSource
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertRow
import com.mineza.core.db.rows
import com.mineza.door.SyncNode
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage
import com.mineza.lib.db.entities.UserSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentEntryRelatedEntryJoinDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.contentEntryRelatedEntryJoinDao

    /**
     * Language 0 matches no Language row, and lct becomes the replication version.
     */
    private fun join(uid: Long, entry: Long, related: Long, language: Long = 0, comment: String? = null, lct: Long = 0) =
        ContentEntryRelatedEntryJoin().apply {
            cerejUid = uid; cerejContentEntryUid = entry; cerejRelatedEntryUid = related; cerejRelLanguageUid = language
            this.comment = comment; cerejLct = lct
        }

    private fun queued() = db.rows(
        "SELECT cerejPk, cerejVersionId, cerejDestination, cerejPending FROM ContentEntryRelatedEntryJoinReplicate ORDER BY cerejDestination, cerejPk")

    @After
    fun close() = db.close()

    /** Entry 1 has translations 2 (Dari) and 3 (Arabic); entry 4 has translations 5 (Arabic) and 6 (no language row). */
    @Test
    fun givenTranslations_whenWrittenAndAsked_thenThoseOfTheEntryByLanguageNameAndItsPrimary() = runBlocking<Unit> {
        // Languages 7 and 8 are inserted directly; language 9, used by join 4, never gets a row.
        db.insertRow("Language", "langUid" to 7, "name" to "Dari")
        db.insertRow("Language", "langUid" to 8, "name" to "Arabic")
        assertEquals(1L, dao.insert(join(1, 1, 2, 7)))
        assertEquals(2L, dao.insertAsync(join(2, 1, 3, 0)))
        dao.insertList(listOf(join(3, 4, 5, 7)))
        // The whole row is rewritten, so join 2 gets language 8 and comment x.
        dao.update(join(2, 1, 3, 8, "x"))
        dao.updateList(listOf(join(3, 4, 5, 8)))
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(join(1, 9, 9)) }
        // Related entry 3 (Arabic) sorts ahead of 2 (Dari), matching the name order checked on the
        // next line.
        assertEquals(listOf(3L to "x", 2L to null), dao.findAllTranslationsForContentEntryAsync(1).map { it.cerejRelatedEntryUid to it.comment })
        assertEquals(listOf("Arabic", "Dari"), dao.findAllTranslationsForContentEntryAsync(1).map { it.languageName })
        dao.insert(join(4, 4, 6, 9))
        // The paging factory's source is cast so that loadRange can read the first ten rows
        // directly.
        val page = (dao.findAllTranslationsWithContentEntryUid(4).create() as LimitOffsetDataSource<ContentEntryRelatedEntryJoinWithLanguage>)
            .loadRange(0, 10)
        // Join 4, whose language 9 has no row and so reads as an absent language, comes before
        // Arabic.
        assertEquals(listOf(9L, 8L), page.map { it.cerejRelLanguageUid })
        assertEquals(listOf(null, 8L to "Arabic"), page.map { it.language?.let { language -> language.langUid to language.name } })
        // Entry 5 is related to entry 4, so 4 is its primary; entry 4 is never on the related
        // side, so it has none.
        assertEquals(4L, dao.findPrimaryByTranslation(5)?.cerejContentEntryUid)
        assertNull(dao.findPrimaryByTranslation(4))
    }

    @Test
    fun givenEntries_whenPublicJoinsAsked_thenJoinsOfTwoPublicEntries() {
        db.contentEntryDao.insertList(listOf(1L to true, 2L to true, 3L to false).map { (uid, public) ->
            ContentEntry().apply { contentEntryUid = uid; publik = public }
        })
        dao.insertList(listOf(join(1, 1, 2), join(2, 1, 3), join(3, 2, 1)))
        // Join 2 is dropped because entry 3 is not public; joins 1 and 3 each link two public
        // entries.
        assertEquals(listOf(1L, 3L), dao.publicContentEntryRelatedEntryJoins().map { it.cerejUid })
    }

    @Test
    fun givenNewNode_whenReplicatedTwice_thenEveryJoinQueuedOnceAtItsVersion() = runBlocking {
        dao.insertList(listOf(join(1, 1, 2, lct = 5), join(2, 1, 3, lct = 6)))
        dao.replicateOnNewNode(42)
        // Clearing pending shows that the repeat call leaves rows already queued alone.
        db.openHelper.writableDatabase.execSQL("UPDATE ContentEntryRelatedEntryJoinReplicate SET cerejPending = 0")
        dao.replicateOnNewNode(42)
        assertEquals(listOf("1:5:42:0", "2:6:42:0"), queued())
    }

    @Test
    fun givenChanges_whenReplicated_thenQueuedForActiveSessionsOnOtherNodesOnly() = runBlocking {
        db.syncNodeDao.replace(SyncNode(1))
        // Only node 2, which is active and is not the local node 1, gets rows.
        listOf(2L to 1, 3L to 0, 1L to 1).forEach { (node, status) ->
            db.userSessionDao.insertSession(UserSession().apply { usPersonUid = 7; usClientNodeId = node; usStatus = status })
        }
        dao.insertList(listOf(join(1, 1, 2, lct = 5), join(2, 1, 3, lct = 6)))
        dao.replicateOnChange()
        assertEquals(listOf("1:5:2:1", "2:6:2:1"), queued())
    }
}

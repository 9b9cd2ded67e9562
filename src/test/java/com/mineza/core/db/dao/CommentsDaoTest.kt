/*
 * Tests the comments DAO on an in-memory database: plain writes and finds, the public and private
 * listing queries, and replication into CommentsReplicate. Every comment from comment() is on
 * entity type 2 and, unless told otherwise, on entity 7 and from person 1, so the listing tests
 * vary only sender, recipient, submitter and the public flag. Paged results are read by casting
 * the factory's data source to Room's LimitOffsetDataSource.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import androidx.paging.DataSource
import androidx.room.paging.LimitOffsetDataSource
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertAdminAndUserSessions
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.Comments
import com.mineza.lib.db.entities.CommentsWithPerson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommentsDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.commentsDao

    /**
     * The added time defaults to the uid, so newest first means descending uid in these tests;
     * commentsLct always starts at 5.
     */
    private fun comment(uid: Long, text: String?, from: Long = 1, to: Long = 0, submitter: Long = 0, public: Boolean = false,
                        added: Long = uid, entityUid: Long = 7, by: Int = 0) = Comments().apply {
        commentsUid = uid; commentsText = text; commentsEntityType = 2; commentsEntityUid = entityUid; commentsPersonUid = from
        commentsToPersonUid = to; commentSubmitterUid = submitter; commentsPublic = public; commentsDateTimeAdded = added
        commentsLCB = by; commentsLct = 5
    }

    /**
     * Loads the first ten rows synchronously and keeps only the texts; ten covers every list built
     * here.
     */
    private fun texts(factory: DataSource.Factory<Int, CommentsWithPerson>) =
        (factory.create() as LimitOffsetDataSource<CommentsWithPerson>).loadRange(0, 10).map { it.commentsText }

    @After
    fun close() = db.close()

    @Test
    fun givenComments_whenWritten_thenFoundByUid() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(comment(1, "a")))
        // Uid 0 gets the next free key, 2.
        assertEquals(2L, dao.insertAsync(comment(0, "b")))
        dao.insertList(listOf(comment(3, "c"), comment(4, null)))
        dao.insertListAsync(listOf(comment(5, "e")))
        dao.update(comment(1, "A"))
        dao.updateList(listOf(comment(3, "C")))
        dao.updateListAsync(listOf(comment(5, "E")))
        // Comment 4 was stored with a null text and reads back as null.
        assertEquals(listOf("A", "b", "C", null, "E"), (1L..5L).map { dao.findByUidAsync(it)?.commentsText })
        assertNull(dao.findByUidAsync(9))
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(comment(1, "x")) }
    }

    /** Person 1 writes to person 2 and 2 answers; comment 6 is on another entity, comment 7 is made inactive. */
    @Test
    fun givenPublicAndPrivateComments_whenListed_thenEachListHasItsActiveCommentsNewestFirst() = runBlocking {
        dao.insertList(listOf(comment(1, "pub1", public = true), comment(2, "pub2", from = 2, public = true),
            comment(3, "1to2", to = 2, submitter = 2), comment(4, "2to1", from = 2, to = 1, submitter = 2),
            comment(5, "1to3", to = 3, submitter = 3), comment(6, "other", to = 2, entityUid = 8), comment(7, "gone", to = 2)))
        // Marks comment 7 inactive with change time 99, which is checked on the raw row at the
        // end; after this it appears in no list.
        dao.updateInActiveByCommentUid(7, true, 99)
        // Only comments 1 and 2 are public on entity 7, and 2 comes first because it was added
        // later.
        assertEquals(listOf("pub2", "pub1"), texts(dao.findPublicByEntityTypeAndUidLive(2, 7)))
        // Comment 4 is the only private comment sent by person 2; comment 2 is public.
        assertEquals(listOf("2to1"), texts(dao.findPrivateByEntityTypeAndUidAndPersonLive(2, 7, 2)))
        // Comment 3 is the only active private comment on entity 7 addressed to person 2; comment
        // 6 is on entity 8 and comment 7 is inactive.
        assertEquals(listOf("1to2"), texts(dao.findPrivateByEntityTypeAndUidAndForPersonLive(2, 7, 2)))
        // Both private comments on entity 7 that involve person 2 are returned, newest first.
        assertEquals(listOf("2to1", "1to2"), texts(dao.findPrivateByEntityTypeAndUidAndForPersonLive2(2, 7, 2)))
        assertEquals(listOf("2to1", "1to2"), texts(dao.findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToLive(2, 7, 2)))
        // Only the direction from person 1 to person 2 counts, so the reply, comment 4, is left
        // out.
        assertEquals(listOf("1to2"), dao.findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToTest(2, 7, 1, 2).map { it.commentsText })
        // rows() joins each row's columns with colons, and the boolean reads back as 1.
        assertEquals(listOf("1:99"), db.rows("SELECT commentsInActive, commentsLct FROM Comments WHERE commentsUid = 7"))
    }

    /** Comment 2 was last changed on node 10, so it is not sent back there. */
    @Test
    fun givenComments_whenReplicated_thenQueuedForTheNewNodeAndOtherSessionsButNotTheChanger() = runBlocking {
        // The destinations below show that the helper's sessions are on nodes 10 and 20.
        db.insertAdminAndUserSessions()
        dao.insertList(listOf(comment(1, "a"), comment(2, "b", by = 10)))
        // Queues every comment for the new node 42, comment 2 included.
        dao.replicateOnNewNode(42)
        dao.replicateOnChange()
        // Comment 1 is queued for both 10 and 20, comment 2 only for 20.
        assertEquals(listOf("1:10", "1:20", "2:20", "1:42", "2:42"),
            db.rows("SELECT commentsPk, commentsDestination FROM CommentsReplicate ORDER BY commentsDestination, commentsPk"))
    }
}

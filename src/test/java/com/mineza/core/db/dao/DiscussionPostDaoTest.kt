/*
 * Robolectric tests for the DiscussionPost DAO on an in-memory database. They cover writes, lookup
 * by uid and title, the per-topic paged list and the detail lookups, and queuing in
 * DiscussionPostReplicate. The detail queries join author and message rows, which are inserted raw
 * through insertRow. The details helper turns each result into one string, so a single assertion
 * checks the title, author, reply count and latest reply.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import android.os.Looper
import androidx.room.paging.LimitOffsetDataSource
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertAdminAndUserSessions
import com.mineza.core.db.insertRow
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.DiscussionPost
import com.mineza.lib.db.entities.DiscussionPostWithDetails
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
class DiscussionPostDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.discussionPostDao

    /**
     * Posts default to topic 7 with no author, start 0 and lct 5; the detail test varies the
     * topic, start and author.
     */
    private fun post(uid: Long, title: String?, topic: Long = 7, start: Long = 0, author: Long = 0) = DiscussionPost().apply {
        discussionPostUid = uid; discussionPostTitle = title; discussionPostDiscussionTopicUid = topic
        discussionPostStartDate = start; discussionPostStartedPersonUid = author; discussionPostLct = 5
    }

    /**
     * Renders a post as title, author names, reply count, latest message text and its timestamp; a
     * null post renders as null.
     */
    private fun details(post: DiscussionPostWithDetails?) = post?.run {
        "$discussionPostTitle:$authorPersonFirstNames $authorPersonLastName:$postRepliesCount:$postLatestMessage:$postLatestMessageTimestamp"
    }

    @After
    fun close() = db.close()

    @Test
    fun givenPosts_whenWritten_thenFoundByUidWithTitle() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(post(1, "a")))
        assertEquals(2L, dao.insertAsync(post(0, "b")))
        dao.insertList(listOf(post(3, "c"), post(4, null)))
        dao.update(post(1, "A"))
        dao.updateList(listOf(post(3, "C")))
        assertEquals(1, dao.updateAsync(post(2, "B")))
        assertEquals(0, dao.updateAsync(post(9, "none")))
        assertEquals("B", dao.findByUid(2)?.discussionPostTitle)
        assertEquals("C", dao.getPostTitle(3))
        // Post 4 was stored with a null title, so its title lookup gives null.
        assertNull(dao.getPostTitle(4))
        assertNull(dao.findByUid(9))
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(post(1, "x")) }
    }

    /** Replies are the messages of the post's table id (132); a chat message (127) with the same entity uid is not one. */
    @Test
    fun givenPostsWithReplies_whenFoundWithDetails_thenAuthorAndLatestReplyAndCountGiven() = runBlocking {
        db.insertRow("Person", "personUid" to 1, "firstNames" to "Ann", "lastName" to "Lee")
        // Posts 1 and 2 are Ann's, in topic 7, starting at 10 and 20. Post 3 is in topic 8 and has
        // no author.
        dao.insertList(listOf(post(1, "a", start = 10, author = 1), post(2, "b", start = 20, author = 1), post(3, "c", topic = 8, start = 30)))
        listOf(Triple(1, 132, 50), Triple(2, 132, 60), Triple(3, 127, 70)).forEach { (uid, table, time) ->
            db.insertRow("Message", "messageUid" to uid, "messageTableId" to table, "messageEntityUid" to 1, "messageText" to "m$uid", "messageTimestamp" to time)
        }
        // The source is cast to Room's LimitOffsetDataSource so the first ten rows can be loaded
        // at once.
        val page = (dao.getPostsByDiscussionTopic(7).create() as LimitOffsetDataSource<DiscussionPostWithDetails>).loadRange(0, 10)
        // Post b starts later, so it comes first; post 3, in topic 8, is left out. Post a's two
        // replies give a count of 2, with m2 at 60 as the latest. Post b has no replies, so its
        // count is 0, the message is null and the timestamp is 0.
        assertEquals(listOf("b:Ann Lee:0:null:0", "a:Ann Lee:2:m2:60"), page.map { details(it) })
        // A post with no matching author is still found, with null names.
        assertEquals("c:null null:0:null:0", details(dao.findWithDetailsByUid(3)))
        assertNull(dao.findWithDetailsByUid(9))
        val live = dao.findWithDetailsByUidLive(1).apply { observeForever { } }
        shadowOf(Looper.getMainLooper()).idle()
        // The live lookup gives the same details as the paged row for post a.
        assertEquals("a:Ann Lee:2:m2:60", details(live.value))
    }

    @Test
    fun givenPosts_whenReplicated_thenQueuedForTheNewNodeAndTheOtherActiveSessions() = runBlocking {
        // No SyncNode is set here, so both session nodes, 10 and 20, receive the rows.
        db.insertAdminAndUserSessions()
        dao.insertList(listOf(post(1, "a"), post(2, "b")))
        dao.replicateOnNewNode(42)
        dao.replicateOnChange()
        assertEquals(listOf("1:10", "2:10", "1:20", "2:20", "1:42", "2:42"),
            db.rows("SELECT discussionPostPk, discussionPostDestination FROM DiscussionPostReplicate ORDER BY discussionPostDestination, discussionPostPk"))
    }
}

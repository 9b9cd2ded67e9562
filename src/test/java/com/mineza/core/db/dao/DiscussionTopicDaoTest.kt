/*
 * Robolectric tests that run the discussion topic DAO against an in-memory database, which each
 * test instance builds afresh and closes after the test. The topic() and post() helpers fill in
 * defaults (discussion 7, class 3, index 0, visible, lct 5), so each case sets only the fields it
 * checks. The cases cover writes, updates and replaces, class listings ordered by index, LiveData
 * lookups, a paged listing with post counts, and rows queued for replication. LiveData is read
 * only after idling the main looper, because the DAO delivers values there.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import android.os.Looper
import androidx.room.paging.LimitOffsetDataSource
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertAdminAndUserSessions
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.DiscussionPost
import com.mineza.lib.db.entities.DiscussionTopic
import com.mineza.lib.db.entities.DiscussionTopicListDetail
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
class DiscussionTopicDaoTest {

    /**
     * JUnit creates a new test instance per test, so every test starts with an empty database.
     */
    private val db = inMemoryDatabase()
    private val dao = db.discussionTopicDao

    /**
     * Visibility and lct are always set to true and 5; callers change only uid, title, discussion,
     * index and class.
     */
    private fun topic(uid: Long, title: String?, discussion: Long = 7, index: Int = 0, clazz: Long = 3) = DiscussionTopic().apply {
        discussionTopicUid = uid; discussionTopicTitle = title; discussionTopicCourseDiscussionUid = discussion
        discussionTopicIndex = index; discussionTopicClazzUid = clazz; discussionTopicVisible = true; discussionTopicLct = 5
    }

    private fun post(uid: Long, topic: Long, start: Long) = DiscussionPost().apply {
        discussionPostUid = uid; discussionPostDiscussionTopicUid = topic; discussionPostStartDate = start
    }

    @After
    fun close() = db.close()

    @Test
    fun givenTopics_whenWrittenAndReplaced_thenFoundByUidLiveAndByClazzInOrder() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(topic(1, "a", index = 3)))
        // A uid of 0 lets the database pick the key, and 2 is the next free one after uid 1.
        assertEquals(2L, dao.insertAsync(topic(0, "b", index = 1)))
        // Topic 4 belongs to class 4, so it stays out of the class-3 listing below.
        dao.insertList(listOf(topic(3, "c", index = 2), topic(4, null, clazz = 4)))
        dao.insertListAsync(listOf(topic(5, "e", index = 4)))
        dao.update(topic(1, "A", index = 3))
        dao.updateList(listOf(topic(3, "C", index = 2)))
        // Topic 5 moves to index 0, which puts it first in the class-3 listing.
        dao.updateListAsync(listOf(topic(5, "E", index = 0)))
        // Replacing uid 2 overwrites "b" with "B"; uid 6 is new and belongs to class 4.
        dao.replaceListAsync(listOf(topic(2, "B", index = 1), topic(6, "f", clazz = 4)))
        // Class 3 sorted by index gives E(0), B(1), C(2), A(3); topics 4 and 6 belong to class 4.
        assertEquals(listOf("E", "B", "C", "A"), dao.getTopicsByClazz(3).map { it.discussionTopicTitle })
        // A plain insert of an existing uid fails instead of replacing the row.
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(topic(1, "x")) }
        // LiveData queries run only while observed, so both lookups get an empty observer before
        // the looper is idled.
        val live = dao.getDiscussionTopicByUid(3).apply { observeForever { } }
        val missing = dao.getDiscussionTopicByUid(9).apply { observeForever { } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("C", live.value?.discussionTopicTitle)
        // An unknown uid yields a null value, not an error.
        assertNull(missing.value)
    }

    @Test
    fun givenTopicsWithPosts_whenListedByDiscussion_thenCountsAndLatestPostTimeAndHiddenTopicLeftOut() = runBlocking {
        // Topics 1 to 3 are in discussion 7 with indexes 2, 1 and 0; topic 4 is in discussion 8.
        dao.insertList(listOf(topic(1, "a", index = 2), topic(2, "b", index = 1), topic(3, "c", index = 0), topic(4, "d", discussion = 8)))
        // Topic 1 has posts at 100 and 300, topic 2 has one at 200, and topic 4's post at 900
        // belongs to the other discussion.
        db.discussionPostDao.insertList(listOf(post(1, 1, 100), post(2, 1, 300), post(3, 2, 200), post(4, 4, 900)))
        // Hides topic 3 and stamps lct 99, which the raw row check below confirms.
        dao.updateActiveByUid(3, false, 99)
        // The paging factory's source is cast to its concrete type so a page can be loaded
        // synchronously.
        val page = (dao.getListOfTopicsByDiscussion(7).create() as LimitOffsetDataSource<DiscussionTopicListDetail>).loadRange(0, 10)
        // b (index 1) comes before a (index 2); hidden topic c is absent; a counts 2 posts with
        // latest 300, and b counts 1 with 200.
        assertEquals(listOf("b:1:200", "a:2:300"), page.map { "${it.discussionTopicTitle}:${it.numPosts}:${it.lastActiveTimestamp}" })
        assertEquals(listOf("0:99"), db.rows("SELECT discussionTopicVisible, discussionTopicLct FROM DiscussionTopic WHERE discussionTopicUid = 3"))
        assertEquals(emptyList<DiscussionTopic>(), dao.getTopicsByClazz(9))
    }

    @Test
    fun givenTopics_whenReplicated_thenQueuedForTheNewNodeAndTheOtherActiveSessions() = runBlocking {
        // The helper's sessions put destinations 10 and 20 into the queue below.
        db.insertAdminAndUserSessions()
        dao.insertList(listOf(topic(1, "a"), topic(2, "b")))
        dao.replicateOnNewNode(42)
        dao.replicateOnChange()
        // Sorted by destination and then pk: each topic appears once for nodes 10, 20 and the new
        // node 42.
        assertEquals(listOf("1:10", "2:10", "1:20", "2:20", "1:42", "2:42"),
            db.rows("SELECT discussionTopicPk, discussionTopicDestination FROM DiscussionTopicReplicate ORDER BY discussionTopicDestination, discussionTopicPk"))
    }
}

/*
 * Tests the message DAO on an in-memory database in three areas: each insert and update method,
 * the paged listing of a chat's or post's messages, and queueing messages into MessageReplicate.
 * message() defaults the timestamp to the uid, so newer uids sort as newer messages. texts() reads
 * the first page of the paged query. The replication test relies on insertAdminAndUserSessions for
 * the sessions behind destinations 10 and 20.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import androidx.room.paging.LimitOffsetDataSource
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertAdminAndUserSessions
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.ChatMember
import com.mineza.lib.db.entities.Message
import com.mineza.lib.db.entities.MessageWithPerson
import com.mineza.lib.db.entities.Person
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.messageDao

    /**
     * Table 127 with entity 1 puts a message in chat 1 by default; table 132 is used for posts.
     */
    private fun message(uid: Long, text: String?, table: Int = 127, entity: Long = 1, time: Long = uid) = Message().apply {
        messageUid = uid; messageText = text; messageTableId = table; messageEntityUid = entity; messageTimestamp = time; messageLct = 5
    }

    /**
     * The DataSource factory is cast to LimitOffsetDataSource so that rows can be loaded
     * synchronously; loadRange(0, 10) sees at most the first ten.
     */
    private fun texts(entity: Long, table: Int, person: Long) =
        (dao.findAllMessagesByChatUid(entity, table, person).create() as LimitOffsetDataSource<MessageWithPerson>).loadRange(0, 10).map { it.messageText }

    private fun queued() = db.rows("SELECT messagePk, messageDestination FROM MessageReplicate ORDER BY messageDestination, messagePk")

    @After
    fun close() = db.close()

    @Test
    fun givenMessages_whenWritten_thenStored() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(message(1, "a")))
        // A uid of 0 lets the database assign the next key, which is 2 after row 1.
        assertEquals(2L, dao.insertAsync(message(0, "b")))
        dao.insertList(listOf(message(3, "c"), message(4, null)))
        dao.update(message(1, "A"))
        dao.updateList(listOf(message(3, "C")))
        // Inserting an existing uid must throw, so insert does not replace rows.
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(message(1, "x")) }
        // The rows helper renders message 4's null text as "null".
        assertEquals(listOf("1:A", "2:b", "3:C", "4:null"), db.rows("SELECT messageUid, messageText FROM Message ORDER BY messageUid"))
    }

    /** Person 1 is a member of chat 1, person 2 is not; post 1 (table 132) has its own replies. */
    @Test
    fun givenChatAndPostMessages_whenListed_thenTheEntitysMessagesNewestFirstAndChatsToMembersOnly() = runBlocking {
        db.chatMemberDao.insert(ChatMember().apply { chatMemberUid = 1; chatMemberChatUid = 1; chatMemberPersonUid = 1 })
        db.personDao.insert(Person().apply { personUid = 1; firstNames = "Ann" })
        dao.insertList(listOf(message(1, "c1").apply { messageSenderPersonUid = 1 }, message(2, "c2"), message(3, "p1", table = 132), message(4, "other", entity = 2)))
        // Newest first: c2 (time 2) comes before c1 (time 1). The post p1 and entity 2's message
        // are not in chat 1's list.
        assertEquals(listOf("c2", "c1"), texts(1, 127, 1))
        // The person is joined through messageSenderPersonUid: c2 has no sender, so its person is
        // null, and c1's sender is person 1, Ann.
        assertEquals(listOf(null, "Ann"), (dao.findAllMessagesByChatUid(1, 127, 1).create() as LimitOffsetDataSource<MessageWithPerson>)
            .loadRange(0, 10).map { it.person?.firstNames })
        // Person 2 is not a chat member, so the chat query returns no rows for them.
        assertEquals(emptyList<String>(), texts(1, 127, 2))
        // The post query lists p1 for person 2 even though person 2 is not a chat member.
        assertEquals(listOf("p1"), texts(1, 132, 2))
    }

    @Test
    fun givenChatAndPostMessages_whenReplicated_thenEachKindQueuedByItsOwnCalls() = runBlocking {
        db.insertAdminAndUserSessions()
        dao.insertList(listOf(message(1, "c"), message(2, "p", table = 132)))
        dao.replicateOnNewNodeChats(42)
        dao.replicateOnChangeChat()
        // After the chat calls only message 1 is queued: for the sessions on 10 and 20 and for new
        // node 42. The post message 2 is still unqueued.
        assertEquals(listOf("1:10", "1:20", "1:42"), queued())
        dao.replicateOnNewNodePosts(43)
        dao.replicateOnChangePosts()
        // The post calls add message 2 for 10, 20 and new node 43, and leave the chat rows as they
        // were.
        assertEquals(listOf("1:10", "2:10", "1:20", "2:20", "1:42", "2:43"), queued())
    }
}

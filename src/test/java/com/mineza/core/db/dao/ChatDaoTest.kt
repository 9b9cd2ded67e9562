/*
 * Tests the Chat DAO on an in-memory database. It covers plain writes, finding the chat two people
 * share, a chat's title as one member sees it, and the paged list of a person's chats filtered by
 * a title pattern. It also checks what the two replicate statements queue in ChatReplicate for a
 * new node and for the other active sessions.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import androidx.room.paging.LimitOffsetDataSource
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertAdminAndUserSessions
import com.mineza.core.db.insertRow
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.Chat
import com.mineza.lib.db.entities.ChatMember
import com.mineza.lib.db.entities.ChatWithLatestMessageAndCount
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.chatDao

    private fun chat(uid: Long, title: String?, group: Boolean = false, start: Long = uid) = Chat().apply {
        chatUid = uid; chatTitle = title; chatGroup = group; chatStartDate = start; chatLct = 5
    }

    private fun member(uid: Long, chat: Long, person: Long) = ChatMember().apply {
        chatMemberUid = uid; chatMemberChatUid = chat; chatMemberPersonUid = person
    }

    private fun titles() = db.rows("SELECT chatUid, chatTitle FROM Chat ORDER BY chatUid")

    @After
    fun close() = db.close()

    @Test
    fun givenChats_whenWritten_thenStored() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(chat(1, "a")))
        // Key 0 is filled on insert with the next key, 2.
        assertEquals(2L, dao.insertAsync(chat(0, "b")))
        dao.insertList(listOf(chat(3, "c"), chat(4, null)))
        dao.update(chat(1, "A"))
        dao.updateList(listOf(chat(3, "C")))
        // rows shows the null title of chat 4 as "null".
        assertEquals(listOf("1:A", "2:b", "3:C", "4:null"), titles())
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(chat(1, "x")) }
    }

    /** Persons 1 and 2 share chat 1; 1, 2 and 3 are in group chat 2; 1 and 3 share chat 3. */
    @Test
    fun givenChatsAndMembers_whenFoundForPeople_thenTheirChatsTitlesAndLatestFirst() = runBlocking {
        db.insertRow("Person", "personUid" to 2, "firstNames" to "Bo", "lastName" to "Ng")
        dao.insertList(listOf(chat(1, null), chat(2, "Class", group = true), chat(3, null)))
        db.chatMemberDao.insertList(listOf(member(1, 1, 1), member(2, 1, 2), member(3, 2, 1), member(4, 2, 2), member(5, 2, 3),
            member(6, 3, 1), member(7, 3, 3)))
        db.insertRow("Message", "messageUid" to 1, "messageTableId" to 127, "messageEntityUid" to 1, "messageTimestamp" to 50)
        // Chat 1 is the chat that persons 1 and 2 share.
        assertEquals(1L, dao.getChatByOtherPerson(2, 1)?.chatUid)
        assertEquals(3L, dao.getChatByOtherPerson(1, 3)?.chatUid)
        // Persons 2 and 3 meet only in group chat 2, and getChatByOtherPerson does not return it.
        assertNull(dao.getChatByOtherPerson(2, 3))
        // For person 1, untitled chat 1 takes the other member's names, person 2's "Bo Ng".
        assertEquals("Bo Ng", dao.getTitleChat(1, 1))
        // The group chat gives its own title.
        assertEquals("Class", dao.getTitleChat(2, 1))
        assertNull(dao.getTitleChat(9, 1))
        val page = (dao.findAllChatsForUser("%", 2).create() as LimitOffsetDataSource<ChatWithLatestMessageAndCount>).loadRange(0, 10)
        // Person 2 is in chats 1 and 2. Chat 1, the one with a message, comes first.
        assertEquals(listOf(1L, 2L), page.map { it.chatUid })
        val found = (dao.findAllChatsForUser("Cl%", 1).create() as LimitOffsetDataSource<ChatWithLatestMessageAndCount>).loadRange(0, 10)
        // Among person 1's chats, "Cl%" matches only group chat 2, titled "Class".
        assertEquals(listOf(2L), found.map { it.chatUid })
    }

    @Test
    fun givenChats_whenReplicated_thenQueuedForTheNewNodeAndTheOtherActiveSessions() = runBlocking {
        // Sessions are active on nodes 10 and 20 and have ended on node 30.
        db.insertAdminAndUserSessions()
        dao.insertList(listOf(chat(1, "a"), chat(2, "b")))
        dao.replicateOnNewNode(42)
        dao.replicateOnChange()
        // Both chats are queued for new node 42 and for active nodes 10 and 20, but not for node
        // 30.
        assertEquals(listOf("1:10", "2:10", "1:20", "2:20", "1:42", "2:42"),
            db.rows("SELECT chatPk, chatDestination FROM ChatReplicate ORDER BY chatDestination, chatPk"))
    }
}

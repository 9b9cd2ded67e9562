/*
 * Checks the chat member DAO against an in-memory database run under Robolectric. Rows go in
 * through each insert and update method and are read back with raw SQL through the rows helper.
 * The test then fills the ChatMemberReplicate queue with both replicate calls and checks which
 * keys are queued for which destinations. Each test instance builds its own database, which is
 * closed after the test.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertAdminAndUserSessions
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.ChatMember
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatMemberDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.chatMemberDao

    /**
     * Every member is in chat 7 with lct 5 and only varies uid, person and left date, so the
     * stored rows can be compared as "uid:person:left" strings.
     */
    private fun member(uid: Long, person: Long, left: Long = 0) = ChatMember().apply {
        chatMemberUid = uid; chatMemberChatUid = 7; chatMemberPersonUid = person; chatMemberLeftDate = left; chatMemberLct = 5
    }

    @After
    fun close() = db.close()

    @Test
    fun givenMembers_whenWrittenAndReplicated_thenStoredAndQueuedForTheNewNodeAndTheOtherActiveSessions() = runBlocking<Unit> {
        db.insertAdminAndUserSessions()
        assertEquals(1L, dao.insert(member(1, 1)))
        // Uid 0 lets the database assign the key; with uid 1 already taken it assigns 2.
        assertEquals(2L, dao.insertAsync(member(0, 2)))
        dao.insertList(listOf(member(3, 3)))
        dao.update(member(1, 1, left = 9))
        dao.updateList(listOf(member(3, 4)))
        // Uid 1 already exists, so a plain insert hits the primary key and throws instead of
        // replacing the row.
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(member(1, 1)) }
        assertEquals(listOf("1:1:9", "2:2:0", "3:4:0"),
            db.rows("SELECT chatMemberUid, chatMemberPersonUid, chatMemberLeftDate FROM ChatMember ORDER BY chatMemberUid"))
        dao.replicateOnNewNode(42)
        dao.replicateOnChange()
        // Each of the three members is expected once for destinations 10 and 20, given the
        // sessions inserted at the start, and once for node 42 from replicateOnNewNode; ordering
        // by destination then key makes the list deterministic.
        assertEquals(listOf("1:10", "2:10", "3:10", "1:20", "2:20", "3:20", "1:42", "2:42", "3:42"),
            db.rows("SELECT chatMemberPk, chatMemberDestination FROM ChatMemberReplicate ORDER BY chatMemberDestination, chatMemberPk"))
    }
}

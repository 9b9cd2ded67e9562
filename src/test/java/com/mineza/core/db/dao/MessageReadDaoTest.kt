/*
 * Tests the message-read DAO: the insert and update methods, and queueing reads into
 * MessageReadReplicate. A new node receives only reads of chat messages, while a change sends
 * every read to the sessions that insertAdminAndUserSessions creates. read() defaults the reader
 * to person 1 and the change time to 5.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertAdminAndUserSessions
import com.mineza.core.db.insertRow
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.MessageRead
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageReadDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.messageReadDao

    private fun read(uid: Long, message: Long, person: Long = 1) = MessageRead().apply {
        messageReadUid = uid; messageReadMessageUid = message; messageReadPersonUid = person; messageReadLct = 5
    }

    private fun queued() = db.rows("SELECT messageReadPk, messageReadDestination FROM MessageReadReplicate ORDER BY messageReadDestination, messageReadPk")

    @After
    fun close() = db.close()

    @Test
    fun givenReads_whenWritten_thenStored() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(read(1, 1)))
        // A uid of 0 gets the next key, 2.
        assertEquals(2L, dao.insertAsync(read(0, 2)))
        dao.insertList(listOf(read(3, 3)))
        dao.update(read(1, 1, person = 2))
        dao.updateList(listOf(read(3, 4)))
        // Re-inserting uid 1 violates the key and throws instead of replacing.
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(read(1, 1)) }
        // Each row reads uid:message:person. The updates changed read 1's person to 2 and read 3's
        // message to 4.
        assertEquals(listOf("1:1:2", "2:2:1", "3:4:1"),
            db.rows("SELECT messageReadUid, messageReadMessageUid, messageReadPersonUid FROM MessageRead ORDER BY messageReadUid"))
    }

    /** Message 1 is in a chat (table 127), message 2 replies to a post (132): only reads of chat messages go to a new node. */
    @Test
    fun givenReads_whenReplicated_thenChatReadsQueuedForTheNewNodeAndAllChangedForOtherSessions() = runBlocking {
        db.insertAdminAndUserSessions()
        // Only the table id of each message matters here, so the rows are written directly with
        // the remaining columns at their defaults.
        db.insertRow("Message", "messageUid" to 1, "messageTableId" to 127)
        db.insertRow("Message", "messageUid" to 2, "messageTableId" to 132)
        dao.insertList(listOf(read(1, 1), read(2, 2)))
        dao.replicateOnNewNodeChats(42)
        dao.replicateOnChange()
        // replicateOnChange queues both reads for sessions 10 and 20. New node 42 gets only read
        // 1, because message 2 belongs to table 132.
        assertEquals(listOf("1:10", "2:10", "1:20", "2:20", "1:42"), queued())
    }
}

/*
 * Checks the ContextXObject-statement join DAO on a per-instance in-memory database. Joins are
 * written and looked up by statement and object uid. The two replication calls queue rows whose
 * key and destination are read back in destination order.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertAdminAndUserSessions
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.ContextXObjectStatementJoin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContextXObjectStatementJoinDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.contextXObjectStatementJoinDao

    /**
     * The by argument is written to verbLastChangedBy, which decides where replication skips the
     * join.
     */
    private fun join(uid: Long, statement: Long, xObject: Long, flag: Int = 0, by: Int = 0) = ContextXObjectStatementJoin().apply {
        contextXObjectStatementJoinUid = uid; contextStatementUid = statement; contextXObjectUid = xObject; contextActivityFlag = flag
        verbLastChangedBy = by; contextXObjectLct = 5
    }

    @After
    fun close() = db.close()

    @Test
    fun givenJoins_whenWritten_thenFoundByStatementAndObject() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(join(1, 7, 8)))
        assertEquals(2L, dao.insertAsync(join(0, 7, 9)))
        dao.insertList(listOf(join(3, 6, 8)))
        // Join 1's flag becomes 2, which the lookup below confirms.
        dao.update(join(1, 7, 8, flag = 2))
        dao.updateList(listOf(join(3, 6, 8, flag = 3)))
        assertEquals(listOf(1L, 2L, 3L), listOf(dao.findByStatementAndObjectUid(7, 8), dao.findByStatementAndObjectUid(7, 9),
            dao.findByStatementAndObjectUid(6, 8)).map { it?.contextXObjectStatementJoinUid })
        assertEquals(2, dao.findByStatementAndObjectUid(7, 8)?.contextActivityFlag)
        assertNull(dao.findByStatementAndObjectUid(6, 9))
        // Reusing uid 1 is rejected.
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(join(1, 1, 1)) }
    }

    @Test
    fun givenJoins_whenReplicated_thenQueuedForTheNewNodeAndOtherSessionsButNotTheChanger() = runBlocking {
        db.insertAdminAndUserSessions()
        dao.insertList(listOf(join(1, 7, 8), join(2, 7, 9, by = 10)))
        dao.replicateOnNewNode(42)
        dao.replicateOnChange()
        // Join 2, last changed by 10, goes to 20 but not back to 10, and join 1, changed by 0,
        // goes to both. Both joins go to the new node 42.
        assertEquals(listOf("1:10", "1:20", "2:20", "1:42", "2:42"),
            db.rows("SELECT cxosjPk, cxosjDestination FROM ContextXObjectStatementJoinReplicate ORDER BY cxosjDestination, cxosjPk"))
    }
}

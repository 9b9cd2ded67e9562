/*
 * Exercises the XObject DAO against a fresh in-memory database for each test. It covers plain
 * inserts, updates and lookups, then the two replication queries. Their results are read back from
 * the XObjectReplicate table through queued() as uid:destination pairs, ordered by destination and
 * then by uid.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertRow
import com.mineza.core.db.rows
import com.mineza.door.SyncNode
import com.mineza.lib.db.entities.UserSession
import com.mineza.lib.db.entities.XObjectEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class XObjectDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.xObjectDao

    /**
     * Defaults give each object xObjectLct 5 and xObjectMasterChangeSeqNum 3, so a case names only
     * the fields it varies.
     */
    private fun xObject(uid: Long, id: String?, by: Int = 0, lct: Long = 5, mcsn: Long = 3) = XObjectEntity().apply {
        xObjectUid = uid; objectId = id; xObjectLastChangedBy = by; xObjectLct = lct; xObjectMasterChangeSeqNum = mcsn
    }

    private fun queued() = db.rows("SELECT xObjectUid, xObjectDestination FROM XObjectReplicate ORDER BY xObjectDestination, xObjectUid")

    @After
    fun close() = db.close()

    @Test
    fun givenObjects_whenWritten_thenFoundByIdOrUidOrNull() = runBlocking<Unit> {
        // insert returns the row's uid. insertAsync with uid 0 gets 4, the next after the explicit
        // 1 to 3, so a uid of 0 means one is generated.
        assertEquals(1L, dao.insert(xObject(1, "a")))
        dao.insertList(listOf(xObject(2, "b"), xObject(3, null)))
        assertEquals(4L, dao.insertAsync(xObject(0, "d")))
        dao.update(xObject(1, "A"))
        dao.updateList(listOf(xObject(2, "B")))
        assertEquals(1L, dao.findByObjectId("A")?.xObjectUid)
        assertEquals("B", dao.findByXobjectUid(2)?.objectId)
        assertNull(dao.findByObjectId(null))
        assertNull(dao.findByXobjectUid(9))
        // Reusing uid 1 breaks the primary key, and insert throws instead of replacing the row.
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(xObject(1, "x")) }
    }

    @Test
    fun givenNewNode_whenReplicated_thenItsChangedObjectsNotYetReplicatedAreQueued() = runBlocking {
        dao.insertList(listOf(xObject(1, "a", by = 2), xObject(2, "b", by = 2), xObject(3, "c", by = 2, mcsn = 0), xObject(4, "d", by = 7)))
        db.insertRow("XObjectHasBeenReplicated", "xObjectEntityUid" to 2, "xObjectHasBeenReplicatedDestination" to 2, "xObjectVersionNumber" to 5)
        // Only object 1 ends up queued for node 2. Object 2 already has a replicated row for
        // destination 2, object 3 has sequence number 0, and object 4 was changed by node 7. The
        // second call adds no duplicate row.
        dao.replicateOnNewNode(2)
        dao.replicateOnNewNode(2)
        assertEquals(listOf("1:2"), queued())
    }

    @Test
    fun givenChanges_whenReplicated_thenQueuedForUserSessionsOfOtherNodesThanTheChangerAndThisOne() = runBlocking {
        db.syncNodeDao.replace(SyncNode(1))
        listOf(1L to 1, 2L to 1, 3L to 1, 4L to 0).forEach { (node, type) ->
            db.userSessionDao.insertSession(UserSession().apply { usClientNodeId = node; usStatus = 1; usSessionType = type })
        }
        dao.insertList(listOf(xObject(1, "a"), xObject(2, "b", by = 3)))
        dao.replicateOnChange()
        // Node 1 is this node and node 4's session is of type 0, so each object goes to nodes 2
        // and 3. The exception is object 2, which node 3 changed, so it goes to node 2 only.
        assertEquals(listOf("1:2", "2:2", "1:3"), queued())
    }
}

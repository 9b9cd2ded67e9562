/*
 * Checks the content-entry parent/child join DAO against an in-memory database that each test
 * instance opens and the After hook closes. Rows are written through the DAO's insert, update and
 * replace calls. They are then read back by parent, child or pair, through the top-entry and
 * public queries, after a bulk re-parent, and as the rows that the replication calls queue. The
 * join helper builds rows, uids reduces results to their keys, and queued reads the replicate
 * table as colon-joined strings sorted by destination and then key.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.rows
import com.mineza.door.SyncNode
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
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
class ContentEntryParentChildJoinDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.contentEntryParentChildJoinDao

    /**
     * Index and last-changed time default to 0. A uid of 0 lets the database assign the key, which
     * is why the insertAsync call below returns 2.
     */
    private fun join(uid: Long, parent: Long, child: Long, index: Int = 0, lct: Long = 0) = ContentEntryParentChildJoin().apply {
        cepcjUid = uid; cepcjParentContentEntryUid = parent; cepcjChildContentEntryUid = child; childIndex = index; cepcjLct = lct
    }

    private fun List<ContentEntryParentChildJoin>.uids() = map { it.cepcjUid }

    private fun queued() = db.rows(
        "SELECT cepcjPk, cepcjVersionId, cepcjDestination, cepcjPending FROM ContentEntryParentChildJoinReplicate ORDER BY cepcjDestination, cepcjPk")

    @After
    fun close() = db.close()

    @Test
    fun givenJoins_whenWrittenAndReplaced_thenFoundByParentAndChild() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(join(1, 10, 11, 2)))
        assertEquals(2L, dao.insertAsync(join(0, 10, 12, 1)))
        dao.insertList(listOf(join(3, 20, 11)))
        dao.insertListAsync(listOf(join(4, 10, 13, 3)))
        // Moves join 3 from parent 20 to 21, which the child-11 and pair lookups below rely on.
        dao.update(join(3, 21, 11))
        dao.updateList(listOf(join(4, 10, 14, 3)))
        dao.insertWithReplace(join(5, 30, 31))
        // Join 5 now points at child 32 instead of 31 and join 6 is added, so a lookup by child 31
        // finds nothing.
        dao.replaceList(listOf(join(5, 30, 32), join(6, 40, 41)))
        // A plain insert of an existing uid raises instead of replacing the row.
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(join(1, 0, 0)) }
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L, 6L), dao.all().uids())
        // Parent 10's joins come back in child-index order: join 2 has index 1, join 1 has 2, and
        // join 4 has 3.
        assertEquals(listOf(2L, 1L, 4L), dao.findListOfChildsByParentUuid(10).uids())
        assertEquals(listOf(1L, 3L), dao.findListOfParentsByChildUuid(11).uids())
        assertEquals(21L, dao.findListOfParentsByChildUuid(11)[1].cepcjParentContentEntryUid)
        assertEquals(32L, dao.findParentByChildUuids(32)?.cepcjChildContentEntryUid)
        assertNull(dao.findParentByChildUuids(31))
        assertEquals(3L, dao.findJoinByParentChildUuids(21, 11)?.cepcjUid)
        assertNull(dao.findJoinByParentChildUuids(20, 11))
    }

    @Test
    fun givenEntries_whenTopAndPublicAsked_thenEntriesWithNoParentAndJoinsOfPublicEntries() = runBlocking<Unit> {
        db.contentEntryDao.insertList(listOf(1L to true, 2L to true, 3L to false, 4L to true).map { (uid, public) ->
            ContentEntry().apply { contentEntryUid = uid; title = "e$uid"; publik = public }
        })
        dao.insertList(listOf(join(1, 1, 2), join(2, 1, 3), join(3, 4, 2)))
        // Entries 2 and 3 are children in some join, so only 1 and 4 are top entries.
        assertEquals(listOf(1L, 4L), dao.selectTopEntries().map { it.contentEntryUid })
        // Join 2 is left out because its child, entry 3, is not public.
        assertEquals(listOf(1L, 3L), dao.publicContentEntryParentChildJoins().uids())
    }

    @Test
    fun givenJoins_whenMovedToNewParent_thenOnlyTheSelectedJoinsMoveAndAreStamped() = runBlocking<Unit> {
        dao.insertList(listOf(join(1, 10, 11), join(2, 10, 12), join(3, 10, 13)))
        // Only uids 1 and 3 get parent 20 and time 99; join 2 keeps parent 10 and time 0.
        dao.moveListOfEntriesToNewParent(20, listOf(1, 3), 99)
        assertEquals(listOf("1:20:99", "2:10:0", "3:20:99"),
            db.rows("SELECT cepcjUid, cepcjParentContentEntryUid, cepcjLct FROM ContentEntryParentChildJoin ORDER BY cepcjUid"))
    }

    @Test
    fun givenNewNode_whenReplicatedTwice_thenEveryJoinQueuedOnceAtItsVersion() = runBlocking {
        dao.insertList(listOf(join(1, 10, 11, lct = 5), join(2, 10, 12, lct = 6)))
        dao.replicateOnNewNode(42)
        // Pending is cleared so the expected 0s show that the second call neither re-flags nor
        // duplicates rows already queued.
        db.openHelper.writableDatabase.execSQL("UPDATE ContentEntryParentChildJoinReplicate SET cepcjPending = 0")
        dao.replicateOnNewNode(42)
        // Each string is key:version:destination:pending, and the version is the join's
        // last-changed time.
        assertEquals(listOf("1:5:42:0", "2:6:42:0"), queued())
    }

    @Test
    fun givenChanges_whenReplicated_thenQueuedForActiveSessionsOnOtherNodesOnly() = runBlocking {
        // The local node is 1. Node 2 is active (status 1), node 3 has status 0, and node 1 is
        // local, so only node 2 receives rows.
        db.syncNodeDao.replace(SyncNode(1))
        listOf(2L to 1, 3L to 0, 1L to 1).forEach { (node, status) ->
            db.userSessionDao.insertSession(UserSession().apply { usPersonUid = 7; usClientNodeId = node; usStatus = status })
        }
        dao.insertList(listOf(join(1, 10, 11, lct = 5), join(2, 10, 12, lct = 6)))
        dao.replicateOnChange()
        assertEquals(listOf("1:5:2:1", "2:6:2:1"), queued())
    }
}

/*
 * Checks the course content join DAO: writes, listing a course's entry uids and bulk visibility
 * changes that stamp ccjLct. Replication is handed to the shared assertReplicates helper, which
 * receives insert and update lambdas plus the two replicate methods.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.assertReplicates
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.ClazzContentJoin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClazzContentJoinDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.clazzContentJoinDao

    /**
     * Joins default to active in course 1, so only the entry and uid need varying.
     */
    private fun join(uid: Long, entry: Long, clazz: Long = 1, active: Boolean = true, lct: Long = 0) =
        ClazzContentJoin().apply { ccjUid = uid; ccjContentEntryUid = entry; ccjClazzUid = clazz; ccjActive = active; ccjLct = lct }

    private fun stored() = db.rows("SELECT ccjUid, ccjContentEntryUid, ccjActive, ccjLct FROM ClazzContentJoin ORDER BY ccjUid")

    @After
    fun close() = db.close()

    @Test
    fun givenJoins_whenWritten_thenStoredAndTheCourseEntriesListed() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(join(1, 30)))
        dao.insertList(listOf(join(2, 10), join(3, 20, clazz = 2)))
        assertEquals(4L, dao.insertAsync(join(0, 40)))
        dao.update(join(1, 31))
        dao.updateList(listOf(join(3, 21, clazz = 2)))
        // Course 1 holds entries 30 (updated to 31), 10 and 40; the expected list is in ascending
        // entry order, not insert order.
        assertEquals(listOf(10L, 31L, 40L), dao.listOfEntriesInClazz(1))
        assertEquals(listOf(21L), dao.listOfEntriesInClazz(2))
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(join(1, 1)) }
    }

    @Test
    fun givenJoins_whenVisibilityToggled_thenOnlyTheSelectedEntriesChange() = runBlocking {
        dao.insertList(listOf(join(1, 10), join(2, 20), join(3, 30)))
        // Only entries 10 and 30 become inactive and take lct 77; entry 20 keeps active 1 and lct
        // 0.
        dao.toggleVisibilityClazzContent(false, listOf(10, 30), 77)
        assertEquals(listOf("1:10:0:77", "2:20:1:0", "3:30:0:77"), stored())
        // With an empty entry list no row matches, so even the new lct 78 is not written.
        dao.toggleVisibilityClazzContent(true, emptyList(), 78)
        assertEquals(listOf("1:10:0:77", "2:20:1:0", "3:30:0:77"), stored())
    }

    @Test
    fun givenJoins_whenReplicated_thenQueuedOnceAtEachVersionForActiveNodes() = runBlocking {
        // The lambdas take the uid and lct chosen by the helper, so it can write rows at the
        // versions it checks.
        db.assertReplicates(ClazzContentJoin.TABLE_ID, { uid, lct -> dao.insert(join(uid, uid, lct = lct)) },
            { uid, lct -> dao.update(join(uid, uid, lct = lct)) }, dao::replicateOnChange, dao::replicateOnNewNode)
    }
}

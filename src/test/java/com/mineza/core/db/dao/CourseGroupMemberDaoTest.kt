/*
 * Robolectric tests for the CourseGroupMember DAO on an in-memory database. They cover writes,
 * listing a clazz's students with their member of a group set, lookup by set and person, and
 * queuing in CourseGroupMemberReplicate. Clazz enrolments and persons are inserted as raw rows
 * through insertRow, so the set queries join real tables. Replication tests fix the local node
 * first, because queuing skips that node.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertAdminAndUserSessions
import com.mineza.core.db.insertRow
import com.mineza.core.db.rows
import com.mineza.door.SyncNode
import com.mineza.lib.db.entities.CourseGroupMember
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CourseGroupMemberDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.courseGroupMemberDao

    private fun member(uid: Long, set: Long, group: Int, person: Long, lct: Long = 0) =
        CourseGroupMember().apply { cgmUid = uid; cgmSetUid = set; cgmGroupNumber = group; cgmPersonUid = person; cgmLct = lct }

    private fun rows() = db.rows("SELECT cgmUid, cgmSetUid, cgmGroupNumber, cgmPersonUid, cgmLct FROM CourseGroupMember")

    /**
     * cgmPending is included so the tests can see that queued rows are waiting to be sent (1).
     */
    private fun queued() =
        db.rows("SELECT cgmPk, cgmVersionId, cgmDestination, cgmPending FROM CourseGroupMemberReplicate ORDER BY cgmDestination, cgmPk")

    @After
    fun close() = db.close()

    @Test
    fun givenMembers_whenWritten_thenStoredAndAKeyTwiceFails() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(member(1, 10, 1, 7)))
        dao.insertList(listOf(member(2, 10, 1, 8)))
        dao.insertListAsync(listOf(member(3, 10, 2, 9)))
        assertEquals(4L, dao.insertAsync(member(0, 11, 1, 7)))
        // Row 1 moves to group 2 and gets lct 5, while the other rows keep lct 0.
        dao.update(member(1, 10, 2, 7, lct = 5))
        dao.updateList(listOf(member(2, 10, 3, 8)))
        dao.updateListAsync(listOf(member(3, 10, 4, 9)))
        assertEquals(listOf("1:10:2:7:5", "2:10:3:8:0", "3:10:4:9:0", "4:11:1:7:0"), rows())
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(member(1, 10, 1, 7)) }
    }

    @Test
    fun givenStudents_whenListedForSet_thenEachActiveStudentOfTheClazzWithTheirMemberOfThatSet() = runBlocking {
        // First names are assigned out of uid order, so the expected lists show the query's own
        // ordering and not the insert order.
        listOf(1L to "c", 2L to "a", 3L to "b", 4L to "d", 5L to "e", 6L to "f").forEach { (uid, name) ->
            db.insertRow("Person", "personUid" to uid, "firstNames" to name)
        }
        // 1-3 are students of course 50; 4 teaches it, 5 has left it, 6 is a student of course 51.
        listOf(Triple(1L, 1000, 200), Triple(2L, 1000, 200), Triple(3L, 1000, 200), Triple(4L, 1001, 200),
            Triple(5L, 1000, 201)).forEach { (person, role, outcome) ->
            db.insertRow("ClazzEnrolment", "clazzEnrolmentPersonUid" to person, "clazzEnrolmentClazzUid" to 50,
                "clazzEnrolmentRole" to role, "clazzEnrolmentOutcome" to outcome)
        }
        // Person 6 has the same role and outcome as persons 1 to 3 but in clazz 51, so only the
        // clazz uid keeps them out.
        db.insertRow("ClazzEnrolment", "clazzEnrolmentPersonUid" to 6, "clazzEnrolmentClazzUid" to 51,
            "clazzEnrolmentRole" to 1000, "clazzEnrolmentOutcome" to 200)
        // Person 1 is in group 1 and person 3 in group 2 of set 10, person 2's member is in set
        // 11, and person 4 is the teacher with a set 10 member.
        dao.insertList(listOf(member(1, 10, 1, 1), member(2, 10, 2, 3), member(3, 11, 1, 2), member(4, 10, 1, 4)))
        // Only persons 1 to 3 are listed, sorted by first name. Person 2 ("a") has no member in
        // set 10, so it pairs with null; the teacher's set 10 member does not put them on the
        // list.
        assertEquals(listOf("a" to null, "b" to 2, "c" to 1),
            dao.findByGroupSetAsync(10, 50).map { it.firstNames to it.courseGroupMember?.cgmGroupNumber })
        // The order matches ascending group number, with the ungrouped "a" first, then "c" in
        // group 1 and "b" in group 2.
        assertEquals(listOf("a", "c", "b"), dao.findByGroupSetOrderedAsync(10, 50).map { it.firstNames })
    }

    @Test
    fun givenMembers_whenLookedUpByPerson_thenTheirMemberOfThatSetOrNull() = runBlocking {
        dao.insertList(listOf(member(1, 10, 1, 7), member(2, 11, 2, 7)))
        // The first argument is the set and the second is the person: person 7's set 11 member is
        // uid 2.
        assertEquals(2L, dao.findByPersonUid(11, 7)?.cgmUid)
        assertNull(dao.findByPersonUid(12, 7))
        assertNull(dao.findByPersonUid(10, 8))
    }

    @Test
    fun givenNewNode_whenReplicated_thenEveryMemberQueuedForItButNotForThisNode() = runBlocking {
        db.syncNodeDao.replace(SyncNode(10))
        dao.insertList(listOf(member(1, 10, 1, 7, lct = 5), member(2, 10, 2, 8, lct = 6)))
        dao.replicateOnNewNode(42)
        // Replicating to this node's own id, 10, queues nothing, so only node 42's rows remain.
        dao.replicateOnNewNode(10)
        assertEquals(listOf("1:5:42:1", "2:6:42:1"), queued())
    }

    @Test
    fun givenChanges_whenReplicated_thenQueuedForTheMemberActiveSessionsOnOtherNodesOnly() = runBlocking {
        db.syncNodeDao.replace(SyncNode(10))
        db.insertAdminAndUserSessions()
        // Member 3 keeps the default lct of 0.
        dao.insertList(listOf(member(1, 10, 1, 2, lct = 5), member(2, 10, 2, 1, lct = 6), member(3, 10, 1, 3)))
        dao.replicateOnChange()
        // Only member 1, whose person is 2, is queued, and only for node 20; the members of
        // persons 1 and 3 are queued for no node.
        assertEquals(listOf("1:5:20:1"), queued())
    }
}

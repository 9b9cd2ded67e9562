/*
 * Checks the group-membership DAO against an in-memory database under Robolectric: plain writes,
 * lookups that skip or keep inactive memberships, group moves, and the queries that fill
 * PersonGroupMemberReplicate. Each test builds rows with member() and compares table contents as
 * colon-joined strings read back by rows() or queued(). The replication tests start from
 * givenSessionsAndMembers(). The two grant-based tests share assertGranteeGetsMembers(), which
 * varies only the grant's table id, its entity and the pair of DAO calls under test.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertAdminAndUserSessions
import com.mineza.core.db.insertRow
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.PersonGroupMember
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
class PersonGroupMemberDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.personGroupMemberDao

    private fun member(uid: Long, person: Long, group: Long, active: Boolean = true, lct: Long = 0, by: Int = 0) =
        PersonGroupMember().apply {
            groupMemberUid = uid; groupMemberPersonUid = person; groupMemberGroupUid = group
            groupMemberActive = active; groupMemberLct = lct; groupMemberLastChangedBy = by
        }

    /**
     * Columns come back colon-joined, with booleans as 0 or 1, so "1:7:100:0:0" is uid 1, person
     * 7, group 100, inactive, lct 0.
     */
    private fun rows() = db.rows("SELECT groupMemberUid, groupMemberPersonUid, groupMemberGroupUid, groupMemberActive, groupMemberLct FROM PersonGroupMember")

    /**
     * Each entry reads key:version:destination:pending. Ordering by destination and then key keeps
     * the expected lists stable whatever order the queries insert in.
     */
    private fun queued() = db.rows("SELECT pgmPk, pgmVersionId, pgmDestination, pgmPending FROM PersonGroupMemberReplicate ORDER BY pgmDestination, pgmPk")

    /** Person 2 and 3 are in group 100; the change to person 2's membership was made on node 10. */
    private fun givenSessionsAndMembers() = runBlocking {
        db.insertAdminAndUserSessions()
        dao.insertList(listOf(member(1, 2, 100, lct = 5, by = 10), member(2, 3, 100, lct = 6)))
    }

    /**
     * Given person 4, on node 40, in group 200, which a grant on [table] [entity] is given to: the
     * members of group 100 (of that entity) are queued for node 40 on change and on its arrival.
     */
    private fun assertGranteeGetsMembers(table: Int, entity: Long, onChange: suspend () -> Unit,
            onNewNode: suspend (Long) -> Unit) = runBlocking {
        givenSessionsAndMembers()
        db.insertRow("Person", "personUid" to 4)
        db.userSessionDao.insertSession(UserSession().apply { usPersonUid = 4; usClientNodeId = 40; usStatus = 1 })
        // The grant goes to group 200, and that group gets its only member, person 4, in the next
        // step, so node 40 is reached through that one membership.
        db.insertRow("ScopedGrant", "sgUid" to 1, "sgTableId" to table, "sgEntityUid" to entity, "sgGroupUid" to 200)
        dao.insert(member(3, 4, 200, lct = 7))
        onChange()
        // Both members of group 100 are queued for node 40 at their lct. For example, "1:5:40:1"
        // is member 1 at version 5, pending.
        assertEquals(listOf("1:5:40:1", "2:6:40:1"), queued())
        // Emptying the queue lets the new-node pass be checked on its own; otherwise the rows left
        // by the change pass would already satisfy the next assertion.
        db.openHelper.writableDatabase.execSQL("DELETE FROM PersonGroupMemberReplicate")
        onNewNode(40)
        // Node 20 holds no grant, so this call must add nothing and the list stays at node 40's
        // two rows.
        onNewNode(20)
        assertEquals(listOf("1:5:40:1", "2:6:40:1"), queued())
    }

    @After
    fun close() = db.close()

    @Test
    fun givenMembers_whenWritten_thenStoredAndAKeyTwiceFails() = runBlocking<Unit> {
        // insert returns the row id, which here is the given uid.
        assertEquals(1L, dao.insert(member(1, 7, 100)))
        dao.insertList(listOf(member(2, 7, 101), member(3, 8, 100)))
        // A zero uid is replaced by a generated key one past the highest key, 3.
        assertEquals(4L, dao.insertAsync(member(0, 8, 101)))
        dao.update(member(1, 7, 100, active = false))
        dao.updateList(listOf(member(2, 7, 102, lct = 9)))
        assertEquals(listOf("1:7:100:0:0", "2:7:102:1:9", "3:8:100:1:0", "4:8:101:1:0"), rows())
        // Reusing key 1 breaks the primary key constraint instead of replacing the row.
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(member(1, 9, 100)) }
    }

    @Test
    fun givenMembers_whenLookedUp_thenActiveOnesListedAndAnyFoundByPersonAndGroup() = runBlocking {
        dao.insertList(listOf(member(1, 7, 100), member(2, 7, 101, active = false), member(3, 7, 102), member(4, 8, 100)))
        // The inactive membership in group 101 is left out, so only uids 1 and 3 come back.
        assertEquals(listOf(1L, 3L), dao.findAllGroupWherePersonIsIn(7).map { it.groupMemberUid })
        assertEquals(listOf(4L), dao.checkPersonBelongsToGroup(100, 8).map { it.groupMemberUid })
        // checkPersonBelongsToGroup takes the group first and ignores inactive rows.
        // findByPersonUidAndGroupUid below takes the person first and does return the inactive
        // membership.
        assertEquals(emptyList<PersonGroupMember>(), dao.checkPersonBelongsToGroup(101, 7))
        assertEquals(2L, dao.findByPersonUidAndGroupUid(7, 101)?.groupMemberUid)
        assertNull(dao.findByPersonUidAndGroupUid(8, 101))
    }

    @Test
    fun givenMembers_whenMovedOrDeactivated_thenOnlyActiveRowsChange() = runBlocking {
        dao.insertList(listOf(member(1, 7, 100), member(2, 8, 100, active = false), member(3, 9, 100)))
        // Moving person 7 from group 100 to 101 with lct 5 changes one row; the same move for
        // inactive person 8 changes none.
        assertEquals(1, dao.moveGroupAsync(7, 101, 100, 5))
        assertEquals(0, dao.moveGroupAsync(8, 101, 100, 5))
        dao.updateGroupMemberActive(false, 9, 100, 6)
        // Reactivating the inactive member 8 leaves it untouched, as the expected row
        // "2:8:100:0:0" shows.
        dao.updateGroupMemberActive(true, 8, 100, 6)
        assertEquals(listOf("1:7:101:1:5", "2:8:100:0:0", "3:9:100:0:6"), rows())
    }

    @Test
    fun givenNewNode_whenReplicated_thenMembersItsUserMaySeeQueuedOnce() = runBlocking {
        givenSessionsAndMembers()
        dao.replicateOnNewNode(20)
        dao.replicateOnNewNode(30)
        dao.replicateOnNewNode(10)
        // Node 10 receives both members, node 20 only member 1, and node 30 nothing.
        assertEquals(listOf("1:5:10:1", "2:6:10:1", "1:5:20:1"), queued())
        db.openHelper.writableDatabase.execSQL("UPDATE PersonGroupMemberReplicate SET pgmPending = 0")
        // A second pass for node 10, after every entry is marked not pending, keeps pending at 0,
        // so an entry already queued at the same version is not queued again.
        dao.replicateOnNewNode(10)
        assertEquals(listOf("1:5:10:0", "2:6:10:0", "1:5:20:0"), queued())
    }

    @Test
    fun givenChanges_whenReplicated_thenQueuedForActiveSessionsMaySeeThemButNotTheChanger() = runBlocking {
        givenSessionsAndMembers()
        dao.replicateOnChange()
        // Member 1 was last changed by node 10, so it goes only to node 20; member 2 goes only to
        // node 10.
        assertEquals(listOf("2:6:10:1", "1:5:20:1"), queued())
    }

    @Test
    fun givenCourseGrant_whenReplicated_thenCourseGroupMembersQueuedForTheGrantee() {
        db.insertRow("Clazz", "clazzUid" to 50, "clazzStudentsPersonGroupUid" to 100)
        // The grant uses table id 6 on course 50, whose students group is 100.
        assertGranteeGetsMembers(6, 50, dao::replicateOnChangeClazzBased, dao::replicateOnNewNodeClazzBased)
    }

    @Test
    fun givenSchoolGrant_whenReplicated_thenSchoolGroupMembersQueuedForTheGrantee() {
        db.insertRow("School", "schoolUid" to 60, "schoolTeachersPersonGroupUid" to 100)
        // The grant uses table id 164 on school 60, whose teachers group is 100.
        assertGranteeGetsMembers(164, 60, dao::replicateOnChangeSchoolBased, dao::replicateOnNewNodeSchoolBased)
    }
}

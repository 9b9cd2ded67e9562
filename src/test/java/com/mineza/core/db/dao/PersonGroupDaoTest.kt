/*
 * Tests the person group DAO: writes, lookups by uid and name, a LiveData lookup, and replication
 * into PersonGroupReplicate through general, person-based, class-based and school-based calls.
 * sessionsAndGrants seeds persons, sessions on nodes 10, 20 and 30, memberships, scoped grants
 * held by group 50, and four groups whose lct is their version. queued() reads
 * pk:version:destination:pending.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import android.os.Looper
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertRow
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.PersonGroup
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PersonGroupDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.personGroupDao

    /**
     * lct becomes the queued version. by fills groupLastChangedBy, which change replication
     * compares with session nodes.
     */
    private fun group(uid: Long, name: String?, lct: Long = 0, by: Int = 0) =
        PersonGroup().apply { groupUid = uid; groupName = name; groupLct = lct; groupLastChangedBy = by; groupActive = true }

    private fun queued() = db.rows("SELECT pgPk, pgVersionId, pgDestination, pgPending FROM PersonGroupReplicate ORDER BY pgDestination, pgPk")

    @After
    fun close() = db.close()

    @Test
    fun givenGroups_whenWrittenAndUpdated_thenFoundByUid() = runBlocking<Unit> {
        dao.insert(group(1, "a"))
        assertEquals(2L, dao.insertAsync(group(2, "b")))
        dao.insertList(listOf(group(3, "c"), group(4, "d")))
        dao.update(group(3, "C"))
        dao.updateList(listOf(group(4, null)))
        assertEquals(1, dao.updateAsync(group(2, "B")))
        assertEquals(0, dao.updateAsync(group(9, "x")))
        // An empty observer keeps the LiveData active, and idle() delivers its value before it is
        // read.
        val live = dao.findByUidLive(3).apply { observeForever { } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a", "B", "C", null), listOf(dao.findByUid(1)?.groupName, dao.findByUidAsync(2)?.groupName,
            live.value?.groupName, dao.findByUid(4)?.groupName))
        assertEquals("B", dao.findNameByGroupUid(2))
        // An absent group has no name, so the lookup returns null.
        assertNull(dao.findNameByGroupUid(9))
        assertNull(dao.findByUidAsync(9))
        // An existing uid makes insert throw rather than replace.
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(group(1, "x")) }
    }

    /**
     * Node 10: admin 1. Node 20: person 2, a member of group 1. Node 30: person 3, in group 50, granted on
     * person 4 (own group 2), course 7 (groups 3) and school 8 (group 4).
     */
    private suspend fun sessionsAndGrants() {
        db.insertRow("Person", "personUid" to 1, "admin" to 1)
        db.insertRow("Person", "personUid" to 2)
        db.insertRow("Person", "personUid" to 3)
        db.insertRow("Person", "personUid" to 4, "personGroupUid" to 2)
        listOf(1 to 10, 2 to 20, 3 to 30).forEach { (person, node) -> db.insertRow("UserSession", "usPersonUid" to person, "usClientNodeId" to node, "usStatus" to 1) }
        db.insertRow("PersonGroupMember", "groupMemberPersonUid" to 2, "groupMemberGroupUid" to 1, "groupMemberActive" to 1)
        db.insertRow("PersonGroupMember", "groupMemberPersonUid" to 3, "groupMemberGroupUid" to 50, "groupMemberActive" to 1)
        db.insertRow("Clazz", "clazzUid" to 7, "clazzStudentsPersonGroupUid" to 3)
        db.insertRow("School", "schoolUid" to 8, "schoolTeachersPersonGroupUid" to 4)
        // Grant uids 1 to 3 give group 50 access to person 4, class 7 and school 8, one grant
        // each.
        listOf(9 to 4, 6 to 7, 164 to 8).forEachIndexed { i, (table, entity) ->
            db.insertRow("ScopedGrant", "sgUid" to i + 1, "sgTableId" to table, "sgEntityUid" to entity, "sgGroupUid" to 50)
        }
        // The four groups carry versions 5 to 8. Only group 4 is marked as changed by node 30.
        dao.insertList(listOf(group(1, "members", 5), group(2, "person", 6), group(3, "course", 7), group(4, "school", 8, by = 30)))
    }

    @Test
    fun givenNewNodes_whenReplicated_thenEachQueuesTheGroupsItsSessionMaySee() = runBlocking {
        sessionsAndGrants()
        // The admin's node 10 receives all four groups.
        dao.replicateOnNewNode(10)
        // Node 20 receives only group 1, the group that person 2 is a member of.
        dao.replicateOnNewNode(20)
        // Node 30 gets group 2 through its grant on person 4, group 3 through class 7 and group 4
        // through school 8.
        dao.replicateOnNewNodePersonBased(30)
        dao.replicateOnNewNodeClazzBased(30)
        dao.replicateOnNewNodeSchoolBased(30)
        // Person 2 holds no school grant, so this adds nothing for node 20.
        dao.replicateOnNewNodeSchoolBased(20)
        assertEquals(listOf("1:5:10:1", "2:6:10:1", "3:7:10:1", "4:8:10:1", "1:5:20:1", "2:6:30:1", "3:7:30:1", "4:8:30:1"), queued())
    }

    @Test
    fun givenChanges_whenReplicated_thenQueuedForTheSessionsThatMaySeeThemButNotTheChanger() = runBlocking {
        sessionsAndGrants()
        dao.replicateOnChange()
        dao.replicateOnChangePersonBased()
        dao.replicateOnChangeClazzBased()
        dao.replicateOnChangeSchoolBased()
        // The change queue matches the new-node queue except for 4:8:30, because group 4's last
        // change came from node 30 itself.
        assertEquals(listOf("1:5:10:1", "2:6:10:1", "3:7:10:1", "4:8:10:1", "1:5:20:1", "2:6:30:1", "3:7:30:1"), queued())
    }
}

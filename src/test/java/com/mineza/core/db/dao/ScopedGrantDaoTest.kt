/*
 * Exercises the scoped grant DAO against an in-memory database under Robolectric. It covers writes
 * and updates, and lookups by uid and by table and entity. It covers the group name joins in list,
 * paged and live form. It also covers the replication methods that put grant rows into
 * ScopedGrantReplicate for destination nodes. Each test gets a fresh database from the fields, and
 * close shuts it after the test. Both replication tests first call sessionsAndGrants, so every
 * replicate call sees the same persons, sessions, memberships and six grants.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import android.os.Looper
import androidx.room.paging.LimitOffsetDataSource
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertRow
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.ScopedGrant
import com.mineza.lib.db.entities.ScopedGrantWithName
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
class ScopedGrantDaoTest {

    /**
     * JUnit builds a new test instance per test method, so each test starts on its own empty
     * database.
     */
    private val db = inMemoryDatabase()
    private val dao = db.scopedGrantDao

    /**
     * sgLct is what later shows up as the version id in ScopedGrantReplicate: grant(1, …, lct =
     * 11) is queued as "1:11:…".
     */
    private fun grant(uid: Long, table: Int, entity: Long, group: Long, permissions: Long = 1, index: Int = 0, lct: Long = 0, by: Int = 0) =
        ScopedGrant().apply {
            sgUid = uid; sgTableId = table; sgEntityUid = entity; sgGroupUid = group; sgPermissions = permissions
            sgIndex = index; sgLct = lct; sgLcb = by
        }

    /**
     * Each replicate row comes back as "pk:version:destination:pending", sorted by destination and
     * then by pk, so the expected lists group rows by node.
     */
    private fun queued() = db.rows("SELECT sgPk, sgVersionId, sgDestination, sgPending FROM ScopedGrantReplicate ORDER BY sgDestination, sgPk")

    @After
    fun close() = db.close()

    @Test
    fun givenGrants_whenWrittenAndUpdated_thenFoundByUidAndByTableAndEntityInIndexOrder() = runBlocking<Unit> {
        // insertAsync returns the row id, which equals the given uid 1.
        assertEquals(1L, dao.insertAsync(grant(1, 6, 7, 50, index = 2)))
        dao.insertListAsync(listOf(grant(2, 6, 7, 51, index = 1), grant(3, 6, 8, 50), grant(4, 164, 7, 50)))
        // The update moves grant 3 from entity 8 to entity 7, with group 52 and index 3, so it
        // joins the (6, 7) results.
        dao.updateAsync(grant(3, 6, 7, 52, permissions = 4, index = 3))
        dao.updateListAsync(listOf(grant(4, 164, 7, 53, permissions = 8)))
        // Results come in sgIndex order: grant 2 (index 1) gives 51, grant 1 (index 2) gives 50,
        // grant 3 (index 3) gives 52. Grant 4 is on table 164 and is left out.
        assertEquals(listOf(51L, 50L, 52L), dao.findByTableIdAndEntityIdSync(6, 7).map { it.sgGroupUid })
        db.insertRow("PersonGroup", "groupUid" to 50, "groupName" to "Teachers")
        db.insertRow("PersonGroup", "groupUid" to 51, "groupName" to "Students")
        // Group 52 has no PersonGroup row, yet grant 3 is still returned, with a null name.
        assertEquals(listOf(Triple(2L, 51L, "Students"), Triple(1L, 50L, "Teachers"), Triple(3L, 52L, null)),
            dao.findByTableIdAndEntityUid(6, 7).map { Triple(it.scopedGrant?.sgUid, it.scopedGrant?.sgGroupUid, it.name) })
        // loadRange(1, 5) skips the first row (grant 2), so only the two remaining rows come back.
        val page = (dao.findByTableIdAndEntityUidWithNameAsDataSource(6, 7).create() as LimitOffsetDataSource<ScopedGrantWithName>).loadRange(1, 5)
        assertEquals(listOf(1L to "Teachers", 3L to null), page.map { it.sgUid to it.name })
        assertEquals(8L, dao.findByUid(4)?.sgPermissions)
        assertNull(dao.findByUid(9))
        // observeForever makes the LiveData active, and idling the main looper delivers the query
        // result before value is read.
        val live = dao.findByUidLiveWithName(2).apply { observeForever { } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1L to "Students", live.value?.let { it.sgPermissions to it.name })
        // Inserting uid 1 a second time aborts with a constraint error and does not overwrite.
        assertThrows(SQLiteConstraintException::class.java) { runBlocking { dao.insertAsync(grant(1, 6, 7, 50)) } }
    }

    /**
     * Node 10: admin 1. Node 20: person 2, in group 50. Node 30: person 3, in group 60, granted on course 7,
     * person 4 and school 8 (grants 4-6).
     */
    private suspend fun sessionsAndGrants() {
        db.insertRow("Person", "personUid" to 1, "admin" to 1)
        db.insertRow("Person", "personUid" to 2)
        db.insertRow("Person", "personUid" to 3)
        // Each person gets one session with status 1 on its own node.
        listOf(1 to 10, 2 to 20, 3 to 30).forEach { (person, node) -> db.insertRow("UserSession", "usPersonUid" to person, "usClientNodeId" to node, "usStatus" to 1) }
        db.insertRow("PersonGroupMember", "groupMemberPersonUid" to 2, "groupMemberGroupUid" to 50, "groupMemberActive" to 1)
        db.insertRow("PersonGroupMember", "groupMemberPersonUid" to 3, "groupMemberGroupUid" to 60, "groupMemberActive" to 1)
        // Grants 1-3 go to group 50 and grants 4-6 to group 60, on tables 6, 9 and 164. Their lct
        // values 11-16 become the queued version ids, and only grant 3 carries an sgLcb, of 10.
        dao.insertListAsync(listOf(grant(1, 6, 7, 50, lct = 11), grant(2, 9, 4, 50, lct = 12), grant(3, 164, 8, 50, lct = 13, by = 10),
            grant(4, 6, 7, 60, lct = 14), grant(5, 9, 4, 60, lct = 15), grant(6, 164, 8, 60, lct = 16)))
    }

    @Test
    fun givenNewNodes_whenReplicated_thenEachQueuesTheGrantsItsSessionMaySee() = runBlocking {
        sessionsAndGrants()
        dao.replicateOnNewNode(20)
        dao.replicateOnNewNodeClazzBased(30)
        dao.replicateOnNewNodePersonBased(30)
        dao.replicateOnNewNodeSchoolBased(10)
        // Node 20 gets grants 1-3. Node 30 gets grants 1, 2, 4 and 5 from the clazz and person
        // passes combined. No row for node 10 appears, so the school pass queues nothing here.
        assertEquals(listOf("1:11:20:1", "2:12:20:1", "3:13:20:1", "1:11:30:1", "2:12:30:1", "4:14:30:1", "5:15:30:1"), queued())
    }

    @Test
    fun givenChanges_whenReplicated_thenQueuedForTheSessionsThatMaySeeThemButNotTheChanger() = runBlocking {
        sessionsAndGrants()
        dao.replicateOnChange()
        // Node 10 gets every grant except grant 3, whose sgLcb is 10, so the node that made a
        // change is not sent it.
        assertEquals(listOf("1", "2", "4", "5", "6"), queued().filter { it.split(":")[2] == "10" }.map { it.split(":")[0] })
        dao.replicateOnChangeSchoolBased()
        // The school pass sends grant 3 to nodes 20 and 30, and grant 6 to nodes 10, 20 and 30.
        // Grant 3 still skips node 10.
        assertEquals(listOf("3:13:20:1", "3:13:30:1", "6:16:10:1", "6:16:20:1", "6:16:30:1"),
            queued().filter { it.split(":")[0] in setOf("3", "6") }.sorted())
        dao.replicateOnChangeClazzBased()
        dao.replicateOnChangePersonBased()
        // The count of 17 pins the combined output of all four change passes on this data.
        assertEquals(17, queued().size)
    }
}

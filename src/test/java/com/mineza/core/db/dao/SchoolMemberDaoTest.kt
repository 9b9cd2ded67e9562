/*
 * Tests the school-member DAO: writes, lookups by uid and by school, person and role at a point in
 * time, the filtered and sorted paged listing with its embedded person, and replication into
 * SchoolMemberReplicate. Each test inserts the rows it needs into an empty in-memory database.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import androidx.room.paging.LimitOffsetDataSource
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertRow
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.SchoolMember
import com.mineza.lib.db.entities.SchoolMemberWithPerson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SchoolMemberDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.schoolMemberDao

    private fun member(uid: Long, person: Long, school: Long, role: Int, joined: Long = 0, left: Long = 0, active: Boolean = true) =
        SchoolMember().apply {
            schoolMemberUid = uid; schoolMemberPersonUid = person; schoolMemberSchoolUid = school; schoolMemberRole = role
            schoolMemberJoinDate = joined; schoolMemberLeftDate = left; schoolMemberActive = active
        }

    @After
    fun close() = db.close()

    @Test
    fun givenMembers_whenWrittenAndUpdated_thenFoundByUidAndBySchoolPersonRoleAtTheTime() = runBlocking<Unit> {
        // Zero uids get the generated keys 1 and 2.
        assertEquals(1L, dao.insert(member(0, 5, 8, 1, joined = 10)))
        assertEquals(2L, dao.insertAsync(member(0, 5, 8, 1, joined = 10, left = 20)))
        dao.insertList(listOf(member(3, 5, 8, 2, joined = 10), member(4, 5, 8, 1, joined = 30), member(5, 5, 8, 1, active = false)))
        // This full-row update reactivates member 5 and moves it to person 6.
        dao.update(member(5, 6, 8, 1))
        dao.updateList(listOf(member(4, 5, 8, 1, joined = 12)))
        // Member 3 moves to school 9; the update of the missing uid 9 below changes 0 rows.
        assertEquals(1, dao.updateAsync(member(3, 5, 9, 2)))
        assertEquals(0, dao.updateAsync(member(9, 5, 9, 2)))
        // At time 15, members 1, 2 and 4 had joined (member 4's join date is now 12) and none had
        // left. Member 3 is role 2 at school 9, and member 5 is now person 6.
        assertEquals(listOf(1L, 2L, 4L), dao.findBySchoolAndPersonAndRole(8, 5, 1, 15).map { it.schoolMemberUid })
        // Member 2 left at 20, so it is not counted at time 20. Member 1, with left date 0, is
        // still counted.
        assertEquals(listOf(1L, 4L), dao.findBySchoolAndPersonAndRole(8, 5, 1, 20).map { it.schoolMemberUid })
        assertEquals(9L, dao.findByUidAsync(3)?.schoolMemberSchoolUid)
        assertEquals(6L, dao.findByUidAsync(5)?.schoolMemberPersonUid)
        assertNull(dao.findByUidAsync(9))
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(member(1, 5, 8, 1)) }
    }

    @Test
    fun givenMembers_whenListed_thenActiveOfSchoolAndRoleMatchingSortedByName() = runBlocking {
        // Persons 1 and 2 share the first name "Bea" and differ only in last name, so their
        // relative order can only come from the last name.
        listOf(Triple(1, "Bea", "Z"), Triple(2, "Bea", "A"), Triple(3, "Al", "C"), Triple(4, "Bo", "D"), Triple(5, "Bob", "E")).forEach { (uid, first, last) ->
            db.insertRow("Person", "personUid" to uid, "firstNames" to first, "lastName" to last)
        }
        dao.insertList(listOf(member(1, 1, 8, 1), member(2, 2, 8, 1), member(3, 3, 8, 1), member(4, 4, 8, 2), member(5, 5, 9, 1),
            member(6, 4, 8, 1, active = false)))
        // Person 3 fails the "B%" pattern even though its membership qualifies.
        fun names(sort: Int) = (dao.findAllActiveMembersBySchoolAndRoleUid(8, 1, sort, "B%", 1).create()
            as LimitOffsetDataSource<SchoolMemberWithPerson>).loadRange(0, 10).map { it.schoolMemberPersonUid }
        // Only persons 1 and 2 qualify: person 4 is role 2 in one membership and inactive in the
        // other, and person 5 is at school 9. Ascending order puts last name A, person 2, before
        // Z.
        assertEquals(listOf(2L, 1L), names(RoleDao.SORT_NAME_ASC))
        assertEquals(listOf(1L, 2L), names(RoleDao.SORT_NAME_DESC))
        // findAllTest with "%" returns all three active role-1 members of school 8 in the order 1,
        // 2, 3, which is not sorted by name.
        assertEquals(listOf(1L, 2L, 3L), dao.findAllTest(8, 1, "%").map { it.schoolMemberPersonUid })
        // The embedded person is filled in, giving last names A then Z in ascending order.
        assertEquals(listOf("A", "Z"), (dao.findAllActiveMembersBySchoolAndRoleUid(8, 1, RoleDao.SORT_NAME_ASC, "B%", 1).create()
            as LimitOffsetDataSource<SchoolMemberWithPerson>).loadRange(0, 10).map { it.person?.lastName })
        assertEquals(listOf("Bea", "Bea", "Al"), dao.findAllTest(8, 1, "%").map { it.person?.firstNames })
    }

    @Test
    fun givenMembers_whenReplicated_thenQueuedForTheNewNodeAndOnChange() = runBlocking {
        db.insertRow("UserSession", "usClientNodeId" to 7, "usStatus" to 1)
        dao.insertList(listOf(member(1, 5, 8, 1).apply { schoolMemberLct = 3 }, member(2, 6, 8, 1)))
        dao.replicateOnNewNode(42)
        dao.replicateOnChange()
        // Both members are queued at their lct for session node 7 and for new node 42.
        assertEquals(listOf("1:3:7:1", "2:0:7:1", "1:3:42:1", "2:0:42:1"),
            db.rows("SELECT smPk, smVersionId, smDestination, smPending FROM SchoolMemberReplicate ORDER BY smDestination, smPk"))
    }
}

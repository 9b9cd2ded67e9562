/*
 * Tests the school DAO: writes and lookups by uid and by code, the holiday-calendar join, a
 * permission check over scoped grants, the filtered and sorted paged listing, and replication into
 * SchoolReplicate. grants() sets up the memberships and grants that the permission and listing
 * tests share.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import androidx.room.paging.LimitOffsetDataSource
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertRow
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.School
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SchoolDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.schoolDao

    private fun school(uid: Long, name: String?, code: String? = null, active: Boolean = true) =
        School().apply { schoolUid = uid; schoolName = name; schoolCode = code; schoolActive = active; schoolLocationLatt = 1.5 }

    @After
    fun close() = db.close()

    @Test
    fun givenSchools_whenWrittenAndUpdated_thenFoundByUidAndCode() = runBlocking<Unit> {
        dao.insert(school(1, "a", "C1"))
        assertEquals(2L, dao.insertAsync(school(2, "b", "C2")))
        dao.insertList(listOf(school(3, "c"), school(4, "d")))
        dao.update(school(3, "C", "C3"))
        dao.updateList(listOf(school(4, "D").apply { schoolHolidayCalendarUid = 8 }))
        // The calendar row is added after the school points at it, so the join is made when the
        // lookup runs.
        db.insertRow("HolidayCalendar", "umCalendarUid" to 8, "umCalendarName" to "H")
        assertEquals(1, dao.updateAsync(school(2, "B", "C2")))
        // Updating the missing uid 9 changes 0 rows.
        assertEquals(0, dao.updateAsync(school(9, "x")))
        assertEquals("a", dao.findByUidAsync(1)?.schoolName)
        assertEquals(1.5, dao.findByUidAsync(4)!!.schoolLocationLatt, 0.0)
        assertEquals("D", dao.findByUidWithHolidayCalendarAsync(4)?.schoolName)
        assertEquals("H", dao.findByUidWithHolidayCalendarAsync(4)?.holidayCalendar?.umCalendarName)
        // School 1 has no calendar, so the school comes back with a null calendar.
        assertNull(dao.findByUidWithHolidayCalendarAsync(1)!!.holidayCalendar)
        assertEquals("B", dao.findBySchoolCode("C2")?.schoolName)
        assertEquals("C", dao.findBySchoolCodeFromWeb("C3")?.schoolName)
        assertNull(dao.findBySchoolCode("C9"))
        assertNull(dao.findByUidWithHolidayCalendarAsync(9))
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(school(1, "x")) }
    }

    /** Person 5 is in group 50, granted permission 8 on schools 1 and 2 and 2 on school 3; person 6 in group 60 on school 2. */
    private fun grants() {
        db.insertRow("PersonGroupMember", "groupMemberPersonUid" to 5, "groupMemberGroupUid" to 50, "groupMemberActive" to 1)
        db.insertRow("PersonGroupMember", "groupMemberPersonUid" to 6, "groupMemberGroupUid" to 60, "groupMemberActive" to 0)
        // Each triple is a school, a group and permission bits. Grant keys 1 to 5 follow list
        // order, all with table id 164.
        listOf(Triple(1, 50, 8), Triple(2, 50, 12), Triple(3, 50, 2), Triple(2, 60, 8), Triple(4, 50, 8)).forEachIndexed { i, (school, group, perm) ->
            db.insertRow("ScopedGrant", "sgUid" to i + 1, "sgTableId" to 164, "sgEntityUid" to school, "sgGroupUid" to group, "sgPermissions" to perm)
        }
        // This grant has the same group and bits but uses table id 6 on entity 5 instead of 164.
        db.insertRow("ScopedGrant", "sgUid" to 9, "sgTableId" to 6, "sgEntityUid" to 5, "sgGroupUid" to 50, "sgPermissions" to 8)
    }

    @Test
    fun givenGrants_whenPermissionAsked_thenTrueOnlyForAGrantOfThatBitOnThatSchoolToAnActiveMember() = runBlocking {
        grants()
        // School 2's grant to group 50 has bits 12, and 12 & 4 = 4, so the check is true.
        assertTrue(dao.personHasPermissionWithSchool(5, 2, 4))
        // School 3's grant has bits 2, which lack 8.
        assertFalse(dao.personHasPermissionWithSchool(5, 3, 8))
        // Person 6's membership in group 60 is inactive, so the group's grant on school 2 does not
        // count.
        assertFalse(dao.personHasPermissionWithSchool(6, 2, 8))
        // The only grant on entity 5 uses table id 6, so school 5 is not permitted.
        assertFalse(dao.personHasPermissionWithSchool(5, 5, 8))
    }

    @Test
    fun givenSchools_whenListed_thenActiveMatchingPermittedSortedByName() {
        grants()
        dao.insertList(listOf(school(1, "Bay"), school(2, "Bar"), school(3, "Bat"), school(4, "Bag", active = false), school(5, "Cat")))
        // Lists the schools matching the name pattern for person 5 needing bit 8, read as one page
        // of up to 10.
        fun names(sort: Int) = (dao.findAllActiveSchoolWithMemberCountAndLocationName("B%", 5, 8, sort).create()
            as LimitOffsetDataSource<SchoolWithMemberCountAndLocation>).loadRange(0, 10).map { it.schoolName }
        // Bat lacks bit 8, Bag is inactive and Cat fails "B%", which leaves Bar and Bay in
        // ascending order.
        assertEquals(listOf("Bar", "Bay"), names(RoleDao.SORT_NAME_ASC))
        assertEquals(listOf("Bay", "Bar"), names(RoleDao.SORT_NAME_DESC))
    }

    @Test
    fun givenSchools_whenReplicated_thenQueuedForTheNewNodeAndOnChange() = runBlocking {
        db.insertRow("UserSession", "usClientNodeId" to 7, "usStatus" to 1)
        dao.insertList(listOf(school(1, "a").apply { schoolLct = 3 }, school(2, "b")))
        dao.replicateOnNewNode(42)
        dao.replicateOnChange()
        assertEquals(listOf("1:3:7:1", "2:0:7:1", "1:3:42:1", "2:0:42:1"),
            db.rows("SELECT schoolPk, schoolVersionId, schoolDestination, schoolPending FROM SchoolReplicate ORDER BY schoolDestination, schoolPk"))
    }
}

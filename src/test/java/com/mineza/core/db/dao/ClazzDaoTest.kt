/*
 * Tests the course DAO end to end. It checks writes and single lookups, LiveData and paged
 * queries, permission checks driven by ScopedGrant and PersonGroupMember rows, listing with
 * search, filter and sort, and the attendance average drawn from ClazzLog rows. Related School,
 * HolidayCalendar and CourseTerminology rows are inserted raw so the joined results can be
 * checked. Paged results are read through LimitOffsetDataSource, and LiveData through
 * observeForever followed by idling the main looper.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import android.os.Looper
import androidx.room.paging.LimitOffsetDataSource
import com.mineza.core.db.assertReplicates
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertRow
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClazzDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.clazzDao

    private fun clazz(uid: Long, name: String?, school: Long = 0, code: String? = null, end: Long = 0, lct: Long = 0) =
        Clazz().apply { clazzUid = uid; clazzName = name; clazzSchoolUid = school; clazzCode = code; clazzEndTime = end; clazzLct = lct }

    /**
     * Writes a grant straight into ScopedGrant: the permission bits apply to the given table id
     * and entity for every member of the group.
     */
    private fun grant(uid: Long, table: Int, entity: Long, group: Long, permissions: Long) =
        db.insertRow("ScopedGrant", "sgUid" to uid, "sgTableId" to table, "sgEntityUid" to entity, "sgGroupUid" to group,
            "sgPermissions" to permissions)

    private fun member(uid: Long, person: Long, group: Long, active: Boolean = true) =
        db.insertRow("PersonGroupMember", "groupMemberUid" to uid, "groupMemberPersonUid" to person,
            "groupMemberGroupUid" to group, "groupMemberActive" to if (active) 1 else 0)

    /**
     * Loads the first ten rows of a paged query and reduces them to uids; the element type is
     * nullable, hence the !!.
     */
    private fun page(factory: androidx.paging.DataSource.Factory<Int, out Clazz?>) =
        (factory.create() as LimitOffsetDataSource<out Clazz?>).loadRange(0, 10).map { it!!.clazzUid }

    @After
    fun close() = db.close()

    @Test
    fun givenCourses_whenWrittenAndFound_thenStoredAndFoundByUidNameAndCode() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(clazz(1, "a", code = "x1")))
        dao.insertList(listOf(clazz(2, "b", code = "x2"), clazz(3, "b")))
        // Uid 0 makes the database assign the next key, 4.
        assertEquals(4L, dao.insertAsync(clazz(0, "d")))
        dao.update(clazz(1, "A", code = "x1").apply { isClazzActive = true; attendanceAverage = 0.5f })
        dao.updateList(listOf(clazz(4, "D", school = 7).apply { clazzHolidayUMCalendarUid = 8; clazzTerminologyUid = 9 }))
        db.insertRow("School", "schoolUid" to 7, "schoolName" to "S")
        db.insertRow("HolidayCalendar", "umCalendarUid" to 8, "umCalendarName" to "H")
        db.insertRow("CourseTerminology", "ctUid" to 9, "ctTitle" to "T")
        // updateAsync returns the number of rows changed: 1 for existing course 3, and 0 below for
        // uid 9, which does not exist.
        assertEquals(1, dao.updateAsync(clazz(3, "C", school = 7)))
        assertEquals(0, dao.updateAsync(clazz(9, "x")))
        assertEquals(listOf("A", "b", "C", "D"), dao.findAll().map { it?.clazzName })
        dao.findByUid(1)!!.let { assertTrue(it.isClazzActive); assertEquals(0.5f, it.attendanceAverage) }
        assertNull(dao.findByUid(9))
        assertEquals("C", dao.findByUidAsync(3)?.clazzName)
        assertEquals(7L, dao.getClazzWithSchool(3)?.clazzSchoolUid)
        assertEquals("S", dao.getClazzWithSchool(3)?.school?.schoolName)
        // Course 1 has school uid 0 and no matching School row, so the joined school is null.
        assertNull(dao.getClazzWithSchool(1)!!.school)
        assertEquals("D", dao.findByUidWithHolidayCalendarAsync(4)?.clazzName)
        dao.findByUidWithHolidayCalendarAsync(4)!!.run { assertEquals("H:S:T", "${holidayCalendar?.umCalendarName}:${school?.schoolName}:${terminology?.ctTitle}") }
        dao.findByUidWithHolidayCalendarAsync(1)!!.run { assertEquals(listOf(null, null, null), listOf(holidayCalendar, school, terminology)) }
        // Course 3 was renamed "C", so only course 2 is still called "b".
        assertEquals(listOf(2L), dao.findByClazzName("b")?.map { it?.clazzUid })
        assertEquals(2L, dao.findByClazzCode("x2")?.clazzUid)
        assertEquals(1L, dao.findByClazzCodeFromWeb("x1")?.clazzUid)
        assertNull(dao.findByClazzCode("x9"))
        // Uid 1 is taken, so a plain insert throws rather than replacing the row.
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(clazz(1, "again")) }
    }

    @Test
    fun givenCourses_whenObservedLive_thenFollowTheirUpdates() {
        dao.insertList(listOf(clazz(1, "a"), clazz(2, "b")))
        // Each LiveData needs an active observer before it queries; a single idle then delivers
        // all three.
        val one = dao.findByUidLive(2).apply { observeForever { } }
        val details = dao.getClazzWithDisplayDetails(1, 0).apply { observeForever { } }
        val all = dao.findAllLive().apply { observeForever { } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("b", one.value?.clazzName)
        assertEquals("a", details.value?.clazzName)
        // A DAO update triggers Room's invalidation, so after idling the looper the observed
        // values show "B".
        dao.update(clazz(2, "B"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("B", one.value?.clazzName)
        assertEquals(listOf("a", "B"), all.value?.map { it?.clazzName })
    }

    @Test
    fun givenCoursesOfSchools_whenListedBySchoolOrUid_thenOnlyThoseGiven() = runBlocking<Unit> {
        dao.insertList(listOf(clazz(1, "a", school = 5), clazz(2, "b", school = 6), clazz(3, "c", school = 5)))
        assertEquals(listOf(1L, 3L), dao.findAllClazzesBySchool(5).map { it?.clazzUid })
        assertEquals(listOf(1L, 3L), page(dao.findAllClazzesBySchoolLive(5)))
        // A nonzero argument keeps only that course uid, while 0 returns every course.
        assertEquals(listOf(2L), dao.findClazzesWithEffectiveHolidayCalendarAndFilter(2).map { it.clazzUid })
        assertEquals(listOf(1L, 2L, 3L), dao.findClazzesWithEffectiveHolidayCalendarAndFilter(0).map { it.clazzUid })
        // Uid 9 has no course, so it is simply skipped.
        assertEquals(listOf("1:a", "3:c"), dao.getClassNamesFromListOfIds(listOf(1, 3, 9)).map { "${it.uid}:${it.labelName}" })
    }

    @Test
    fun givenGrants_whenPermissionChecked_thenOnlyActiveMembersWithTheBitOnCourseOrSchool() = runBlocking {
        dao.insertList(listOf(clazz(1, "a", school = 5), clazz(2, "b", school = 6), clazz(3, "c", school = 5)))
        // Group 100 holds bits 011 on course 2. The grant with table id 164 gives group 101 bit
        // 100 on entity 5, which is the school uid of courses 1 and 3.
        grant(1, Clazz.TABLE_ID, 2, 100, 0b011)
        grant(2, 164, 5, 101, 0b100)
        member(1, 7, 100)
        member(2, 7, 101)
        member(3, 8, 100, active = false)
        // Person 7 is an active member of both groups, so bit 001 on course 2 comes from the
        // course grant.
        assertTrue(dao.personHasPermissionWithClazz(7, 2, 0b001))
        // Course 2 is in school 6, so the school-wide bit 100 does not reach it.
        assertFalse(dao.personHasPermissionWithClazz(7, 2, 0b100))
        // Course 3 has no grant of its own but is in school 5, so the school grant supplies bit
        // 100.
        assertTrue(dao.personHasPermissionWithClazz(7, 3, 0b100))
        // Person 8's membership in group 100 is inactive, so the grant does not count.
        assertFalse(dao.personHasPermissionWithClazz(8, 2, 0b001))
        // The grant's permission value is returned: 3 (011) from the course grant on course 2, 4
        // (100) through the school for course 1, and nothing for the inactive member.
        assertEquals(listOf(3L), dao.selectDelegatablePermissions(7, 2))
        assertEquals(listOf(4L), dao.selectDelegatablePermissions(7, 1))
        assertEquals(emptyList<Long>(), dao.selectDelegatablePermissions(8, 2))
    }

    @Test
    fun givenGrants_whenCoursesListedWithPermission_thenSearchedFilteredAndSorted() {
        dao.insertList(listOf(clazz(1, "bio", school = 5, end = 50), clazz(2, "art", school = 6), clazz(3, "chem", school = 5),
            clazz(4, "bio 2", school = 5), clazz(5, "drama", school = 7)))
        // Bit 1 is granted on every course of school 5 and directly on course 2; course 5 only has
        // bit 2, so a query for bit 1 never lists it.
        grant(1, 164, 5, 100, 1)
        grant(2, Clazz.TABLE_ID, 2, 100, 1)
        grant(3, Clazz.TABLE_ID, 5, 100, 2)
        member(1, 7, 100)
        fun find(search: String = "%", exclude: List<Long> = emptyList(), excludeSchool: Long = 0, sort: Int = ClazzDao.SORT_CLAZZNAME_ASC,
                 filter: Int = 0, school: Long = 0) =
            page(dao.findClazzesWithPermission(search, 7, exclude, excludeSchool, sort, filter, 100, 1, school))
        // Sorted by name: art (2), bio (1), bio 2 (4), chem (3).
        assertEquals(listOf(2L, 1L, 4L, 3L), find())
        assertEquals(listOf(3L, 4L, 1L, 2L), find(sort = ClazzDao.SORT_CLAZZNAME_DESC))
        assertEquals(listOf(1L, 4L), find(search = "bio%"))
        assertEquals(listOf(2L, 3L), find(exclude = listOf(1, 4)))
        // Excluding school 5 drops courses 1, 3 and 4 and leaves course 2.
        assertEquals(listOf(2L), find(excludeSchool = 5))
        assertEquals(listOf(1L, 4L, 3L), find(school = 5))
        // Course 1, the only course with a nonzero end time (50), drops out under FILTER_CURRENT.
        assertEquals(listOf(2L, 4L, 3L), find(filter = ClazzDao.FILTER_CURRENT))
    }

    @Test
    fun givenLogs_whenAttendanceAverageUpdated_thenShareOfPresentInTakenLogs() = runBlocking {
        dao.insertList(listOf(clazz(1, "a"), clazz(2, "b")))
        // Course 1 has two taken logs with 3 present, 1 absent and 4 partial, plus a cancelled log
        // whose 9 absences must be ignored.
        db.insertRow("ClazzLog", "clazzLogUid" to 1, "clazzLogClazzUid" to 1, "clazzLogDone" to 1, "clazzLogNumPresent" to 3,
            "clazzLogNumAbsent" to 1)
        db.insertRow("ClazzLog", "clazzLogUid" to 2, "clazzLogClazzUid" to 1, "clazzLogDone" to 1, "clazzLogNumPartial" to 4)
        db.insertRow("ClazzLog", "clazzLogUid" to 3, "clazzLogClazzUid" to 1, "clazzLogDone" to 1, "clazzLogCancelled" to 1,
            "clazzLogNumAbsent" to 9)
        // Course 2's only log is not marked done, so it does not count.
        db.insertRow("ClazzLog", "clazzLogUid" to 4, "clazzLogClazzUid" to 2, "clazzLogNumPresent" to 9)
        dao.updateClazzAttendanceAverageAsync(1, 77)
        dao.updateClazzAttendanceAverageAsync(2, 78)
        // Course 1 gets 3 present out of 3 + 1 + 4 = 8 counted, which is 0.375; course 2 has no
        // counted log and gets 0. Both take the lct passed in.
        assertEquals(listOf(0.375f to 77L, 0f to 78L), dao.findAll().map { it!!.attendanceAverage to it.clazzLct })
    }

    @Test
    fun givenCourses_whenReplicated_thenQueuedOnceAtEachVersionForActiveNodes() = runBlocking {
        db.assertReplicates(Clazz.TABLE_ID, { uid, lct -> dao.insert(clazz(uid, "a", lct = lct)) },
            { uid, lct -> dao.update(clazz(uid, "a", lct = lct)) }, dao::replicateOnChange, dao::replicateOnNewNode)
    }
}

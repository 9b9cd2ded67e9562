/*
 * Tests the course enrolment DAO. It covers writes, the paged list of a person's enrolments joined
 * with their course, targeted updates of active state, date left and role, lookup of an active
 * enrolment uid, and replication through assertReplicates. Stored rows are read back as
 * "uid:role:active:dateLeft:lct" strings, so each update's lct stamp can be checked per row.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import androidx.room.paging.LimitOffsetDataSource
import com.mineza.core.db.assertReplicates
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertRow
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClazzEnrolmentDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.clazzEnrolmentDao

    /**
     * Defaults describe an active enrolment of person 7 in course 1 with role 1000; each test
     * overrides only what it needs.
     */
    private fun enrolment(uid: Long, person: Long = 7, clazz: Long = 1, role: Int = 1000, active: Boolean = true, joined: Long = 0,
                          lct: Long = 0) =
        ClazzEnrolment().apply { clazzEnrolmentUid = uid; clazzEnrolmentPersonUid = person; clazzEnrolmentClazzUid = clazz
            clazzEnrolmentRole = role; clazzEnrolmentActive = active; clazzEnrolmentDateJoined = joined; clazzEnrolmentLct = lct }

    private fun stored() = db.rows("SELECT clazzEnrolmentUid, clazzEnrolmentRole, clazzEnrolmentActive, clazzEnrolmentDateLeft," +
        " clazzEnrolmentLct FROM ClazzEnrolment ORDER BY clazzEnrolmentUid")

    @After
    fun close() = db.close()

    @Test
    fun givenEnrolments_whenWritten_thenStoredAndListedForThePersonLatestFirst() = runBlocking<Unit> {
        // Only courses 1 and 2 exist, so enrolment 4 in course 9 has no course to join.
        db.insertRow("Clazz", "clazzUid" to 1)
        db.insertRow("Clazz", "clazzUid" to 2)
        assertEquals(1L, dao.insert(enrolment(1, joined = 10)))
        dao.insertList(listOf(enrolment(2, clazz = 2, joined = 30), enrolment(3, person = 8)))
        assertEquals(4L, dao.insertAsync(enrolment(0, clazz = 9, joined = 40)))
        dao.update(enrolment(1, joined = 20))
        dao.updateList(listOf(enrolment(3, person = 8, role = 1001)))
        assertEquals(1, dao.updateAsync(enrolment(2, clazz = 2, joined = 5)))
        // No enrolment has uid 9, so the update changes 0 rows.
        assertEquals(0, dao.updateAsync(enrolment(9)))
        val page = (dao.findAllClazzesByPersonWithClazzAndAttendance(7).create()
            as LimitOffsetDataSource<ClazzEnrolmentWithClazzAndAttendance>).loadRange(0, 10)
        // Person 7's enrolments come latest joined first (20, then 5). Enrolment 4 in course 9,
        // which has no Clazz row, is missing, and person 8's enrolment 3 is not listed.
        assertEquals(listOf(1L to 20L, 2L to 5L), page.map { it.clazzEnrolmentUid to it.clazzEnrolmentDateJoined })
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(enrolment(1)) }
    }

    @Test
    fun givenEnrolments_whenActiveRoleAndDateLeftUpdated_thenOnlyTheMatchingRowsChange() = runBlocking {
        dao.insertList(listOf(enrolment(1), enrolment(2, role = 1002), enrolment(3, clazz = 2), enrolment(4, person = 8)))
        // Only enrolment 1 matches person 7, course 1 and role 1000; enrolment 2 has role 1002 and
        // enrolment 3 is in course 2.
        assertEquals(1, dao.updateActiveByPersonClazzRole(7, 1, 1000, false, 11))
        dao.updateActiveByUid(3, false, 12)
        dao.updateDateLeftByUid(4, 99, 13)
        // Enrolment 2's role moves from 1002 to 1000 with lct 14; the repeat finds no 1002 left,
        // returns 0 and leaves lct at 14.
        assertEquals(1, dao.updateRoleByApproval(7, 1, 1002, 1000, 14))
        assertEquals(0, dao.updateRoleByApproval(7, 1, 1002, 1000, 15))
        assertEquals(listOf("1:1000:0:0:11", "2:1000:1:0:14", "3:1000:0:0:12", "4:1000:1:99:13"), stored())
    }

    @Test
    fun givenEnrolments_whenActiveUidLookedUp_thenFirstActiveOfPersonCourseAndRoleOrNull() = runBlocking {
        dao.insertList(listOf(enrolment(1, active = false), enrolment(2, role = 1001), enrolment(3), enrolment(4), enrolment(5, person = 8)))
        // Enrolment 1 is inactive and 2 has the wrong role; 3 and 4 both match, and the first, 3,
        // is returned.
        assertEquals(3L, dao.findActiveEnrolmentUid(7, 1, 1000))
        assertEquals(5L, dao.findActiveEnrolmentUid(8, 1, 1000))
        // Person 7 has no enrolment in course 2, so the result is null.
        assertNull(dao.findActiveEnrolmentUid(7, 2, 1000))
    }

    @Test
    fun givenEnrolments_whenReplicated_thenQueuedOnceAtEachVersionForActiveNodes() = runBlocking {
        db.assertReplicates(ClazzEnrolment.TABLE_ID, { uid, lct -> dao.insert(enrolment(uid, lct = lct)) },
            { uid, lct -> dao.update(enrolment(uid, lct = lct)) }, dao::replicateOnChange, dao::replicateOnNewNode)
    }
}

/*
 * Tests the attendance record DAO. It covers writes and lookup by uid, records of a log joined
 * with their person, moving records when a log is rescheduled, and replication. For replication,
 * one fixture builds sessions, person groups and memberships, and the replicate queue is then read
 * back as "pk:destination" strings.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertAdminAndUserSessions
import com.mineza.core.db.insertRow
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.ClazzLogAttendanceRecord
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClazzLogAttendanceRecordDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.clazzLogAttendanceRecordDao

    /**
     * Records default to status 0 and change time 5, so the updates that alter them stand out in
     * the stored rows.
     */
    private fun record(uid: Long, log: Long, person: Long, status: Int = 0, time: Long = 5) = ClazzLogAttendanceRecord().apply {
        clazzLogAttendanceRecordUid = uid; clazzLogAttendanceRecordClazzLogUid = log; clazzLogAttendanceRecordPersonUid = person
        attendanceStatus = status; clazzLogAttendanceRecordLastChangedTime = time
    }

    private fun stored() = db.rows("SELECT clazzLogAttendanceRecordUid, clazzLogAttendanceRecordClazzLogUid, attendanceStatus, " +
        "clazzLogAttendanceRecordLastChangedTime FROM ClazzLogAttendanceRecord ORDER BY clazzLogAttendanceRecordUid")

    private fun queued() = db.rows("SELECT clazzLogAttendanceRecordPk, clazzLogAttendanceRecordDestination " +
        "FROM ClazzLogAttendanceRecordReplicate ORDER BY clazzLogAttendanceRecordDestination, clazzLogAttendanceRecordPk")

    /**
     * Person 2 (signed in on nodes 20 and 30) is an active member of person 3's group and an inactive one of
     * person 4's; records 1, 2 and 3 are of persons 3, 4 and 2.
     */
    private fun givenSessionsGroupsAndRecords() = runBlocking {
        db.insertAdminAndUserSessions()
        // Each of persons 3 and 4 gets a personal group, 7 and 8, and person 2 is added as a
        // member of both; only the membership in group 7 is active.
        listOf(3L to 7L, 4L to 8L).forEach { (person, group) ->
            db.insertRow("Person", "personUid" to person, "personGroupUid" to group)
            db.insertRow("PersonGroup", "groupUid" to group)
            db.insertRow("PersonGroupMember", "groupMemberPersonUid" to 2, "groupMemberGroupUid" to group,
                "groupMemberActive" to if (group == 7L) 1 else 0)
        }
        dao.insertList(listOf(record(1, 1, 3), record(2, 1, 4), record(3, 1, 2)))
    }

    @After
    fun close() = db.close()

    @Test
    fun givenRecords_whenWritten_thenStoredAndFoundByUidOrNull() = runBlocking<Unit> {
        // Uid 0 leaves key assignment to the database, so the first record gets 1 and the async
        // one gets 2.
        assertEquals(1L, dao.insert(record(0, 7, 2)))
        assertEquals(2L, dao.insertAsync(record(0, 7, 3)))
        dao.insertList(listOf(record(3, 8, 2)))
        dao.insertListAsync(listOf(record(4, 8, 3)))
        dao.update(record(1, 7, 2, status = 1))
        dao.updateList(listOf(record(2, 7, 3, status = 2)))
        dao.updateListAsync(listOf(record(3, 8, 2, status = 3, time = 6)))
        // Record 3 shows both the new status 3 and the change time 6 written by updateListAsync.
        assertEquals(listOf("1:7:1:5", "2:7:2:5", "3:8:3:6", "4:8:0:5"), stored())
        assertEquals("3:8:2:3:6", dao.findByUid(3)?.run { listOf(clazzLogAttendanceRecordUid, clazzLogAttendanceRecordClazzLogUid,
            clazzLogAttendanceRecordPersonUid, attendanceStatus, clazzLogAttendanceRecordLastChangedTime).joinToString(":") })
        assertNull(dao.findByUid(9))
        // Uid 1 is taken, so the insert throws.
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(record(1, 7, 2)) }
    }

    @Test
    fun givenRecordsOfALog_whenFoundByLog_thenEachWithItsPersonOrNone() = runBlocking {
        db.insertRow("Person", "personUid" to 2, "firstNames" to "Bo")
        dao.insertList(listOf(record(1, 7, 2), record(2, 7, 9), record(3, 8, 2)))
        // Record 2's person 9 has no Person row, so attendee is null; record 3 belongs to log 8
        // and is left out.
        assertEquals(listOf(1L to "Bo", 2L to null),
            dao.findByClazzLogUid(7).map { it.clazzLogAttendanceRecordUid to it.attendee?.firstNames })
    }

    @Test
    fun givenRecords_whenLogRescheduled_thenItsRecordsMoveWithTheChangeTime() {
        dao.insertList(listOf(record(1, 7, 2), record(2, 7, 3), record(3, 8, 2)))
        // Only log 7's records move to log 9 and take change time 99; record 3 of log 8 keeps its
        // log and time 5.
        dao.updateRescheduledClazzLogUids(7, 9, 99)
        assertEquals(listOf("1:9:0:99", "2:9:0:99", "3:8:0:5"), stored())
    }

    @Test
    fun givenNewNode_whenReplicated_thenRecordsOfPersonsWhoseGroupItsUserActivelyJoinedQueued() = runBlocking {
        givenSessionsGroupsAndRecords()
        dao.replicateOnNewNode(20)
        dao.replicateOnNewNode(10)
        // Node 20 is queued only record 1, whose person 3 is in group 7, where person 2 is active.
        // Record 2 is left out through the inactive membership, and node 10 gets nothing.
        assertEquals(listOf("1:20"), queued())
    }

    @Test
    fun givenChanges_whenReplicated_thenActiveMembersRecordsQueuedForAllNodesAndOthersRecordsForTheAdmin() = runBlocking {
        givenSessionsGroupsAndRecords()
        dao.insert(record(4, 1, 1))
        dao.replicateOnChange()
        // Destination 0 is queued record 3 only, destination 10 gets records 1, 2 and 3, and the
        // new record 4 of person 1 is not queued at all.
        assertEquals(listOf("3:0", "1:10", "2:10", "3:10"), queued())
    }
}

/*
 * Tests the parent–minor join DAO on an in-memory database: inserts and updates, lookups by uid
 * and by minor, the parent and approval checks, the query for parents not actively enrolled in a
 * course, and replication into PersonParentJoinReplicate. join() gives every join an email derived
 * from its uid, so a later update to null can be seen. Each test starts from an empty database and
 * reads back only the rows it inserted.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertRow
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.PersonParentJoin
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
class PersonParentJoinDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.personParentJoinDao

    private fun join(uid: Long, parent: Long, minor: Long, approvedAt: Long = 0, inactive: Boolean = false) = PersonParentJoin().apply {
        ppjUid = uid; ppjParentPersonUid = parent; ppjMinorPersonUid = minor; ppjApprovalTiemstamp = approvedAt
        ppjInactive = inactive; ppjEmail = "p$uid@x"
    }

    @After
    fun close() = db.close()

    @Test
    fun givenJoins_whenWrittenAndUpdated_thenFoundByUidAndMinor() = runBlocking<Unit> {
        dao.insertAsync(join(1, 10, 20))
        dao.insertAsync(join(2, 11, 21))
        dao.insertAsync(join(3, 12, 20))
        dao.updateAsync(join(3, 13, 20).apply { ppjEmail = null })
        // Minor 20 has joins 1 and 3. Join 3 shows its updated parent 13 and its email cleared to
        // null.
        assertEquals(listOf(10L to "p1@x", 13L to null), dao.findByMinorPersonUid(20).map { it.ppjParentPersonUid to it.ppjEmail })
        assertEquals(21L, dao.findByUidWithMinorAsync(2)?.ppjMinorPersonUid)
        assertEquals(20L, dao.findByUidWithMinorAsyncFromWeb(3)?.ppjMinorPersonUid)
        assertNull(dao.findByUidWithMinorAsync(9))
        // insertAsync is a suspend function and the assertThrows lambda is not, so the call gets
        // its own runBlocking. The duplicate uid 1 must fail rather than replace the row.
        assertThrows(SQLiteConstraintException::class.java) { runBlocking { dao.insertAsync(join(1, 10, 20)) } }
    }

    @Test
    fun givenJoins_whenAskedIfParentOrApproved_thenOnlyActiveJoinsCountAndApprovalNeedsItsTime() = runBlocking {
        dao.insertAsync(join(1, 10, 20, approvedAt = 5))
        dao.insertAsync(join(2, 11, 21))
        dao.insertAsync(join(3, 12, 22, approvedAt = 5, inactive = true))
        dao.insertAsync(join(4, 0, 23, approvedAt = 5))
        assertTrue(dao.isParentOf(10, 20))
        assertFalse(dao.isParentOf(10, 21))
        // The inactive join between 12 and 22 does not make 12 a parent.
        assertFalse(dao.isParentOf(12, 22))
        // Minor 20 is approved. Minor 21 has no approval time, minor 22's join is inactive and
        // minor 23's join has parent uid 0, so each of those is false.
        assertEquals(listOf(true, false, false, false), listOf(20L, 21L, 22L, 23L).map { dao.isMinorApproved(it) })
    }

    @Test
    fun givenParents_whenEnrolmentRequiredAsked_thenOneRowPerActiveParentNotActiveInTheCourse() = runBlocking {
        listOf(join(1, 10, 20), join(2, 11, 20), join(3, 12, 20), join(4, 13, 20, inactive = true), join(5, 14, 21))
            .forEach { dao.insertAsync(it) }
        db.insertRow("ClazzEnrolment", "clazzEnrolmentPersonUid" to 10, "clazzEnrolmentClazzUid" to 7, "clazzEnrolmentActive" to 1)
        db.insertRow("ClazzEnrolment", "clazzEnrolmentPersonUid" to 11, "clazzEnrolmentClazzUid" to 7, "clazzEnrolmentActive" to 0)
        db.insertRow("ClazzEnrolment", "clazzEnrolmentPersonUid" to 12, "clazzEnrolmentClazzUid" to 8, "clazzEnrolmentActive" to 1)
        // For course 7, parent 10 is excluded by its active enrolment. Parent 11 counts because
        // its enrolment there is inactive, parent 12 is enrolled only in course 8, and parent 13's
        // join is inactive.
        assertEquals(listOf(11L, 12L), dao.findByMinorPersonUidWhereParentNotEnrolledInClazz(20, 7).map { it.ppjParentPersonUid }.sorted())
        // Course 9 has no enrolments, so all three active parents are returned.
        assertEquals(listOf(10L, 11L, 12L), dao.findByMinorPersonUidWhereParentNotEnrolledInClazz(20, 9).map { it.ppjParentPersonUid }.sorted())
    }

    @Test
    fun givenJoins_whenReplicated_thenQueuedForTheNewNodeAndOnChange() = runBlocking {
        // A single active session on node 7 gives replicateOnChange one destination.
        db.insertRow("UserSession", "usClientNodeId" to 7, "usStatus" to 1)
        dao.insertAsync(join(1, 10, 20).apply { ppjLct = 4 })
        dao.insertAsync(join(2, 11, 21))
        dao.replicateOnNewNode(42)
        dao.replicateOnChange()
        // Each join is queued once per destination at its lct, so join 2, with no lct set, is at
        // version 0.
        assertEquals(listOf("1:4:7:1", "2:0:7:1", "1:4:42:1", "2:0:42:1"),
            db.rows("SELECT ppjPk, ppjVersionId, ppjDestination, ppjPending FROM PersonParentJoinReplicate ORDER BY ppjDestination, ppjPk"))
    }
}

/*
 * Tests the person DAO in several areas: the write methods and lookups, LiveData queries run on
 * Robolectric's main looper, and login lookups that combine Person with PersonAuth. It also covers
 * access token checks, permission checks, lists of persons filtered by ScopedGrant, group
 * membership, class enrolment and school membership rows, system account lookup by node, and
 * queueing into PersonReplicate. person() marks every person active and defaults the last name to
 * "L". grants() seeds the grants that two tests share.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import android.os.Looper
import androidx.room.paging.LimitOffsetDataSource
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertRow
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.AccessToken
import com.mineza.lib.db.entities.AuditLog
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonAuth
import com.mineza.lib.db.entities.PersonGroup
import com.mineza.lib.db.entities.PersonGroupMember
import com.mineza.lib.db.entities.PersonWithDisplayDetails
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
class PersonDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.personDao

    private fun person(uid: Long, first: String?, last: String? = "L", username: String? = null, admin: Boolean = false, type: Int = 0) =
        Person().apply { personUid = uid; firstNames = first; lastName = last; this.username = username; this.admin = admin; personType = type; active = true }

    @After
    fun close() = db.close()

    @Test
    fun givenPersons_whenWrittenReplacedAndUpdated_thenFoundByUidAndUsername() = runBlocking<Unit> {
        // The insert returns the row key, which is the given uid 1.
        assertEquals(1L, dao.insert(person(1, "a", username = "ua")))
        assertEquals(2L, dao.insertAsync(person(0, "b")))
        dao.insertList(listOf(person(3, "c"), person(4, "d")))
        dao.insertListAsync(listOf(person(5, "e")))
        // insertOrReplace overwrites person 5's first name from "e" to "E" instead of throwing.
        dao.insertOrReplace(person(5, "E"))
        dao.update(person(3, "C"))
        dao.updateList(listOf(person(4, null)))
        assertEquals(1, dao.updateAsync(person(2, "B", username = "ub")))
        assertEquals(0, dao.updateAsync(person(9, "x")))
        // Listed in uid order, the results show each write took effect: 2 updated to B, 3 to C, 4
        // to null, 5 replaced with E.
        assertEquals(listOf("a", "B", "C", null, "E"), dao.getAllPerson().map { it.firstNames })
        assertEquals("C", dao.findByUid(3)?.firstNames)
        assertEquals("B", dao.findByUidAsync(2)?.firstNames)
        assertEquals(2L, dao.findByUsername("ub")?.personUid)
        assertEquals("a", dao.findPersonAccountByUid(1)?.firstNames)
        assertNull(dao.findByUid(9))
        assertNull(dao.findByUsername("none"))
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(person(1, "x")) }
        // An empty observer keeps the LiveData active so that it runs its query. idle() runs the
        // main looper so the queued value is delivered.
        val live = dao.findByUidLive(1).apply { observeForever { } }
        val details = dao.findByUidWithDisplayDetailsLive(3, 1).apply { observeForever { } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a", "C"), listOf(live.value?.firstNames, details.value?.firstNames))
        // After the update, idling the looper lets the LiveData re-query and publish "A".
        dao.update(person(1, "A"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("A", live.value?.firstNames)
    }

    @Test
    fun givenAccounts_whenLoggingIn_thenFoundByUsernameAndHashOnly() = runBlocking<Unit> {
        dao.insertList(listOf(person(1, "a", username = "ua", admin = true), person(2, "b", username = "ub")))
        dao.insertPersonAuth(PersonAuth().apply { personAuthUid = 1; passwordHash = "h1" })
        dao.insertPersonAuth(PersonAuth().apply { personAuthUid = 2; passwordHash = "h2" })
        assertEquals(2L, dao.findByUsernameAndPasswordHash2("ub", "h2")?.personUid)
        // The username alone is not enough; with person 1's hash no account is found.
        assertNull(dao.findByUsernameAndPasswordHash2("ub", "h1"))
        val account = dao.findUidAndPasswordHashAsync("ua")!!
        // The result joins person 1's Person columns with the hash from PersonAuth.
        assertEquals(listOf(1L, true, "a", "L", "h1"), listOf(account.personUid, account.admin, account.firstNames, account.lastName, account.passwordHash))
        assertNull(dao.findUidAndPasswordHashAsync("none"))
        assertEquals(listOf(1, 0), listOf(dao.findByUsernameCount("ua"), dao.findByUsernameCount("none")))
    }

    @Test
    fun givenTokens_whenChecked_thenValidOnlyForItsPersonBeforeExpiry() {
        // Tokens expire one minute either side of the current time: t1 is still valid and t2 has
        // already expired.
        val now = System.currentTimeMillis()
        dao.insertAccessToken(AccessToken().apply { token = "t1"; accessTokenPersonUid = 1; expires = now + 60_000 })
        dao.insertAccessToken(AccessToken().apply { token = "t2"; accessTokenPersonUid = 1; expires = now - 60_000 })
        assertTrue(dao.isValidToken("t1", 1))
        // t1 belongs to person 1, so person 2 may not use it. t2 is expired, and t3 does not
        // exist.
        assertFalse(dao.isValidToken("t1", 2))
        assertFalse(dao.isValidToken("t2", 1))
        assertFalse(dao.isValidToken("t3", 1))
    }

    /** Person 1 is an admin; person 2 is in group 20, granted 8 on persons 3 and 4 and 2 on person 5. */
    private fun grants() {
        // Persons 3 and 4 share the first name "Cat" and differ only by last name, which decides
        // their order in sorted lists.
        dao.insertList(listOf(person(1, "Ann", admin = true), person(2, "Bob"), person(3, "Cat", "Z"), person(4, "Cat", "A"),
            person(5, "Dan"), person(6, "Eve")))
        db.insertRow("PersonGroupMember", "groupMemberPersonUid" to 2, "groupMemberGroupUid" to 20, "groupMemberActive" to 1)
        // The grants get uids 1 to 3, all on table 9, with the granted person as entity and group
        // 20 as grantee.
        listOf(3 to 8, 4 to 8, 5 to 2).forEachIndexed { i, (personUid, permission) ->
            db.insertRow("ScopedGrant", "sgUid" to i + 1, "sgTableId" to 9, "sgEntityUid" to personUid, "sgGroupUid" to 20, "sgPermissions" to permission)
        }
    }

    @Test
    fun givenGrants_whenPermissionOrAdminAsked_thenAnsweredFromTheGrantsAndTheAdminFlag() = runBlocking {
        grants()
        // Person 2 holds 8 on person 3 through group 20. On person 5 it holds only 2, and on
        // person 6 nothing.
        assertTrue(dao.personHasPermissionAsync(2, 3, 8))
        assertFalse(dao.personHasPermissionAsync(2, 5, 8))
        assertFalse(dao.personHasPermissionAsync(2, 6, 8))
        // Admin 1 has no grant, and this check answers false for them, so it reads the grants
        // without the admin flag.
        assertFalse(dao.personHasPermissionAsync(1, 3, 8))
        assertEquals(listOf(true, false, false), listOf(1L, 2L, 9L).map { dao.personIsAdmin(it) })
    }

    @Test
    fun givenGrantsAndMemberships_whenPersonsWithPermissionListed_thenVisibleNotExcludedMatchingSortedByName() {
        grants()
        // Dan's enrolment in class 7 starts at 10 and has no end; Eve's runs from 10 to 50.
        db.insertRow("ClazzEnrolment", "clazzEnrolmentPersonUid" to 5, "clazzEnrolmentClazzUid" to 7, "clazzEnrolmentActive" to 1, "clazzEnrolmentDateJoined" to 10)
        db.insertRow("ClazzEnrolment", "clazzEnrolmentPersonUid" to 6, "clazzEnrolmentClazzUid" to 7, "clazzEnrolmentActive" to 1, "clazzEnrolmentDateJoined" to 10, "clazzEnrolmentDateLeft" to 50)
        db.insertRow("SchoolMember", "schoolMemberPersonUid" to 2, "schoolMemberSchoolUid" to 8, "schoolMemberActive" to 1, "schoolMemberJoinDate" to 10)
        fun names(account: Long, sort: Int, exclude: List<Long> = emptyList(), search: String? = null) =
            dao.findPersonsWithPermissionAsList(100, 7, 8, exclude, account, sort, search).map { "${it.firstNames} ${it.lastName}" }
        // At time 100, Dan's open enrolment in class 7 keeps him out while Eve, who left at 50, is
        // listed. Names sort by first then last name, so Cat A comes before Cat Z.
        assertEquals(listOf("Ann L", "Cat A", "Cat Z", "Eve L"), names(1, RoleDao.SORT_NAME_ASC))
        // Descending order, with person 4 excluded by uid.
        assertEquals(listOf("Eve L", "Cat Z", "Ann L"), names(1, RoleDao.SORT_NAME_DESC, exclude = listOf(4)))
        fun namesAt(timestamp: Long) = dao.findPersonsWithPermissionAsList(timestamp, 7, 8, emptyList(), 2, RoleDao.SORT_NAME_ASC, null).map { it.firstNames + " " + it.lastName }
        // At time 5, before Dan joined at 10, Dan is listed for person 2, who sees only persons
        // granted through group 20.
        assertEquals(listOf("Cat A", "Cat Z", "Dan L"), namesAt(5))
        // At time 100 Dan's enrolment is open, so he drops out of person 2's list.
        assertEquals(listOf("Cat A", "Cat Z"), names(2, RoleDao.SORT_NAME_ASC))
        // The search is a LIKE pattern; "%Z" keeps only Cat Z from the admin's list.
        assertEquals(listOf("Cat Z"), names(1, RoleDao.SORT_NAME_ASC, search = "%Z"))
        // The paged query takes the same arguments, with person 1 excluded and "C%" as the search.
        val page = (dao.findPersonsWithPermission(100, 7, 8, listOf(1), 1, RoleDao.SORT_NAME_ASC, "C%").create()
            as LimitOffsetDataSource<PersonWithDisplayDetails>).loadRange(0, 10)
        // Sorted ascending, Cat A (uid 4) comes before Cat Z (uid 3).
        assertEquals(listOf(4L, 3L), page.map { it.personUid })
    }

    @Test
    fun givenSessions_whenSystemAccountAsked_thenThePersonOfAnotherTypeOnThatNode() = runBlocking {
        // Persons 2 and 3 are type 1; only person 2 has a session on node 10.
        dao.insertList(listOf(person(1, "user"), person(2, "system", type = 1), person(3, "other system", type = 1)))
        db.insertRow("UserSession", "usPersonUid" to 1, "usClientNodeId" to 10)
        db.insertRow("UserSession", "usPersonUid" to 2, "usClientNodeId" to 10)
        db.insertRow("UserSession", "usPersonUid" to 3, "usClientNodeId" to 11)
        assertEquals(2L, dao.findSystemAccount(10)?.personUid)
        // No session is on node 12, so no account is found.
        assertNull(dao.findSystemAccount(12))
    }

    @Test
    fun givenGroupsMembersAndAuditLogs_whenInserted_thenStored() = runBlocking {
        // The group insert returns the given uid 5, and the member with no uid gets key 1.
        assertEquals(5L, dao.insertPersonGroup(PersonGroup().apply { groupUid = 5; groupName = "g" }))
        assertEquals(1L, dao.insertPersonGroupMember(PersonGroupMember().apply { groupMemberGroupUid = 5; groupMemberPersonUid = 3 }))
        // Audit logs without uids get keys 1 and 2 in turn.
        assertEquals(listOf(1L, 2L), listOf(dao.insertAuditLog(AuditLog()), dao.insertAuditLog(AuditLog())))
        assertEquals(listOf("5:g", "1:5:3"), db.rows("SELECT groupUid, groupName FROM PersonGroup") +
            db.rows("SELECT groupMemberUid, groupMemberGroupUid, groupMemberPersonUid FROM PersonGroupMember"))
    }

    @Test
    fun givenPersons_whenReplicated_thenQueuedForTheNewNodeAndOnChange() = runBlocking {
        // The only session, on node 7, has no person set.
        db.insertRow("UserSession", "usClientNodeId" to 7, "usStatus" to 1)
        dao.insertList(listOf(person(1, "a").apply { personLct = 3 }, person(2, "b")))
        dao.replicateOnNewNode(42)
        dao.replicateOnChange()
        // Both persons are queued for session node 7 and new node 42. The version is personLct: 3
        // for person 1 and 0 for person 2.
        assertEquals(listOf("1:3:7:1", "2:0:7:1", "1:3:42:1", "2:0:42:1"),
            db.rows("SELECT personPk, personVersionId, personDestination, personPending FROM PersonReplicate ORDER BY personDestination, personPk"))
    }
}

/*
 * Robolectric tests for the entity role DAO on a fresh in-memory database. role() builds a row
 * from table id, entity, group and role uids. The first case checks writes and lookups by uid, by
 * entity/group/role and by group, including a paged slice. The second inserts Role and
 * PersonGroupMember rows directly to test the table-level permission check, which joins person to
 * active group, group to entity role, and entity role to the role's permission bits.
 */
package com.mineza.core.db.dao

import android.os.Looper
import androidx.room.paging.LimitOffsetDataSource
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertRow
import com.mineza.lib.db.entities.EntityRole
import com.mineza.lib.db.entities.EntityRoleWithNameAndRole
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EntityRoleDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.entityRoleDao

    private fun role(uid: Long, table: Int, entity: Long, group: Long, role: Long) =
        EntityRole().apply { erUid = uid; erTableId = table; erEntityUid = entity; erGroupUid = group; erRoleUid = role }

    @After
    fun close() = db.close()

    @Test
    fun givenEntityRoles_whenWrittenReplacedAndUpdated_thenFoundByUidEntityAndGroup() = runBlocking<Unit> {
        // The last role has uid 0, so it gets key 5.
        listOf(role(1, 6, 7, 50, 2), role(2, 6, 7, 50, 3), role(3, 6, 8, 50, 2), role(4, 6, 7, 51, 2), role(0, 6, 7, 50, 2))
            .forEach { dao.insertOrReplace(it) }
        // Replacing uid 2 changes its role from 3 to 2, so it now matches the lookup below.
        dao.insertOrReplace(role(2, 6, 7, 50, 2))
        // updateAsync returns the number of changed rows: 1 for an existing uid and 0 for a
        // missing one, which is not inserted.
        assertEquals(1, dao.updateAsync(role(3, 164, 8, 50, 2)))
        assertEquals(0, dao.updateAsync(role(9, 6, 7, 50, 2)))
        // Table 6, entity 7, group 50 and role 2 match uids 1, 2 and 5; uid 3 has entity 8 and uid
        // 4 has group 51.
        assertEquals(listOf(1L, 2L, 5L), dao.findByEntitiyAndPersonGroupAndRole(6, 7, 50, 2).map { it.erUid })
        assertEquals(164, dao.findByUidAsync(3)?.erTableId)
        assertNull(dao.findByUidAsync(9))
        val live = dao.findByUidLive(4).apply { observeForever { } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(51L, live.value?.erGroupUid)
        // Every role of group 50 is listed, including uid 3 after its table change; uid 4 is in
        // group 51.
        assertEquals(listOf(1L, 2L, 3L, 5L), dao.filterByPersonWithExtraAsList(50).map { it.erUid })
        // loadRange(1, 2) skips uid 1 and returns the next two rows.
        val page = (dao.filterByPersonWithExtra(50).create() as LimitOffsetDataSource<EntityRoleWithNameAndRole>).loadRange(1, 2)
        assertEquals(listOf(2L, 3L), page.map { it.erUid })
    }

    @Test
    fun givenRolesOfGroups_whenTableLevelPermissionAsked_thenTrueOnlyForARoleWithTheBitGivenToAnActiveGroupOfThePerson() = runBlocking {
        // Role 2's permissions 12 contain bit 4 but not bit 1 (12 & 4 = 4, 12 & 1 = 0).
        db.insertRow("Role", "roleUid" to 2, "rolePermissions" to 12)
        db.insertRow("Role", "roleUid" to 3, "rolePermissions" to 1)
        // Person 5 is an active member of group 50, and person 6 is an inactive member of group
        // 60.
        db.insertRow("PersonGroupMember", "groupMemberPersonUid" to 5, "groupMemberGroupUid" to 50, "groupMemberActive" to 1)
        db.insertRow("PersonGroupMember", "groupMemberPersonUid" to 6, "groupMemberGroupUid" to 60, "groupMemberActive" to 0)
        dao.insertOrReplace(role(1, 6, 7, 50, 2))
        dao.insertOrReplace(role(2, 6, 7, 60, 2))
        // Person 5 reaches role 2 through active group 50, and 12 contains bit 4.
        assertTrue(dao.userHasTableLevelPermission(5, 4))
        // Role 3 has bit 1 but is granted to no group, and role 2 lacks it.
        assertFalse(dao.userHasTableLevelPermission(5, 1))
        // Group 60 has role 2, but person 6's membership is inactive.
        assertFalse(dao.userHasTableLevelPermission(6, 4))
    }
}

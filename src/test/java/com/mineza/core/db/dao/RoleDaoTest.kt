/*
 * Tests the role DAO's inserts and updates against an in-memory database. Every stored column is
 * checked through a raw query, and a reused key must fail.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.Role
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoleDaoTest {

    private val db = inMemoryDatabase()
    /**
     * The DAO is built directly from its generated implementation class over the test database.
     */
    private val dao = RoleDao_Impl(db)

    private fun role(uid: Long, name: String?, permissions: Long) =
        Role().apply { roleUid = uid; roleName = name; rolePermissions = permissions; roleActive = true }

    @After
    fun close() = db.close()

    @Test
    fun givenRoles_whenWrittenAndUpdated_thenStoredWithEveryColumn() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(role(1, "a", 1)))
        assertEquals(2L, dao.insertAsync(role(2, "b", 2)))
        dao.insertList(listOf(role(3, "c", 4), role(4, "d", 8)))
        dao.update(role(2, "B", 3))
        dao.updateList(listOf(role(3, null, 5), role(4, "D", 9)))
        // Every role is inserted with roleActive true, which reads back as 1. Role 3's name was
        // updated to null.
        assertEquals(listOf("1:a:1:1", "2:B:1:3", "3:null:1:5", "4:D:1:9"),
            db.rows("SELECT roleUid, roleName, roleActive, rolePermissions FROM Role ORDER BY roleUid"))
        // Key 1 already exists, so the insert fails with a constraint error instead of replacing
        // the row.
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(role(1, "x", 0)) }
    }
}

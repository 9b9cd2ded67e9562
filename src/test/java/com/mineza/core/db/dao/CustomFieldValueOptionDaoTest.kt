/*
 * Robolectric tests for the CustomFieldValueOption DAO on an in-memory database. They cover
 * inserting options, including one with a null name, and updating them. Results are read back
 * through the suspend lookup by uid, which returns null for a uid with no row.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.inMemoryDatabase
import com.mineza.lib.db.entities.CustomFieldValueOption
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomFieldValueOptionDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.customFieldValueOptionDao

    /**
     * Every option is built active, so reading back an inserted option should still show it as
     * active.
     */
    private fun option(uid: Long, name: String?) = CustomFieldValueOption().apply {
        customFieldValueOptionUid = uid; customFieldValueOptionName = name; customFieldValueOptionActive = true
    }

    @After
    fun close() = db.close()

    @Test
    fun givenOptions_whenInserted_thenFoundByUidAndUnknownUidGivesNull() = runBlocking<Unit> {
        dao.insert(option(1, "a"))
        dao.insertList(listOf(option(2, "b"), option(3, null)))
        // Uid 0 lets the database assign 4, the next after 3.
        assertEquals(4L, dao.insertAsync(option(0, "d")))
        assertEquals("b", dao.findByUidAsync(2)?.customFieldValueOptionName)
        assertTrue(dao.findByUidAsync(4)!!.customFieldValueOptionActive)
        // The `!!` asserts that row 3 exists, so the null being checked is its stored name.
        assertNull(dao.findByUidAsync(3)!!.customFieldValueOptionName)
        assertNull(dao.findByUidAsync(9))
        // Inserting uid 1 again fails; it does not overwrite the row.
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(option(1, "x")) }
    }

    @Test
    fun givenOptions_whenUpdated_thenChangedAndUpdateAsyncCountsRows() = runBlocking<Unit> {
        dao.insertList(listOf(option(1, "a"), option(2, "b"), option(3, "c")))
        dao.update(option(1, "A"))
        dao.updateList(listOf(option(2, "B")))
        assertEquals(1, dao.updateAsync(option(3, "C")))
        // A uid with no row makes the update return 0 and adds nothing.
        assertEquals(0, dao.updateAsync(option(9, "x")))
        assertEquals(listOf("A", "B", "C"), (1L..3L).map { dao.findByUidAsync(it)?.customFieldValueOptionName })
        assertNull(dao.findByUidAsync(9))
    }
}

/*
 * Robolectric tests for the CustomField DAO on an in-memory database. They cover inserts and
 * updates checked through the suspend lookup by uid, and a live lookup that is observed and then
 * driven by idling the main looper.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import android.os.Looper
import com.mineza.core.db.inMemoryDatabase
import com.mineza.lib.db.entities.CustomField
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomFieldDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.customFieldDao

    /**
     * Every field is built active, so a stored field read back should still be active.
     */
    private fun field(uid: Long, name: String?) = CustomField(customFieldUid = uid, customFieldName = name, customFieldActive = true)

    @After
    fun close() = db.close()

    @Test
    fun givenFields_whenInserted_thenFoundByUidAndUnknownUidGivesNull() = runBlocking<Unit> {
        dao.insert(field(1, "a"))
        dao.insertList(listOf(field(2, "b"), field(3, null)))
        assertEquals(4L, dao.insertAsync(field(0, "d")))
        assertEquals("b", dao.findByUidAsync(2)?.customFieldName)
        assertTrue(dao.findByUidAsync(4)!!.customFieldActive)
        // The `!!` asserts that row 3 exists, so the null being checked is its stored name, not a
        // missing row.
        assertNull(dao.findByUidAsync(3)!!.customFieldName)
        assertNull(dao.findByUidAsync(9))
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(field(1, "x")) }
    }

    @Test
    fun givenFields_whenUpdated_thenChangedAndUpdateAsyncCountsRows() = runBlocking<Unit> {
        dao.insertList(listOf(field(1, "a"), field(2, "b"), field(3, "c")))
        dao.update(field(1, "A"))
        dao.updateList(listOf(field(2, "B")))
        assertEquals(1, dao.updateAsync(field(3, "C")))
        // An update for a uid with no row returns 0 and creates nothing; the lookup of uid 9 below
        // confirms this.
        assertEquals(0, dao.updateAsync(field(9, "x")))
        assertEquals(listOf("A", "B", "C"), (1L..3L).map { dao.findByUidAsync(it)?.customFieldName })
        assertNull(dao.findByUidAsync(9))
    }

    @Test
    fun givenField_whenObservedLive_thenGivesItAndFollowsItsUpdate() {
        dao.insertList(listOf(field(1, "a"), field(2, "b")))
        val live = dao.findByUidLive(2).apply { observeForever { } }
        // A live query for an unknown uid still delivers a value, and that value is null.
        val unknown = dao.findByUidLive(9).apply { observeForever { } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("b", live.value?.customFieldName)
        // The blocking update makes the observed query run again once the looper is idled.
        dao.update(field(2, "B"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("B", live.value?.customFieldName)
        assertNull(unknown.value)
    }
}

/*
 * Robolectric tests for the CustomFieldValue DAO on an in-memory database. They check that values
 * are found only by their pair of custom field uid and entity uid, through both the suspend and
 * blocking lookups, and that updates do not create rows.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.inMemoryDatabase
import com.mineza.lib.db.entities.CustomFieldValue
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomFieldValueDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.customFieldValueDao

    /**
     * The constructor takes the uid, the custom field uid, the entity uid and the value, in that
     * order.
     */
    private fun value(uid: Long, fieldUid: Long, entityUid: Long, value: String?) =
        CustomFieldValue(uid, fieldUid, entityUid, value)

    @After
    fun close() = db.close()

    @Test
    fun givenValues_whenFoundByFieldAndEntity_thenOnlyThatPairMatches() = runBlocking<Unit> {
        dao.insert(value(1, 10, 100, "a"))
        // Uid 0 lets the database assign 2, the next after the stored uid 1.
        assertEquals(2L, dao.insertAsync(value(0, 10, 101, "b")))
        dao.insertList(listOf(value(3, 11, 100, "c")))
        dao.insertListAsync(listOf(value(4, 11, 101, null)))
        assertEquals("b", dao.findValueByCustomFieldUidAndEntityUid(10, 101)?.customFieldValueValue)
        assertEquals(3L, dao.findValueByCustomFieldUidAndEntityUidSync(11, 100)?.customFieldValueUid)
        // The row for field 11 and entity 101 exists, but its value is null; the `!!` makes a
        // missing row fail instead.
        assertNull(dao.findValueByCustomFieldUidAndEntityUidSync(11, 101)!!.customFieldValueValue)
        // Field 10 has values for entities 100 and 101 only, so entity 102 finds nothing.
        assertNull(dao.findValueByCustomFieldUidAndEntityUid(10, 102))
        assertNull(dao.findValueByCustomFieldUidAndEntityUidSync(12, 100))
        // The insert clashes on uid 1 alone, even though the field and entity are new.
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(value(1, 12, 100, "x")) }
    }

    @Test
    fun givenValues_whenUpdated_thenNewValuesAreFound() = runBlocking<Unit> {
        dao.insertList(listOf(value(1, 10, 100, "a"), value(2, 10, 101, "b"), value(3, 10, 102, "c")))
        dao.update(value(1, 10, 100, "A"))
        dao.updateList(listOf(value(2, 10, 101, "B")))
        // Uid 9 is not stored, so only value 3 changes, and the check below confirms no row 9 was
        // created.
        dao.updateListAsync(listOf(value(3, 10, 102, "C"), value(9, 10, 109, "x")))
        assertEquals(listOf("A", "B", "C"),
            (100L..102L).map { dao.findValueByCustomFieldUidAndEntityUidSync(10, it)?.customFieldValueValue })
        assertNull(dao.findValueByCustomFieldUidAndEntityUidSync(10, 109))
    }
}

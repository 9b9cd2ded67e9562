/*
 * Tests the person-picture DAO on an in-memory database: writes, the lookups that return one
 * picture per person, a LiveData lookup that follows updates, and replication into
 * PersonPictureReplicate. The live check needs an observer and an idled main looper before each
 * read of its value.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import android.os.Looper
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertRow
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.PersonPicture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PersonPictureDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.personPictureDao

    private fun picture(uid: Long, person: Long, uri: String?, timestamp: Long, lct: Long = 0) = PersonPicture().apply {
        personPictureUid = uid; personPicturePersonUid = person; personPictureUri = uri; picTimestamp = timestamp
        // fileSize is fixed at 12 on every picture so the final lookup can check that it survives
        // updates.
        personPictureLct = lct; fileSize = 12; personPictureActive = true
    }

    @After
    fun close() = db.close()

    @Test
    fun givenPictures_whenWrittenAndUpdated_thenTheLatestOfThePersonIsFound() = runBlocking<Unit> {
        dao.insert(picture(1, 7, "a", 10))
        assertEquals(2L, dao.insertAsync(picture(2, 7, "b", 30)))
        dao.insertList(listOf(picture(3, 7, "c", 20), picture(4, 8, "d", 5)))
        // An empty observer keeps the LiveData active, so it runs its query and refreshes on
        // change.
        val live = dao.findByPersonUidLive(8).apply { observeForever { } }
        // Idling the main looper delivers the pending value before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("d", live.value?.personPictureUri)
        dao.update(picture(4, 8, "D", 5))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("D", live.value?.personPictureUri)
        // Person 7 has pictures at timestamps 10, 30 and 20, so the one at 30, with uri "b", is
        // the latest.
        assertEquals("b", dao.findByPersonUidAsync(7)?.personPictureUri)
        dao.updateAsync(picture(2, 7, "B", 1))
        dao.updateList(listOf(picture(1, 7, null, 40)))
        // Picture 2 moved back to timestamp 1 and picture 1 forward to 40, so picture 1, with its
        // null uri, now wins.
        assertEquals("1:null:12", dao.findByPersonUidAsync(7)!!.run { "$personPictureUid:$personPictureUri:$fileSize" })
        assertNull(dao.findByPersonUidAsync(9))
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(picture(1, 7, "x", 0)) }
    }

    @Test
    fun givenPictures_whenReplicated_thenQueuedForTheNewNodeAndOnChange() = runBlocking {
        db.insertRow("UserSession", "usClientNodeId" to 7, "usStatus" to 1)
        dao.insertList(listOf(picture(1, 7, "a", 1, lct = 3), picture(2, 8, "b", 1)))
        dao.replicateOnNewNode(42)
        dao.replicateOnChange()
        assertEquals(listOf("1:3:7:1", "2:0:7:1", "1:3:42:1", "2:0:42:1"),
            db.rows("SELECT ppPk, ppVersionId, ppDestination, ppPending FROM PersonPictureReplicate ORDER BY ppDestination, ppPk"))
    }
}

/*
 * Robolectric tests for the CoursePicture DAO on an in-memory database. They cover writes, lookup
 * by course through the suspend and live queries, and replication through the shared
 * assertReplicates helper.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import android.os.Looper
import com.mineza.core.db.assertReplicates
import com.mineza.core.db.inMemoryDatabase
import com.mineza.lib.db.entities.CoursePicture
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
class CoursePictureDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.coursePictureDao

    private fun picture(uid: Long, clazz: Long, uri: String?, lct: Long = 0) =
        CoursePicture().apply { coursePictureUid = uid; coursePictureClazzUid = clazz; coursePictureUri = uri; coursePictureLct = lct }

    @After
    fun close() = db.close()

    @Test
    fun givenPictures_whenWritten_thenFoundByTheirCourse() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(picture(1, 11, "a")))
        dao.insertList(listOf(picture(2, 12, "b"), picture(3, 13, "c")))
        // Uid 0 is assigned key 4, the next after 3; its course 14 is what finds it below.
        assertEquals(4L, dao.insertAsync(picture(0, 14, "d")))
        dao.update(picture(1, 11, "A"))
        dao.updateList(listOf(picture(2, 12, "B")))
        dao.updateAsync(picture(3, 13, "C"))
        // Each picture has its own course, from 11 to 14, so mapping those course uids returns the
        // four URIs in uid order.
        assertEquals(listOf("A", "B", "C", "d"), (11L..14L).map { dao.findByClazzUidAsync(it)?.coursePictureUri })
        assertNull(dao.findByClazzUidAsync(19))
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(picture(1, 11, "x")) }
    }

    @Test
    fun givenPicture_whenObservedByCourse_thenFollowsItsUpdate() {
        dao.insertList(listOf(picture(1, 11, "a"), picture(2, 12, "b")))
        val live = dao.findByClazzUidLive(12).apply { observeForever { } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("b", live.value?.coursePictureUri)
        // After the update, idling the main looper again lets the live query run again and deliver
        // "B".
        dao.update(picture(2, 12, "B"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("B", live.value?.coursePictureUri)
    }

    @Test
    fun givenPictures_whenReplicated_thenQueuedOnceAtEachVersionForActiveNodes() = runBlocking {
        // The uid is also used as the course uid, so every replicated picture has a distinct
        // course.
        db.assertReplicates(CoursePicture.TABLE_ID, { uid, lct -> dao.insert(picture(uid, uid, "a", lct)) },
            { uid, lct -> dao.update(picture(uid, uid, "a", lct)) }, dao::replicateOnChange, dao::replicateOnNewNode)
    }
}

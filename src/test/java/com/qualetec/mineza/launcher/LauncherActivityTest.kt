/*
 * Starts the launcher through launch() and checks its database. The database is the file named
 * DB_NAME in the app's database folder, holds exactly one SyncNode row after startup, and is
 * closed once the activity is destroyed.
 */
package com.qualetec.mineza.launcher

import com.mineza.door.ext.rootDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    @Test
    fun givenAppStarted_whenDatabaseQueried_thenItAnswersFromItsFileInAppStorage() {
        val activity = launch().get()
        // rootDatabase reaches the open SQLite connection, whose path shows which file backs it.
        val sqlDb = activity.db.rootDatabase.openHelper.readableDatabase
        assertEquals(activity.getDatabasePath(LauncherActivity.DB_NAME).path, sqlDb.path)
        sqlDb.query("SELECT COUNT(*) FROM SyncNode").use {
            assertTrue(it.moveToFirst())
            assertEquals(1, it.getInt(0))
        }
    }

    @Test
    fun givenAppStarted_whenDestroyed_thenItsDatabaseIsClosed() {
        val controller = launch()
        val root = controller.get().db.rootDatabase
        controller.destroy()
        assertFalse(root.isOpen)
    }
}

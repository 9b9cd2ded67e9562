package com.mineza.core.db

import com.mineza.lib.db.entities.Holiday
import com.qualetec.mineza.launcher.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UmAppDatabase_RepoTest {

    private val controller = launch()
    private val activity = controller.get()

    @After
    fun stop() {
        controller.pause().stop().destroy()
    }

    @Test
    fun givenLauncherStarted_whenHolidayWrittenThroughRepository_thenLocalDatabaseHoldsIt() = runBlocking {
        activity.repo.holidayDao.insertAsync(Holiday().apply { holUid = 5; holHolidayCalendarUid = 7; holName = "a" })
        assertEquals(listOf("a"), activity.db.holidayDao.findByHolidayCalendaUidAsync(7).map { it.holName })
    }

    @Test
    fun givenRepository_whenDaoWithoutRepositoryAskedOrTablesCleared_thenItThrows() {
        assertThrows(IllegalStateException::class.java) { activity.repo.syncNodeDao }
        assertThrows(IllegalStateException::class.java) { activity.repo.networkNodeDao }
        assertThrows(IllegalStateException::class.java) { activity.repo.clearAllTables() }
    }
}

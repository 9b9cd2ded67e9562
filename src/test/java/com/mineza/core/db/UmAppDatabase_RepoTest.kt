/*
 * Tests the launcher's repository against a second node. That node is an in-memory database served
 * by its own RouterNanoHTTPD sync server on a free port. The server's URL is stored as the
 * launcher's sync endpoint before launch(), and onCreate reads it there. The tests check that
 * repository writes land in the local database, that some DAOs and clearAllTables throw, and that
 * remote-only calls give the second node's data, or null when it has none. After each test the
 * activity is destroyed, then the second node is stopped and closed.
 */
package com.mineza.core.db

import android.content.Context
import com.google.gson.Gson
import com.mineza.lib.db.entities.Holiday
import com.mineza.lib.db.entities.PersonParentJoin
import com.mineza.lib.db.entities.School
import com.qualetec.mineza.launcher.LauncherActivity
import com.qualetec.mineza.launcher.launch
import fi.iki.elonen.router.RouterNanoHTTPD
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DI
import org.kodein.di.bindInstance
import org.kodein.di.bindSingleton
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class UmAppDatabase_RepoTest {

    /** A second node: its own database in memory, served by its sync server on a free port. */
    private val otherDb = inMemoryDatabase()
    /**
     * ServerSocket(0) is given a free port and closed again, so the sync server can bind that
     * port.
     */
    private val otherServer = RouterNanoHTTPD(ServerSocket(0).use { it.localPort }).apply {
        // This node binds only its database (tag 1); unlike the launcher, it has no repository as
        // tag 2.
        UmAppDatabase_AddUriMapping(_mappingPrefix = LauncherActivity.URI_PREFIX, _di = DI {
            bindInstance(tag = 1) { otherDb }
            bindSingleton { Gson() }
        })
        start()
    }

    /** The launcher, its sync endpoint set to the second node's server. */
    private val controller = run {
        // commit writes synchronously, so the endpoint is already stored when launch() creates the
        // activity.
        RuntimeEnvironment.getApplication().getSharedPreferences(LauncherActivity.SETTINGS, Context.MODE_PRIVATE).edit()
            .putString(LauncherActivity.SETTING_SYNC_ENDPOINT, "http://localhost:${otherServer.listeningPort}${LauncherActivity.URI_PREFIX}/")
            .commit()
        launch()
    }
    private val activity = controller.get()

    @After
    fun stop() {
        // Going through pause, stop and destroy runs onDestroy, which stops the launcher's server,
        // closes its http client and closes its database.
        controller.pause().stop().destroy()
        otherServer.stop()
        otherDb.close()
    }

    @Test
    fun givenLauncherStarted_whenHolidayWrittenThroughRepository_thenLocalDatabaseHoldsIt() = runBlocking {
        activity.repo.holidayDao.insertAsync(Holiday().apply { holUid = 5; holHolidayCalendarUid = 7; holName = "a" })
        // The read goes to db rather than repo, so it shows what is stored locally.
        assertEquals(listOf("a"), activity.db.holidayDao.findByHolidayCalendaUidAsync(7).map { it.holName })
    }

    @Test
    fun givenRepository_whenDaoWithoutRepositoryAskedOrTablesCleared_thenItThrows() {
        // The repository throws IllegalStateException for these two DAOs and for clearAllTables.
        assertThrows(IllegalStateException::class.java) { activity.repo.syncNodeDao }
        assertThrows(IllegalStateException::class.java) { activity.repo.networkNodeDao }
        assertThrows(IllegalStateException::class.java) { activity.repo.clearAllTables() }
    }

    @Test
    fun givenSecondNode_whenRemoteCallsAskedThroughRepository_thenTheyGiveWhatItsDatabaseHolds() = runBlocking {
        // Entries 2, 3 and 4 are children of entry 1, with languages 9, 10 and 9.
        listOf(2L to 9L, 3L to 10L, 4L to 9L).forEach { (entry, language) ->
            otherDb.insertRow("ContentEntry", "contentEntryUid" to entry, "primaryLanguageUid" to language)
            otherDb.insertRow("ContentEntryParentChildJoin", "cepcjParentContentEntryUid" to 1, "cepcjChildContentEntryUid" to entry)
        }
        otherDb.insertRow("ContentEntry", "contentEntryUid" to 1)
        otherDb.insertRow("Language", "langUid" to 9, "name" to "Tok Pisin")
        otherDb.insertRow("Language", "langUid" to 10, "name" to "Hiri Motu")
        otherDb.personParentJoinDao.insertAsync(PersonParentJoin().apply { ppjUid = 6; ppjMinorPersonUid = 8; ppjEmail = "p@x" })
        otherDb.schoolDao.insertAsync(School().apply { schoolUid = 3; schoolCode = "abc"; schoolName = "North" })

        val repo = activity.repo
        // The three children give two languages, each listed once.
        assertEquals(listOf(10L to "Hiri Motu", 9L to "Tok Pisin"), repo.contentEntryDao.findUniqueLanguageWithParentUid(1).map { it.langUid to it.name })
        // The local database has none of these rows, so the repository's answers above came from
        // the second node.
        assertEquals(0, activity.db.contentEntryDao.findUniqueLanguageWithParentUid(1).size)
        // Four entries are stored on the second node: entry 1 and its three children.
        assertEquals(4, repo.contentEntryDao.getRecursiveDownloadTotals(1)?.numEntries)
        assertEquals(listOf(6L, 8L, "p@x"), repo.personParentJoinDao.findByUidWithMinorAsyncFromWeb(6)!!.run { listOf(ppjUid, ppjMinorPersonUid, ppjEmail) })
        assertEquals("North", repo.schoolDao.findBySchoolCodeFromWeb("abc")?.schoolName)
    }

    @Test
    fun givenSecondNodeWithoutTheRow_whenRemoteCallsAsked_thenItsNoContentGivesNull() = runBlocking {
        val repo = activity.repo
        assertNull(repo.personParentJoinDao.findByUidWithMinorAsyncFromWeb(6))
        assertNull(repo.contentEntryDao.getRecursiveDownloadTotals(1))
        assertNull(repo.schoolDao.findBySchoolCodeFromWeb("abc"))
    }
}

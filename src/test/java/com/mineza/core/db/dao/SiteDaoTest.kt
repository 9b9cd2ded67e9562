/*
 * Checks the site DAO against a one-row Site table: read when empty, insert that aborts on a
 * duplicate uid, replace, update and async read. It also checks both replication methods, which
 * fill SiteReplicate with "pk:version:destination:pending" rows. The change test first sets the
 * local node and sessions, because those decide which destinations get a row.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.rows
import com.mineza.door.SyncNode
import com.mineza.lib.db.entities.Site
import com.mineza.lib.db.entities.UserSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SiteDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.siteDao

    /**
     * guestLogin and authSalt are set so the read at 181 proves those columns survive.
     * registrationAllowed is left unset and reads back false.
     */
    private fun site(uid: Long, name: String?, lct: Long = 0) =
        Site().apply { siteUid = uid; siteName = name; siteLct = lct; guestLogin = true; authSalt = "salt" }

    @After
    fun close() = db.close()

    @Test
    fun givenSite_whenWrittenReplacedAndUpdated_thenReadBackWithEveryColumn() = runBlocking<Unit> {
        // getSite returns null, not an error, when the table is empty.
        assertNull(dao.getSite())
        assertEquals(1L, dao.insert(site(1, "a")))
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(site(1, "b")) }
        // replaceAsync overwrites uid 1 where insert had thrown.
        dao.replaceAsync(site(1, "b"))
        assertEquals(listOf("b", true, false, "salt"), dao.getSite()!!.run { listOf(siteName, guestLogin, registrationAllowed, authSalt) })
        dao.updateAsync(site(1, null).apply { registrationAllowed = true })
        val found = dao.getSiteAsync()!!
        assertEquals(listOf(1L, null, true), listOf(found.siteUid, found.siteName, found.registrationAllowed))
        // After the insert, replace and update there is still exactly one row.
        assertEquals(listOf("1"), db.rows("SELECT siteUid FROM Site"))
    }

    @Test
    fun givenNewNode_whenReplicated_thenTheSiteIsQueuedForIt() = runBlocking {
        dao.insert(site(1, "a", 5))
        // Each call queues the site for its node, with siteLct 5 as the version id.
        dao.replicateOnNewNode(42)
        dao.replicateOnNewNode(43)
        assertEquals(listOf("1:5:42:1", "1:5:43:1"),
            db.rows("SELECT sitePk, siteVersionId, siteDestination, sitePending FROM SiteReplicate ORDER BY siteDestination"))
    }

    @Test
    fun givenChange_whenReplicated_thenQueuedForActiveSessionsOnOtherNodesOnly() = runBlocking {
        // This makes node 1 the local node.
        db.syncNodeDao.replace(SyncNode(1))
        // Sessions are set up on node 2 (active), node 3 (status 0), node 1 (the local node) and
        // node 4 (active).
        listOf(2L to 1, 3L to 0, 1L to 1, 4L to 1).forEach { (node, status) ->
            db.userSessionDao.insertSession(UserSession().apply { usPersonUid = 7; usClientNodeId = node; usStatus = status })
        }
        dao.insert(site(1, "a", 5))
        dao.replicateOnChange()
        // Only nodes 2 and 4 get rows: the status 0 session and the local node are skipped.
        assertEquals(listOf("1:5:2:1", "1:5:4:1"),
            db.rows("SELECT sitePk, siteVersionId, siteDestination, sitePending FROM SiteReplicate ORDER BY siteDestination"))
    }
}

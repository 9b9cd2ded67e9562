/*
 * Robolectric tests for the language variant DAO's replication. Variants are inserted and changed
 * through raw SQL helpers, and queued() reads the replicate table as pk, version, destination and
 * pending. One case shows that replicating to the same node again queues only rows whose lct
 * changed; the other shows that replicateOnChange skips the local node.
 */
package com.mineza.core.db.dao

import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertAdminAndUserSessions
import com.mineza.core.db.insertRow
import com.mineza.core.db.rows
import com.mineza.door.SyncNode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageVariantDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.languageVariantDao

    private fun queued() = db.rows("SELECT lvPk, lvVersionId, lvDestination, lvPending FROM LanguageVariantReplicate ORDER BY lvDestination, lvPk")

    @After
    fun close() = db.close()

    @Test
    fun givenNewNode_whenReplicatedTwice_thenEveryVariantQueuedOnceAtEachVersion() = runBlocking {
        db.insertRow("LanguageVariant", "langVariantUid" to 1, "langVariantLct" to 5)
        db.insertRow("LanguageVariant", "langVariantUid" to 2, "langVariantLct" to 6)
        dao.replicateOnNewNode(42)
        db.openHelper.writableDatabase.execSQL("UPDATE LanguageVariantReplicate SET lvPending = 0")
        // Raising variant 2's lct gives it a new version, unlike variant 1.
        db.openHelper.writableDatabase.execSQL("UPDATE LanguageVariant SET langVariantLct = 7 WHERE langVariantUid = 2")
        dao.replicateOnNewNode(42)
        // Variant 1 stays at version 5 and not pending; variant 2 is queued again at version 7,
        // still one row per pk and node.
        assertEquals(listOf("1:5:42:0", "2:7:42:1"), queued())
    }

    @Test
    fun givenChanges_whenReplicated_thenQueuedForActiveSessionsOnOtherNodesOnly() = runBlocking {
        // Node 10 becomes local, so only node 20 is queued.
        db.syncNodeDao.replace(SyncNode(10))
        db.insertAdminAndUserSessions()
        db.insertRow("LanguageVariant", "langVariantUid" to 1, "langVariantLct" to 5)
        dao.replicateOnChange()
        assertEquals(listOf("1:5:20:1"), queued())
    }
}

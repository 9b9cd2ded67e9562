/*
 * Checks that SyncNode holds the local node id. The lookup returns 0 on an empty table, and
 * replacing with the same id twice leaves a single row whose id is then returned.
 */
package com.mineza.core.db.dao

import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.rows
import com.mineza.door.SyncNode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SyncNodeDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.syncNodeDao

    @After
    fun close() = db.close()

    @Test
    fun givenNoNode_whenReplacedTwice_thenOneRowAndItsIdIsTheLocalId() = runBlocking {
        // With no row present the result is 0, not null.
        assertEquals(0L, dao.getLocalNodeClientId())
        dao.replace(SyncNode(42))
        dao.replace(SyncNode(42))
        assertEquals(listOf("42"), db.rows("SELECT nodeClientId FROM SyncNode"))
        assertEquals(42L, dao.getLocalNodeClientId())
    }
}

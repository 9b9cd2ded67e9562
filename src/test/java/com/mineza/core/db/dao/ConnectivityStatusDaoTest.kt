/*
 * Tests the connectivity status DAO, whose rows are keyed by csUid: inserts replace a row with the
 * same uid, addConnectivityStatusRecord writes row 0, and the update methods change every row.
 * stored() returns the raw rows by uid as colon-joined strings, with booleans as 1 or 0. The live
 * test idles the main looper so each change reaches the LiveData before it is checked.
 */
package com.mineza.core.db.dao

import android.os.Looper
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.ConnectivityStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConnectivityStatusDaoTest {

    private val db = inMemoryDatabase(Dispatchers.IO.asExecutor())
    private val dao = db.connectivityStatusDao

    private fun status(uid: Int, state: Int, ssid: String?, connected: Boolean) = ConnectivityStatus().apply {
        csUid = uid; connectivityState = state; wifiSsid = ssid; connectedOrConnecting = connected
    }

    private fun stored() = db.rows("SELECT csUid, connectivityState, wifiSsid, connectedOrConnecting FROM ConnectivityStatus ORDER BY csUid")

    @After
    fun close() = db.close()

    @Test
    fun givenStatuses_whenInsertedOrRecorded_thenARowWithTheSameUidIsReplaced() = runBlocking {
        assertNull(dao.status())
        assertEquals(1L, dao.insert(status(1, 1, "a", true)))
        // With the same uid 1 the row is replaced rather than rejected, and the call still returns
        // 1.
        assertEquals(1L, dao.insertAsync(status(1, 2, null, false)))
        // A record is stored under uid 0, beside row 1.
        dao.addConnectivityStatusRecord(3, "w", true)
        assertEquals(listOf("0:3:w:1", "1:2:null:0"), stored())
        // The second record replaces row 0 instead of adding another row.
        dao.addConnectivityStatusRecord(4, "v", false)
        assertEquals(listOf("0:4:v:0", "1:2:null:0"), stored())
        // With rows 0 and 1 present, status() returns row 0.
        val first = dao.status()!!
        assertEquals(listOf(0, 4, "v", false), listOf(first.csUid, first.connectivityState, first.wifiSsid, first.connectedOrConnecting))
    }

    @Test
    fun givenStatuses_whenStateUpdated_thenEveryRowChanges() = runBlocking {
        dao.insert(status(1, 1, "a", true))
        dao.insert(status(2, 1, "b", false))
        // Sets the state and SSID on both rows and leaves connectedOrConnecting alone; null clears
        // the SSID.
        dao.updateState(5, null)
        assertEquals(listOf("1:5:null:1", "2:5:null:0"), stored())
        dao.updateStateSync(6, "y")
        // Changes only the state: the y written just before stays.
        dao.updateStateAsync(7)
        assertEquals(listOf("1:7:y:1", "2:7:y:0"), stored())
    }

    @Test
    fun givenLiveStatus_whenRecordedAndUpdated_thenItFollows() {
        val live = dao.statusLive().apply { observeForever { } }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(live.value)
        runBlocking { dao.addConnectivityStatusRecord(2, "w", true) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("w", live.value?.wifiSsid)
        // Although it is called outside runBlocking, the live query still sees this change once
        // the looper idles.
        dao.updateStateSync(3, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, live.value?.connectivityState)
        assertNull(live.value?.wifiSsid)
    }
}

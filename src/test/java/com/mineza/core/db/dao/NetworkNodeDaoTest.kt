/*
 * Tests the network node DAO against an in-memory database. It covers storing nodes, finding them
 * by id, IP, Bluetooth or Wi-Fi Direct address, counting failures, recording sightings, looking up
 * endpoints by group SSID, pruning old failing nodes, and deleting. text() joins every column into
 * one string, so a single equality shows that all fields survive a round trip. seen() reports each
 * node as id:lastUpdateTimeStamp:numFailureCount.
 */
package com.mineza.core.db.dao

import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.NetworkNode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkNodeDaoTest {

    private val db = inMemoryDatabase { Thread(it).start() } // updateNodeLastSeen runs withTransaction
    private val dao = db.networkNodeDao

    private fun node(id: Long, bt: String?, ip: String? = null, wifi: String? = null, time: Long = 0, failures: Int = 0) =
        NetworkNode().apply {
            nodeId = id; bluetoothMacAddress = bt; ipAddress = ip; wifiDirectMacAddress = wifi; lastUpdateTimeStamp = time
            numFailureCount = failures
        }

    private fun NetworkNode.text() = listOf(nodeId, bluetoothMacAddress, ipAddress, wifiDirectMacAddress, deviceWifiDirectName,
        endpointUrl, lastUpdateTimeStamp, networkServiceLastUpdated, nsdServiceName, port, numFailureCount,
        wifiDirectDeviceStatus, groupSsid).joinToString(":")

    private fun seen() = db.rows("SELECT nodeId, lastUpdateTimeStamp, numFailureCount FROM NetworkNode ORDER BY nodeId")

    @After
    fun close() = db.close()

    @Test
    fun givenNodes_whenWritten_thenEveryColumnFoundByIdOrAddressOrNull() = runBlocking<Unit> {
        // Every column gets a distinct value so that text() compares them all. nodeId 0 lets
        // replace assign key 1.
        val full = node(0, "bt1", "1.1.1.1", "w1", 5, 1).apply {
            deviceWifiDirectName = "d"; endpointUrl = "http://e/"; networkServiceLastUpdated = 6; nsdServiceName = "n"
            port = 7; wifiDirectDeviceStatus = 8; groupSsid = "g"
        }
        assertEquals(1L, dao.replace(full))
        assertEquals(2L, dao.insertAsync(node(0, "bt2", wifi = "w2")))
        assertArrayEquals(arrayOf(3L, 4L), dao.insertList(listOf(node(3, "bt3"), node(4, null))))
        // Replacing node 3 overwrites its Bluetooth address rather than adding a row; all() still
        // lists four nodes.
        dao.replace(node(3, "bt3b"))
        dao.update(node(4, "bt4", ip = "4.4.4.4"))
        // The id is set to the key the database assigned, so that full's text matches the stored
        // row.
        full.nodeId = 1
        // All four lookups must return the same fully populated row. The Wi-Fi Direct lookup
        // matches on w1 even with a null IP.
        assertEquals(List(4) { full.text() }, listOf(dao.findNodeById(1), dao.findNodeByIpAddress("1.1.1.1"),
            dao.findNodeByBluetoothAddress("bt1"), dao.findNodeByIpOrWifiDirectMacAddress(null, "w1")).map { it?.text() })
        assertEquals(listOf("bt1", "bt2", "bt3b", "bt4"), dao.all().map { it.bluetoothMacAddress })
        // Node 4 is found by its IP although w9 matches nothing, so a match on either address is
        // enough.
        assertEquals(4L, dao.findNodeByIpOrWifiDirectMacAddress("4.4.4.4", "w9")?.nodeId)
        // With both addresses null, no node matches.
        assertNull(dao.findNodeByIpOrWifiDirectMacAddress(null, null))
        assertNull(dao.findNodeById(9))
    }

    @Test
    fun givenNodes_whenFailedOrSeen_thenFailuresCountUpAndASightingClearsThem() = runBlocking {
        dao.insertList(listOf(node(1, "a", time = 5, failures = 2), node(2, "b", time = 5, failures = 2)))
        // Node 1's failure count rises from 2 to 3 while its timestamp stays at 5.
        dao.updateRetryCountAsync(1)
        // Sighting "b" at 50 updates one row and resets node 2's failures to 0. A null address
        // updates none.
        assertEquals(1, dao.updateLastSeenAsync("b", 50))
        assertEquals(0, dao.updateLastSeenAsync(null, 50))
        assertEquals(listOf("1:5:3", "2:50:0"), seen())
        // Each map entry is a Bluetooth address and its sighting time. Both nodes take the new
        // times, and node 1's failure count is cleared as well.
        dao.updateNodeLastSeen(mapOf("a" to 60L, "b" to 70L))
        assertEquals(listOf("1:60:0", "2:70:0"), seen())
    }

    @Test
    fun givenNodes_whenGroupSsidSet_thenItsEndpointFoundBySsid() {
        dao.insertList(listOf(node(1, "a"), node(2, "b")))
        dao.updateNetworkNodeGroupSsid(2, "g", "http://b/")
        assertEquals("http://b/", dao.getEndpointUrlByGroupSsid("g"))
        assertNull(dao.getEndpointUrlByGroupSsid("h"))
    }

    @Test
    fun givenNodes_whenOldAndBadAsked_thenOnlyNodesBothOldAndFailingAreDeletedAndTheRecentGoodListed() {
        // The four nodes cover each combination of time 1000 or 999 and failures 2 or 3.
        dao.insertList(listOf(node(1, "a", time = 1000, failures = 2), node(2, "b", time = 999, failures = 2),
            node(3, "c", time = 1000, failures = 3), node(4, "d", time = 999, failures = 3)))
        // With cutoff 1000 and count 2, only node 1 is returned: nodes 2 and 4 are older than
        // 1000, and node 3 has 3 failures.
        assertEquals(listOf(1L), dao.findAllActiveNodes(1000, 2).map { it.nodeId })
        // With cutoff 1000 and count 3, only node 4 is both older and failing, so it alone is
        // removed. Node 2 is only old, and node 3 is only failing.
        dao.deleteOldAndBadNode(1000, 3)
        assertEquals(listOf(1L, 2L, 3L), dao.all().map { it.nodeId })
    }

    @Test
    fun givenNodes_whenDeleted_thenOnlyTheAddressedOrAllGo() = runBlocking {
        dao.insertList(listOf(node(1, "a"), node(2, "b"), node(3, null)))
        dao.deleteByBluetoothAddress("a")
        // A null address deletes nothing, not even node 3, whose address is null.
        dao.deleteByBluetoothAddress(null)
        assertEquals(listOf(2L, 3L), dao.all().map { it.nodeId })
        dao.deleteAllAsync()
        assertEquals(emptyList<NetworkNode>(), dao.all())
    }
}

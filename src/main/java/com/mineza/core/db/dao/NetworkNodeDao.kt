/*
 * Declares Room queries over known network nodes: lookups by bluetooth address, IP, Wi-Fi Direct
 * MAC address, id or group SSID, plus last-seen and retry-count updates, group detail updates and
 * removal of old or failing nodes. updateNodeLastSeen is the only member with a body, and it is
 * built on updateLastSeenAsync.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.NetworkNode

@Dao
abstract class NetworkNodeDao {

    abstract fun all(): List<NetworkNode>

    abstract suspend fun deleteAllAsync()

    abstract fun deleteByBluetoothAddress(bluetoothAddress: String?)

    abstract fun deleteOldAndBadNode(minLastSeenTimestamp: Long, maxFailuresInPeriod: Int)

    abstract fun findAllActiveNodes(lastUpdatedTime: Long, maxNumFailure: Int): List<NetworkNode>

    abstract fun findNodeByBluetoothAddress(bluetoothAddress: String?): NetworkNode?

    abstract fun findNodeById(nodeId: Long): NetworkNode?

    abstract fun findNodeByIpAddress(ipAddress: String?): NetworkNode?

    abstract fun findNodeByIpOrWifiDirectMacAddress(ipAddress: String?, wifiDirectMacAddress: String?): NetworkNode?

    abstract fun getEndpointUrlByGroupSsid(ssid: String?): String?

    abstract suspend fun insertAsync(node: NetworkNode): Long

    abstract fun insertList(nodeList: List<NetworkNode>): Array<Long>

    abstract fun replace(node: NetworkNode): Long

    abstract fun update(node: NetworkNode)

    abstract suspend fun updateLastSeenAsync(bluetoothAddress: String?, lastUpdateTimeStamp: Long): Int

    abstract fun updateNetworkNodeGroupSsid(nodeId: Long, groupSsid: String?, endpointUrl: String?)

    /**
     * Marks each known node (bluetooth address to the time it was last seen) as seen. The Room
     * implementation runs this in one transaction.
     */
    open suspend fun updateNodeLastSeen(knownNodes: Map<String, Long>) {
        // Each entry awaits its own updateLastSeenAsync in map iteration order, and the returned
        // counts are dropped. An address with no matching node is passed over without notice. An
        // empty map does nothing, and an exception ends the loop after the entries before it.
        knownNodes.forEach { (bluetoothAddress, lastSeen) -> updateLastSeenAsync(bluetoothAddress, lastSeen) }
    }

    abstract suspend fun updateRetryCountAsync(nodeId: Long)

}

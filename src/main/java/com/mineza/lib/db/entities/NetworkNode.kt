/*
 * Addresses and status of one network node: every address field is a nullable String, port starts
 * at 0, and nothing here bounds numFailureCount.
 */
package com.mineza.lib.db.entities

open class NetworkNode {

    var nodeId: Long = 0
    var bluetoothMacAddress: String? = null
    var ipAddress: String? = null
    var wifiDirectMacAddress: String? = null
    var deviceWifiDirectName: String? = null
    var endpointUrl: String? = null
    var lastUpdateTimeStamp: Long = 0
    var networkServiceLastUpdated: Long = 0
    var nsdServiceName: String? = null
    var port: Int = 0
    var numFailureCount: Int = 0
    var wifiDirectDeviceStatus: Int = 0
    var groupSsid: String? = null
}

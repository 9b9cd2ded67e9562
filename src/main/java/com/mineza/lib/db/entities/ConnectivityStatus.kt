/*
 * Connectivity snapshot keyed by an Int csUid, unlike the Long uids used elsewhere.
 */
package com.mineza.lib.db.entities

open class ConnectivityStatus {

    var csUid: Int = 0
    var connectivityState: Int = 0
    var wifiSsid: String? = null
    var connectedOrConnecting: Boolean = false
}

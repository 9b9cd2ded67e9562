/*
 * Declares access to stored connectivity status: a method that inserts a record built from three
 * values, and blocking, suspend and LiveData reads and updates of the state and SSID.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import com.mineza.lib.db.entities.ConnectivityStatus

@Dao
abstract class ConnectivityStatusDao {

    /**
     * Stores the given status; the Room implementation runs this in one transaction.
     */
    open suspend fun addConnectivityStatusRecord(state: Int, wifiSsid: String, connectedOrConnecting: Boolean) {
        // Fills a new ConnectivityStatus with the three arguments and inserts it; the row id
        // insertAsync returns is dropped.
        insertAsync(ConnectivityStatus().also {
            it.connectivityState = state
            it.wifiSsid = wifiSsid
            it.connectedOrConnecting = connectedOrConnecting
        })
    }

    abstract fun insert(connectivityStatus: ConnectivityStatus): Long

    abstract suspend fun insertAsync(connectivityStatus: ConnectivityStatus): Long

    abstract fun status(): ConnectivityStatus?

    abstract fun statusLive(): LiveData<ConnectivityStatus>

    /**
     * Unlike addConnectivityStatusRecord, this accepts a null SSID.
     */
    abstract suspend fun updateState(connectivityState: Int, wifiSsid: String?)

    abstract suspend fun updateStateAsync(connectivityState: Int)

    abstract fun updateStateSync(connectivityState: Int, wifiSsid: String?)

}

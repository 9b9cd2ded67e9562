// Small stand-in for the door database library (served by no registry): what a repository
// database (local database plus a remote endpoint) offers.
package com.mineza.door

import androidx.room.RoomDatabase
import com.mineza.door.replication.ReplicationSubscriptionManager

interface DoorDatabaseRepository {

    val config: RepositoryConfig

    /**
     * Only the root repository owns a replication subscription.
     */
    val isRootRepository: Boolean

    /**
     * Null where the repository has no subscription.
     */
    val replicationSubscriptionManager: ReplicationSubscriptionManager?

    /**
     * Entity or view name to its table id.
     */
    val tableIdMap: Map<String, Int>

    var connectivityStatus: Int

    fun addWeakConnectivityListener(listener: RepositoryConnectivityListener)

    fun removeWeakConnectivityListener(listener: RepositoryConnectivityListener)

    /**
     * The database the repository reads its DAOs from.
     */
    fun getDb(): RoomDatabase

}

// Small stand-in for the door database library (served by no registry): a repository's
// connectivity status with its weakly held listeners, and the building of its DAO repositories.
package com.mineza.door

import androidx.room.RoomDatabase
import com.mineza.door.replication.ReplicationSubscriptionManager
import io.ktor.client.HttpClient
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

@Suppress("UNUSED_PARAMETER")
class RepositoryHelper(
    db: RoomDatabase? = null,
    private val repo: DoorDatabaseRepository? = null,
    subscriptionManager: ReplicationSubscriptionManager? = null,
    private val config: RepositoryConfig? = null
) {

    private val listeners = mutableListOf<WeakReference<RepositoryConnectivityListener>>()

    /**
     * Setting a new value tells every listener still alive.
     */
    var connectivityStatus: Int = 0
        set(value) {
            val changed = synchronized(listeners) {
                val old = field
                field = value
                listeners.removeAll { it.get() == null }
                if (old != value) listeners.mapNotNull { it.get() } else emptyList()
            }
            changed.forEach { it.onConnectivityStatusChanged(value) }
        }

    fun addWeakConnectivityListener(listener: RepositoryConnectivityListener) {
        synchronized(listeners) { listeners += WeakReference(listener) }
    }

    fun removeWeakConnectivityListener(listener: RepositoryConnectivityListener) {
        synchronized(listeners) { listeners.removeAll { it.get().let { l -> l == null || l === listener } } }
    }

    /**
     * Builds repoClass by its constructor (db, repository, dao, http client, node id, endpoint),
     * the one every DAO repository has, from the repository and config this helper was given.
     */
    fun <T : Any> makeDaoAsRepository(db: RoomDatabase, dao: T, daoClass: KClass<T>, repoClass: Class<out T>): T {
        val config = checkNotNull(config) { "RepositoryHelper has no config" }
        return repoClass.getConstructor(RoomDatabase::class.java, DoorDatabaseRepository::class.java,
            daoClass.java, HttpClient::class.java, java.lang.Long.TYPE, String::class.java)
            .newInstance(db, checkNotNull(repo) { "RepositoryHelper has no repository" }, dao,
                config.httpClient, config.nodeId, config.endpoint)
    }

}

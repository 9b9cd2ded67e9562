// Small stand-in for the door database library (served by no registry). The replication engine is
// not rebuilt here: the subscription manager only holds the endpoint, the client and the
// replication metadata it is given.
package com.mineza.door.replication

import com.mineza.door.DoorDatabaseRepository
import io.ktor.client.HttpClient

class ReplicationSubscriptionManager(
    val endpoint: String,
    val httpClient: HttpClient,
    val replicationEntities: Map<Int, ReplicationEntityMetaData>
)

/**
 * A manager for this repository's endpoint and client, with the metadata of the
 * <database class>ReplicateEntities object beside the repository's database class (none if there
 * is no such object). It reads only the config, so it can run while the repository is being built.
 */
fun DoorDatabaseRepository.makeNewSubscriptionManager(): ReplicationSubscriptionManager =
    ReplicationSubscriptionManager(config.endpoint, config.httpClient, replicateEntitiesOf(javaClass))

@Suppress("UNCHECKED_CAST")
private fun replicateEntitiesOf(repoClass: Class<*>): Map<Int, ReplicationEntityMetaData> {
    val provider = generateSequence<Class<*>>(repoClass) { it.superclass }.firstNotNullOfOrNull { dbClass ->
        runCatching {
            Class.forName(dbClass.name + "ReplicateEntities", true, dbClass.classLoader).getField("INSTANCE").get(null)
        }.getOrNull()
    }
    return (provider as (() -> Map<Int, ReplicationEntityMetaData>)?)?.invoke() ?: emptyMap()
}

// Small stand-in for the door database library (served by no registry): what a repository is
// pointed at. The endpoint ends with "/", as the DAO repositories append "XDao/method" to it.
package com.mineza.door

import io.ktor.client.HttpClient

class RepositoryConfig(
    val context: Any,
    val endpoint: String,
    val httpClient: HttpClient,
    val nodeId: Long,
    val useReplicationSubscription: Boolean
)

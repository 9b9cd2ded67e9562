// Small stand-in for the door database library (served by no registry): what a repository adds to
// its requests to another node's sync server, and a GET that gives null for "no content".
package com.mineza.door.ext

import com.mineza.door.DoorConstants
import com.mineza.door.DoorDatabaseRepository
import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode

/**
 * The calling node's id and its database version. The callers add x-nid themselves.
 */
fun HttpRequestBuilder.doorNodeAndVersionHeaders(repo: DoorDatabaseRepository) {
    header(DoorConstants.HEADER_NODE, repo.config.nodeId)
    header(DoorConstants.HEADER_DBVERSION, repo.getDb().rootDatabase.openHelper.readableDatabase.version)
}

/**
 * Null when the server answers 204 No Content, the body read as T otherwise.
 */
suspend inline fun <reified T> HttpClient.getOrNull(block: HttpRequestBuilder.() -> Unit = {}): T? =
    get<HttpStatement>(block = block).execute { response ->
        if (response.status == HttpStatusCode.NoContent) null else response.receive<T>()
    }

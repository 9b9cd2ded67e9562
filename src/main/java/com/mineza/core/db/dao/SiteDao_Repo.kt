/*
 * Implements SiteDao by passing each call unchanged to the wrapped _dao and returning whatever it
 * returns, with no network or caching step of its own. The constructor values are kept as public
 * properties.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.Site

import io.ktor.client.HttpClient

class SiteDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: SiteDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String,
) : SiteDao() {

    override fun getSite(): Site? {
        val _result = _dao.getSite()
        return _result
    }

    override suspend fun getSiteAsync(): Site? {
        val _result = _dao.getSiteAsync()
        return _result
    }

    override suspend fun replaceAsync(site: Site): Long {
        val _result = _dao.replaceAsync(site)
        return _result
    }

    override fun insert(site: Site): Long {
        val _result = _dao.insert(site)
        return _result
    }

    /**
     * The inner updateAsync yields Unit, so returning _result here is the same as returning
     * nothing.
     */
    override suspend fun updateAsync(workspace: Site) {
        val _result = _dao.updateAsync(workspace)
        return _result
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        val _result = _dao.replicateOnNewNode(newNodeId)
        return _result
    }

    override suspend fun replicateOnChange() {
        val _result = _dao.replicateOnChange()
        return _result
    }

}

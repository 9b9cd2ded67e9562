/*
 * Implements SiteTermsDao by forwarding every call unchanged to the wrapped _dao and returning its
 * result. _db, _repo, _httpClient, _clientId and _endpoint are kept as properties, but no method
 * here reads them.
 */
package com.mineza.core.db

import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.SiteTerms
import com.mineza.lib.db.entities.SiteTermsWithLanguage

import io.ktor.client.HttpClient

class SiteTermsDao_Repo(val _db: RoomDatabase, val _repo: DoorDatabaseRepository,
            val _dao: SiteTermsDao, val _httpClient: HttpClient, val _clientId: Long, val _endpoint: String):
        SiteTermsDao(){


    /**
     * Replication is done entirely by _dao; this method makes no request through _httpClient.
     */
    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }

    /**
     * Passes through null when _dao has no terms for langCode, with no fallback to another
     * language.
     */
    override suspend fun findSiteTerms(langCode: String): SiteTerms? {
        return _dao.findSiteTerms(langCode)
    }

    override suspend fun insertAsync(siteTerms: SiteTerms): Long {
        return _dao.insertAsync(siteTerms)
    }

    override suspend fun findByUidAsync(uid: Long): SiteTerms? {
        return _dao.findByUidAsync(uid)
    }

    /**
     * Returns _dao's factory object directly, without wrapping it.
     */
    override fun findAllTermsAsFactory(): DataSource.Factory<Int, SiteTermsWithLanguage> {
        return _dao.findAllTermsAsFactory()
    }

    override suspend fun findAllWithLanguageAsList(): List<SiteTermsWithLanguage> {
        return _dao.findAllWithLanguageAsList()
    }

    /**
     * changeTime is passed on exactly as given, because this method sets no timestamp of its own.
     */
    override suspend fun updateActiveByUid(sTermsUid: Long, active: Boolean, changeTime: Long) {
        _dao.updateActiveByUid(sTermsUid, active, changeTime)
    }

    override suspend fun insertListAsync(entityList: List<SiteTerms>) {
        _dao.insertListAsync(entityList)
    }

    override suspend fun updateListAsync(entityList: List<SiteTerms>) {
        _dao.updateListAsync(entityList)
    }

}

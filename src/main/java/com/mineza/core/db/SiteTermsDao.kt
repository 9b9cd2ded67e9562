/*
 * Declares the site-terms operations that SiteTermsDao_Impl carries out: paged and list reads of
 * the active terms, lookups by uid or language, inserts and updates, an active-flag change and
 * queueing rows for replication.
 */
package com.mineza.core.db

import androidx.paging.DataSource
import androidx.room.Dao
import com.mineza.lib.db.entities.SiteTerms
import com.mineza.lib.db.entities.SiteTermsWithLanguage

@Dao
abstract class SiteTermsDao {

    abstract fun findAllTermsAsFactory(): DataSource.Factory<Int, SiteTermsWithLanguage>

    abstract suspend fun findAllWithLanguageAsList(): List<SiteTermsWithLanguage>

    /**
     * Gives null when no row has that uid.
     */
    abstract suspend fun findByUidAsync(uid: Long): SiteTerms?

    abstract suspend fun findSiteTerms(langCode: String): SiteTerms?

    abstract suspend fun insertAsync(siteTerms: SiteTerms): Long

    abstract suspend fun insertListAsync(entityList: List<SiteTerms>)

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    abstract suspend fun updateActiveByUid(sTermsUid: Long, active: Boolean, changeTime: Long)

    abstract suspend fun updateListAsync(entityList: List<SiteTerms>)

}

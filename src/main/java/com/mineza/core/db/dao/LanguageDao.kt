/*
 * Declares the Language DAO on top of BaseDao, all abstract: one-row finders by name, ISO code or
 * uid, list, LiveData and paged reads, list inserts and replacement, a visibility toggle, a count
 * and the two replicate steps. LanguageDao_Impl runs them as SQL, and LanguageDao_ReplicateWrapper
 * stamps keys and times on entities before passing writes to a delegate of this same type.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import com.mineza.lib.db.entities.Language

/**
 * DAO for Language rows.
 */
@Dao
abstract class LanguageDao : BaseDao<Language> {

    abstract fun findAllLanguageLive(): LiveData<List<Language>>

    abstract fun findByName(name: String): Language?

    abstract fun findByThreeCode(langCode: String): Language?

    abstract fun findByTwoCode(langCode: String): Language?

    abstract suspend fun findByTwoCodeAsync(langCode: String): Language?

    abstract fun findByUid(primaryLanguageUid: Long): Language?

    abstract suspend fun findByUidAsync(primaryLanguageUid: Long): Language?

    abstract fun findByUidList(uidList: List<Long>): List<Long>

    abstract fun findLanguagesAsSource(sortOrder: Int, searchText: String): DataSource.Factory<Int, Language>

    abstract fun findLanguagesList(): List<Language>

    abstract suspend fun insertListAsync(languageList: List<Language>)

    abstract fun replaceList(entityList: List<Language>)

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    /**
     * In LanguageDao_Impl, updateTime is written to langUct of each selected row, so the caller
     * supplies the version time here.
     */
    abstract suspend fun toggleVisibilityLanguage(toggleVisibility: Boolean, selectedItem: List<Long>, updateTime: Long)

    abstract fun totalLanguageCount(): Int

    /**
     * Returns the number of rows changed, 0 when no row has the entity's langUid.
     */
    abstract suspend fun updateAsync(entity: Language): Int

}

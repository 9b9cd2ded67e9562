/*
 * Stands in front of another LanguageDao as the same type, so callers can use it in place of the
 * implementation. Write methods change the caller's entity objects in place before delegating, and
 * the delegate's SQL then stores those values. Reads, the count, the visibility toggle and the
 * replicate steps forward their arguments unchanged.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.Language

/**
 * Wraps a LanguageDao: a new Language (one whose langUid is 0) gets its key from the root
 * database's key manager (table 13) and each written one its langLct; everything else passes to
 * _dao.
 */
class LanguageDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: LanguageDao) : LanguageDao() {

    override fun insert(entity: Language): Long {
        // Fetched even when the entity already has a uid.
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // A non-zero uid is kept as given.
        if (entity.langUid == 0L) {
            entity.langUid = _pkManager.nextId(Language.TABLE_ID)
        }
        // Set on every insert, new key or not; it is the version that the replicate statements
        // compare against.
        entity.langLct = systemTimeInMillis()
        _dao.insert(entity)
        // Returns the uid, not the rowid that the delegate's insert returns.
        return entity.langUid
    }

    override suspend fun insertAsync(entity: Language): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if (entity.langUid == 0L) {
            // Uses nextIdAsync, the suspending form of the key call, because this method suspends.
            entity.langUid = _pkManager.nextIdAsync(Language.TABLE_ID)
        }
        entity.langLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.langUid
    }

    override fun insertList(entityList: List<Language>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // Keys and times are set on all elements before the delegate inserts the list in one call.
        // If that insert aborts, the elements keep their newly assigned keys.
        entityList.forEach {
            if (it.langUid == 0L) {
                it.langUid = _pkManager.nextId(Language.TABLE_ID)
            }
            // systemTimeInMillis is read once per element, so elements of one list can get
            // different times, e.g. 1000 and 1001.
            it.langLct = systemTimeInMillis()
        }
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<Language>) {
        // An update keeps the uid; only langLct changes before the call is delegated.
        entityList.forEach { it.langLct = systemTimeInMillis() }
        _dao.updateList(entityList)
    }

    override fun update(entity: Language) {
        entity.langLct = systemTimeInMillis()
        _dao.update(entity)
    }

    override fun findAllLanguageLive(): LiveData<List<Language>> = _dao.findAllLanguageLive()

    override fun findByName(name: String): Language? = _dao.findByName(name)

    override fun findByThreeCode(langCode: String): Language? = _dao.findByThreeCode(langCode)

    override fun findByTwoCode(langCode: String): Language? = _dao.findByTwoCode(langCode)

    override suspend fun findByTwoCodeAsync(langCode: String): Language? = _dao.findByTwoCodeAsync(langCode)

    override fun findByUid(primaryLanguageUid: Long): Language? = _dao.findByUid(primaryLanguageUid)

    override suspend fun findByUidAsync(primaryLanguageUid: Long): Language?
        = _dao.findByUidAsync(primaryLanguageUid)

    override fun findByUidList(uidList: List<Long>): List<Long> = _dao.findByUidList(uidList)

    override fun findLanguagesAsSource(sortOrder: Int, searchText: String): DataSource.Factory<Int, Language>
        = _dao.findLanguagesAsSource(sortOrder, searchText)

    override fun findLanguagesList(): List<Language> = _dao.findLanguagesList()

    override suspend fun insertListAsync(languageList: List<Language>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        languageList.forEach {
            if (it.langUid == 0L) {
                it.langUid = _pkManager.nextIdAsync(Language.TABLE_ID)
            }
            it.langLct = systemTimeInMillis()
        }
        _dao.insertListAsync(languageList)
    }

    /**
     * Stamps keys and times as insertList does, but the delegate then replaces any row that shares
     * a uid.
     */
    override fun replaceList(entityList: List<Language>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        entityList.forEach {
            if (it.langUid == 0L) {
                it.langUid = _pkManager.nextId(Language.TABLE_ID)
            }
            it.langLct = systemTimeInMillis()
        }
        _dao.replaceList(entityList)
    }

    override suspend fun replicateOnChange() = _dao.replicateOnChange()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)

    override suspend fun toggleVisibilityLanguage(toggleVisibility: Boolean, selectedItem: List<Long>, updateTime: Long)
        = _dao.toggleVisibilityLanguage(toggleVisibility, selectedItem, updateTime)

    override fun totalLanguageCount(): Int = _dao.totalLanguageCount()

    /**
     * Returns the delegate's count of changed rows.
     */
    override suspend fun updateAsync(entity: Language): Int {
        entity.langLct = systemTimeInMillis()
        return _dao.updateAsync(entity)
    }

}

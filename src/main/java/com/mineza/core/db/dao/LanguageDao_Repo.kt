/*
 * Implements LanguageDao by forwarding each overridden query, insert, update and replication call
 * straight to the wrapped _dao and returning its result unchanged. No method here adds caching,
 * network calls or changes to the data. Behaviour, threading and results are therefore those of
 * the delegate, and suspend methods suspend only inside the delegate call.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.Language

import io.ktor.client.HttpClient

class LanguageDao_Repo(val _db: RoomDatabase, val _repo: DoorDatabaseRepository, val _dao: LanguageDao, val _httpClient: HttpClient, val _clientId: Long, val _endpoint: String) : LanguageDao() {

  /**
   * Replication hooks are passed through as-is, so any replication work happens only in the
   * delegate.
   */
  override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)

  override suspend fun replicateOnChange() = _dao.replicateOnChange()

  override suspend fun insertListAsync(languageList: List<Language>) = _dao.insertListAsync(languageList)

  /**
   * The paging factory comes straight from the delegate, so sort order, search filtering and
   * invalidation follow its implementation.
   */
  override fun findLanguagesAsSource(sortOrder: Int, searchText: String): DataSource.Factory<Int, Language> {
    return _dao.findLanguagesAsSource(sortOrder, searchText)
  }

  override fun findLanguagesList(): List<Language> {
    return _dao.findLanguagesList()
  }

  override fun findByName(name: String): Language? {
    return _dao.findByName(name)
  }

  override fun findByTwoCode(langCode: String): Language? {
    return _dao.findByTwoCode(langCode)
  }

  override suspend fun findByTwoCodeAsync(langCode: String): Language? {
    return _dao.findByTwoCodeAsync(langCode)
  }

  override fun findByThreeCode(langCode: String): Language? {
    return _dao.findByThreeCode(langCode)
  }

  override fun totalLanguageCount(): Int {
    return _dao.totalLanguageCount()
  }

  override fun update(entity: Language) {
    return _dao.update(entity)
  }

  override fun findByUid(primaryLanguageUid: Long): Language? {
    return _dao.findByUid(primaryLanguageUid)
  }

  override suspend fun findByUidAsync(primaryLanguageUid: Long): Language? {
    return _dao.findByUidAsync(primaryLanguageUid)
  }

  override suspend fun updateAsync(entity: Language): Int {
    return _dao.updateAsync(entity)
  }

  /**
   * The LiveData is the delegate's own, so observers see updates only when the delegate emits
   * them.
   */
  override fun findAllLanguageLive(): LiveData<List<Language>> {
    return _dao.findAllLanguageLive()
  }

  /**
   * Returns the delegate's List<Long> untouched: ids, not Language entities.
   */
  override fun findByUidList(uidList: List<Long>): List<Long> {
    return _dao.findByUidList(uidList)
  }

  /**
   * The caller supplies updateTime, and it is forwarded without being checked or replaced.
   */
  override suspend fun toggleVisibilityLanguage(toggleVisibility: Boolean, selectedItem: List<Long>, updateTime: Long) = _dao.toggleVisibilityLanguage(toggleVisibility, selectedItem, updateTime)

  override fun replaceList(entityList: List<Language>) {
    return _dao.replaceList(entityList)
  }

  /**
   * Returns whatever Long the delegate's insert produces.
   */
  override fun insert(entity: Language): Long {
    return _dao.insert(entity)
  }

  override suspend fun insertAsync(entity: Language): Long {
    return _dao.insertAsync(entity)
  }

  override fun insertList(entityList: List<Language>) {
    return _dao.insertList(entityList)
  }

  /**
   * Declared for Java callers; since the body only delegates, an InterruptedException can only
   * come from _dao.updateList.
   */
  @Throws(InterruptedException::class)
  override fun updateList(entityList: List<Language>) {
    return _dao.updateList(entityList)
  }
}

/*
 * Gives the join between a content entry and its related entries through a repository class. Every
 * method passes its call straight to _dao with the same arguments and returns the result
 * unchanged, so reads, writes and replication triggers share a single path.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLangName
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage

import io.ktor.client.HttpClient

/**
 * Extends ContentEntryRelatedEntryJoinDao so it can stand wherever that type is expected; _dao
 * must be a different instance, since every override calls into it.
 */
class ContentEntryRelatedEntryJoinDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: ContentEntryRelatedEntryJoinDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String
) : ContentEntryRelatedEntryJoinDao() {
  /**
   * The caller's coroutine suspends until _dao finishes the replication step.
   */
  override suspend fun replicateOnNewNode(newNodeId: Long) {
    return _dao.replicateOnNewNode(newNodeId)
  }

  override suspend fun replicateOnChange() {
    return _dao.replicateOnChange()
  }

  override fun publicContentEntryRelatedEntryJoins(): List<ContentEntryRelatedEntryJoin> {
    return _dao.publicContentEntryRelatedEntryJoins()
  }

  /**
   * Null comes straight from _dao when no matching join exists.
   */
  override fun findPrimaryByTranslation(contentEntryUid: Long):
      ContentEntryRelatedEntryJoin? {
    return _dao.findPrimaryByTranslation(contentEntryUid)
  }

  override suspend fun findAllTranslationsForContentEntryAsync(contentEntryUid: Long):
      List<ContentEntryRelatedEntryJoinWithLangName> {
    return _dao.findAllTranslationsForContentEntryAsync(contentEntryUid)
  }

  /**
   * The paging factory comes from _dao, so pages load from its queries.
   */
  override  fun findAllTranslationsWithContentEntryUid(contentEntryUid: Long):
      DataSource.Factory<Int, ContentEntryRelatedEntryJoinWithLanguage> {
    return _dao.findAllTranslationsWithContentEntryUid(contentEntryUid)
  }

  /**
   * Writes add no handling of their own; insert passes back _dao's row id.
   */
  override fun update(entity: ContentEntryRelatedEntryJoin) {
    _dao.update(entity)
  }

  override fun insert(entity: ContentEntryRelatedEntryJoin): Long {
    return _dao.insert(entity)
  }

  override suspend fun insertAsync(entity: ContentEntryRelatedEntryJoin): Long {
    return _dao.insertAsync(entity)
  }

  override fun insertList(entityList: List<ContentEntryRelatedEntryJoin>) {
    _dao.insertList(entityList)
  }

  override fun updateList(entityList: List<ContentEntryRelatedEntryJoin>) {
    _dao.updateList(entityList)
  }

}

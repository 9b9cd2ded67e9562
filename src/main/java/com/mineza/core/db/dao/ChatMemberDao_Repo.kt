/*
 * Implements ChatMemberDao by handing each call, with unchanged arguments, to the wrapped _dao and
 * returning its result. Key assignment and timestamps therefore come from whatever _dao does.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.ChatMember

import io.ktor.client.HttpClient

class ChatMemberDao_Repo(val _db: RoomDatabase,
                         val _repo: DoorDatabaseRepository,
                         val _dao: ChatMemberDao,
                         val _httpClient: HttpClient,
                         val _clientId: Long,
                         val _endpoint: String): ChatMemberDao()  {
  /**
   * The returned id is exactly what _dao.insert returns; no key is generated here.
   */
  override fun insert(entity: ChatMember): Long {
      return _dao.insert(entity)
  }

  override suspend fun insertAsync(entity: ChatMember): Long {
      return _dao.insertAsync(entity)
  }

  override fun update(entity: ChatMember) {
      _dao.update(entity)
  }

  override suspend fun replicateOnNewNode(newNodeId: Long) {
      _dao.replicateOnNewNode(newNodeId)
  }

  override suspend fun replicateOnChange() {
      _dao.replicateOnChange()
  }

  /**
   * The list is passed as is, so any per-entity changes happen only inside _dao.
   */
  override fun insertList(entityList: List<ChatMember>) {
      _dao.insertList(entityList)
  }

  override fun updateList(entityList: List<ChatMember>) {
      _dao.updateList(entityList)
  }

}

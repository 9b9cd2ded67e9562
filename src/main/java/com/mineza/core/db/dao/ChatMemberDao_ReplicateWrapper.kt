/*
 * Wraps a ChatMemberDao so that inserts and updates pass through here first. Any entity whose
 * chatMemberUid is zero gets a new key from the root database's primary key manager for
 * ChatMember.TABLE_ID. Every written entity then has chatMemberLct set to the current time, and
 * the call is handed to the wrapped _dao. Replication calls go straight through unchanged.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.ext.getDoorPrimaryKeyManager
import com.mineza.door.ext.getRootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.ChatMember

class ChatMemberDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ChatMemberDao): ChatMemberDao() {

  override fun insert(entity: ChatMember): Long {
      val _pkManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
      // A uid of 0 marks the entity as unassigned; a nonzero uid is kept as given, so callers may
      // supply their own key.
      if(entity.chatMemberUid == 0L) {
          val _newPk = _pkManager.nextId(ChatMember.TABLE_ID)
          entity.chatMemberUid = _newPk
      }
      entity.chatMemberLct = systemTimeInMillis()
    _dao.insert(entity)
    // Returns the entity's uid rather than the wrapped insert's result, so the caller gets the key
    // generated above.
    return entity.chatMemberUid
  }

  override suspend fun insertAsync(entity: ChatMember): Long {
      val _pkManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
      if(entity.chatMemberUid == 0L) {
          val _newPk = _pkManager.nextIdAsync(ChatMember.TABLE_ID)
          entity.chatMemberUid = _newPk
      }
      entity.chatMemberLct = systemTimeInMillis()
    _dao.insertAsync(entity)
    return entity.chatMemberUid
  }

  override fun update(entity: ChatMember) {
      entity.chatMemberLct = systemTimeInMillis()
    _dao.update(entity)
  }

  override suspend fun replicateOnNewNode(newNodeId: Long) {
    _dao.replicateOnNewNode(newNodeId)
  }

  override suspend fun replicateOnChange() {
    _dao.replicateOnChange()
  }

  override fun insertList(entityList: List<ChatMember>) {
      val _pkManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
      val _generatedPks = mutableListOf<Long>()
      entityList.forEach {
          if(it.chatMemberUid == 0L) {
              val _newPk = _pkManager.nextId(ChatMember.TABLE_ID)
              it.chatMemberUid = _newPk
              _generatedPks += _newPk
          }
          // Each entity gets its own systemTimeInMillis call, so entities in one list may end up
          // with different timestamps.
          it.chatMemberLct = systemTimeInMillis()
      }
    _dao.insertList(entityList)
  }

  override fun updateList(entityList: List<ChatMember>) {
      val _generatedPks = mutableListOf<Long>()
      entityList.forEach { it.chatMemberLct = systemTimeInMillis() }
    _dao.updateList(entityList)
  }

}

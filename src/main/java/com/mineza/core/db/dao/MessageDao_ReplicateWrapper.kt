/*
 * Wraps a MessageDao, passing query and replication calls straight through while preparing
 * messages before each insert or update. Inserts give any message whose messageUid is zero a new
 * key from the root database's primary key manager for Message.TABLE_ID. Inserts and updates also
 * set messageLct to the current time. The caller's Message objects are changed in place, so
 * afterwards they hold the assigned key and timestamp.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.Message
import com.mineza.lib.db.entities.MessageWithPerson

/**
 * Delegates to the given MessageDao, assigning missing primary keys and setting the last-changed
 * time on messages before they are inserted or updated.
 */
public class MessageDao_ReplicateWrapper(
  private val _db: RoomDatabase,
  private val _dao: MessageDao,
) : MessageDao() {
  public override suspend fun replicateOnNewNodeChats(newNodeId: Long) {
    _dao.replicateOnNewNodeChats(newNodeId)
  }

  public override suspend fun replicateOnNewNodePosts(newNodeId: Long) {
    _dao.replicateOnNewNodePosts(newNodeId)
  }

  public override suspend fun replicateOnChangeChat() {
    _dao.replicateOnChangeChat()
  }

  public override suspend fun replicateOnChangePosts() {
    _dao.replicateOnChangePosts()
  }

  public override fun findAllMessagesByChatUid(
    entityUid: Long,
    tableId: Int,
    loggedInPersonUid: Long,
  ): DataSource.Factory<Int, MessageWithPerson> {
    val _result = _dao.findAllMessagesByChatUid(entityUid, tableId, loggedInPersonUid)
    return _result
  }

  public override fun insert(entity: Message): Long {
    val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
    // A non-zero messageUid is kept as given, so a key the caller chose is never replaced.
    if(entity.messageUid != 0L) {

    }else {
      val _newPk = _pkManager.nextId(Message.TABLE_ID)
      entity.messageUid = _newPk
    }
    entity.messageLct = systemTimeInMillis()
    _dao.insert(entity)
    // Returns the entity's own uid rather than the delegate's result, so the caller gets the
    // assigned or preset key.
    return entity.messageUid
  }

  public override suspend fun insertAsync(entity: Message): Long {
    val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
    if(entity.messageUid == 0L) {
      // Uses the suspending key allocation, matching the suspending insert.
      val _newPk = _pkManager.nextIdAsync(Message.TABLE_ID)
      entity.messageUid = _newPk
    }
    entity.messageLct = systemTimeInMillis()
    _dao.insertAsync(entity)
    return entity.messageUid
  }

  public override fun insertList(entityList: List<Message>) {
    val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
    val _generatedPks = mutableListOf<Long>()
    entityList.forEach {
      if(it.messageUid != 0L) {

      }else {
        val _newPk = _pkManager.nextId(Message.TABLE_ID)
        it.messageUid = _newPk
        _generatedPks += _newPk
      }
      // Each message reads the clock separately, so timestamps within one list can differ.
      it.messageLct = systemTimeInMillis()
    }
    _dao.insertList(entityList)
  }

  public override fun updateList(entityList: List<Message>) {
    val _generatedPks = mutableListOf<Long>()
    entityList.forEach {
      // No key is assigned here, so a zero messageUid reaches the delegate unchanged.
      it.messageLct = systemTimeInMillis()
    }
    _dao.updateList(entityList)
  }

  public override fun update(entity: Message) {
    entity.messageLct = systemTimeInMillis()
    _dao.update(entity)
  }
}

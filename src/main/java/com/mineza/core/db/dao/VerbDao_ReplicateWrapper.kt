/*
 * Wraps a VerbDao and forwards every call to it, adding bookkeeping before writes. Inserts and
 * list replacements give each entity whose verbUid is 0 a new key from the root database's primary
 * key manager, using the VerbEntity table id. Every write path stamps verbLct with the current
 * time before delegating. Read and replication calls pass straight through to the wrapped DAO and
 * return its results unchanged.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.VerbDisplay
import com.mineza.lib.db.entities.VerbEntity

/**
 * Both constructor values are shared by all methods: _db supplies the key manager through its root
 * database, and _dao does the actual storage.
 */
@Suppress("NAME_SHADOWING", "LocalVariableName", "UnnecessaryVariable")
public class VerbDao_ReplicateWrapper(
  private val _db: RoomDatabase,
  private val _dao: VerbDao,
) : VerbDao() {
  /**
   * A verbUid of 0 counts as unassigned, so only those entities get a new key. The return value is
   * the entity's verbUid after delegation, and the delegate's own return is ignored.
   */
  public override fun insert(entity: VerbEntity): Long {
    val _doorWrapperPkManager = _db.rootDatabase.doorPrimaryKeyManager
    if(entity.verbUid == 0L) {
      val _newPk = _doorWrapperPkManager.nextId(VerbEntity.TABLE_ID)
      entity.verbUid = _newPk
    }

    // This overwrites any verbLct the caller set, so callers cannot choose the stored timestamp.
    entity.verbLct = systemTimeInMillis()
    _dao.insert(entity)
    val _result = entity.verbUid
    return _result
  }

  /**
   * This does the same as insert, but fetches the key with the suspending nextIdAsync.
   */
  public override suspend fun insertAsync(entity: VerbEntity): Long {
    val _doorWrapperPkManager = _db.rootDatabase.doorPrimaryKeyManager
    if(entity.verbUid == 0L) {
      val _newPk = _doorWrapperPkManager.nextIdAsync(VerbEntity.TABLE_ID)
      entity.verbUid = _newPk
    }

    entity.verbLct = systemTimeInMillis()
    _dao.insertAsync(entity)
    val _result = entity.verbUid
    return _result
  }

  /**
   * Update never assigns a key, so it relies on the entity already having its verbUid.
   */
  public override fun update(entity: VerbEntity): Unit {
    entity.verbLct = systemTimeInMillis()  // update Lct when updateing
    _dao.update(entity)
  }

  public override suspend fun replicateOnNewNode(newNodeId: Long) {
    _dao.replicateOnNewNode(newNodeId)
  }

  public override suspend fun replicateOnChange() {
    _dao.replicateOnChange()
  }

  public override fun findByUrl(urlId: String?): VerbEntity? {
    val _result = _dao.findByUrl(urlId)
    return _result
  }

  public override suspend fun findByUidList(uidList: List<Long>): List<Long> {
    val _result = _dao.findByUidList(uidList)
    return _result
  }

  /**
   * Only zero-uid items get keys, one per item. For example, a list of three with one zero uid
   * draws one key. Each item calls systemTimeInMillis separately, so their verbLct values can
   * differ.
   */
  public override suspend fun replaceList(entityList: List<VerbEntity>) {
    val _doorWrapperPkManager = _db.rootDatabase.doorPrimaryKeyManager
    val _entityListNewPrimaryKeys = entityList.filter { it.verbUid == 0L }
            .map { it to _doorWrapperPkManager.nextIdAsync(VerbEntity.TABLE_ID) }
    _entityListNewPrimaryKeys.forEach { (entity, pk) ->
        entity.verbUid = pk
    }

    entityList.forEach {
            _doorWrapperItem ->
        _doorWrapperItem.verbLct = systemTimeInMillis()
    }

    _dao.replaceList(entityList)
  }

  public override fun findAllVerbsAscList(uidList: List<Long>): List<VerbDisplay> {
    val _result = _dao.findAllVerbsAscList(uidList)
    return _result
  }

  public override fun findAllVerbsAsc(uidList: List<Long>): DataSource.Factory<Int, VerbDisplay> {
    val _result = _dao.findAllVerbsAsc(uidList)
    return _result
  }

  public override fun findAllVerbsDesc(uidList: List<Long>): DataSource.Factory<Int,
      VerbDisplay> {
    val _result = _dao.findAllVerbsDesc(uidList)
    return _result
  }

  /**
   * This is the blocking counterpart of replaceList and uses nextId rather than nextIdAsync.
   */
  public override fun insertList(entityList: List<VerbEntity>): Unit {
    val _doorWrapperPkManager = _db.rootDatabase.doorPrimaryKeyManager
    val _entityListNewPrimaryKeys = entityList.filter { it.verbUid == 0L }
            .map { it to _doorWrapperPkManager.nextId(VerbEntity.TABLE_ID) }
    _entityListNewPrimaryKeys.forEach { (entity, pk) ->
        entity.verbUid = pk
    }

    entityList.forEach {
            _doorWrapperItem ->
        _doorWrapperItem.verbLct = systemTimeInMillis()
    }

    _dao.insertList(entityList)
  }

  /**
   * This only stamps verbLct and assigns no keys before delegating.
   */
  @Throws(InterruptedException::class)
  public override fun updateList(entityList: List<VerbEntity>): Unit {
    val _entityListNewPrimaryKeys = ArrayList<Pair<VerbEntity, Long>>()
    entityList.forEach {
            _doorWrapperItem ->
        _doorWrapperItem.verbLct = systemTimeInMillis()
    }

    _dao.updateList(entityList)
  }
}

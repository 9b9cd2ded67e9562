/*
 * Implements StateDao by handing every call directly to the wrapped _dao and returning its result
 * unchanged. The database, repository, HTTP client, client id and endpoint are kept as properties,
 * but no shown method reads them. Any key assignment or timestamping therefore depends on what
 * _dao does.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.StateEntity
import io.ktor.client.HttpClient

class StateDao_Repo(val _db: RoomDatabase, val _repo: DoorDatabaseRepository,
    val _dao: StateDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String) : StateDao()  {

  /**
   * Returns the inner dao's result, so the returned key is whatever _dao reports.
   */
  override fun insert(entity: StateEntity): Long  {
    return _dao.insert(entity)
  }

  override suspend fun insertAsync(entity: StateEntity): Long  {
    return _dao.insertAsync(entity)
  }

  override  fun update(entity: StateEntity) {
    _dao.update(entity)
  }

  override suspend  fun replicateOnNewNode(newNodeId: Long) {
    _dao.replicateOnNewNode(newNodeId)
  }

  override suspend  fun replicateOnChange() {
    _dao.replicateOnChange()
  }

  override  fun findByStateId(id: String?, agentUid: Long, activityId: String?,
      registration: String?): StateEntity? {
    return _dao.findByStateId(id,agentUid,activityId,registration)
  }

  override  fun findStateIdByAgentAndActivity(agentUid: Long, activityId: String,
      registration: String, since: String): List<StateEntity> {
    return _dao.findStateIdByAgentAndActivity(agentUid,activityId,registration,since)
  }

  override  fun updateStateToInActive(agentUid: Long, activityId: String, registration: String,
      isActive: Boolean, updateTime: Long) {
    _dao.updateStateToInActive(agentUid,activityId,registration,isActive,updateTime)
  }

  override  fun setStateInActive(stateId: String, agentUid: Long, activityId: String,
      registration: String, isActive: Boolean, updateTime: Long) {
    _dao.setStateInActive(stateId,agentUid,activityId,registration,isActive,updateTime)
  }

  /**
   * The list goes to _dao unchanged; no entity is modified here before the call.
   */
  override  fun insertList(entityList: List<StateEntity>) {
    _dao.insertList(entityList)
  }

  @Throws(InterruptedException::class)
  override  fun updateList(entityList: List<StateEntity>) {
    // Delegates without catching, so an InterruptedException from _dao reaches the caller.
    _dao.updateList(entityList)
  }
}

/*
 * Wraps a CourseTerminologyDao as another CourseTerminologyDao. Each override passes its arguments
 * unchanged to the wrapped _dao and returns that DAO's result, so callers see the same data, nulls
 * and exceptions as from _dao itself.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.CourseTerminology

import io.ktor.client.HttpClient

class CourseTerminologyDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: CourseTerminologyDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String
) : CourseTerminologyDao() {

  override fun insert(entity: CourseTerminology): Long {
    return _dao.insert(entity)
  }

  /**
   * Suspend call: must run in a coroutine. newNodeId goes to _dao as given.
   */
  override suspend fun replicateOnNewNode(newNodeId: Long) {
    _dao.replicateOnNewNode(newNodeId)
  }

  override suspend fun replicateOnChange() {
    _dao.replicateOnChange()
  }

  /**
   * Returns _dao's paging factory object itself rather than building a new one.
   */
  override fun findAllCourseTerminology(): DataSource.Factory<Int, CourseTerminology> {
    return _dao.findAllCourseTerminology()
  }

  override fun findAllCourseTerminologyList(): List<CourseTerminology> {
    return _dao.findAllCourseTerminologyList()
  }

  override fun update(entity: CourseTerminology) {
    _dao.update(entity)
  }

  override fun insertList(entityList: List<CourseTerminology>) {
    _dao.insertList(entityList)
  }

  override suspend fun insertAsync(entity: CourseTerminology): Long {
    return _dao.insertAsync(entity)
  }

  override fun updateList(entityList: List<CourseTerminology>) {
    _dao.updateList(entityList)
  }

  /**
   * If _dao finds nothing for clazzUid, the null goes back to the caller; no default terminology
   * is put in its place.
   */
  override suspend fun getTerminologyForClazz(clazzUid: Long): CourseTerminology? {
    return _dao.getTerminologyForClazz(clazzUid)
  }

  public override suspend fun findByUidAsync(uid: Long): CourseTerminology? {
    return _dao.findByUidAsync(uid)
  }

  /**
   * The Int returned is whatever _dao.updateAsync returns, with no change.
   */
  override suspend fun updateAsync(entity: CourseTerminology): Int {
    return _dao.updateAsync(entity)
  }
}

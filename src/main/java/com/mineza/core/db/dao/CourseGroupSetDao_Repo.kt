/*
 * Wraps a CourseGroupSetDao so it can stand in for one: each overridden call goes straight to the
 * wrapped _dao, and its result comes back unchanged. The database, repository, HTTP client, client
 * id and endpoint are held as fields, but none of the methods here read them.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.CourseGroupSet

import io.ktor.client.HttpClient

class CourseGroupSetDao_Repo(
	val _db: RoomDatabase,
	val _repo: DoorDatabaseRepository,
	val _dao: CourseGroupSetDao,
 	val _httpClient: HttpClient, 
 	val _clientId: Long, 
 	val _endpoint: String
):CourseGroupSetDao(){

	/**
	 * The replication hooks also delegate, so any work on a new node or a change happens in the
	 * wrapped DAO.
	 */
	override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)

	override suspend fun replicateOnChange() = _dao.replicateOnChange()

	override suspend fun updateAsync(entity: CourseGroupSet):Int  {
		return  _dao.updateAsync(entity)
	}


	/**
	 * Returns the wrapped DAO's paging factory as is, so paging and invalidation follow that DAO.
	 */
	override fun findAllCourseGroupSetForClazz(clazzUid:Long) : DataSource.Factory<Int, CourseGroupSet> {
		return _dao.findAllCourseGroupSetForClazz(clazzUid)
	}

	override fun findAllCourseGroupSetForClazzList(clazzUid:Long) : List<CourseGroupSet> {
		return _dao.findAllCourseGroupSetForClazzList(clazzUid)
	}

	override suspend fun findByUidAsync(uid:Long) : CourseGroupSet? {
		return _dao.findByUidAsync(uid)
	}

	override fun insertList(entityList:List<CourseGroupSet>){

		_dao.insertList(entityList)
		
	}

	@Throws(InterruptedException::class)
	override fun updateList(entityList:List<CourseGroupSet>){

		_dao.updateList(entityList)
		
	}

	override fun update(entity: CourseGroupSet){
		_dao.update(entity)

	}

	override fun insert(entity: CourseGroupSet):Long{
		    return _dao.insert(entity)

	}

	override suspend fun insertAsync(entity: CourseGroupSet):Long{
		    return _dao.insertAsync(entity)

	}

}

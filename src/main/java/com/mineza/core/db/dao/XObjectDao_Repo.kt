/*
 * Passes each XObjectDao call straight to the wrapped _dao and returns its result unchanged. No
 * key, time or other field is set here, so what a write stores depends wholly on _dao.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.XObjectEntity

import io.ktor.client.HttpClient

class XObjectDao_Repo(val  _db: RoomDatabase, val  _repo: DoorDatabaseRepository, val  _dao: XObjectDao, val  _httpClient: HttpClient, val  _clientId: Long, val  _endpoint: String): XObjectDao() {
	override fun insert(entity: XObjectEntity): Long {
		// The return value is whatever _dao.insert gives, with no key assigned at this level.
		val _result = _dao.insert(entity)
		
		
		return _result
	}
	
	override suspend fun insertAsync(entity: XObjectEntity): Long {
		val _result = _dao.insertAsync(entity)
		
		
		return _result
	}
	
	override fun update(entity: XObjectEntity) {
		_dao.update(entity)
		
	}
	
	/**
	 * Replication calls suspend until _dao finishes and pass newNodeId through as is.
	 */
	override suspend fun replicateOnNewNode(newNodeId: Long) {
		_dao.replicateOnNewNode(newNodeId)
	}
	
	override suspend fun replicateOnChange() {
		_dao.replicateOnChange()
	}
	
	/**
	 * A null id is passed on, and _dao decides how to handle it.
	 */
	override fun findByObjectId(id: String?): XObjectEntity? {
		val _result = _dao.findByObjectId(id)
		
		
		return _result
	}
	
	override fun findByXobjectUid(xObjectUid: Long): XObjectEntity? {
		val _result = _dao.findByXobjectUid(xObjectUid)
		
		
		return _result
	}
	
	override fun insertList(entityList: List<XObjectEntity>) {
		// The list goes to _dao unchanged, so entity order and contents stay as the caller gave
		// them.
		_dao.insertList(entityList)
		
	}
	
	override fun updateList(entityList: List<XObjectEntity>) {
		_dao.updateList(entityList)
		
	}
	
}

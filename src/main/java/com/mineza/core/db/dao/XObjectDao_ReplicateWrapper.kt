/*
 * Wraps another XObjectDao so that writes get a primary key and a change time before they are
 * passed on. On insert, an entity with xObjectUid of 0 gets a key from the root database's primary
 * key manager, and then xObjectLct is set to the current time. Updates only set the time. Reads
 * and replicate calls go straight through. Entities are changed in place, so callers see the new
 * uid and time on their own objects.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.ext.getDoorPrimaryKeyManager
import com.mineza.door.ext.getRootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.XObjectEntity

class XObjectDao_ReplicateWrapper(private val  _db: RoomDatabase, private val  _dao: XObjectDao): XObjectDao() {
	override fun insert(entity: XObjectEntity): Long {
		val _pkManager = (_db.getRootDatabase()).getDoorPrimaryKeyManager()
		// Only a uid of 0 gets a new key, so a caller's nonzero uid is kept and passed on as is.
		if(entity.xObjectUid == 0L) {
			val _newPk = _pkManager.nextId(XObjectEntity.TABLE_ID)
			 entity.xObjectUid = _newPk
		}

		// The time is set after the key is chosen and before delegating, so the row that is
		// written carries it.
		entity.xObjectLct = systemTimeInMillis()
		
		_dao.insert(entity)
		
		// Returns the entity's uid, not the value _dao.insert gives back.
		return entity.xObjectUid
	}
	
	override suspend fun insertAsync(entity: XObjectEntity): Long {
		val _pkManager = (_db.getRootDatabase()).getDoorPrimaryKeyManager()
		if(entity.xObjectUid == 0L) {
			// This is the suspend path, so it asks for the key with nextIdAsync instead of nextId.
			val _newPk = _pkManager.nextIdAsync(XObjectEntity.TABLE_ID)
			 entity.xObjectUid = _newPk
		}

		entity.xObjectLct = systemTimeInMillis()
		
		_dao.insertAsync(entity)
		
		return entity.xObjectUid
	}
	
	override fun update(entity: XObjectEntity) {
		entity.xObjectLct = systemTimeInMillis()
		
		_dao.update(entity)
		
	}
	
	override suspend fun replicateOnNewNode(newNodeId: Long) {
		_dao.replicateOnNewNode(newNodeId)
	}
	
	override suspend fun replicateOnChange() {
		_dao.replicateOnChange()
	}
	
	override fun findByObjectId(id: String?): XObjectEntity? {
		val _result = _dao.findByObjectId(id)
		
		
		return _result
	}
	
	override fun findByXobjectUid(xObjectUid: Long): XObjectEntity? {
		val _result = _dao.findByXobjectUid(xObjectUid)
		
		
		return _result
	}
	
	override fun insertList(entityList: List<XObjectEntity>) {
		val _pkManager = (_db.getRootDatabase()).getDoorPrimaryKeyManager()
		val _generatedPks = mutableListOf<Long>()
		entityList.forEach {
			// Each entity is checked on its own, so in a mixed list only the entities with a uid
			// of 0 get new keys.
			if(it.xObjectUid == 0L) {
				val _newPk = _pkManager.nextId(XObjectEntity.TABLE_ID) 
				it.xObjectUid = _newPk
				_generatedPks.add(_newPk)
			}

			// The clock is read once per entity, so entities in one list may get different times.
			it.xObjectLct = systemTimeInMillis()
			
		}
		_dao.insertList(entityList)
		
	}
	
	override fun updateList(entityList: List<XObjectEntity>) {
		val _generatedPks = mutableListOf<Long>()
		entityList.forEach {
			// Updates never assign keys, and only xObjectLct is changed before delegating.
			it.xObjectLct = systemTimeInMillis()
			
		}
		_dao.updateList(entityList)
		
	}
	
}

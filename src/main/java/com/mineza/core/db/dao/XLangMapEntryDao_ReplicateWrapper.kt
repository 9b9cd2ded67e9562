/*
 * Wraps another XLangMapEntryDao and hands every call on to it, adding work only on writes.
 * Inserts give an entity a primary key from the root database's DoorPrimaryKeyManager when its uid
 * is zero. Inserts and updates both stamp the last-changed time. Entities are changed in place, so
 * callers see the new uid and time. Queries and replication calls pass straight through.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorPrimaryKeyManager
import com.mineza.door.ext.getDoorPrimaryKeyManager
import com.mineza.door.ext.getRootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.XLangMapEntry

class XLangMapEntryDao_ReplicateWrapper: XLangMapEntryDao {

	private val _db: RoomDatabase

	private val _dao: XLangMapEntryDao

	public constructor(
		_db: RoomDatabase,
		_dao: XLangMapEntryDao,
	) : super() {
		this._db = _db
		this._dao = _dao
	}

	public override fun insert(entity: XLangMapEntry): Long {
		// The key manager is looked up from the root database on each call, not kept in a field.
		val _pkManager: DoorPrimaryKeyManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
		// Zero means no key yet; a set uid such as 42 is kept, inserted and returned as 42.
		if(entity.statementLangMapUid == 0L) {
			val _newPk = _pkManager.nextId(XLangMapEntry.TABLE_ID)
			entity.statementLangMapUid = _newPk
		}
		
		entity.statementLangMapLct = systemTimeInMillis()
		_dao.insert(entity)
		// Returns the entity's uid, not a value from the delegate insert.
		return entity.statementLangMapUid
	}

	public override suspend fun insertAsync(entity: XLangMapEntry): Long {
		val _pkManager: DoorPrimaryKeyManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
		if(entity.statementLangMapUid == 0L) {
			val _newPk = _pkManager.nextIdAsync(XLangMapEntry.TABLE_ID)
			entity.statementLangMapUid = _newPk
		}
		
		entity.statementLangMapLct = systemTimeInMillis()
		_dao.insertAsync(entity)
		return entity.statementLangMapUid
	}

	public override suspend fun replicateOnNewNode(newNodeId: Long) {
		_dao.replicateOnNewNode(newNodeId)
	}

	public override suspend fun replicateOnChange() {
		_dao.replicateOnChange()
	}

	public override suspend fun getValuesWithListOfId(ids: List<Int>): List<XLangMapEntry> {
		return _dao.getValuesWithListOfId(ids)
	}

	public override fun getXLangMapFromVerb(verbUid: Long, langMapUid: Long): XLangMapEntry? {
		return _dao.getXLangMapFromVerb(verbUid, langMapUid)
	}

	public override fun getXLangMapFromObject(objectUid: Long, langMapUid: Long): XLangMapEntry? {
		return _dao.getXLangMapFromObject(objectUid, langMapUid)
	}

	public override fun insertList(entityList: List<XLangMapEntry>) {
		val _pkManager: DoorPrimaryKeyManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
		val _generatedPks = mutableListOf<Long>()
		entityList.forEach {
			// Each zero-uid entry makes its own nextId call, so three new entries use three ids.
			if(it.statementLangMapUid == 0L) {
				val _newPk = _pkManager.nextId(XLangMapEntry.TABLE_ID)
				it.statementLangMapUid = _newPk
				_generatedPks += _newPk
			}
			it.statementLangMapLct = systemTimeInMillis()
		}
		_dao.insertList(entityList)
	}

	public override fun updateList(entityList: List<XLangMapEntry>) {
		val list = mutableListOf<XLangMapEntry>()
		entityList.forEach {
			// Updates only restamp the time and never assign a key, even when the uid is zero.
			it.statementLangMapLct = systemTimeInMillis()
		}
		_dao.updateList(entityList)
	}

	public override fun update(entity: XLangMapEntry) {
		entity.statementLangMapLct = systemTimeInMillis()
		_dao.update(entity)
	}
}

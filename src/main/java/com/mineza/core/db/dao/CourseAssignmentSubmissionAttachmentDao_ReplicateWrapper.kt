/*
 * Wraps another CourseAssignmentSubmissionAttachmentDao and prepares each entity before handing
 * the write to it. Every insert or update first passes the entity's attachment to storeAttachment.
 * Inserts then take a new casaUid from the root database's primary key manager if none is set.
 * Every write stamps casaTimestamp and then delegates to _dao. The blocking methods wrap the
 * suspend attachment call in runBlocking.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.attachments.storeAttachment
import com.mineza.door.ext.getDoorPrimaryKeyManager
import com.mineza.door.ext.getRootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.CourseAssignmentSubmissionAttachment
import com.mineza.lib.db.entities.asEntityWithAttachment
import kotlinx.coroutines.runBlocking

class CourseAssignmentSubmissionAttachmentDao_ReplicateWrapper(
	private val _db: RoomDatabase,
	private val _dao: CourseAssignmentSubmissionAttachmentDao
) : CourseAssignmentSubmissionAttachmentDao()  {

	override fun insert(entity: CourseAssignmentSubmissionAttachment): Long {
		// runBlocking holds the calling thread until the attachment is stored, so it is saved
		// before the row is written.
		runBlocking {
			_db.storeAttachment(entity.asEntityWithAttachment())
		}

		val _pkManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
		// A casaUid of 0 means unassigned; any nonzero value is kept and returned as given.
		if(entity.casaUid == 0L) {
			entity.casaUid = _pkManager.nextId(CourseAssignmentSubmissionAttachment.TABLE_ID)
		}

		// The timestamp is overwritten on every write, replacing any value the caller set.
		entity.casaTimestamp = systemTimeInMillis()
		_dao.insert(entity)
		// The entity is changed in place, so the caller's object also holds the new uid and
		// timestamp.
		return entity.casaUid
	}

	override suspend fun insertAsync(entity: CourseAssignmentSubmissionAttachment): Long {
		_db.storeAttachment(entity.asEntityWithAttachment())

		val _pkManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
		if(entity.casaUid == 0L) {
			entity.casaUid = _pkManager.nextIdAsync(CourseAssignmentSubmissionAttachment.TABLE_ID)
		}

		entity.casaTimestamp = systemTimeInMillis()
		_dao.insertAsync(entity)
		return entity.casaUid
	}

	/**
	 * Replication calls pass straight through, with no attachment, key or timestamp handling.
	 */
	override suspend fun replicateOnNewNode(newNodeId: Long) {
		return _dao.replicateOnNewNode(newNodeId)
	}

	override suspend fun replicateOnChange() {

		return _dao.replicateOnChange()
	}

	override suspend fun insertListAsync(entityList: List<CourseAssignmentSubmissionAttachment>) {
		// If storing any attachment throws, the method stops there and no rows are inserted.
		entityList.forEach { _db.storeAttachment(it.asEntityWithAttachment()) }

		val _pkManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
		val _generatedPks = mutableListOf<Long>()
		entityList.forEach {
			if(it.casaUid == 0L) {
				it.casaUid = _pkManager.nextIdAsync(CourseAssignmentSubmissionAttachment.TABLE_ID)
_generatedPks.add(it.casaUid)
			}
			// Each entity reads the clock separately, so timestamps within one list can differ.
			it.casaTimestamp = systemTimeInMillis()
		}

		_dao.insertListAsync(entityList)
	}

	override fun insertList(entityList: List<CourseAssignmentSubmissionAttachment>) {
		runBlocking {
			entityList.forEach {
				_db.storeAttachment(it.asEntityWithAttachment())
			}
		}

		val _pkManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
		val _generatedPks = mutableListOf<Long>()
		entityList.forEach {
			if(it.casaUid == 0L) {
				it.casaUid = _pkManager.nextId(CourseAssignmentSubmissionAttachment.TABLE_ID)
_generatedPks.add(it.casaUid)
			}
			it.casaTimestamp = systemTimeInMillis()
		}

		_dao.insertList(entityList)
	}

	@Throws(InterruptedException::class)
	override fun updateList(entityList: List<CourseAssignmentSubmissionAttachment>) {
		runBlocking {
			entityList.forEach { _db.storeAttachment(it.asEntityWithAttachment()) }
		}

		val _generatedPks = mutableListOf<Long>()
		entityList.forEach {
			// Updates never assign keys; only the timestamp is refreshed.
			it.casaTimestamp = systemTimeInMillis()
		}

		_dao.updateList(entityList)
	}

	override fun update(entity: CourseAssignmentSubmissionAttachment) {
		runBlocking {
			_db.storeAttachment(entity.asEntityWithAttachment() )
		}

		entity.casaTimestamp = systemTimeInMillis()
		_dao.update(entity)
	}

}

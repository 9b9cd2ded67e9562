/*
 * Wraps a DiscussionPostDao so that every insert or update writes the current time into
 * discussionPostLct before handing the entity to the wrapped DAO. Inserts whose discussionPostUid
 * is 0 first take a new key from the root database's doorPrimaryKeyManager and write it back onto
 * the entity. Queries and replication calls pass straight through unchanged. The entities passed
 * in are mutated in place, so callers see the assigned uid and timestamp afterwards.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.DiscussionPost
import com.mineza.lib.db.entities.DiscussionPostWithDetails

class DiscussionPostDao_ReplicateWrapper(
	private val _db: RoomDatabase,
	private val _dao: DiscussionPostDao) : DiscussionPostDao() {

	override fun insert(entity: DiscussionPost): Long {
		val pkManager = _db.rootDatabase.doorPrimaryKeyManager
		var entityUidVal = entity.discussionPostUid
		// A uid of 0 marks an unassigned key: for example, a post with uid 0 gets
		// nextId(DiscussionPost.TABLE_ID), while a post with uid 42 keeps 42.
		if(entityUidVal == 0L){
			entityUidVal = pkManager.nextId(DiscussionPost.TABLE_ID)
			entity.discussionPostUid = entityUidVal
		}
		entity.discussionPostLct = systemTimeInMillis()
		_dao.insert(entity)
		// Returns the uid held on the entity rather than the wrapped insert's result, so a preset
		// nonzero uid comes back exactly as supplied.
		return entity.discussionPostUid
	}

	override suspend fun insertAsync(entity: DiscussionPost): Long {
		val pkManager = _db.rootDatabase.doorPrimaryKeyManager
		var entityUidVal = entity.discussionPostUid
		if (entityUidVal == 0L) {
			// Same allocation as insert, but through the suspending nextIdAsync.
			entityUidVal = pkManager.nextIdAsync(DiscussionPost.TABLE_ID)
			entity.discussionPostUid = entityUidVal
		}
		entity.discussionPostLct = systemTimeInMillis()
		_dao.insertAsync(entity)
		return entity.discussionPostUid
	}

	override fun update(entity: DiscussionPost) {
		// Updates only refresh the timestamp; no key is allocated, so the entity is expected to
		// carry its uid already.
		entity.discussionPostLct = systemTimeInMillis()
		_dao.update(entity)
	}

	override suspend fun replicateOnNewNode(newNodeId: Long) {
		_dao.replicateOnNewNode(newNodeId)
	}

	override suspend fun replicateOnChange() {
		_dao.replicateOnChange()
	}

	override fun getPostsByDiscussionTopic(discussionTopicUid: Long): DataSource.Factory<Int, DiscussionPostWithDetails>{
		return _dao.getPostsByDiscussionTopic(discussionTopicUid)
	}

	override suspend fun getPostTitle(postUid: Long): String? {
		return _dao.getPostTitle(postUid)
	}

	override suspend fun findByUid(uid: Long): DiscussionPost? {
		return _dao.findByUid(uid)
	}

	override suspend fun findWithDetailsByUid(uid: Long): DiscussionPostWithDetails? {
		return _dao.findWithDetailsByUid(uid)
	}

	override fun findWithDetailsByUidLive(uid: Long): LiveData<DiscussionPostWithDetails?> {
		return _dao.findWithDetailsByUidLive(uid)
	}

	override suspend fun updateAsync(entity: DiscussionPost): Int {
		entity.discussionPostLct = systemTimeInMillis()
		return _dao.updateAsync(entity)
	}

	override fun insertList(entityList: List<DiscussionPost>) {
		val pkManager = _db.rootDatabase.doorPrimaryKeyManager
		val _generatedPks = mutableListOf<Long>()
		entityList.forEach {
			if(it.discussionPostUid == 0L){
				// Only entities with uid 0 receive a key; entities with a nonzero uid in the same
				// list keep theirs.
				it.discussionPostUid = pkManager.nextId(DiscussionPost.TABLE_ID)
				_generatedPks += it.discussionPostUid
			}
			// systemTimeInMillis is called once per entity, so items in one list can receive
			// slightly different timestamps.
			it.discussionPostLct = systemTimeInMillis()
		}
		_dao.insertList(entityList)
	}

	override fun updateList(entityList: List<DiscussionPost>) {
		entityList.forEach {
			it.discussionPostLct = systemTimeInMillis()
		}
		_dao.updateList(entityList)
	}
}

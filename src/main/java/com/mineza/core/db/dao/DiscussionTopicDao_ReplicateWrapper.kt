/*
 * Wraps a DiscussionTopicDao and stamps each DiscussionTopic before any write is passed on to the
 * wrapped DAO. Inserts and replaces give an entity whose uid is 0 a new key from the root
 * database's primary key manager, and every write sets discussionTopicLct to the current system
 * time. Reads and replication calls go straight to the wrapped DAO unchanged. Entities are changed
 * in place, so callers see the assigned uid and time on their own objects.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.ext.getDoorPrimaryKeyManager
import com.mineza.door.ext.getRootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.DiscussionTopic
import com.mineza.lib.db.entities.DiscussionTopicListDetail

/**
 * Assigns primary keys and last-changed times to entities before delegating to the wrapped DAO.
 */
class DiscussionTopicDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: DiscussionTopicDao): DiscussionTopicDao() {

  		/**
  		 * A nonzero uid is kept as given, and only 0 gets a key from nextId for the
  		 * DiscussionTopic table. The return value is the entity's uid after that step, not the
  		 * wrapped DAO's result, so a topic passed in with uid 0 comes back with its generated key.
  		 */
  		override fun insert(entity: DiscussionTopic): Long {
    			val _pkManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
    			if(entity.discussionTopicUid != 0L) {
      		}else {
      				val _newPk = _pkManager.nextId(DiscussionTopic.TABLE_ID)
      				entity.discussionTopicUid = _newPk
      		}
    			// The time is set on every insert, whether the key was generated or supplied.
    			entity.discussionTopicLct = systemTimeInMillis()
    			_dao.insert(entity)
    			return entity.discussionTopicUid
  		}

  		/**
  		 * Works like insert, but suspends and draws keys with nextIdAsync.
  		 */
  		override suspend fun insertAsync(entity: DiscussionTopic): Long {
    			val _pkManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
    			if(entity.discussionTopicUid == 0L) {
      				val _newPk = _pkManager.nextIdAsync(DiscussionTopic.TABLE_ID)
      				entity.discussionTopicUid = _newPk
      		}
    			entity.discussionTopicLct = systemTimeInMillis()
    			_dao.insertAsync(entity)
    			return entity.discussionTopicUid
  		}

  		/**
  		 * Replication is delegated as is, with no key or time stamping.
  		 */
  		override suspend  fun replicateOnNewNode(newNodeId: Long) {
    			_dao.replicateOnNewNode(newNodeId)
  		}

  		override suspend  fun replicateOnChange() {
    			_dao.replicateOnChange()
  		}

  		/**
  		 * Read methods return the wrapped DAO's paged, live or list results directly.
  		 */
  		override  fun getListOfTopicsByDiscussion(discussionUid: Long): DataSource.Factory<Int, DiscussionTopicListDetail> {
    			return  _dao.getListOfTopicsByDiscussion(discussionUid)
  		}

  		override suspend  fun getTopicsByClazz(clazzUid: Long): List<DiscussionTopic> {
    			return  _dao.getTopicsByClazz(clazzUid)
  		}

  		override  fun getDiscussionTopicByUid(discussionTopicUid: Long): LiveData<DiscussionTopic?> {
    			return  _dao.getDiscussionTopicByUid(discussionTopicUid)
  		}

  		override suspend  fun updateActiveByUid(uid: Long, active: Boolean, changeTime: Long) {
    			_dao.updateActiveByUid(uid, active, changeTime)
  		}

  		/**
  		 * Each entity with uid 0 gets a key, in list order. Every entity, keyed or not, gets its
  		 * own systemTimeInMillis call, so times can differ across the list.
  		 */
  		override suspend  fun replaceListAsync(list: List<DiscussionTopic>) {
    			val _pkManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
    			val _generatedPks = mutableListOf<Long>()
    			list.forEach {
      				if(it.discussionTopicUid == 0L) {
        					val _newPk = _pkManager.nextIdAsync(DiscussionTopic.TABLE_ID)
        					it.discussionTopicUid = _newPk
        					_generatedPks += _newPk
      				}
      				it.discussionTopicLct = systemTimeInMillis()
      		}
    			_dao.replaceListAsync(list)
  		}

  		/**
  		 * Blocking counterpart of insertListAsync, drawing keys with nextId.
  		 */
  		override fun insertList(entityList: List<DiscussionTopic>) {
    			val _pkManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
    			val _generatedPks = mutableListOf<Long>()
    			entityList.forEach {
      				if(it.discussionTopicUid == 0L) {
        					val _newPk = _pkManager.nextId(DiscussionTopic.TABLE_ID)
        					it.discussionTopicUid = _newPk
        					_generatedPks += _newPk
      				}
      				it.discussionTopicLct = systemTimeInMillis()
      		}
    			_dao.insertList(entityList)
  		}

  		/**
  		 * Updates never assign keys and only refresh the last-changed time, so each entity must
  		 * already carry its uid.
  		 */
  		@Throws(InterruptedException::class)
  		override fun updateList(entityList: List<DiscussionTopic>) {
    			val _generatedPks = mutableListOf<Long>()
    			entityList.forEach {
      				it.discussionTopicLct = systemTimeInMillis()
      		}
    			_dao.updateList(entityList)
  		}

  		/**
  		 * Same time stamping as updateList, for a single entity.
  		 */
  		override fun update(entity: DiscussionTopic) {
    			entity.discussionTopicLct = systemTimeInMillis()
    			_dao.update(entity)
  		}

  		override suspend  fun insertListAsync(entityList: List<DiscussionTopic>) {
    			val _pkManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
    			val _generatedPks = mutableListOf<Long>()
    			entityList.forEach {
      				if(it.discussionTopicUid == 0L) {
        					val _newPk = _pkManager.nextIdAsync(DiscussionTopic.TABLE_ID)
        					it.discussionTopicUid = _newPk
        					_generatedPks += _newPk
      				}
      				it.discussionTopicLct = systemTimeInMillis()
      		}
    			_dao.insertListAsync(entityList)
  		}

  		/**
  		 * Suspending form of updateList, with the same per-entity time stamping.
  		 */
  		override suspend  fun updateListAsync(entityList: List<DiscussionTopic>) {
    			val _generatedPks = mutableListOf<Long>()
    			entityList.forEach {
      				it.discussionTopicLct = systemTimeInMillis()
      		}
    			_dao.updateListAsync(entityList)
  		}

}

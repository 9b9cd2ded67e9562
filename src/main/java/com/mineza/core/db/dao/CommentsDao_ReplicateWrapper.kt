/*
 * Adds key assignment and change-time stamping in front of a delegate comments DAO before its
 * writes. Every read and both replicate calls are passed straight to the wrapped DAO. Insert
 * methods fetch the primary key manager from the root database behind the given RoomDatabase. They
 * give a Comments entity a new commentsUid only when it is 0, and each write method sets
 * commentsLct to the current time before delegating. These steps change the caller's own entity
 * objects, so callers see the new values afterwards.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.ext.getDoorPrimaryKeyManager
import com.mineza.door.ext.getRootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.Comments
import com.mineza.lib.db.entities.CommentsWithPerson

/**
 * Extends CommentsDao so it can stand in for the DAO it wraps; _db is used only to reach the
 * primary key manager.
 */
class CommentsDao_ReplicateWrapper(private val _db: RoomDatabase, private val
    _dao: CommentsDao): CommentsDao() {


    
    /**
     * Replication is delegated as is, with no key or timestamp handling.
     */
    suspend override fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    
    suspend override fun replicateOnChange() {
        _dao.replicateOnChange()
    }

    
    /**
     * Queries like this one return the delegate's result unchanged; only writes are wrapped.
     */
    override fun findByUidAsync(uid: Long): Comments? {
        return _dao.findByUidAsync(uid)

    }

    
    override fun findPublicByEntityTypeAndUidLive(entityType: Int, entityUid: Long):
            DataSource.Factory<Int, CommentsWithPerson> {
        return _dao.findPublicByEntityTypeAndUidLive(entityType,
                entityUid)
    }

    
    override
        fun findPrivateByEntityTypeAndUidAndForPersonLive(entityType: Int, entityUid: Long,
            personUid: Long): DataSource.Factory<Int, CommentsWithPerson> {
        return _dao.findPrivateByEntityTypeAndUidAndForPersonLive(entityType,
                entityUid,
                personUid)
    }

    
    override
        fun findPrivateByEntityTypeAndUidAndForPersonLive2(entityType: Int, entityUid: Long,
            submitterUid: Long): DataSource.Factory<Int, CommentsWithPerson> {
        return _dao.findPrivateByEntityTypeAndUidAndForPersonLive2(entityType,
                entityUid,
                submitterUid)
    }

    
    override
        fun findPrivateByEntityTypeAndUidAndPersonLive(entityType: Int, entityUid: Long,
            personUid: Long): DataSource.Factory<Int, CommentsWithPerson> {
        return _dao.findPrivateByEntityTypeAndUidAndPersonLive(entityType,
                entityUid,
                personUid)
    }

    
    override
        fun findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToLive(entityType: Int,
            entityUid: Long, personFrom: Long): DataSource.Factory<Int, CommentsWithPerson> {
        return _dao.findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToLive(entityType,
                entityUid,
                personFrom)
    }

    
    override
        fun findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToTest(entityType: Int,
            entityUid: Long, personFrom: Long, personTo: Long): List<CommentsWithPerson> {
        return _dao.findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToTest(entityType,
                entityUid,
                personFrom,
                personTo)
    }

    
    suspend override
        fun updateInActiveByCommentUid(uid: Long, inActive: Boolean, changeTime: Long) {
        _dao.updateInActiveByCommentUid(uid,
                inActive,
                changeTime)
    }

    
    override fun insert(entity: Comments): Long {
        val _pkManager = (_db.getRootDatabase()).getDoorPrimaryKeyManager()
        // A commentsUid of 0 means no key was set yet: if nextId returns 42, the entity is saved
        // and returned with 42. A nonzero uid is kept as given.
        if(entity.commentsUid == 0L) {
            val _newPk = _pkManager.nextId(Comments.TABLE_ID)
            entity.commentsUid = _newPk
        }
        // Stamped on every insert, whether the uid was generated or supplied.
        entity.commentsLct = systemTimeInMillis()
        _dao.insert(entity)
        // Returns the uid held on the entity, not a value from the delegate's insert.
        return entity.commentsUid
    }

    
    suspend override fun insertAsync(entity: Comments): Long {
        val _pkManager = (_db.getRootDatabase()).getDoorPrimaryKeyManager()
        if(entity.commentsUid == 0L) {
            // Same rule as insert, but fetches the key through the suspending nextIdAsync.
            val _newPk = _pkManager.nextIdAsync(Comments.TABLE_ID)
            entity.commentsUid = _newPk
        }
        entity.commentsLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.commentsUid
    }

    
    override fun update(entity: Comments) {
        // Updates never assign keys; only the change time is refreshed.
        entity.commentsLct = systemTimeInMillis()
        _dao.update(entity)
    }

    
    override fun insertList(entityList: List<Comments>) {
        val _pkManager = (_db.getRootDatabase()).getDoorPrimaryKeyManager()
        val _generatedPks = mutableListOf<Long>()
        // Each entity with uid 0 gets its own key in list order. Each one reads the clock
        // separately, so stamps within one list may differ. An empty list is passed on as is.
        entityList.forEach {
            if(it.commentsUid == 0L) {
                val _newPk = _pkManager.nextId(Comments.TABLE_ID)
                it.commentsUid = _newPk
                _generatedPks.add(_newPk)}
            it.commentsLct = systemTimeInMillis()
        }
        _dao.insertList(entityList)
    }

    
    override fun updateList(entityList: List<Comments>) {
        val _tmpList = mutableListOf<Comments>()
        // Every entity is stamped before the whole list goes to the delegate in one call.
        entityList.forEach {
            it.commentsLct = systemTimeInMillis()
        }
        _dao.updateList(entityList)
    }

    
    suspend override fun insertListAsync(entityList: List<Comments>) {
        val _pkManager = (_db.getRootDatabase()).getDoorPrimaryKeyManager()
        val _generatedPks = mutableListOf<Long>()
        // Same per-entity steps as insertList, with key requests that suspend.
        entityList.forEach {
            if(it.commentsUid == 0L) {
                val _newPk = _pkManager.nextIdAsync(Comments.TABLE_ID)
                it.commentsUid = _newPk
                _generatedPks.add(_newPk)}
            it.commentsLct = systemTimeInMillis()
        }
        _dao.insertListAsync(entityList)
    }

    
    suspend override fun updateListAsync(entityList: List<Comments>) {
        val _tmpList = mutableListOf<Comments>()
        // Same stamping as updateList, then the delegate's suspending bulk update.
        entityList.forEach {
            it.commentsLct = systemTimeInMillis()
        }
        _dao.updateListAsync(entityList)
    }


}

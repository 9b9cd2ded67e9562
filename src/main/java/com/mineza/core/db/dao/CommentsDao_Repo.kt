/*
 * Wraps a CommentsDao and answers every insert, update, replication and query call by forwarding
 * it to the wrapped _dao with the same arguments, returning whatever _dao returns. The class adds
 * no logic of its own between caller and _dao, so row ids, nullable lookups, paging factories and
 * lists reach the caller exactly as _dao produces them.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.Comments
import com.mineza.lib.db.entities.CommentsWithPerson

import io.ktor.client.HttpClient

/**
 * Extends CommentsDao, so an instance can be used anywhere a CommentsDao is expected while all
 * work is done by _dao.
 */
class CommentsDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: CommentsDao,
    val _httpClient: HttpClient,
        val _clientId: Long,
        val _endpoint: String
) : CommentsDao() {

    /**
     * The returned Long is whatever _dao.insert produces, passed back without change.
     */
    override fun insert(entity: Comments): Long {
        
        val _result = _dao.insert(entity)
        
        return _result
    }	

    override suspend fun insertAsync(entity: Comments): Long {
        return _dao.insertAsync(entity)
    }	

    override fun update(entity: Comments) {
        _dao.update(entity)
    }	

    /**
     * The newNodeId is handed straight to _dao, so all replication work for the new node happens
     * there.
     */
    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }	

    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }	

    /**
     * Although named Async, this is a plain function, so the caller gets the row, or null when
     * _dao finds none, directly from _dao.
     */
    override fun findByUidAsync(uid: Long): Comments? {
        
        val _result = _dao.findByUidAsync(uid)
        
        return _result
    }	

    /**
     * The DataSource.Factory comes from _dao as-is, so paging and live updates behave exactly as
     * _dao's factory does.
     */
    override fun findPublicByEntityTypeAndUidLive(entityType: Int,
            entityUid: Long): DataSource.Factory<Int, CommentsWithPerson> {
        
        val _result = _dao.findPublicByEntityTypeAndUidLive(entityType,
            entityUid)
        
        return _result
    }	

    override fun findPrivateByEntityTypeAndUidAndForPersonLive(entityType: Int, entityUid: Long,
            personUid: Long): DataSource.Factory<Int, CommentsWithPerson> {
        
        val _result = _dao.findPrivateByEntityTypeAndUidAndForPersonLive(entityType,
            entityUid, personUid)
        
        return _result
    }	

    override fun findPrivateByEntityTypeAndUidAndForPersonLive2(entityType: Int, entityUid: Long,
            submitterUid: Long): DataSource.Factory<Int, CommentsWithPerson> {
        
        val _result = _dao.findPrivateByEntityTypeAndUidAndForPersonLive2(entityType,
            entityUid, submitterUid)
        
        return _result
    }	

    override fun findPrivateByEntityTypeAndUidAndPersonLive(entityType: Int, entityUid: Long,
            personUid: Long): DataSource.Factory<Int, CommentsWithPerson> {
        
        val _result = _dao.findPrivateByEntityTypeAndUidAndPersonLive(entityType,
            entityUid, personUid)
        
        return _result
    }	

    /**
     * Only personFrom is forwarded here; unlike the Test variant below, no personTo argument
     * exists.
     */
    override fun findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToLive(entityType: Int,
            entityUid: Long,
            personFrom: Long): DataSource.Factory<Int, CommentsWithPerson> {
        
        val _result = _dao.findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToLive(entityType,
            entityUid, personFrom)
        
        return _result
    }	

    /**
     * Returns a plain List at once rather than a paging factory.
     */
    override fun findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToTest(entityType: Int,
            entityUid: Long, personFrom: Long,
            personTo: Long): List<CommentsWithPerson> {
        
        val _result = _dao.findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToTest(entityType,
            entityUid, personFrom, personTo)
        
        return _result
    }	

    /**
     * changeTime is forwarded as given; this wrapper does not stamp a time itself.
     */
    override suspend fun updateInActiveByCommentUid(uid: Long, inActive: Boolean,
            changeTime: Long) {
        _dao.updateInActiveByCommentUid(uid, inActive, changeTime)
    }	

    /**
     * The whole list goes to _dao in one call, so any batching or transaction is whatever _dao
     * applies.
     */
    override fun insertList(entityList: List<Comments>) {
        _dao.insertList(entityList)
    }	

    override fun updateList(entityList: List<Comments>) {
        _dao.updateList(entityList)
    }	

    override suspend fun insertListAsync(entityList: List<Comments>) {
        _dao.insertListAsync(entityList)
    }	

    override suspend fun updateListAsync(entityList: List<Comments>) {
        _dao.updateListAsync(entityList)
    }	
}

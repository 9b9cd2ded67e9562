/*
 * Lets a DiscussionPostDao be handed out where a repository-backed DAO is expected, while its
 * reads, writes and replication steps are answered by the wrapped _dao. Reads keep _dao's result
 * types, so observers of the LiveData and the paging factory see whatever _dao emits.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.DiscussionPost
import com.mineza.lib.db.entities.DiscussionPostWithDetails

import io.ktor.client.HttpClient

/**
 * Every override passes its arguments to _dao unchanged and returns its result, so calls made
 * through this class read and write only through the local DAO.
 */
class DiscussionPostDao_Repo(val _db: RoomDatabase, val _repo: DoorDatabaseRepository,
        val _dao: DiscussionPostDao, val _httpClient: HttpClient, val _clientId: Long,
        val _endpoint: String): DiscussionPostDao() {

    override suspend fun findByUid(uid: Long): DiscussionPost? {
        return _dao.findByUid(uid)
    }

    override suspend fun findWithDetailsByUid(uid: Long): DiscussionPostWithDetails? {
        return _dao.findWithDetailsByUid(uid)
    }

    /**
     * The LiveData is the one _dao builds, so this class adds no caching or observer of its own;
     * changes reach it exactly as they reach _dao's.
     */
    override fun findWithDetailsByUidLive(uid: Long): LiveData<DiscussionPostWithDetails?> {
        return _dao.findWithDetailsByUidLive(uid)
    }

    override suspend fun getPostTitle(postUid: Long): String? {
        return _dao.getPostTitle(postUid)
    }

    override fun getPostsByDiscussionTopic(discussionTopicUid: Long): DataSource.Factory<Int, DiscussionPostWithDetails> {
        return _dao.getPostsByDiscussionTopic(discussionTopicUid)
    }

    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun updateAsync(entity: DiscussionPost): Int {
        return _dao.updateAsync(entity)
    }

    /**
     * Not a suspend function, so the caller's thread is blocked for as long as _dao.insert runs.
     */
    override fun insert(entity: DiscussionPost): Long {
        return _dao.insert(entity)
    }

    override suspend fun insertAsync(entity: DiscussionPost): Long {
        return _dao.insertAsync(entity)
    }

    /**
     * The whole list goes to _dao in one call, so any grouping into a transaction is whatever _dao
     * does.
     */
    override fun insertList(entityList: List<DiscussionPost>) {
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<DiscussionPost>) {
        _dao.updateList(entityList)
    }

    override fun update(entity: DiscussionPost) {
        _dao.update(entity)
    }
}

/*
 * Implements DiscussionTopicDao as a pass-through layer. Each override hands its arguments
 * unchanged to the wrapped _dao and returns that result. Paging factories, LiveData, inserts,
 * updates and replication triggers therefore behave exactly as _dao defines them. No call order is
 * imposed beyond whatever _dao requires.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.DiscussionTopic
import com.mineza.lib.db.entities.DiscussionTopicListDetail
import io.ktor.client.HttpClient

/**
 * Because it extends DiscussionTopicDao, it can be used wherever that DAO is expected, with _dao
 * as the target of every delegated call.
 */
class DiscussionTopicDao_Repo(
    public val _db: RoomDatabase,
    public val _repo: DoorDatabaseRepository,
    public val _dao: DiscussionTopicDao,
    public val _httpClient: HttpClient,
    public val _clientId: Long,
    public val _endpoint: String,

) : DiscussionTopicDao() {
    /**
     * Replication hooks forward directly, so the work done for a new node id is whatever _dao
     * performs.
     */
    override suspend fun replicateOnNewNode(newNodeId: Long): Unit {
        return _dao.replicateOnNewNode(newNodeId)
    }
    
    override suspend fun replicateOnChange(): Unit {
        return _dao.replicateOnChange()
    }
    
    /**
     * The paging factory is returned as _dao built it, so page loading and invalidation follow the
     * underlying query.
     */
    override fun getListOfTopicsByDiscussion(discussionUid: Long): DataSource.Factory<Int,
            DiscussionTopicListDetail> {
        return _dao.getListOfTopicsByDiscussion(discussionUid)
    }
    
    override suspend fun getTopicsByClazz(clazzUid: Long): List<DiscussionTopic> {
        return _dao.getTopicsByClazz(clazzUid)
    }
    
    /**
     * Observers receive _dao's LiveData itself rather than a copy made here, so they see whatever
     * updates it emits.
     */
    override fun getDiscussionTopicByUid(discussionTopicUid: Long): LiveData<DiscussionTopic?> {
        return _dao.getDiscussionTopicByUid(discussionTopicUid)
    }
    
    /**
     * changeTime reaches _dao untouched, and this layer adds no timestamp of its own.
     */
    override suspend fun updateActiveByUid(
        uid: Long,
        active: Boolean,
        changeTime: Long,
    ): Unit {
        return _dao.updateActiveByUid(uid, active, changeTime)
    }
    
    override suspend fun replaceListAsync(list: List<DiscussionTopic>): Unit {
        return _dao.replaceListAsync(list)
    }
    
    override fun insert(entity: DiscussionTopic): Long {
        return _dao.insert(entity)
    }
    
    override suspend fun insertAsync(entity: DiscussionTopic): Long {
        return _dao.insertAsync(entity)
    }
    
    override fun insertList(entityList: List<DiscussionTopic>): Unit {
        return _dao.insertList(entityList)
    }
    
    /**
     * InterruptedException is declared for Java callers, but the body only forwards, so any
     * interruption comes from _dao.
     */
    @Throws(InterruptedException::class)
    override fun updateList(entityList: List<DiscussionTopic>): Unit {
        return _dao.updateList(entityList)
    }
    
    override fun update(entity: DiscussionTopic): Unit {
        return _dao.update(entity)
    }
    
    override suspend fun insertListAsync(entityList: List<DiscussionTopic>): Unit {
        return _dao.insertListAsync(entityList)
    }
    
    override suspend fun updateListAsync(entityList: List<DiscussionTopic>): Unit {
        return _dao.updateListAsync(entityList)
    }
}

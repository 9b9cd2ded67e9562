/*
 * Implements CourseDiscussionDao by passing each overridden call, with its arguments unchanged, to
 * the wrapped _dao and returning whatever that returns. Because the shown methods use only _dao,
 * their results, threading and exceptions all come from that delegate.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.CourseDiscussion
import io.ktor.client.HttpClient

class CourseDiscussionDao_Repo (val _db: RoomDatabase, val _repo: DoorDatabaseRepository,
            val _dao: CourseDiscussionDao, val _httpClient: HttpClient,
            val _clientId: Long, val _endpoint: String): CourseDiscussionDao() {

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }

    /**
     * changeTime is passed through as given, and no timestamp is set here.
     */
    override suspend fun updateActiveByUid(cbUid: Long, active: Boolean, changeTime: Long) {
        _dao.updateActiveByUid(cbUid, active, changeTime)
    }

    /**
     * Returns the delegate's LiveData object itself, so observers receive exactly what the
     * delegate emits.
     */
    override fun getCourseDiscussionByUid(courseDiscussionUid: Long): LiveData<CourseDiscussion?> {
        val _result = _dao.getCourseDiscussionByUid(courseDiscussionUid)
        return _result
    }

    override suspend fun replaceListAsync(list: List<CourseDiscussion>) {
        _dao.replaceListAsync(list)
    }

    /**
     * The returned Long is the delegate's result as is, not computed here.
     */
    override fun insert(entity: CourseDiscussion): Long {
        val _result = _dao.insert(entity)
        return _result
    }

    override suspend fun insertAsync(entity: CourseDiscussion): Long {
        val _result = _dao.insertAsync(entity)
        return _result
    }

    override fun insertList(entityList: List<CourseDiscussion>) {
        _dao.insertList(entityList)
    }

    /**
     * The annotation declares the exception for Java callers, and an InterruptedException from the
     * delegate passes through unchanged.
     */
    @Throws(InterruptedException::class)
    override fun updateList(entityList: List<CourseDiscussion>) {
        _dao.updateList(entityList)
    }

    override fun update(entity: CourseDiscussion) {
        _dao.update(entity)
    }

    override suspend fun insertListAsync(entityList: List<CourseDiscussion>) {
        _dao.insertListAsync(entityList)
    }

    override suspend fun updateListAsync(entityList: List<CourseDiscussion>) {
        _dao.updateListAsync(entityList)
    }
}

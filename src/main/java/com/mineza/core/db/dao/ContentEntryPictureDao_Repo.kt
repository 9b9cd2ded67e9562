/*
 * Wraps a ContentEntryPictureDao and forwards each overridden insert, update, lookup and
 * replication call unchanged to the wrapped _dao, returning its result as is; the database,
 * repository, HTTP client, client id and endpoint are only held as constructor properties.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.ContentEntryPicture

import io.ktor.client.HttpClient

/**
 * Because it extends ContentEntryPictureDao, code typed against the base DAO can use this wrapper
 * and get _dao's behaviour.
 */
class ContentEntryPictureDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: ContentEntryPictureDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String
) : ContentEntryPictureDao() {
    override fun insert(entity: ContentEntryPicture) = _dao.insert(entity)

    override suspend fun insertAsync(entity: ContentEntryPicture) = _dao.insertAsync(entity)

    override fun update(entity: ContentEntryPicture) = _dao.update(entity)

    override suspend fun updateAsync(ContentEntryPicture: ContentEntryPicture) = _dao.updateAsync(ContentEntryPicture)

    override suspend fun findByContentEntryUidAsync(entryUid: Long) = 
        _dao.findByContentEntryUidAsync(entryUid)

    /**
     * The LiveData is the one _dao returns, so observers see exactly the updates that DAO emits.
     */
    override fun findByContentEntryUidLive(entryUid: Long): LiveData<ContentEntryPicture> = 
        _dao.findByContentEntryUidLive(entryUid)

    override fun insertList(entityList: List<ContentEntryPicture>) = _dao.insertList(entityList)

    override fun updateList(entityList: List<ContentEntryPicture>) = _dao.updateList(entityList)

    /**
     * Replication for newNodeId happens entirely in _dao, with nothing done before or after the
     * call.
     */
    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)

    override suspend fun replicateOnChange() = _dao.replicateOnChange()
}

/*
 * Implements CoursePictureDao by forwarding each overridden call to the injected _dao and
 * returning its result unchanged, so this object can stand wherever a CoursePictureDao is
 * expected. Suspend methods suspend inside the delegate.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.CoursePicture

import io.ktor.client.HttpClient

/**
 * Repository for CoursePicture that passes every call through to the local DAO.
 */
class CoursePictureDao_Repo(
                    val _db: RoomDatabase,
                    val _repo: DoorDatabaseRepository,
                    val _dao: CoursePictureDao,
                    val _httpClient: HttpClient,
                    val _clientId: Long, val _endpoint: String)
                    : CoursePictureDao() {

    /**
     * Passes newNodeId through unchanged; any replication work happens in the delegate.
     */
    override suspend fun replicateOnNewNode(newNodeId: Long) {
         _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun replicateOnChange() {
         _dao.replicateOnChange()
    }

    override suspend fun findByClazzUidAsync(clazzUid: Long): CoursePicture? {
        return _dao.findByClazzUidAsync(clazzUid)
    }

    /**
     * Returns the delegate's LiveData itself, so observers receive whatever updates _dao emits.
     */
    override fun findByClazzUidLive(clazzUid: Long): LiveData<CoursePicture?> {
        return _dao.findByClazzUidLive(clazzUid)
    }

    override suspend fun updateAsync(coursePicture: CoursePicture) {
        _dao.updateAsync(coursePicture)
    }

    /**
     * The returned row id comes straight from the delegate, with no mapping.
     */
    override fun insert(entity: CoursePicture): Long {
        return _dao.insert(entity)
    }

    override suspend fun insertAsync(entity: CoursePicture): Long {
        return _dao.insertAsync(entity)
    }

    override fun insertList(entityList: List<CoursePicture>) {
        _dao.insertList(entityList)
    }

    /**
     * Declares InterruptedException for Java callers; the body only hands the list to the
     * delegate.
     */
    @Throws(InterruptedException::class)
    override fun updateList(entityList: List<CoursePicture>) {
        _dao.updateList(entityList)
    }

    override fun update(entity: CoursePicture)  {
        _dao.update(entity)
    }


}

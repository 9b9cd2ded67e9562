/*
 * Wraps another PersonPictureDao and forwards each overridden call straight to _dao with the same
 * arguments, returning its result unchanged. Reads, writes and replication triggers therefore
 * behave exactly as on the wrapped object.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.PersonPicture
import io.ktor.client.HttpClient

class PersonPictureDao_Repo(val _db: RoomDatabase,
        val _repo: DoorDatabaseRepository, val _dao: PersonPictureDao,
        val _httpClient: HttpClient, val _clientId: Long,
        val _endpoint: String): PersonPictureDao() {

    /**
     * The new node id reaches _dao unaltered.
     */
    override suspend fun replicateOnNewNode(newNodeId: Long)  {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun replicateOnChange()  {
        _dao.replicateOnChange()
    }

    override suspend fun findByPersonUidAsync(personUid: Long): PersonPicture?  {
        return _dao.findByPersonUidAsync(personUid)
    }

    /**
     * Observers of this LiveData receive whatever updates _dao publishes for that person.
     */
    override fun findByPersonUidLive(personUid: Long): LiveData<PersonPicture?>  {
        return _dao.findByPersonUidLive(personUid)
    }

    override suspend fun updateAsync(personPicture: PersonPicture)  {
        _dao.updateAsync(personPicture)
    }

    /**
     * The returned Long is _dao.insert's result, passed through as is.
     */
    override fun insert(entity: PersonPicture): Long {
        return _dao.insert(entity)
    }

    override suspend fun insertAsync(entity: PersonPicture): Long {
        return _dao.insertAsync(entity)
    }

    override fun insertList(entityList: List<PersonPicture>) {
        _dao.insertList(entityList)
    }

    /**
     * Java callers must handle the declared InterruptedException; the body only forwards to
     * _dao.updateList.
     */
    @Throws(InterruptedException::class)
    override fun updateList(entityList: List<PersonPicture>) {
        _dao.updateList(entityList)
    }

    override fun update(entity: PersonPicture) {
        _dao.update(entity)

    }

}

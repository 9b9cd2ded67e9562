/*
 * Stamps keys and change times onto the caller's own PersonPicture objects before passing them to
 * the wrapped DAO, so after a write the caller's object holds the assigned uid and
 * personPictureLct. Reads and replicate calls are forwarded untouched.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.PersonPicture

/**
 * Wraps a PersonPictureDao: a new PersonPicture (one whose personPictureUid is 0) gets its key
 * from the root database's key manager (table 50) and each written one its personPictureLct;
 * everything else passes to _dao.
 */
class PersonPictureDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: PersonPictureDao) : PersonPictureDao() {

    override fun insert(entity: PersonPicture): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // A nonzero uid is kept as given, so a caller can insert under a key it chose.
        if (entity.personPictureUid == 0L) {
            entity.personPictureUid = _pkManager.nextId(PersonPicture.TABLE_ID)
        }
        // Set on every insert, keyed or not, just before the write.
        entity.personPictureLct = systemTimeInMillis()
        _dao.insert(entity)
        // Returns the uid on the entity rather than the result of _dao.insert.
        return entity.personPictureUid
    }

    override suspend fun insertAsync(entity: PersonPicture): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if (entity.personPictureUid == 0L) {
            // Works as insert does, but takes the key through the suspending nextIdAsync.
            entity.personPictureUid = _pkManager.nextIdAsync(PersonPicture.TABLE_ID)
        }
        entity.personPictureLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.personPictureUid
    }

    override fun insertList(entityList: List<PersonPicture>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // Each entity takes its own key and its own clock reading, so times may differ within one
        // list; an empty list still reaches _dao.insertList.
        entityList.forEach {
            if (it.personPictureUid == 0L) {
                it.personPictureUid = _pkManager.nextId(PersonPicture.TABLE_ID)
            }
            it.personPictureLct = systemTimeInMillis()
        }
        _dao.insertList(entityList)
    }

    override fun updateList(entityList: List<PersonPicture>) {
        // Updates never change the key, only the change time.
        entityList.forEach { it.personPictureLct = systemTimeInMillis() }
        _dao.updateList(entityList)
    }

    override fun update(entity: PersonPicture) {
        entity.personPictureLct = systemTimeInMillis()
        _dao.update(entity)
    }

    override suspend fun findByPersonUidAsync(personUid: Long): PersonPicture?
        = _dao.findByPersonUidAsync(personUid)

    override fun findByPersonUidLive(personUid: Long): LiveData<PersonPicture?>
        = _dao.findByPersonUidLive(personUid)

    override suspend fun replicateOnChange() = _dao.replicateOnChange()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)

    override suspend fun updateAsync(personPicture: PersonPicture) {
        personPicture.personPictureLct = systemTimeInMillis()
        _dao.updateAsync(personPicture)
    }

}

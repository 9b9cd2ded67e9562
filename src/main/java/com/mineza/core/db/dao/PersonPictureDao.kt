/*
 * Declares PersonPicture access beyond BaseDao: a lookup of a person's picture, either suspending
 * or as LiveData, an update, and two replication triggers.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import com.mineza.lib.db.entities.PersonPicture

/**
 * DAO for PersonPicture rows.
 */
@Dao
abstract class PersonPictureDao : BaseDao<PersonPicture> {

    abstract suspend fun findByPersonUidAsync(personUid: Long): PersonPicture?

    abstract fun findByPersonUidLive(personUid: Long): LiveData<PersonPicture?>

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    abstract suspend fun updateAsync(personPicture: PersonPicture)

}

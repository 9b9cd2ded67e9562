/*
 * Declares the PersonGroup lookups and replicate triggers that PersonGroupDao_Impl backs with SQL,
 * on top of the insert and update methods inherited from BaseDao.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import com.mineza.lib.db.entities.PersonGroup

/**
 * DAO for PersonGroup rows.
 */
@Dao
abstract class PersonGroupDao : BaseDao<PersonGroup> {

    abstract fun findByUid(uid: Long): PersonGroup?

    abstract suspend fun findByUidAsync(uid: Long): PersonGroup?

    abstract fun findByUidLive(uid: Long): LiveData<PersonGroup?>

    abstract suspend fun findNameByGroupUid(groupUid: Long): String?

    abstract suspend fun replicateOnChange()

    /**
     * Each suffixed variant reaches sessions by its own grant path, while the unsuffixed pair
     * covers admins and active group members.
     */
    abstract suspend fun replicateOnChangeClazzBased()

    abstract suspend fun replicateOnChangePersonBased()

    abstract suspend fun replicateOnChangeSchoolBased()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    abstract suspend fun replicateOnNewNodeClazzBased(newNodeId: Long)

    abstract suspend fun replicateOnNewNodePersonBased(newNodeId: Long)

    abstract suspend fun replicateOnNewNodeSchoolBased(newNodeId: Long)

    abstract suspend fun updateAsync(entity: PersonGroup): Int

}

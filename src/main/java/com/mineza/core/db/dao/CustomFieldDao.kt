/*
 * Declares the CustomField lookups by uid, one suspending and one observed as LiveData, plus an
 * Int-returning update, alongside the inherited writes.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import com.mineza.lib.db.entities.CustomField

/**
 * DAO for CustomField rows.
 */
@Dao
abstract class CustomFieldDao : BaseDao<CustomField> {

    abstract suspend fun findByUidAsync(uid: Long): CustomField?

    abstract fun findByUidLive(uid: Long): LiveData<CustomField>

    abstract suspend fun updateAsync(entity: CustomField): Int

}

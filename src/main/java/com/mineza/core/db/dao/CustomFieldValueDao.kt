package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.CustomFieldValue

/**
 * DAO for CustomFieldValue rows.
 */
@Dao
abstract class CustomFieldValueDao : BaseDao<CustomFieldValue> {

    abstract suspend fun findValueByCustomFieldUidAndEntityUid(fieldUid: Long, entityUid: Long): CustomFieldValue?

    abstract fun findValueByCustomFieldUidAndEntityUidSync(fieldUid: Long, entityUid: Long): CustomFieldValue?

    // No wildcard: the Java implementation overrides it with a plain List.
    abstract suspend fun insertListAsync(entityList: List<@JvmSuppressWildcards CustomFieldValue>)

    // No wildcard: the Java implementation overrides it with a plain List.
    abstract suspend fun updateListAsync(entityList: List<@JvmSuppressWildcards CustomFieldValue>)

}

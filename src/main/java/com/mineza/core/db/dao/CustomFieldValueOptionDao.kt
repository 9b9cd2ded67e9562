/*
 * Declares suspend lookup of a CustomFieldValueOption by uid and a suspend update, alongside the
 * operations inherited from BaseDao.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.CustomFieldValueOption

abstract class CustomFieldValueOptionDao : BaseDao<CustomFieldValueOption> {

    abstract suspend fun findByUidAsync(uid: Long): CustomFieldValueOption?

    /**
     * Update the given CustomFieldValueOption
     */
    abstract suspend fun updateAsync(entity: CustomFieldValueOption): Int
}

/*
 * Declares blocking and suspending reads of the Site row, a plain insert, a replacing insert, an
 * update and two replication calls.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.Site

@Dao
abstract class SiteDao {

    abstract fun getSite(): Site?

    abstract suspend fun getSiteAsync(): Site?

    abstract fun insert(site: Site): Long

    abstract suspend fun replaceAsync(site: Site): Long

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    abstract suspend fun updateAsync(workspace: Site)

}

/*
 * Declares XObjectEntity lookups and replication calls, adding to BaseDao's shared operations.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.XObjectEntity

/**
 * DAO for XObjectEntity rows.
 */
@Dao
abstract class XObjectDao : BaseDao<XObjectEntity> {

    /**
     * Non-suspend lookup that returns null when no row matches.
     */
    abstract fun findByObjectId(id: String?): XObjectEntity?

    abstract fun findByXobjectUid(xObjectUid: Long): XObjectEntity?

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

}

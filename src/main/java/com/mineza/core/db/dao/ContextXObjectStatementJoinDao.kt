/*
 * Adds to the BaseDao operations a lookup by statement and object uid and two replicate calls,
 * which ContextXObjectStatementJoinDao_Impl runs as Room statements.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.ContextXObjectStatementJoin

/**
 * DAO for ContextXObjectStatementJoin rows.
 */
@Dao
abstract class ContextXObjectStatementJoinDao : BaseDao<ContextXObjectStatementJoin> {

    abstract fun findByStatementAndObjectUid(statementUid: Long, objectUid: Long): ContextXObjectStatementJoin?

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

}

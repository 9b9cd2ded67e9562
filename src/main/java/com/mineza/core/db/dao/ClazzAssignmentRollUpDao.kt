/*
 * Declares the ClazzAssignmentRollUp DAO: the BaseDao inserts and updates plus four suspend calls
 * taking course, assignment or person uids, one of them a list of assignment uids.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.ClazzAssignmentRollUp

/**
 * DAO for ClazzAssignmentRollUp rows.
 */
@Dao
abstract class ClazzAssignmentRollUpDao : BaseDao<ClazzAssignmentRollUp> {

    abstract suspend fun cacheBestStatements(clazzUid: Long, assignmentUid: Long, personUid: Long)

    abstract suspend fun deleteCachedInactiveContent(caUid: Long)

    abstract suspend fun invalidateCacheByAssignment(changedAssignmentUid: Long)

    abstract suspend fun invalidateCacheByAssignmentList(changedAssignmentUid: List<Long>)

}

/*
 * Adds to the BaseDao operations a suspending list insert and two replicate calls.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.CourseAssignmentSubmissionAttachment

/**
 * DAO for CourseAssignmentSubmissionAttachment rows.
 */
@Dao
abstract class CourseAssignmentSubmissionAttachmentDao : BaseDao<CourseAssignmentSubmissionAttachment> {

    /**
     * Returns nothing, so the keys of the inserted rows are not handed back.
     */
    abstract suspend fun insertListAsync(entityList: List<CourseAssignmentSubmissionAttachment>)

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

}

package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.CourseBlock

/**
 * DAO for CourseBlock rows. No file calls its own methods by name: each is named for the part of
 * CourseBlockDao_Impl it starts.
 */
@Dao
abstract class CourseBlockDao : BaseDao<CourseBlock> {

    abstract suspend fun updateListAsync(entityList: List<CourseBlock>)

    abstract suspend fun updateAsync(entity: CourseBlock): Int

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    abstract suspend fun replicateOnChange()

    abstract suspend fun updateActiveByUid(cbUid: Long, active: Boolean, changeTime: Long)

}

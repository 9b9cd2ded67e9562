/*
 * Declares the queries for CourseGroupSet rows by course and by uid, the update, and the two calls
 * that queue sets for replication to other nodes.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import com.mineza.lib.db.entities.CourseGroupSet

/**
 * DAO for CourseGroupSet rows.
 */
@Dao
abstract class CourseGroupSetDao : BaseDao<CourseGroupSet> {

    /**
     * Paged form of the course query; the list form below loads every matching set at once.
     */
    abstract fun findAllCourseGroupSetForClazz(clazzUid: Long): DataSource.Factory<Int, CourseGroupSet>

    abstract fun findAllCourseGroupSetForClazzList(clazzUid: Long): List<CourseGroupSet>

    abstract suspend fun findByUidAsync(uid: Long): CourseGroupSet?

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    /**
     * Returns the number of rows changed, 0 when no row has the set's uid.
     */
    abstract suspend fun updateAsync(entity: CourseGroupSet): Int

}

/*
 * Declares the reads, the Int-returning update and the replication calls on CourseTerminology rows
 * that CourseTerminologyDao_ReplicateWrapper passes through, alongside the writes it inherits.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import com.mineza.lib.db.entities.CourseTerminology

/**
 * DAO for CourseTerminology rows.
 */
@Dao
abstract class CourseTerminologyDao : BaseDao<CourseTerminology> {

    abstract fun findAllCourseTerminology(): DataSource.Factory<Int, CourseTerminology>

    abstract fun findAllCourseTerminologyList(): List<CourseTerminology>

    abstract suspend fun findByUidAsync(uid: Long): CourseTerminology?

    abstract suspend fun getTerminologyForClazz(clazzUid: Long): CourseTerminology?

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    /**
     * Unlike the inherited writes, this gives back an Int, which the wrapper returns unchanged.
     */
    abstract suspend fun updateAsync(entity: CourseTerminology): Int

}

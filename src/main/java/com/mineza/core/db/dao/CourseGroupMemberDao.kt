package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.CourseGroupMember
import com.mineza.lib.db.entities.CourseGroupMemberPerson

/**
 * DAO for CourseGroupMember rows.
 */
@Dao
abstract class CourseGroupMemberDao : BaseDao<CourseGroupMember> {

    // No wildcard: the Java implementation overrides it with a plain List.
    abstract suspend fun findByGroupSetAsync(setUid: Long, clazzUid: Long): List<@JvmSuppressWildcards CourseGroupMemberPerson>

    // No wildcard: the Java implementation overrides it with a plain List.
    abstract suspend fun findByGroupSetOrderedAsync(setUid: Long, clazzUid: Long): List<@JvmSuppressWildcards CourseGroupMemberPerson>

    abstract suspend fun findByPersonUid(groupSetUid: Long, studentUid: Long): CourseGroupMember?

    // No wildcard: the Java implementation overrides it with a plain List.
    abstract suspend fun insertListAsync(entityList: List<@JvmSuppressWildcards CourseGroupMember>)

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    // No wildcard: the Java implementation overrides it with a plain List.
    abstract suspend fun updateListAsync(entityList: List<@JvmSuppressWildcards CourseGroupMember>)

}

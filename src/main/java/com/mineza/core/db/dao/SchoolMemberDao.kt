/*
 * Declares SchoolMember queries by school, role and person on top of BaseDao's writes.
 * SchoolMemberDao_Impl runs them locally, and SchoolMemberDao_Repo hands each one to a wrapped
 * instance.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import com.mineza.lib.db.entities.SchoolMember
import com.mineza.lib.db.entities.SchoolMemberWithPerson

/**
 * DAO for SchoolMember rows.
 */
@Dao
abstract class SchoolMemberDao : BaseDao<SchoolMember> {

    abstract fun findAllActiveMembersBySchoolAndRoleUid(schoolUid: Long, role: Int, sortOrder: Int, searchQuery: String, accountPersonUid: Long): DataSource.Factory<Int, SchoolMemberWithPerson>

    abstract suspend fun findAllTest(schoolUid: Long, role: Int, searchQuery: String): List<SchoolMemberWithPerson>

    abstract suspend fun findBySchoolAndPersonAndRole(schoolUid: Long, personUid: Long, role: Int, timeFilter: Long): List<SchoolMember>

    /**
     * Not suspend despite its name, so SchoolMemberDao_Impl reads the row on the caller's thread.
     */
    abstract fun findByUidAsync(schoolMemberUid: Long): SchoolMember?

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    abstract suspend fun updateAsync(entity: SchoolMember): Int

}

package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.PersonGroupMember

/**
 * DAO for PersonGroupMember rows.
 */
@Dao
abstract class PersonGroupMemberDao : BaseDao<PersonGroupMember> {

    // No wildcard: the Java implementation overrides it with a plain List.
    abstract suspend fun checkPersonBelongsToGroup(groupUid: Long, personUid: Long): List<@JvmSuppressWildcards PersonGroupMember>

    // No wildcard: the Java implementation overrides it with a plain List.
    abstract suspend fun findAllGroupWherePersonIsIn(personUid: Long): List<@JvmSuppressWildcards PersonGroupMember>

    abstract suspend fun findByPersonUidAndGroupUid(personUid: Long, groupUid: Long): PersonGroupMember?

    abstract suspend fun moveGroupAsync(personUid: Long, newGroup: Long, oldGroup: Long, changeTime: Long): Int

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnChangeClazzBased()

    abstract suspend fun replicateOnChangeSchoolBased()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    abstract suspend fun replicateOnNewNodeClazzBased(newNodeId: Long)

    abstract suspend fun replicateOnNewNodeSchoolBased(newNodeId: Long)

    abstract suspend fun updateGroupMemberActive(activeStatus: Boolean, personUid: Long, groupUid: Long, updateTime: Long)

}

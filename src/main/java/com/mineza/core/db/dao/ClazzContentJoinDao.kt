/*
 * Declares the ClazzContentJoin DAO: BaseDao writes, a lookup of content entry uids by course uid,
 * two replication calls, and a visibility change applied to selected uids at a given time.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.ClazzContentJoin

/**
 * DAO for ClazzContentJoin rows.
 */
@Dao
abstract class ClazzContentJoinDao : BaseDao<ClazzContentJoin> {

    abstract suspend fun listOfEntriesInClazz(clazzUid: Long): List<Long>

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    abstract suspend fun toggleVisibilityClazzContent(toggleVisibility: Boolean, selectedItem: List<Long>, changedTime: Long)

}

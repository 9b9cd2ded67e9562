/*
 * Declares the reads and writes on the rows that link a parent content entry to a child entry, and
 * ContentEntryParentChildJoinDao_Impl implements them. The blocking reads return lists or one
 * nullable row. The suspending methods cover list inserts, moveListOfEntriesToNewParent, top-level
 * entries and filling the replicate table. BaseDao supplies the plain insert and update methods
 * that the implementation overrides.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryParentChildJoin

/**
 * DAO for ContentEntryParentChildJoin rows.
 */
@Dao
abstract class ContentEntryParentChildJoinDao : BaseDao<ContentEntryParentChildJoin> {

    /**
     * Every join, ordered by cepcjUid.
     */
    abstract fun all(): List<ContentEntryParentChildJoin>

    /**
     * Null when no join matches.
     */
    abstract fun findJoinByParentChildUuids(parentUid: Long, childUid: Long): ContentEntryParentChildJoin?

    abstract fun findListOfChildsByParentUuid(parentUid: Long): List<ContentEntryParentChildJoin>

    abstract fun findListOfParentsByChildUuid(childEntryContentUid: Long): List<ContentEntryParentChildJoin>

    /**
     * Null when no join matches.
     */
    abstract fun findParentByChildUuids(childEntryContentUid: Long): ContentEntryParentChildJoin?

    abstract suspend fun insertListAsync(entityList: List<ContentEntryParentChildJoin>)

    abstract fun insertWithReplace(parentChildJoinDao: ContentEntryParentChildJoin)

    abstract suspend fun moveListOfEntriesToNewParent(contentEntryUid: Long, selectedItems: List<Long>, updateTime: Long)

    abstract fun publicContentEntryParentChildJoins(): List<ContentEntryParentChildJoin>

    /**
     * Like insertWithReplace, but for a whole list in one transaction.
     */
    abstract fun replaceList(entries: List<ContentEntryParentChildJoin>)

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    abstract suspend fun selectTopEntries(): List<ContentEntry>

}

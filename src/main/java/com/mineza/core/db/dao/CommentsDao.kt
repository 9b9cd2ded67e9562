/*
 * Declares the Comments operations that CommentsDao_Impl carries out on Room: single and list
 * writes from BaseDao, suspend list writes, a deactivating update, replication calls, and paged
 * finders for the comments on one entity, split into public comments and private ones between
 * people.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import com.mineza.lib.db.entities.Comments
import com.mineza.lib.db.entities.CommentsWithPerson

/**
 * DAO for Comments rows.
 */
@Dao
abstract class CommentsDao : BaseDao<Comments> {

    /**
     * Not a suspend function; the implementation queries on the calling thread and returns null
     * when no comment has the uid.
     */
    abstract fun findByUidAsync(uid: Long): Comments?

    abstract fun findPrivateByEntityTypeAndUidAndForPersonLive(entityType: Int, entityUid: Long, personUid: Long): DataSource.Factory<Int, CommentsWithPerson>

    abstract fun findPrivateByEntityTypeAndUidAndForPersonLive2(entityType: Int, entityUid: Long, submitterUid: Long): DataSource.Factory<Int, CommentsWithPerson>

    abstract fun findPrivateByEntityTypeAndUidAndPersonLive(entityType: Int, entityUid: Long, personUid: Long): DataSource.Factory<Int, CommentsWithPerson>

    abstract fun findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToLive(entityType: Int, entityUid: Long, personFrom: Long): DataSource.Factory<Int, CommentsWithPerson>

    /**
     * Returns a plain list of the comments from personFrom to personTo, one direction only,
     * whereas the paged form above matches the person as sender or recipient.
     */
    abstract fun findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToTest(entityType: Int, entityUid: Long, personFrom: Long, personTo: Long): List<CommentsWithPerson>

    abstract fun findPublicByEntityTypeAndUidLive(entityType: Int, entityUid: Long): DataSource.Factory<Int, CommentsWithPerson>

    abstract suspend fun insertListAsync(entityList: List<Comments>)

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    /**
     * Sets commentsInActive and commentsLct on one comment; an inactive comment drops out of every
     * finder built on commentsOnEntity.
     */
    abstract suspend fun updateInActiveByCommentUid(uid: Long, inActive: Boolean, changeTime: Long)

    abstract suspend fun updateListAsync(entityList: List<Comments>)

}

/*
 * Declares the DiscussionPost calls that DiscussionPostDao_Impl runs: lookups of one post, either
 * plain or with author names and reply figures, either once or as LiveData; a post's title; a
 * topic's posts as pages; an Int-returning update; and two replication triggers.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import com.mineza.lib.db.entities.DiscussionPost
import com.mineza.lib.db.entities.DiscussionPostWithDetails

/**
 * DAO for DiscussionPost rows.
 */
@Dao
abstract class DiscussionPostDao : BaseDao<DiscussionPost> {

    abstract suspend fun findByUid(uid: Long): DiscussionPost?

    abstract suspend fun findWithDetailsByUid(uid: Long): DiscussionPostWithDetails?

    abstract fun findWithDetailsByUidLive(uid: Long): LiveData<DiscussionPostWithDetails?>

    abstract suspend fun getPostTitle(postUid: Long): String?

    abstract fun getPostsByDiscussionTopic(discussionTopicUid: Long): DataSource.Factory<Int, DiscussionPostWithDetails>

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    abstract suspend fun updateAsync(entity: DiscussionPost): Int

}

/*
 * Declares the reads, writes and replication steps for discussion topics that
 * DiscussionTopicDao_Impl fills in; non-suspending reads return LiveData or a paging factory that
 * follow the table, while suspend functions run once and return.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import com.mineza.lib.db.entities.DiscussionTopic
import com.mineza.lib.db.entities.DiscussionTopicListDetail

/**
 * DAO for DiscussionTopic rows.
 */
@Dao
abstract class DiscussionTopicDao : BaseDao<DiscussionTopic> {

    abstract fun getDiscussionTopicByUid(discussionTopicUid: Long): LiveData<DiscussionTopic?>

    abstract fun getListOfTopicsByDiscussion(discussionUid: Long): DataSource.Factory<Int, DiscussionTopicListDetail>

    abstract suspend fun getTopicsByClazz(clazzUid: Long): List<DiscussionTopic>

    abstract suspend fun insertListAsync(entityList: List<DiscussionTopic>)

    abstract suspend fun replaceListAsync(list: List<DiscussionTopic>)

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    /**
     * DiscussionTopicDao_Impl stores active in discussionTopicVisible and changeTime in
     * discussionTopicLct for the row with this uid.
     */
    abstract suspend fun updateActiveByUid(uid: Long, active: Boolean, changeTime: Long)

    abstract suspend fun updateListAsync(entityList: List<DiscussionTopic>)

}

/*
 * Declares the CourseDiscussion reads and writes that CourseDiscussionDao_Impl implements, on top
 * of BaseDao.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import com.mineza.lib.db.entities.CourseDiscussion

/**
 * DAO for CourseDiscussion rows.
 */
@Dao
abstract class CourseDiscussionDao : BaseDao<CourseDiscussion> {

    abstract fun getCourseDiscussionByUid(courseDiscussionUid: Long): LiveData<CourseDiscussion?>

    abstract suspend fun insertListAsync(entityList: List<CourseDiscussion>)

    /**
     * Unlike insertListAsync, a row whose key already exists is replaced instead of aborting the
     * write.
     */
    abstract suspend fun replaceListAsync(list: List<CourseDiscussion>)

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    /**
     * cbUid is matched against courseDiscussionUid.
     */
    abstract suspend fun updateActiveByUid(cbUid: Long, active: Boolean, changeTime: Long)

    abstract suspend fun updateListAsync(entityList: List<CourseDiscussion>)

}

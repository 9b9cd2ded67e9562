/*
 * Declares one-shot and live lookups of a course's picture, an update, and the calls that queue
 * pictures for replication.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import com.mineza.lib.db.entities.CoursePicture

/**
 * DAO for CoursePicture rows.
 */
@Dao
abstract class CoursePictureDao : BaseDao<CoursePicture> {

    /**
     * Returns null when the course has no picture row.
     */
    abstract suspend fun findByClazzUidAsync(clazzUid: Long): CoursePicture?

    abstract fun findByClazzUidLive(clazzUid: Long): LiveData<CoursePicture?>

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    abstract suspend fun updateAsync(coursePicture: CoursePicture)

}

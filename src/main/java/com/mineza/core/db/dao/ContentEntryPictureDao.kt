/*
 * Declares the picture lookups by content entry, the two replicate-table fills and an async
 * update, which ContentEntryPictureDao_Impl implements. BaseDao supplies the inserts and blocking
 * updates.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import com.mineza.lib.db.entities.ContentEntryPicture

/**
 * DAO for ContentEntryPicture rows.
 */
@Dao
abstract class ContentEntryPictureDao : BaseDao<ContentEntryPicture> {

    abstract suspend fun findByContentEntryUidAsync(entryUid: Long): ContentEntryPicture?

    abstract fun findByContentEntryUidLive(entryUid: Long): LiveData<ContentEntryPicture>

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    abstract suspend fun updateAsync(ContentEntryPicture: ContentEntryPicture)

}

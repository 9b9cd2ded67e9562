/*
 * Declares the ContentJobItem operations that ContentJobItemDao_Impl runs through Room: inserts of
 * one item or a list, updates keyed by an item's cjiUid, one status update keyed by job uid, and
 * lookups by item, job and parent uid. All of them except findLiveDataByUid are suspend functions.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import com.mineza.lib.db.entities.ContentJobItem

/**
 * DAO for ContentJobItem rows. No file calls its methods by name: each is named for what the part
 * of ContentJobItemDao_Impl that runs it does.
 */
@Dao
abstract class ContentJobItemDao {

    /**
     * insertJobItem hands back a Long, while insertJobItems returns nothing, so a batch insert
     * gives the caller no keys.
     */
    abstract suspend fun insertJobItem(jobItem: ContentJobItem): Long

    abstract suspend fun insertJobItems(jobItems: List<ContentJobItem>)

    abstract suspend fun updateItemStatus(cjiUid: Long, status: Int)

    /**
     * Progress and total arrive in one call, which the impl runs in one transaction, so both
     * values change together.
     */
    abstract suspend fun updateItemProgress(cjiUid: Long, cjiProgress: Long, cjiTotal: Long)

    abstract suspend fun updateConnectivityNeeded(contentJobItemId: Long, connectivityNeeded: Boolean)

    abstract suspend fun updateContainerProcessed(contentJobItemId: Long, cjiContainerProcessed: Boolean)

    abstract suspend fun updateItemStatusAndAttemptCount(cjiUid: Long, status: Int, attemptCount: Int)

    abstract suspend fun updateStartTimeForJob(cjiUid: Long, startTime: Long)

    abstract suspend fun updateFinishTimeForJob(cjiUid: Long, finishTime: Long)

    abstract suspend fun updateContentEntryUid(cjiUid: Long, contentEntryUid: Long)

    abstract suspend fun updateContentJobItemContainer(cjiUid: Long, containerUid: Long)

    abstract suspend fun updateUploadSessionUuid(cjiUid: Long, uploadSessionUuid: String?)

    abstract suspend fun updateAllStatusesByJobUid(jobUid: Long, newStatus: Int)

    abstract suspend fun findConnectivityNeededByUid(cjiUid: Long): Boolean?

    abstract suspend fun findByJobUid(jobUid: Long): List<ContentJobItem>

    /**
     * In the impl, Room's invalidation tracker drives this LiveData and reruns its query whenever
     * the ContentJobItem table changes.
     */
    abstract fun findLiveDataByUid(cjiUid: Long): LiveData<ContentJobItem?>

    abstract suspend fun findByUidAsync(cjiUid: Long): ContentJobItem?

    abstract suspend fun findRootJobItemUidByJobUid(jobUid: Long): Long?

    abstract suspend fun findChildUidsByParentCjiUid(parentCjiUid: Long): List<Long>

    abstract suspend fun findContainerUidByUid(cjiUid: Long): Long?

}

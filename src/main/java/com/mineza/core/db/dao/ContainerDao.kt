/*
 * Declares the container reads and writes the database layer carries out: lookups by container uid
 * or content entry uid, choosing an entry's most recent container, size and local availability
 * checks, inserts, updates and replication queueing. Suspend members run as coroutine database
 * calls and the others block the calling thread. hasContainerWithFilesToDownload gives LiveData
 * that follows table changes.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContainerUidAndMimeType
import com.mineza.lib.db.entities.ContainerWithContentEntry

/**
 * DAO for Container rows.
 */
@Dao
abstract class ContainerDao : BaseDao<Container> {

    /**
     * Removes the row with this uid; a uid with no row changes nothing.
     */
    abstract fun deleteByUid(containerUid: Long)

    abstract fun findAllPublikContainers(): List<Container?>

    abstract fun findAllWithId(containerUid: Long): List<Container?>

    /**
     * Null when no row has the uid.
     */
    abstract fun findByUid(uid: Long): Container?

    abstract suspend fun findByUidAsync(containerUid: Long): Container?

    /**
     * Null when the entry has no container.
     */
    abstract suspend fun findContainerWithFilesByContentEntryUid(contentEntryUid: Long): Container?

    abstract suspend fun findContainersForContentEntryUid(contentEntryUid: Long): List<Container>

    abstract fun findKhanContainers(): List<ContainerWithContentEntry>

    /**
     * Returns the uid itself when LocallyAvailableContainer lists it, else 0.
     */
    abstract fun findLocalAvailabilityByUid(containerUid: Long): Long

    abstract suspend fun findRecentContainerToBeMonitoredWithEntriesUid(contentEntries: List<Long>): List<Container>

    abstract suspend fun findSizeByUid(uid: Long): Long

    abstract suspend fun getContainerSizeByUid(containerUid: Long): Long

    /**
     * When downloadRequired is true, only locally available containers are considered.
     */
    abstract suspend fun getMostRecentAvailableContainerUidAndMimeType(contentEntryUid: Long, downloadRequired: Boolean): ContainerUidAndMimeType?

    abstract fun getMostRecentContainerForContentEntry(contentEntryUid: Long): Container?

    abstract suspend fun getMostRecentContainerForContentEntryAsync(contentEntryUid: Long): Container?

    /**
     * Null when the entry has no container.
     */
    abstract suspend fun getMostRecentContainerUidForContentEntryAsync(contentEntryUid: Long): Long?

    abstract suspend fun getMostRecentDownloadedContainerForContentEntryAsync(contentEntry: Long): Container?

    abstract fun hasContainerWithFilesToDownload(contentEntryUid: Long): LiveData<Boolean>

    abstract suspend fun insertListAsync(containerList: List<Container>)

    abstract fun insertWithReplace(container: Container)

    /**
     * Uses the same replacing insert as insertWithReplace, for a whole list in one transaction.
     */
    abstract fun replaceList(entries: List<Container>)

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    /**
     * Recounts the entries and the total file size from ContainerEntry rows and sets cntLct to
     * changeTime.
     */
    abstract fun updateContainerSizeAndNumEntries(containerUid: Long, changeTime: Long)

    abstract suspend fun updateContainerSizeAndNumEntriesAsync(containerUid: Long, changeTime: Long)

    abstract fun updateMimeType(mimeType: String, containerUid: Long)

}

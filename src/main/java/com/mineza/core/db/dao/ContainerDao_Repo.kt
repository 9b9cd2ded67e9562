/*
 * Presents a ContainerDao in which every override shown passes its arguments unchanged to the
 * wrapped _dao and returns that call's result as it is. Reads, writes and replication calls
 * therefore all run against the DAO supplied at construction. Suspending overrides stay suspending
 * and blocking ones stay blocking, so callers keep the same threading rules they would have with
 * _dao directly. Nothing here adds caching, retries or error handling, so any exception from _dao
 * reaches the caller unchanged.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContainerUidAndMimeType
import com.mineza.lib.db.entities.ContainerWithContentEntry

import io.ktor.client.HttpClient

/**
 * The overrides below read only _dao; the other constructor values are kept as public properties.
 */
class ContainerDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: ContainerDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String
) : ContainerDao() {
    
    /**
     * The list goes to _dao exactly as given, including an empty one; what replacing means is
     * decided by _dao.
     */
    override fun replaceList(entries: List<Container>): Unit  = _dao.replaceList(entries) 
    
    override fun insertWithReplace(container: Container): Unit  = _dao.insertWithReplace(container) 
    
    /**
     * The Long comes straight from _dao, so the result for an unknown uid is whatever _dao
     * returns.
     */
    override suspend fun getContainerSizeByUid(containerUid: Long): Long  = _dao.getContainerSizeByUid(containerUid) 
    
    /**
     * newNodeId is forwarded as is; the replication work itself happens entirely inside _dao.
     */
    override suspend fun replicateOnNewNode(newNodeId: Long): Unit  = _dao.replicateOnNewNode(newNodeId) 
    
    override suspend fun replicateOnChange(): Unit  = _dao.replicateOnChange() 
    
    override suspend fun insertListAsync(containerList: List<Container>): Unit  = _dao.insertListAsync(containerList) 
    
    override suspend fun getMostRecentDownloadedContainerForContentEntryAsync(contentEntry: Long): Container?  = _dao.getMostRecentDownloadedContainerForContentEntryAsync(contentEntry) 
    
    override fun getMostRecentContainerForContentEntry(contentEntryUid: Long): Container?  = _dao.getMostRecentContainerForContentEntry(contentEntryUid) 
    
    override fun findByUid(uid: Long): Container?  = _dao.findByUid(uid) 
    
    override suspend fun findSizeByUid(uid: Long): Long  = _dao.findSizeByUid(uid) 
    
    override suspend fun findRecentContainerToBeMonitoredWithEntriesUid(contentEntries: List<Long>): List<Container>  = _dao.findRecentContainerToBeMonitoredWithEntriesUid(contentEntries) 
    
    override suspend fun findContainersForContentEntryUid(contentEntryUid: Long): List<Container>  = _dao.findContainersForContentEntryUid(contentEntryUid) 
    
    /**
     * Returns _dao's LiveData object itself, so observers attach directly to it and get its
     * updates with no mapping added here.
     */
    override fun hasContainerWithFilesToDownload(contentEntryUid: Long): LiveData<Boolean>  = _dao.hasContainerWithFilesToDownload(contentEntryUid)
    
    override suspend fun insertAsync(entity: Container): Long  = _dao.insertAsync(entity) 
    
    override suspend fun findContainerWithFilesByContentEntryUid(contentEntryUid: Long): Container?  = _dao.findContainerWithFilesByContentEntryUid(contentEntryUid) 
    
    /**
     * The list element type is nullable because _dao's is; callers must handle null entries.
     */
    override fun findAllPublikContainers(): List<Container?>  = _dao.findAllPublikContainers() 
    
    override suspend fun findByUidAsync(containerUid: Long): Container?  = _dao.findByUidAsync(containerUid) 
    
    /**
     * The blocking and suspending size updates pass containerUid and changeTime in the same order.
     */
    override fun updateContainerSizeAndNumEntries(containerUid: Long, changeTime: Long): Unit  = _dao.updateContainerSizeAndNumEntries(containerUid, changeTime) 
    
    override suspend fun updateContainerSizeAndNumEntriesAsync(containerUid: Long, changeTime: Long): Unit  = _dao.updateContainerSizeAndNumEntriesAsync(containerUid, changeTime) 
    
    override fun findLocalAvailabilityByUid(containerUid: Long): Long  = _dao.findLocalAvailabilityByUid(containerUid) 
    
    override fun findAllWithId(containerUid: Long): List<Container?>  = _dao.findAllWithId(containerUid) 
    
    override fun findKhanContainers(): List<ContainerWithContentEntry>  = _dao.findKhanContainers() 
    
    override fun deleteByUid(containerUid: Long): Unit  = _dao.deleteByUid(containerUid) 
    
    override fun updateMimeType(mimeType: String, containerUid: Long): Unit  = _dao.updateMimeType(mimeType, containerUid) 
    
    override suspend fun getMostRecentContainerForContentEntryAsync(contentEntryUid: Long): Container?  = _dao.getMostRecentContainerForContentEntryAsync(contentEntryUid) 
    
    /**
     * A null result from _dao passes straight through as null.
     */
    override suspend fun getMostRecentContainerUidForContentEntryAsync(contentEntryUid: Long): Long?  = _dao.getMostRecentContainerUidForContentEntryAsync(contentEntryUid) 
    
    /**
     * downloadRequired is forwarded unchanged; how it filters containers is decided by _dao.
     */
    override suspend fun getMostRecentAvailableContainerUidAndMimeType(contentEntryUid: Long, downloadRequired: Boolean): ContainerUidAndMimeType?  = _dao.getMostRecentAvailableContainerUidAndMimeType(contentEntryUid, downloadRequired) 
    
    override fun insertList(entityList: List<Container>): Unit  = _dao.insertList(entityList) 
    
    @Throws(InterruptedException::class)
    override fun updateList(entityList: List<Container>): Unit  = _dao.updateList(entityList) 
    
    override fun update(entity: Container): Unit  = _dao.update(entity) 
    
    /**
     * Returns the Long that _dao's insert produces, without any conversion.
     */
    override fun insert(entity: Container): Long  = _dao.insert(entity) 
}

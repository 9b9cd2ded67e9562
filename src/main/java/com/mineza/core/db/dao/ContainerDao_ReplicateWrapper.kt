/*
 * Wraps a ContainerDao so that writes get primary keys and a fresh cntLct before they reach the
 * delegate, while reads pass through unchanged. Each insert, replace or update method mutates the
 * caller's Container objects in place and then hands those same objects to _dao. Keys come from
 * the root database's primary key manager for Container.TABLE_ID, and only entities whose
 * containerUid is 0 are given one. Suspend methods use nextIdAsync and blocking methods use
 * nextId, matching the call style of the delegate method they feed.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase

import com.mineza.door.ext.getDoorPrimaryKeyManager
import com.mineza.door.ext.getRootDatabase
import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContainerUidAndMimeType
import com.mineza.lib.db.entities.ContainerWithContentEntry

/**
 * _db is used only to reach the root database's primary key manager; every query and replication
 * call is forwarded to _dao with its arguments untouched.
 */
class ContainerDao_ReplicateWrapper(
    private val _db: RoomDatabase,
    private val _dao: ContainerDao
): ContainerDao() {

    override suspend fun replicateOnNewNode(newNodeId: Long)  {
        return _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun replicateOnChange()  {
        return _dao.replicateOnChange()
    }

    /**
     * A containerUid of 0 means unassigned: for uids [0, 42], the first gets the next id for
     * Container.TABLE_ID and 42 is kept. Because the list's objects are mutated, the caller can
     * read the assigned uids after this returns.
     */
    override suspend fun insertListAsync(containerList: List<Container>)  {
        val _pkManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
        val _generatedPks = mutableListOf<Long>()
        containerList.forEach {
            if(it.containerUid == 0L){
                val _newPk = _pkManager.nextIdAsync(Container.TABLE_ID)
                it.containerUid = _newPk
                _generatedPks += _newPk
            }
            // cntLct is read once per element, so items in one list can carry slightly different
            // millisecond values; it is set on every item, including those that already had a uid.
            it.cntLct = com.mineza.door.util.systemTimeInMillis()
        }
        return _dao.insertListAsync(containerList)
    }

    override suspend fun getMostRecentDownloadedContainerForContentEntryAsync(contentEntry: Long): Container?  {
        return _dao.getMostRecentDownloadedContainerForContentEntryAsync(contentEntry)
    }

    override fun getMostRecentContainerForContentEntry(contentEntryUid: Long): Container?  {
        return _dao.getMostRecentContainerForContentEntry(contentEntryUid)
    }

    override fun findByUid(uid: Long): Container?  {
        return _dao.findByUid(uid)
    }

    override suspend fun findSizeByUid(uid: Long): Long  {
        return _dao.findSizeByUid(uid)
    }

    override suspend fun findRecentContainerToBeMonitoredWithEntriesUid(contentEntries: List<Long>): List<Container>  {
        return _dao.findRecentContainerToBeMonitoredWithEntriesUid(contentEntries)
    }

    override suspend fun findContainersForContentEntryUid(contentEntryUid: Long): List<Container>  {
        return _dao.findContainersForContentEntryUid(contentEntryUid)
    }

    override fun hasContainerWithFilesToDownload(contentEntryUid: Long): LiveData<Boolean> {
        return _dao.hasContainerWithFilesToDownload(contentEntryUid)
    }

    override suspend fun findContainerWithFilesByContentEntryUid(contentEntryUid: Long): Container?  {
        return _dao.findContainerWithFilesByContentEntryUid(contentEntryUid)
    }

    override fun findAllPublikContainers(): List<Container?> {
        return _dao.findAllPublikContainers()
    }

    override suspend fun findByUidAsync(containerUid: Long): Container?  {
        return _dao.findByUidAsync(containerUid)
    }

    /**
     * Unlike the entity write methods, this does not touch cntLct; the caller supplies changeTime
     * and it is passed through as given.
     */
    override fun updateContainerSizeAndNumEntries(containerUid: Long, changeTime: Long)  {
        return _dao.updateContainerSizeAndNumEntries(containerUid, changeTime)
    }

    override suspend fun updateContainerSizeAndNumEntriesAsync(containerUid: Long, changeTime: Long)  {
        return _dao.updateContainerSizeAndNumEntriesAsync(containerUid, changeTime)
    }

    override fun findLocalAvailabilityByUid(containerUid: Long): Long  {
        return _dao.findLocalAvailabilityByUid(containerUid)
    }

    override fun findAllWithId(containerUid: Long): List<Container?> {
        return _dao.findAllWithId(containerUid)
    }

    override fun findKhanContainers(): List<ContainerWithContentEntry> {
        return _dao.findKhanContainers()
    }

    override fun deleteByUid(containerUid: Long)  {
        return _dao.deleteByUid(containerUid)
    }

    override fun updateMimeType(mimeType: String, containerUid: Long)  {
        return _dao.updateMimeType(mimeType, containerUid)
    }

    override suspend fun getMostRecentContainerForContentEntryAsync(contentEntryUid: Long): Container?  {
        return _dao.getMostRecentContainerForContentEntryAsync(contentEntryUid)
    }

    override suspend fun getMostRecentContainerUidForContentEntryAsync(contentEntryUid: Long): Long?  {
        return _dao.getMostRecentContainerUidForContentEntryAsync(contentEntryUid)
    }

    override suspend fun getMostRecentAvailableContainerUidAndMimeType(contentEntryUid: Long, downloadRequired: Boolean): ContainerUidAndMimeType?  {
        return _dao.getMostRecentAvailableContainerUidAndMimeType(contentEntryUid, downloadRequired)
    }

    /**
     * A caller-supplied nonzero uid is kept, so the delegate's replace can target an existing row,
     * while uid 0 entries get a new key before replacement.
     */
    override fun replaceList(entries: List<Container>)  {
        val _pkManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
        val _generatedPks = mutableListOf<Long>()
        entries.forEach {
            if(it.containerUid == 0L){
                val _newPk = _pkManager.nextId(Container.TABLE_ID)
                it.containerUid = _newPk
                _generatedPks += _newPk
            }
            it.cntLct = com.mineza.door.util.systemTimeInMillis()
        }
        return _dao.replaceList(entries)
    }

    /**
     * Same key and cntLct handling as insert, for a single entity passed on to the delegate's
     * replace-style insert.
     */
    override fun insertWithReplace(container: Container)  {
        val _pkManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
        if(container.containerUid == 0L){
            val _newPk = _pkManager.nextId(Container.TABLE_ID)
            container.containerUid = _newPk
        }
        container.cntLct = com.mineza.door.util.systemTimeInMillis()
        return _dao.insertWithReplace(container)
    }

    override suspend fun getContainerSizeByUid(containerUid: Long): Long  {
        return _dao.getContainerSizeByUid(containerUid)
    }

    /**
     * Returns entity.containerUid rather than the delegate's result, so the caller gets the key
     * even when it was generated here; an entity passed with uid 0 comes back with the new id both
     * on the object and as the return value.
     */
    override fun insert(entity: Container) : Long {
        val _pkManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
        if(entity.containerUid == 0L){
            val _newPk = _pkManager.nextId(Container.TABLE_ID)
            entity.containerUid = _newPk
        }
        entity.cntLct = com.mineza.door.util.systemTimeInMillis()
        _dao.insert(entity)
        return entity.containerUid
    }

    /**
     * Suspending twin of insert: the key comes from nextIdAsync, and the returned value is again
     * the entity's own containerUid.
     */
    override suspend fun insertAsync(entity: Container) : Long {
        val _pkManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
        if(entity.containerUid == 0L){
            val _newPk = _pkManager.nextIdAsync(Container.TABLE_ID)
            entity.containerUid = _newPk
        }
        entity.cntLct = com.mineza.door.util.systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.containerUid
    }

    /**
     * Blocking counterpart of insertListAsync: the same per-item rule applies, with keys from
     * nextId.
     */
    override fun insertList(entityList: List<Container>)  {
        val _pkManager = _db.getRootDatabase().getDoorPrimaryKeyManager()
        val _generatedPks = mutableListOf<Long>()
        entityList.forEach {
            if(it.containerUid == 0L){
                val _newPk = _pkManager.nextId(Container.TABLE_ID)
                it.containerUid = _newPk
                _generatedPks += _newPk
            }
            it.cntLct = com.mineza.door.util.systemTimeInMillis()
        }
        return _dao.insertList(entityList)
    }

    /**
     * No keys are assigned here: an entity with uid 0 goes to the delegate's update unchanged, and
     * only cntLct is refreshed on each item.
     */
    @Throws(InterruptedException::class)
    override fun updateList(entityList: List<Container>)  {
        val _generatedPks = mutableListOf<Long>()
        entityList.forEach {
            it.cntLct = com.mineza.door.util.systemTimeInMillis()
        }
        return _dao.updateList(entityList)
    }

    /**
     * Single-entity update: only cntLct is set, so the stamp reflects the time of this call and
     * not any earlier value on the object.
     */
    override fun update(entity: Container)  {
        entity.cntLct = com.mineza.door.util.systemTimeInMillis()
        return _dao.update(entity)
    }

}

/*
 * Wraps a ContentEntryDao so that entity writes are prepared before they reach the delegate, while
 * every query is passed straight through. The insert and replace methods give each ContentEntry
 * whose contentEntryUid is 0 a new key for ContentEntry.TABLE_ID from the root database's
 * primary-key manager. They then stamp contentEntryLct with the current time, while the entity
 * update methods only stamp the time. These changes are made on the caller's own objects before
 * the delegate is called, so callers see the assigned uids and times afterward. Column updates
 * that take a changedTime argument, and the two replicate methods, are forwarded with no added
 * work.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.ContentEntry

/**
 * _db is used only to reach its rootDatabase's primary-key manager, and _dao receives each call
 * after the wrapper's own work. Because the class extends ContentEntryDao, it can stand wherever
 * that DAO type is expected.
 */
class ContentEntryDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ContentEntryDao): ContentEntryDao() {
  override suspend fun replicateOnNewNode(newNodeId: Long) {
    _dao.replicateOnNewNode(newNodeId)
  }

  override suspend fun replicateOnChange() {
    _dao.replicateOnChange()
  }

  override suspend fun insertListAsync(entityList: List<ContentEntry>) {
    // The manager is looked up from _db's rootDatabase on each call rather than held in a field.
    val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
    val _generatedPks = mutableListOf<Long>()
    
    entityList.forEach {
      // A uid of 0 marks an entity with no key yet, and any non-zero uid is kept as given. For
      // example, a list with uids [0, 42] leaves 42 alone and gives only the first item a new key.
      if(it.contentEntryUid == 0L) {
        // The suspend form nextIdAsync is used because this method is suspend, while the blocking
        // insert and replace paths below call nextId instead.
        val _newPk = _pkManager.nextIdAsync(ContentEntry.TABLE_ID)
        it.contentEntryUid = _newPk
        _generatedPks += _newPk
      }
      // Every entity is stamped, whether or not it got a new key. Each stamp comes from its own
      // call to systemTimeInMillis, so items in one list can get slightly different times.
      it.contentEntryLct = systemTimeInMillis()
    }

    // Keys and times are all set before this single delegate call, so the delegate never sees an
    // entity with uid 0.
    return _dao.insertListAsync(entityList)
  }

  /**
   * This read method and the others like it hand their arguments to the delegate unchanged and
   * return its result as is.
   */
  override suspend fun findEntryWithLanguageByEntryIdAsync(entryUuid: Long) = _dao.findEntryWithLanguageByEntryIdAsync(entryUuid)

  override suspend fun findEntryWithBlockAndLanguageByUidAsync(entityUid: Long) = _dao.findEntryWithBlockAndLanguageByUidAsync(entityUid)

  override suspend fun findEntryWithContainerByEntryId(entryUuid: Long) = _dao.findEntryWithContainerByEntryId(entryUuid)

  override fun findEntryWithContainerByEntryIdLive(entryUuid: Long) = _dao.findEntryWithContainerByEntryIdLive(entryUuid)

  override fun findBySourceUrl(sourceUrl: String) = _dao.findBySourceUrl(sourceUrl)

  override suspend fun findTitleByUidAsync(contentEntryUid: Long) = _dao.findTitleByUidAsync(contentEntryUid)

  override fun getChildrenByParentUid(parentUid: Long) = _dao.getChildrenByParentUid(parentUid)

  override suspend fun getChildrenByParentAsync(parentUid: Long) = _dao.getChildrenByParentAsync(parentUid)

  override suspend fun getContentJobItemParamsByParentUid(parentUid: Long, limit: Int, offset: Int) = _dao.getContentJobItemParamsByParentUid(parentUid, limit, offset)

  override suspend fun getCountNumberOfChildrenByParentUUidAsync(parentUid: Long) = _dao.getCountNumberOfChildrenByParentUUidAsync(parentUid)

  override suspend fun getContentByUuidAsync(parentUid: Long) = _dao.getContentByUuidAsync(parentUid)

  override suspend fun findAllLanguageRelatedEntriesAsync(entryUuid: Long) = _dao.findAllLanguageRelatedEntriesAsync(entryUuid)

  override suspend fun findListOfCategoriesAsync(parentUid: Long) = _dao.findListOfCategoriesAsync(parentUid)

  override suspend fun findUniqueLanguagesInListAsync(parentUid: Long) = _dao.findUniqueLanguagesInListAsync(parentUid)

  override suspend fun findUniqueLanguageWithParentUid(parentUid: Long) = _dao.findUniqueLanguageWithParentUid(parentUid)

  /**
   * Updates keep the entity's existing uid and only refresh contentEntryLct before delegating,
   * even when that uid is 0.
   */
  override fun update(entity: ContentEntry) {
    entity.contentEntryLct = systemTimeInMillis()
    return _dao.update(entity)
  }

  override suspend fun findByUidAsync(entryUid: Long) = _dao.findByUidAsync(entryUid)

  override suspend fun findByUidWithLanguageAsync(uid: Long) = _dao.findByUidWithLanguageAsync(uid)

  override fun findByUid(entryUid: Long) = _dao.findByUid(entryUid)

  override fun findByTitle(title: String) = _dao.findByTitle(title)

  override suspend fun isMeteredAllowedForEntry(contentEntryUid: Long) = _dao.isMeteredAllowedForEntry(contentEntryUid)

  override suspend fun findBySourceUrlWithContentEntryStatusAsync(sourceUrl: String) = _dao.findBySourceUrlWithContentEntryStatusAsync(sourceUrl)

  override fun getChildrenByParentUidWithCategoryFilterOrderByName(parentUid: Long, langParam: Long, categoryParam0: Long, personUid: Long, showHidden: Boolean, onlyFolder: Boolean, sortOrder: Int) = _dao.getChildrenByParentUidWithCategoryFilterOrderByName(parentUid, langParam, categoryParam0, personUid, showHidden, onlyFolder, sortOrder)

  override fun getContentFromMyCourses(personUid: Long) = _dao.getContentFromMyCourses(personUid)

  override fun getContentByOwner(personUid: Long) = _dao.getContentByOwner(personUid)

  /**
   * This is the suspend counterpart of update, and it returns whatever Int the delegate's
   * updateAsync yields.
   */
  override suspend fun updateAsync(entity: ContentEntry): Int {
    entity.contentEntryLct = systemTimeInMillis()
    return _dao.updateAsync(entity)
  }

  override fun getChildrenByAll(parentUid: Long) = _dao.getChildrenByAll(parentUid)

  override fun findLiveContentEntry(parentUid: Long) = _dao.findLiveContentEntry(parentUid)

  override fun getContentEntryUidFromXapiObjectId(objectId: String) = _dao.getContentEntryUidFromXapiObjectId(objectId)

  override fun findSimilarIdEntryForKhan(sourceUrl: String) = _dao.findSimilarIdEntryForKhan(sourceUrl)

  override suspend fun getRecursiveDownloadTotals(contentEntryUid: Long) = _dao.getRecursiveDownloadTotals(contentEntryUid)

  override fun getAllEntriesRecursively(contentEntryUid: Long) = _dao.getAllEntriesRecursively(contentEntryUid)

  override fun getAllEntriesRecursivelyAsList(contentEntryUid: Long) = _dao.getAllEntriesRecursivelyAsList(contentEntryUid)

  /**
   * Column updates like this take changedTime from the caller and do not call systemTimeInMillis,
   * unlike the entity update methods.
   */
  override fun updateContentEntryInActive(contentEntryUid: Long, ceInactive: Boolean, changedTime: Long) = _dao.updateContentEntryInActive(contentEntryUid, ceInactive, changedTime)

  override fun updateContentEntryContentFlag(contentFlag: Int, contentEntryUid: Long, changedTime: Long) = _dao.updateContentEntryContentFlag(contentFlag, contentEntryUid, changedTime)

  /**
   * This applies the same key and time preparation as insertListAsync, but it draws keys through
   * the blocking nextId call.
   */
  override fun replaceList(entries: List<ContentEntry>) {
    val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
    val _generatedPks = mutableListOf<Long>()
    
    entries.forEach {
      if(it.contentEntryUid == 0L) {
        val _newPk = _pkManager.nextId(ContentEntry.TABLE_ID)
        it.contentEntryUid = _newPk
        _generatedPks += _newPk
      }
      it.contentEntryLct = systemTimeInMillis()
    }

    return _dao.replaceList(entries)
  }

  override suspend fun getContentEntryFromUids(contentEntryUids: List<Long>) = _dao.getContentEntryFromUids(contentEntryUids)

  /**
   * This is the single-entity form of the same preparation. The uid is filled in before the
   * replace is delegated, so a 0 uid never reaches the delegate.
   */
  override fun insertWithReplace(entry: ContentEntry) {
    val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
    if(entry.contentEntryUid == 0L) {
      val _newPk = _pkManager.nextId(ContentEntry.TABLE_ID)
      entry.contentEntryUid = _newPk
    }
    entry.contentEntryLct = systemTimeInMillis()
    return _dao.insertWithReplace(entry)
  }

  override fun findAllLive() = _dao.findAllLive()

  override suspend fun personHasPermissionWithContentEntry(accountPersonUid: Long, contentEntryUid: Long, permission: Long) = _dao.personHasPermissionWithContentEntry(accountPersonUid, contentEntryUid, permission)

  /**
   * This is forwarded with the caller's changedTime; no keys or timestamps are touched here.
   */
  override fun updateContentEntryActiveByContentJobUid(jobId: Long, inactive: Boolean, changedTime: Long) = _dao.updateContentEntryActiveByContentJobUid(jobId, inactive, changedTime)

  override suspend fun toggleVisibilityContentEntryItems(toggleVisibility: Boolean, selectedItem: List<Long>, changedTime: Long) = _dao.toggleVisibilityContentEntryItems(toggleVisibility, selectedItem, changedTime)

  override suspend fun findContentEntriesWhereIsLeafAndLatestContainerHasNoEntriesOrHasZeroFileSize() = _dao.findContentEntriesWhereIsLeafAndLatestContainerHasNoEntriesOrHasZeroFileSize()

  override suspend fun buttonsToShowForContentEntry(contentEntryUid: Long, platformDownloadEnabled: Boolean) = _dao.buttonsToShowForContentEntry(contentEntryUid, platformDownloadEnabled)

  override suspend fun statusForDownloadDialog(contentEntryUid: Long) = _dao.statusForDownloadDialog(contentEntryUid)

  override suspend fun statusForContentEntryList(contentEntryUid: Long) = _dao.statusForContentEntryList(contentEntryUid)

  /**
   * The method returns the entity's uid after preparation rather than a value from the delegate's
   * insert. The caller therefore gets the generated key, or the non-zero key it supplied; for
   * example, 0 passed in comes back as the manager's next id.
   */
  override fun insert(entity: ContentEntry): Long {
    val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
    if(entity.contentEntryUid == 0L) {
      val _newPk = _pkManager.nextId(ContentEntry.TABLE_ID)
      entity.contentEntryUid = _newPk
    }
    entity.contentEntryLct = systemTimeInMillis()
    _dao.insert(entity)
    return entity.contentEntryUid
  }

  /**
   * This suspend counterpart of insert uses nextIdAsync and likewise returns the uid held on the
   * entity after the delegate's insertAsync completes.
   */
  override suspend fun insertAsync(entity: ContentEntry): Long {
    val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
    if(entity.contentEntryUid == 0L) {
      val _newPk = _pkManager.nextIdAsync(ContentEntry.TABLE_ID)
      entity.contentEntryUid = _newPk
    }
    entity.contentEntryLct = systemTimeInMillis()
    _dao.insertAsync(entity)
    return entity.contentEntryUid
  }

  /**
   * This is the blocking form of insertListAsync: it uses the same rule that only uid 0 gets a
   * key, with one nextId call per such entity.
   */
  override fun insertList(entityList: List<ContentEntry>) {
    val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
    val _generatedPks = mutableListOf<Long>()
    
    entityList.forEach {
      if(it.contentEntryUid == 0L) {
        val _newPk = _pkManager.nextId(ContentEntry.TABLE_ID)
        it.contentEntryUid = _newPk
        _generatedPks += _newPk
      }
      it.contentEntryLct = systemTimeInMillis()
    }

    return _dao.insertList(entityList)
  }

  /**
   * Only timestamps are refreshed here. Entities with uid 0 are passed on as they are, since the
   * update path assigns no keys.
   */
  override fun updateList(entityList: List<ContentEntry>) {
    val list = mutableListOf<ContentEntry>()
    entityList.forEach {
      it.contentEntryLct = systemTimeInMillis()
    }

    return _dao.updateList(entityList)
  }
}

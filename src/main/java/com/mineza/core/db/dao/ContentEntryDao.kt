/*
 * Declares the ContentEntry reads and writes that ContentEntryDao_Impl carries out on Room.
 * Suspend methods run through CoroutinesRoom. LiveData methods rerun whenever the tables they read
 * change, and DataSource.Factory methods page one fixed query through LimitOffsetDataSource. The
 * insert, update and list methods come from BaseDao<ContentEntry>, and ContentEntryDao_Impl
 * overrides them as well.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryButtonModel
import com.mineza.lib.db.entities.ContentEntryContentJobItemParams
import com.mineza.lib.db.entities.ContentEntryWithBlockAndLanguage
import com.mineza.lib.db.entities.ContentEntryWithLanguage
import com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndMostRecentContainer
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer
import com.mineza.lib.db.entities.ContentJobItemProgressAndStatus
import com.mineza.lib.db.entities.DistinctCategorySchema
import com.mineza.lib.db.entities.DownloadJobSizeInfo
import com.mineza.lib.db.entities.LangUidAndName
import com.mineza.lib.db.entities.Language
import com.mineza.lib.db.entities.UidAndLabel

/**
 * DAO for ContentEntry rows.
 */
@Dao
abstract class ContentEntryDao : BaseDao<ContentEntry> {

    /**
     * Gives null when no entry has the uid; showDownloadButton only echoes
     * platformDownloadEnabled.
     */
    abstract suspend fun buttonsToShowForContentEntry(contentEntryUid: Long, platformDownloadEnabled: Boolean): ContentEntryButtonModel?

    abstract suspend fun findAllLanguageRelatedEntriesAsync(entryUuid: Long): List<ContentEntry>

    /**
     * Fills only the entry columns of each ContentEntryWithLanguage.
     */
    abstract fun findAllLive(): LiveData<List<ContentEntryWithLanguage>>

    /**
     * Blocking. Returns the lowest uid among the matches, and null when nothing matches or
     * sourceUrl is null.
     */
    abstract fun findBySourceUrl(sourceUrl: String): ContentEntry?

    abstract suspend fun findBySourceUrlWithContentEntryStatusAsync(sourceUrl: String): ContentEntry?

    abstract fun findByTitle(title: String): LiveData<ContentEntry?>

    /**
     * A blocking lookup by contentEntryUid that gives null when no row has it.
     */
    abstract fun findByUid(entryUid: Long): ContentEntry?

    abstract suspend fun findByUidAsync(entryUid: Long): ContentEntry?

    abstract suspend fun findByUidWithLanguageAsync(uid: Long): ContentEntryWithLanguage?

    abstract suspend fun findContentEntriesWhereIsLeafAndLatestContainerHasNoEntriesOrHasZeroFileSize(): List<ContentEntry>

    abstract suspend fun findEntryWithBlockAndLanguageByUidAsync(entityUid: Long): ContentEntryWithBlockAndLanguage?

    abstract suspend fun findEntryWithContainerByEntryId(entryUuid: Long): ContentEntryWithMostRecentContainer?

    abstract fun findEntryWithContainerByEntryIdLive(entryUuid: Long): LiveData<ContentEntryWithMostRecentContainer?>

    /**
     * Looks up by contentEntryUid, the same way findByUidWithLanguageAsync does.
     */
    abstract suspend fun findEntryWithLanguageByEntryIdAsync(entryUuid: Long): ContentEntryWithLanguage?

    abstract suspend fun findListOfCategoriesAsync(parentUid: Long): List<DistinctCategorySchema>

    /**
     * Watches the entry whose own contentEntryUid equals parentUid.
     */
    abstract fun findLiveContentEntry(parentUid: Long): LiveData<ContentEntry?>

    /**
     * sourceUrl is used as a LIKE pattern exactly as given.
     */
    abstract fun findSimilarIdEntryForKhan(sourceUrl: String): List<ContentEntry>

    abstract suspend fun findTitleByUidAsync(contentEntryUid: Long): String?

    abstract suspend fun findUniqueLanguageWithParentUid(parentUid: Long): List<LangUidAndName>

    /**
     * The languages of the children of parentUid, each listed once and ordered by name.
     */
    abstract suspend fun findUniqueLanguagesInListAsync(parentUid: Long): List<Language>?

    abstract fun getAllEntriesRecursively(contentEntryUid: Long): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndMostRecentContainer>

    /**
     * Blocking. Includes the start entry when it exists, ordered by uid.
     */
    abstract fun getAllEntriesRecursivelyAsList(contentEntryUid: Long): List<ContentEntryWithParentChildJoinAndMostRecentContainer>

    abstract fun getChildrenByAll(parentUid: Long): List<ContentEntry>

    abstract suspend fun getChildrenByParentAsync(parentUid: Long): List<ContentEntry>

    /**
     * Pages of children in childIndex order.
     */
    abstract fun getChildrenByParentUid(parentUid: Long): DataSource.Factory<Int, ContentEntry>

    abstract fun getChildrenByParentUidWithCategoryFilterOrderByName(parentUid: Long, langParam: Long, categoryParam0: Long, personUid: Long, showHidden: Boolean, onlyFolder: Boolean, sortOrder: Int): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>

    abstract fun getContentByOwner(personUid: Long): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>

    abstract suspend fun getContentByUuidAsync(parentUid: Long): ContentEntry?

    abstract suspend fun getContentEntryFromUids(contentEntryUids: List<Long>): List<UidAndLabel>

    /**
     * Returns 0 when no xAPI object has this id.
     */
    abstract fun getContentEntryUidFromXapiObjectId(objectId: String): Long

    abstract fun getContentFromMyCourses(personUid: Long): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>

    /**
     * Returns one page of child job parameters, where offset is the number of rows skipped.
     */
    abstract suspend fun getContentJobItemParamsByParentUid(parentUid: Long, limit: Int, offset: Int): List<ContentEntryContentJobItemParams>

    abstract suspend fun getCountNumberOfChildrenByParentUUidAsync(parentUid: Long): Int

    /**
     * Gives null when the recursive totals count no entries.
     */
    abstract suspend fun getRecursiveDownloadTotals(contentEntryUid: Long): DownloadJobSizeInfo?

    abstract suspend fun insertListAsync(entityList: List<ContentEntry>)

    /**
     * Replaces an existing row that has the same uid.
     */
    abstract fun insertWithReplace(entry: ContentEntry)

    abstract suspend fun isMeteredAllowedForEntry(contentEntryUid: Long): Boolean

    /**
     * True for an admin, or when a grant covers every bit of permission.
     */
    abstract suspend fun personHasPermissionWithContentEntry(accountPersonUid: Long, contentEntryUid: Long, permission: Long): Boolean

    abstract fun replaceList(entries: List<ContentEntry>)

    /**
     * Queues changed entries for the active sessions on other nodes.
     */
    abstract suspend fun replicateOnChange()

    /**
     * Queues for newNodeId every entry that is not yet queued there at its current version.
     */
    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    /**
     * The progress and status of the latest job item, or null when there is none.
     */
    abstract suspend fun statusForContentEntryList(contentEntryUid: Long): ContentJobItemProgressAndStatus?

    abstract suspend fun statusForDownloadDialog(contentEntryUid: Long): Int

    /**
     * toggleVisibility is the value written to ceInactive on every selected uid.
     */
    abstract suspend fun toggleVisibilityContentEntryItems(toggleVisibility: Boolean, selectedItem: List<Long>, changedTime: Long)

    abstract suspend fun updateAsync(entity: ContentEntry): Int

    /**
     * jobId picks the entries through their ContentJobItem rows.
     */
    abstract fun updateContentEntryActiveByContentJobUid(jobId: Long, inactive: Boolean, changedTime: Long)

    abstract fun updateContentEntryContentFlag(contentFlag: Int, contentEntryUid: Long, changedTime: Long)

    abstract fun updateContentEntryInActive(contentEntryUid: Long, ceInactive: Boolean, changedTime: Long)

}

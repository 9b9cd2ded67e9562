/*
 * Implements the ContentEntryDao contract as a repository that answers almost every query and
 * write from the local DAO passed in as _dao, but sends three read queries to a remote server over
 * Ktor instead. The delegated methods pass their arguments straight through and return the DAO's
 * result unchanged, including LiveData and paging DataSource.Factory objects. The three remote
 * methods fetch categories, unique languages by parent, and recursive download totals. Each builds
 * a GET request on _endpoint, adds the node and version headers from _repo plus an x-nid header
 * carrying _clientId, and returns the decoded response body. No state changes between calls; only
 * the constructor values are kept.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.ext.doorNodeAndVersionHeaders
import com.mineza.door.ext.getOrNull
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

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.takeFrom

/**
 * Every call reads only these constructor values. _dao serves all local work, while _repo,
 * _httpClient, _clientId and _endpoint are read only by the three HTTP methods.
 */
class ContentEntryDao_Repo(
        val _db: RoomDatabase,
        val _repo: DoorDatabaseRepository,
        val _dao: ContentEntryDao,
        val _httpClient: HttpClient,
        val _clientId: Long,
        val _endpoint: String) : ContentEntryDao() {

    /**
     * Both replication triggers run only against the local DAO, and newNodeId reaches it
     * unchanged; this class adds no network step around them.
     */
    public override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    public override suspend fun replicateOnChange() {
        _dao.replicateOnChange()
    }

    /**
     * Writes are local only: the list goes straight to the DAO, and nothing is sent to _endpoint
     * from this method.
     */
    public override suspend fun insertListAsync(entityList: List<ContentEntry>): Unit {
        return _dao.insertListAsync(entityList)
    }

    public override suspend fun findEntryWithLanguageByEntryIdAsync(entryUuid: Long):
            ContentEntryWithLanguage? {
        return _dao.findEntryWithLanguageByEntryIdAsync(entryUuid)
    }

    public override suspend
    fun findEntryWithBlockAndLanguageByUidAsync(entityUid: Long): ContentEntryWithBlockAndLanguage? {
        return _dao.findEntryWithBlockAndLanguageByUidAsync(entityUid)
    }

    public override suspend fun findEntryWithContainerByEntryId(entryUuid: Long):
            ContentEntryWithMostRecentContainer? {
        return _dao.findEntryWithContainerByEntryId(entryUuid)
    }

    /**
     * The LiveData is built by the local DAO, so observers see local rows only; no request is made
     * here to refresh them from the server.
     */
    public override fun findEntryWithContainerByEntryIdLive(entryUuid: Long):
            LiveData<ContentEntryWithMostRecentContainer?> {
        return _dao.findEntryWithContainerByEntryIdLive(entryUuid)
    }

    public override fun findBySourceUrl(sourceUrl: String): ContentEntry? {
        return _dao.findBySourceUrl(sourceUrl)
    }

    public override suspend fun findTitleByUidAsync(contentEntryUid: Long): String? {
        return _dao.findTitleByUidAsync(contentEntryUid)
    }

    /**
     * The paging factory is returned exactly as the DAO built it, so every page it loads is read
     * from the local database.
     */
    public override fun getChildrenByParentUid(parentUid: Long):
            DataSource.Factory<Int, ContentEntry> {
        return _dao.getChildrenByParentUid(parentUid)
    }

    public override suspend fun getChildrenByParentAsync(parentUid: Long): List<ContentEntry> {
        return _dao.getChildrenByParentAsync(parentUid)
    }

    public override suspend
    fun getContentJobItemParamsByParentUid(parentUid: Long, limit: Int, offset: Int):
            List<ContentEntryContentJobItemParams> {
        return _dao.getContentJobItemParamsByParentUid(parentUid, limit, offset)
    }

    public override suspend fun getCountNumberOfChildrenByParentUUidAsync(parentUid: Long): Int {
        return _dao.getCountNumberOfChildrenByParentUUidAsync(parentUid)
    }

    public override suspend fun getContentByUuidAsync(parentUid: Long): ContentEntry? {
        return _dao.getContentByUuidAsync(parentUid)
    }

    public override suspend fun findAllLanguageRelatedEntriesAsync(entryUuid: Long):
            List<ContentEntry> {
        return _dao.findAllLanguageRelatedEntriesAsync(entryUuid)
    }

    /**
     * Unlike its neighbours, this query is answered by the server and not by _dao. Nothing catches
     * errors here, so a network or decoding failure propagates to the caller, and no local result
     * is substituted.
     */
    public override suspend fun findListOfCategoriesAsync(parentUid: Long): List<DistinctCategorySchema> {
        return _httpClient.get<List<com.mineza.lib.db.entities.DistinctCategorySchema>> {
            url {
                takeFrom(_endpoint)
                // The method path is appended to the endpoint's existing path with no separator
                // added, so the endpoint path needs a trailing slash. For an endpoint path of
                // /api/ the request goes to /api/ContentEntryDao/findListOfCategoriesAsync, while
                // /api would give /apiContentEntryDao/findListOfCategoriesAsync.
                encodedPath = "${encodedPath}ContentEntryDao/findListOfCategoriesAsync"
            }

            // The headers from _repo go first; x-nid then adds _clientId, sent as the decimal text
            // of the Long.
            doorNodeAndVersionHeaders(_repo)
            header("x-nid", _clientId)

            // On a GET the parameter goes into the query string; for example, parentUid 42 yields
            // ?parentUid=42 after the path.
            parameter("parentUid", parentUid)
        }

    }

    /**
     * These languages come from the local DAO, while findUniqueLanguageWithParentUid just below
     * asks the server, so the two can differ when local rows differ from the server's.
     */
    public override suspend fun findUniqueLanguagesInListAsync(parentUid: Long): List<Language>? {
        return _dao.findUniqueLanguagesInListAsync(parentUid)
    }

    /**
     * Remote counterpart built the same way as findListOfCategoriesAsync: the same path-joining
     * rule, the same two header steps, parentUid as the query parameter, and the body decoded as a
     * list of LangUidAndName.
     */
    public override suspend fun findUniqueLanguageWithParentUid(parentUid: Long):
            List<LangUidAndName> {
        return _httpClient.get<List<com.mineza.lib.db.entities.LangUidAndName>> {
            url {
                takeFrom(_endpoint)
                encodedPath = "${encodedPath}ContentEntryDao/findUniqueLanguageWithParentUid"
            }

            doorNodeAndVersionHeaders(_repo)
            header("x-nid", _clientId)

            parameter("parentUid", parentUid)
        }

    }

    public override fun update(entity: ContentEntry): Unit {
        return _dao.update(entity)
    }

    public override suspend fun findByUidAsync(entryUid: Long): ContentEntry? {
        return _dao.findByUidAsync(entryUid)
    }

    public override suspend
    fun findByUidWithLanguageAsync(uid: Long): ContentEntryWithLanguage? {
        return _dao.findByUidWithLanguageAsync(uid)
    }

    public override fun findByUid(entryUid: Long): ContentEntry? {
        return _dao.findByUid(entryUid)
    }

    public override fun findByTitle(title: String): LiveData<ContentEntry?> {
        return _dao.findByTitle(title)
    }

    public override suspend fun isMeteredAllowedForEntry(contentEntryUid: Long): Boolean {
        return _dao.isMeteredAllowedForEntry(contentEntryUid)
    }

    public override suspend
    fun findBySourceUrlWithContentEntryStatusAsync(sourceUrl: String): ContentEntry? {
        return _dao.findBySourceUrlWithContentEntryStatusAsync(sourceUrl)
    }

    /**
     * All seven filter and sort arguments pass through in order, with no checks here. What
     * sortOrder, langParam and categoryParam0 select is decided by the DAO query.
     */
    public override fun getChildrenByParentUidWithCategoryFilterOrderByName(parentUid: Long, langParam: Long,
                                                                            categoryParam0: Long, personUid: Long, showHidden: Boolean, onlyFolder: Boolean,
                                                                            sortOrder: Int): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> {
        return _dao.getChildrenByParentUidWithCategoryFilterOrderByName(parentUid, langParam,
                categoryParam0, personUid, showHidden, onlyFolder, sortOrder)
    }

    public override fun getContentFromMyCourses(personUid: Long): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> {
        return _dao.getContentFromMyCourses(personUid)
    }

    public override fun getContentByOwner(personUid: Long): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> {
        return _dao.getContentByOwner(personUid)
    }

    public override suspend fun updateAsync(entity: ContentEntry): Int {
        return _dao.updateAsync(entity)
    }

    public override fun getChildrenByAll(parentUid: Long): List<ContentEntry> {
        return _dao.getChildrenByAll(parentUid)
    }

    public override fun findLiveContentEntry(parentUid: Long): LiveData<ContentEntry?> {
        return _dao.findLiveContentEntry(parentUid)
    }

    public override fun getContentEntryUidFromXapiObjectId(objectId: String): Long {
        return _dao.getContentEntryUidFromXapiObjectId(objectId)
    }

    public override fun findSimilarIdEntryForKhan(sourceUrl: String): List<ContentEntry> {
        return _dao.findSimilarIdEntryForKhan(sourceUrl)
    }

    /**
     * This is the third remote call. It uses getOrNull instead of get and returns the nullable
     * result as is, matching the DownloadJobSizeInfo? return type, whereas the two list calls
     * above return non-null lists.
     */
    public override suspend fun getRecursiveDownloadTotals(contentEntryUid: Long): DownloadJobSizeInfo? {
        return _httpClient.getOrNull<com.mineza.lib.db.entities.DownloadJobSizeInfo> {
            url {
                takeFrom(_endpoint)
                encodedPath = "${encodedPath}ContentEntryDao/getRecursiveDownloadTotals"
            }

            doorNodeAndVersionHeaders(_repo)
            header("x-nid", _clientId)

            // contentEntryUid is the only query parameter. The totals come entirely from the
            // server's response, and nothing here sums local rows.
            parameter("contentEntryUid", contentEntryUid)
        }

    }

    public override fun getAllEntriesRecursively(contentEntryUid: Long): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndMostRecentContainer> {
        return _dao.getAllEntriesRecursively(contentEntryUid)
    }

    public override fun getAllEntriesRecursivelyAsList(contentEntryUid: Long): List<ContentEntryWithParentChildJoinAndMostRecentContainer> {
        return _dao.getAllEntriesRecursivelyAsList(contentEntryUid)
    }

    /**
     * changedTime is supplied by the caller, since this class reads no clock; the value reaches
     * the DAO exactly as given.
     */
    public override fun updateContentEntryInActive(contentEntryUid: Long, ceInactive: Boolean,
                                                   changedTime: Long): Unit {
        return _dao.updateContentEntryInActive(contentEntryUid, ceInactive, changedTime)
    }

    public override fun updateContentEntryContentFlag(contentFlag: Int, contentEntryUid: Long,
                                                      changedTime: Long): Unit {
        return _dao.updateContentEntryContentFlag(contentFlag, contentEntryUid, changedTime)
    }

    /**
     * Replace-style writes go to the local DAO only, and how conflicting rows are resolved is left
     * to it.
     */
    public override fun replaceList(entries: List<ContentEntry>): Unit {
        return _dao.replaceList(entries)
    }

    public override suspend fun getContentEntryFromUids(contentEntryUids: List<Long>): List<UidAndLabel> {
        return _dao.getContentEntryFromUids(contentEntryUids)
    }

    public override fun insertWithReplace(entry: ContentEntry): Unit {
        return _dao.insertWithReplace(entry)
    }

    public override fun findAllLive(): LiveData<List<ContentEntryWithLanguage>> {
        return _dao.findAllLive()
    }

    public override suspend fun personHasPermissionWithContentEntry(accountPersonUid: Long,
                                                                    contentEntryUid: Long, permission: Long): Boolean {
        return _dao.personHasPermissionWithContentEntry(accountPersonUid, contentEntryUid,
                permission)
    }

    public override fun updateContentEntryActiveByContentJobUid(jobId: Long, inactive: Boolean,
                                                                changedTime: Long): Unit {
        return _dao.updateContentEntryActiveByContentJobUid(jobId, inactive, changedTime)
    }

    /**
     * selectedItem may hold any number of uids, including none. The list is forwarded unchanged,
     * so an empty list still reaches the DAO rather than being short-circuited here.
     */
    public override suspend fun toggleVisibilityContentEntryItems(toggleVisibility: Boolean,
                                                                 selectedItem: List<Long>, changedTime: Long): Unit {
        return _dao.toggleVisibilityContentEntryItems(toggleVisibility, selectedItem, changedTime)
    }

    public override suspend
    fun findContentEntriesWhereIsLeafAndLatestContainerHasNoEntriesOrHasZeroFileSize(): List<ContentEntry> {
        return _dao.findContentEntriesWhereIsLeafAndLatestContainerHasNoEntriesOrHasZeroFileSize()
    }

    public override suspend
    fun buttonsToShowForContentEntry(contentEntryUid: Long, platformDownloadEnabled: Boolean):
            ContentEntryButtonModel? {
        return _dao.buttonsToShowForContentEntry(contentEntryUid, platformDownloadEnabled)
    }

    public override suspend fun statusForDownloadDialog(contentEntryUid: Long): Int {
        return _dao.statusForDownloadDialog(contentEntryUid)
    }

    public override suspend
    fun statusForContentEntryList(contentEntryUid: Long): ContentJobItemProgressAndStatus? {
        return _dao.statusForContentEntryList(contentEntryUid)
    }

    /**
     * The returned Long is exactly what the local insert produced; no server round trip takes part
     * in it.
     */
    public override fun insert(entity: ContentEntry): Long {
        return _dao.insert(entity)
    }

    public override suspend fun insertAsync(entity: ContentEntry): Long {
        return _dao.insertAsync(entity)
    }

    public override fun insertList(entityList: List<ContentEntry>): Unit {
        return _dao.insertList(entityList)
    }

    /**
     * The basic insert and update methods are local-only as well, and none of them contacts
     * _endpoint.
     */
    public override fun updateList(entityList: List<ContentEntry>): Unit {
        return _dao.updateList(entityList)
    }

}

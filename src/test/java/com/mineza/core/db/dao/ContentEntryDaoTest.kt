/*
 * Tests the content entry DAO on an in-memory database, covering finders, child and recursive
 * listing over ContentEntryParentChildJoin, filtered child pages, parameters taken from each
 * entry's latest container, flag and visibility updates, download job status, grant-based
 * permission checks, and replication. Content entries are written through the DAO, while the
 * tables it only reads are filled with raw rows through insertRow. Several tests share the
 * hierarchy that tree() builds, and paged queries are read through the first ten rows of Room's
 * LimitOffsetDataSource.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import android.os.Looper
import androidx.room.paging.LimitOffsetDataSource
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertRow
import com.mineza.core.db.rows
import com.mineza.door.SyncNode
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.UserSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContentEntryDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.contentEntryDao

    /**
     * The defaults make an active leaf entry in language 0 with no owner, no source and version 0.
     */
    private fun entry(uid: Long, title: String?, leaf: Boolean = true, lang: Long = 0, lct: Long = 0,
        inactive: Boolean = false, owner: Long = 0, source: String? = null) = ContentEntry().apply {
        contentEntryUid = uid; this.title = title; this.leaf = leaf; primaryLanguageUid = lang
        contentEntryLct = lct; ceInactive = inactive; contentOwner = owner; sourceUrl = source
    }

    /**
     * childIndex sets the order of siblings, and the child lists below follow it rather than the
     * uid.
     */
    private fun join(parent: Long, child: Long, index: Int) = db.insertRow("ContentEntryParentChildJoin",
        "cepcjParentContentEntryUid" to parent, "cepcjChildContentEntryUid" to child, "childIndex" to index)

    private fun container(uid: Long, entry: Long, modified: Long, size: Long, entries: Int) = db.insertRow("Container",
        "containerUid" to uid, "containerContentEntryUid" to entry, "cntLastModified" to modified,
        "fileSize" to size, "cntNumEntries" to entries)

    /** Folder 1 holds 2 ("b", language 7), 3 ("a", language 8, hidden) and folder 4 ("c"), which holds 5. */
    private fun tree() {
        // The join indexes order folder 1's children as 3, 2, 4, which differs from their uid
        // order.
        dao.insertList(listOf(entry(1, "root", false), entry(2, "b", lang = 7), entry(3, "a", lang = 8, inactive = true),
            entry(4, "c", false), entry(5, "d")))
        join(1, 2, 2); join(1, 3, 1); join(1, 4, 3); join(4, 5, 0)
    }

    private fun <T> page(factory: androidx.paging.DataSource.Factory<Int, T>) =
        (factory.create() as LimitOffsetDataSource<T>).loadRange(0, 10)

    /**
     * Renders ContentEntryReplicate as pk:version:destination:pending strings ordered by
     * destination.
     */
    private fun queued() =
        db.rows("SELECT cePk, ceVersionId, ceDestination, cePending FROM ContentEntryReplicate ORDER BY ceDestination, cePk")

    @After
    fun close() = db.close()

    @Test
    fun givenEntries_whenWrittenAndReplaced_thenFoundByUidSourceAndTitle() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(entry(1, "a", source = "http://x/1")))
        assertEquals(2L, dao.insertAsync(entry(0, "b")))
        dao.insertListAsync(listOf(entry(3, "c"), entry(4, "d")))
        dao.update(entry(1, "A", source = "http://x/1"))
        // updateAsync returns the number of changed rows: 1 for an existing uid and 0 for the
        // unknown uid 9.
        assertEquals(1, dao.updateAsync(entry(2, "B")))
        assertEquals(0, dao.updateAsync(entry(9, "x")))
        dao.updateList(listOf(entry(3, "C")))
        dao.insertWithReplace(entry(4, "D"))
        // Replacing both rows overwrites row 4 again and adds row 5.
        dao.replaceList(listOf(entry(4, "DD"), entry(5, "E")))
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(entry(1, "x")) }
        assertEquals(listOf("A", "B", "C", "DD", "E"), (1L..5L).map { dao.findByUid(it)?.title })
        assertEquals("B", dao.findByUidAsync(2)?.title)
        assertEquals("C", dao.getContentByUuidAsync(3)?.title)
        assertEquals("DD", dao.findEntryWithContainerByEntryId(4)?.title)
        assertEquals("E", dao.findByUidWithLanguageAsync(5)?.title)
        assertNull(dao.findEntryWithLanguageByEntryIdAsync(9))
        assertEquals("A", dao.findTitleByUidAsync(1))
        assertNull(dao.findTitleByUidAsync(9))
        assertEquals(1L, dao.findBySourceUrl("http://x/1")?.contentEntryUid)
        assertNull(dao.findBySourceUrlWithContentEntryStatusAsync("http://y"))
        // The % in the argument acts as a wildcard and matches entry 1's URL.
        assertEquals(listOf(1L), dao.findSimilarIdEntryForKhan("http://x/%").map { it.contentEntryUid })
        // The unknown uid 9 is skipped; the rows come back by uid with the title exposed as
        // labelName.
        assertEquals(listOf("B", "C"), dao.getContentEntryFromUids(listOf(3, 2, 9)).map { it.labelName })
        val live = dao.findByTitle("C").apply { observeForever { } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3L, live.value?.contentEntryUid)
    }

    @Test
    fun givenTree_whenChildrenAsked_thenInChildOrderAndRecursivelyEachOnce() = runBlocking<Unit> {
        tree()
        // join(5, 1, 0) closes the loop 1, 4, 5, 1, and the recursive queries must still
        // terminate.
        join(5, 1, 0)
        // Children follow childIndex: 3 (index 1), 2 (index 2), 4 (index 3), and the inactive
        // entry 3 is included.
        assertEquals(listOf(3L, 2L, 4L), dao.getChildrenByAll(1).map { it.contentEntryUid })
        assertEquals(listOf(5L), dao.getChildrenByParentAsync(4).map { it.contentEntryUid })
        assertEquals(listOf(3L, 2L, 4L), page(dao.getChildrenByParentUid(1)).map { it.contentEntryUid })
        // The count also includes the inactive child 3.
        assertEquals(3, dao.getCountNumberOfChildrenByParentUUidAsync(1))
        // From 4 the walk reaches 5, then through the loop reaches 1 and its children; each of the
        // five entries comes back once, by uid.
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L), dao.getAllEntriesRecursivelyAsList(4).map { it.contentEntryUid })
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L), page(dao.getAllEntriesRecursively(1)).map { it.contentEntryUid })
        assertNotNull(dao.getRecursiveDownloadTotals(4))
        // An unknown parent gives null totals.
        assertNull(dao.getRecursiveDownloadTotals(9))
    }

    @Test
    fun givenFilters_whenChildrenListed_thenLanguageCategoryHiddenFolderAndSortApply() {
        tree()
        // Puts entry 2 in category 30 for the category filter.
        db.insertRow("ContentEntryContentCategoryJoin", "ceccjUid" to 1, "ceccjContentEntryUid" to 2, "ceccjContentCategoryUid" to 30)
        fun list(lang: Long = 0, category: Long = 0, hidden: Boolean = true, folder: Boolean = false, sort: Int = 0) =
            page(dao.getChildrenByParentUidWithCategoryFilterOrderByName(1, lang, category, 0, hidden, folder, sort)).map { it.title }
        // hidden = true keeps the inactive entry 3; with sort 0 the result a, b, c also matches
        // childIndex order.
        assertEquals(listOf("a", "b", "c"), list())
        assertEquals(listOf("b", "c"), list(hidden = false, sort = RoleDao.SORT_NAME_ASC))
        assertEquals(listOf("c", "b", "a"), list(sort = RoleDao.SORT_NAME_DESC))
        // Language 8 matches only entry 3, which is shown because hidden is on.
        assertEquals(listOf("a"), list(lang = 8))
        assertEquals(listOf("b"), list(category = 30))
        // folder = true keeps only non-leaf children, here folder 4.
        assertEquals(listOf("c"), list(folder = true))
    }

    @Test
    fun givenContainers_whenLatestAsked_thenJobParamsAndEmptyLeavesComeFromTheLatest() = runBlocking<Unit> {
        tree()
        // Entry 2's newer container 11 (modified 200) has 500 bytes and 3 entries; entry 3's newer
        // container 12 has 4 entries but size 0.
        container(10, 2, 100, 0, 0); container(11, 2, 200, 500, 3)
        container(12, 3, 200, 0, 4); container(13, 3, 100, 9, 9)
        // The last two arguments act as limit and offset over folder 1's children in childIndex
        // order: (2, 0) gives 3 and 2, and (2, 2) gives folder 4, which has no container, so both
        // values read 0.
        val params = dao.getContentJobItemParamsByParentUid(1, 2, 0)
        assertEquals(listOf("3:true:12:0", "2:true:11:500"),
            params.map { "${it.contentEntryUid}:${it.leaf}:${it.mostRecentContainerUid}:${it.mostRecentContainerSize}" })
        assertEquals(listOf("4:false:0:0"), dao.getContentJobItemParamsByParentUid(1, 2, 2)
            .map { "${it.contentEntryUid}:${it.leaf}:${it.mostRecentContainerUid}:${it.mostRecentContainerSize}" })
        // Only entry 3 qualifies, because its latest container has size 0; entry 2's latest has
        // both files and size, and entry 5 has no container at all.
        assertEquals(listOf(3L), dao.findContentEntriesWhereIsLeafAndLatestContainerHasNoEntriesOrHasZeroFileSize()
            .map { it.contentEntryUid })
    }

    @Test
    fun givenEntries_whenFlagsAndVisibilityUpdated_thenOnlyTheNamedRowsChange() = runBlocking<Unit> {
        dao.insertList((1L..5L).map { entry(it, "e$it") })
        // Entry 1 is in job 7 and entry 2 is in job 8.
        db.insertRow("ContentJobItem", "cjiUid" to 1, "cjiJobUid" to 7, "cjiContentEntryUid" to 1)
        db.insertRow("ContentJobItem", "cjiUid" to 2, "cjiJobUid" to 8, "cjiContentEntryUid" to 2)
        // Job 7 covers only entry 1, which ends with ceInactive 1 at time 10; entry 2 is not
        // touched here.
        dao.updateContentEntryActiveByContentJobUid(7, true, 10)
        dao.updateContentEntryInActive(3, true, 11)
        dao.updateContentEntryContentFlag(4, 4, 12)
        // The first toggle hides 5 and 2; the second, false for 2 alone, shows 2 again with the
        // later time 14.
        dao.toggleVisibilityContentEntryItems(true, listOf(5, 2), 13)
        dao.toggleVisibilityContentEntryItems(false, listOf(2), 14)
        // The columns are uid, ceInactive, contentFlags and contentEntryLct.
        assertEquals(listOf("1:1:0:10", "2:0:0:14", "3:1:0:11", "4:0:4:12", "5:1:0:13"),
            db.rows("SELECT contentEntryUid, ceInactive, contentFlags, contentEntryLct FROM ContentEntry ORDER BY contentEntryUid"))
    }

    @Test
    fun givenContentJobs_whenStatusAsked_thenTheLatestItemOfTheEntryAnswers() = runBlocking<Unit> {
        dao.insertList(listOf(entry(1, "a"), entry(2, "b")))
        // Job 7 forbids metered networks and job 8 allows them.
        db.insertRow("ContentJob", "cjUid" to 7, "cjIsMeteredAllowed" to 0)
        db.insertRow("ContentJob", "cjUid" to 8, "cjIsMeteredAllowed" to 1)
        db.insertRow("ContentJobItem", "cjiUid" to 1, "cjiJobUid" to 7, "cjiContentEntryUid" to 1, "cjiRecursiveStatus" to 4)
        // Entry 1 has an item in each job; the answer, 24, comes from item 2, which has the higher
        // uid.
        db.insertRow("ContentJobItem", "cjiUid" to 2, "cjiJobUid" to 8, "cjiContentEntryUid" to 1, "cjiRecursiveStatus" to 24)
        db.insertRow("ContentJobItem", "cjiUid" to 3, "cjiJobUid" to 7, "cjiContentEntryUid" to 2, "cjiRecursiveStatus" to 5,
            "cjiRecursiveProgress" to 30, "cjiRecursiveTotal" to 120)
        assertEquals(24, dao.statusForDownloadDialog(1))
        assertEquals(0, dao.statusForDownloadDialog(3))
        // Entry 1 follows its job 8 item and is allowed; entry 2's job 7 forbids it, and entry 3,
        // which has no job, gives false.
        assertTrue(dao.isMeteredAllowedForEntry(1))
        assertFalse(dao.isMeteredAllowedForEntry(2))
        assertFalse(dao.isMeteredAllowedForEntry(3))
        // Progress, total and status come from entry 2's single item.
        assertEquals(Triple(30L, 120L, 5), dao.statusForContentEntryList(2)!!.run { Triple(cjiRecursiveProgress, cjiRecursiveTotal, cjiRecursiveStatus) })
        assertNull(dao.statusForContentEntryList(3))
        // Each known entry gets a row whose download flag echoes the one passed in; the unknown
        // entry 3 gives null.
        assertEquals(listOf(1L to true, 2L to false), listOf(1L to true, 2L to false).map { (uid, download) ->
            dao.buttonsToShowForContentEntry(uid, download)!!.run { contentEntryUid to showDownloadButton } })
        assertNull(dao.buttonsToShowForContentEntry(3, true))
    }

    /** Person 1 is an admin; person 2 is an active member of group 50, person 3 an inactive one. */
    @Test
    fun givenGrants_whenPermissionAsked_thenAdminsAndActiveMembersWithAllBitsOnTheEntryHaveIt() = runBlocking<Unit> {
        db.insertRow("Person", "personUid" to 1, "admin" to 1)
        db.insertRow("PersonGroupMember", "groupMemberPersonUid" to 2, "groupMemberGroupUid" to 50, "groupMemberActive" to 1)
        db.insertRow("PersonGroupMember", "groupMemberPersonUid" to 3, "groupMemberGroupUid" to 50, "groupMemberActive" to 0)
        // The grant gives group 50 the permission bits 6, binary 110, on entity 5 of table 42.
        db.insertRow("ScopedGrant", "sgUid" to 1, "sgGroupUid" to 50, "sgTableId" to 42, "sgEntityUid" to 5, "sgPermissions" to 6)
        // Admin 1 passes for any entry and any bits, even entry 9, which has no grant.
        assertTrue(dao.personHasPermissionWithContentEntry(1, 9, 1))
        assertTrue(dao.personHasPermissionWithContentEntry(2, 5, 4))
        // Asking for 4 or 6 passes because both fit inside 6; 5 needs bit 1, which 6 lacks, so the
        // next check fails.
        assertTrue(dao.personHasPermissionWithContentEntry(2, 5, 6))
        assertFalse(dao.personHasPermissionWithContentEntry(2, 5, 5))
        // Entry 6 has no grant.
        assertFalse(dao.personHasPermissionWithContentEntry(2, 6, 4))
        // Person 3's membership is inactive, so the group's grant doesn't count.
        assertFalse(dao.personHasPermissionWithContentEntry(3, 5, 4))
    }

    @Test
    fun givenLanguagesCategoriesAndRelations_whenAsked_thenThoseOfTheChildrenOrRelatedEntries() = runBlocking<Unit> {
        tree()
        db.insertRow("Language", "langUid" to 7, "name" to "Dari")
        db.insertRow("Language", "langUid" to 8, "name" to "Arabic")
        // Entry 6, in language 7, joins folder 1, so two of its children share language 7.
        dao.insert(entry(6, "f", lang = 7)); join(1, 6, 4)
        // Folder 1's child languages come back once each, ordered by name; Arabic belongs to the
        // inactive entry 3 and still counts, and language 0 has no Language row.
        assertEquals(listOf("Arabic", "Dari"), dao.findUniqueLanguagesInListAsync(1)?.map { it.name })
        assertEquals(2, dao.findUniqueLanguageWithParentUid(1).size)
        // Folder 4's only child, 5, is in language 0, which has no Language row.
        assertEquals(0, dao.findUniqueLanguageWithParentUid(4).size)
        db.insertRow("ContentCategorySchema", "contentCategorySchemaUid" to 1)
        db.insertRow("ContentCategory", "contentCategoryUid" to 30, "ctnCatContentCategorySchemaUid" to 1)
        db.insertRow("ContentCategory", "contentCategoryUid" to 31, "ctnCatContentCategorySchemaUid" to 1)
        // Entries 2 and 6 share category 30, and entries 3 and 5 are in 31.
        listOf(2 to 30, 6 to 30, 3 to 31, 5 to 31).forEachIndexed { i, (e, c) ->
            db.insertRow("ContentEntryContentCategoryJoin", "ceccjUid" to i + 1, "ceccjContentEntryUid" to e, "ceccjContentCategoryUid" to c)
        }
        // Folder 1's children 2, 3 and 6 cover two categories, each counted once; entry 5 is under
        // folder 4.
        assertEquals(2, dao.findListOfCategoriesAsync(1).size)
        db.insertRow("ContentEntryRelatedEntryJoin", "cerejUid" to 1, "cerejContentEntryUid" to 2, "cerejRelatedEntryUid" to 3)
        db.insertRow("ContentEntryRelatedEntryJoin", "cerejUid" to 2, "cerejContentEntryUid" to 6, "cerejRelatedEntryUid" to 2)
        // Entry 2 is on the content side of one join and on the related side of the other; both
        // partners come back with 2 itself, in uid order.
        assertEquals(listOf(2L, 3L, 6L), dao.findAllLanguageRelatedEntriesAsync(2).map { it.contentEntryUid })
    }

    @Test
    fun givenCoursesOwnersAndObjects_whenContentAsked_thenOnlyThoseOfThePerson() {
        dao.insertList(listOf(entry(1, "b", owner = 7), entry(2, "a", owner = 7), entry(3, "c", owner = 8), entry(4, "d")))
        // Person 7 is active in course 20 and inactive in course 21.
        db.insertRow("ClazzEnrolment", "clazzEnrolmentPersonUid" to 7, "clazzEnrolmentClazzUid" to 20, "clazzEnrolmentActive" to 1)
        db.insertRow("ClazzEnrolment", "clazzEnrolmentPersonUid" to 7, "clazzEnrolmentClazzUid" to 21, "clazzEnrolmentActive" to 0)
        db.insertRow("ClazzContentJoin", "ccjUid" to 1, "ccjClazzUid" to 20, "ccjContentEntryUid" to 3, "ccjActive" to 1)
        db.insertRow("ClazzContentJoin", "ccjUid" to 2, "ccjClazzUid" to 20, "ccjContentEntryUid" to 1, "ccjActive" to 0)
        db.insertRow("ClazzContentJoin", "ccjUid" to 3, "ccjClazzUid" to 21, "ccjContentEntryUid" to 4, "ccjActive" to 1)
        // Only entry 3 counts: entry 1's join to course 20 is inactive, and entry 4's course 21
        // enrolment is inactive.
        assertEquals(listOf("c"), page(dao.getContentFromMyCourses(7)).map { it.title })
        // Owner 7's entries are sorted by title: a (entry 2) before b (entry 1).
        assertEquals(listOf("a", "b"), page(dao.getContentByOwner(7)).map { it.title })
        db.insertRow("XObjectEntity", "xObjectUid" to 1, "objectId" to "http://o/1", "objectContentEntryUid" to 3)
        assertEquals(3L, dao.getContentEntryUidFromXapiObjectId("http://o/1"))
        // An unknown object id gives 0, not null.
        assertEquals(0L, dao.getContentEntryUidFromXapiObjectId("http://o/2"))
        val live = dao.findAllLive().apply { observeForever { } }
        shadowOf(Looper.getMainLooper()).idle()
        // The live query returns all four entries, whoever owns them.
        assertEquals(4, live.value?.size)
    }

    @Test
    fun givenNewNode_whenReplicatedTwice_thenEveryEntryQueuedOnceAtItsVersion() = runBlocking {
        dao.insertList(listOf(entry(1, "a", lct = 5), entry(2, "b", lct = 6)))
        dao.replicateOnNewNode(42)
        // Clears the pending flag as if the first batch had been sent; the second run must leave
        // each entry queued once at its version, 5 or 6.
        db.openHelper.writableDatabase.execSQL("UPDATE ContentEntryReplicate SET cePending = 0")
        dao.replicateOnNewNode(42)
        assertEquals(listOf("1:5:42:0", "2:6:42:0"), queued())
    }

    @Test
    fun givenChanges_whenReplicated_thenQueuedForActiveSessionsOnOtherNodesOnly() = runBlocking {
        db.syncNodeDao.replace(SyncNode(1))
        listOf(2L to 1, 3L to 0, 1L to 1).forEach { (node, status) ->
            db.userSessionDao.insertSession(UserSession().apply { usPersonUid = 7; usClientNodeId = node; usStatus = status })
        }
        dao.insertList(listOf(entry(1, "a", lct = 5), entry(2, "b", lct = 6)))
        dao.replicateOnChange()
        // Only node 2 is queued: node 3's session has status 0 and node 1 matches the SyncNode
        // row.
        assertEquals(listOf("1:5:2:1", "2:6:2:1"), queued())
    }
}

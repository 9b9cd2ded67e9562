/*
 * Starts the launcher through launch() for each test, so every test talks over HTTP to a sync
 * server on its own free port, after seeding the database directly. request builds the URL from
 * the server port, URI_PREFIX and a DAO/function path, and returns status and body; json also
 * requires status 200 and reads the body with Gson. The cases cover found results as JSON, 204
 * with an empty body for no result, 404 for names or methods the server does not serve, and the
 * server stopping with the activity.
 */
package com.qualetec.mineza.launcher

import com.google.gson.Gson
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.insertRow
import com.mineza.door.ext.rootDatabase
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.DistinctCategorySchema
import com.mineza.lib.db.entities.DownloadJobSizeInfo
import com.mineza.lib.db.entities.LangUidAndName
import com.mineza.lib.db.entities.Language
import com.mineza.lib.db.entities.PersonParentJoin
import com.mineza.lib.db.entities.PersonParentJoinWithMinorPerson
import com.mineza.lib.db.entities.School
import com.mineza.lib.db.entities.Site
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SyncServerTest {

    /**
     * Launched per test instance; the activity's database and server stay up until stop() runs
     * after the test.
     */
    private val controller = launch()
    private val activity = controller.get()

    /** Status and body of a request to the sync server the launcher started. */
    private fun request(path: String, method: String = "GET"): Pair<Int, String> {
        // The path may carry a query string, such as code=m4th, and goes after URI_PREFIX and a
        // slash.
        val connection = URL("http://localhost:${activity.serverPort}${LauncherActivity.URI_PREFIX}/$path")
            .openConnection() as HttpURLConnection
        connection.requestMethod = method
        val status = connection.responseCode
        // For status 400 and above the body comes from the error stream. A missing stream gives
        // "", which is what the 204 and 404 checks compare against.
        return status to ((if (status < 400) connection.inputStream else connection.errorStream)?.bufferedReader()?.readText() ?: "")
    }

    @After
    fun stop() {
        // Skipped when a test has already destroyed the activity, as the server-stop test does, so
        // it is not torn down twice.
        if (!activity.isDestroyed) controller.pause().stop().destroy()
    }

    /** The JSON body of a request that must answer 200, read as a T. */
    private inline fun <reified T> json(path: String): T = request(path).let { (status, body) ->
        assertEquals(body, 200, status)
        // The body is the assertion message, so a wrong status shows what the server said. T may
        // be an array type, read straight from a JSON array.
        Gson().fromJson(body, T::class.java)
    }

    @Test
    fun givenSite_whenAskedOverHttp_thenAnswersItAsJsonAndNoContentBeforeThereIsOne() = runBlocking {
        // With no site saved yet, the answer is 204 with an empty body rather than JSON.
        assertEquals(204 to "", request("SiteDao/getSiteAsync"))
        // Passes only if the server's hostname resolves to a loopback address. A null hostname
        // falls back to the any-address, which is not loopback, so the check fails.
        assertTrue(InetAddress.getByName(activity.server.hostname ?: "0.0.0.0").isLoopbackAddress)
        activity.db.siteDao.replaceAsync(Site().apply { siteUid = 5; siteName = "Hill school"; guestLogin = true })
        val site = json<Site>("SiteDao/getSiteAsync")
        assertEquals(listOf(5L, "Hill school", true), listOf(site.siteUid, site.siteName, site.guestLogin))
    }

    @Test
    fun givenClazz_whenAskedByCodeOverHttp_thenAnswersItAsJsonAndNoContentForAnotherCode() = runBlocking {
        activity.db.clazzDao.insertAsync(Clazz().apply { clazzUid = 6; clazzName = "Maths"; clazzCode = "m4th" })
        val clazz = json<Clazz>("ClazzDao/findByClazzCodeFromWeb?code=m4th")
        assertEquals(listOf(6L, "Maths"), listOf(clazz.clazzUid, clazz.clazzName))
        assertEquals(204 to "", request("ClazzDao/findByClazzCodeFromWeb?code=xyz"))
    }

    @Test
    fun givenSchool_whenAskedByCodeOverHttp_thenAnswersItAsJsonAndNoContentForAnotherCode() = runBlocking {
        activity.db.schoolDao.insertAsync(School().apply { schoolUid = 3; schoolName = "Hill school"; schoolCode = "abc" })
        val school = json<School>("SchoolDao/findBySchoolCodeFromWeb?code=abc")
        assertEquals(listOf(3L, "Hill school"), listOf(school.schoolUid, school.schoolName))
        assertEquals(204 to "", request("SchoolDao/findBySchoolCodeFromWeb?code=xyz"))
    }

    @Test
    fun givenParentJoin_whenAskedWithItsMinorOverHttp_thenAnswersItAsJsonAndNoContentForAnotherUid() = runBlocking {
        activity.db.personParentJoinDao.insertAsync(PersonParentJoin().apply {
            ppjUid = 4; ppjParentPersonUid = 1; ppjMinorPersonUid = 2; ppjEmail = "parent@example.org"
        })
        val join = json<PersonParentJoinWithMinorPerson>("PersonParentJoinDao/findByUidWithMinorAsyncFromWeb?uid=4")
        assertEquals(listOf(4L, 1L, 2L, "parent@example.org"), listOf(join.ppjUid, join.ppjParentPersonUid, join.ppjMinorPersonUid, join.ppjEmail))
        assertEquals(204 to "", request("PersonParentJoinDao/findByUidWithMinorAsyncFromWeb?uid=5"))
    }

    /**
     * Folder 1 holds entries 2 (language 7, "Dari", in category 30, a 1500-byte container) and 3
     * (language 8, "Arabic", in category 31, a 250-byte container); both categories are of schema 1.
     */
    @Test
    fun givenContentTree_whenContentEntryFunctionsAskedOverHttp_thenAnswerWhatTheDatabaseHolds() = runBlocking {
        val db = activity.db
        // insertRow needs the root database; its raw rows fill the join, language, category and
        // container tables.
        val root = db.rootDatabase as UmAppDatabase
        // Entry 1 is the folder (leaf false); entries 2 and 3 are leaves with languages 7 and 8.
        db.contentEntryDao.insertListAsync(listOf(1L to 0L, 2L to 7L, 3L to 8L).map { (uid, lang) ->
            ContentEntry().apply { contentEntryUid = uid; leaf = uid != 1L; primaryLanguageUid = lang }
        })
        listOf(2L, 3L).forEach { root.insertRow("ContentEntryParentChildJoin", "cepcjParentContentEntryUid" to 1, "cepcjChildContentEntryUid" to it) }
        root.insertRow("Language", "langUid" to 7, "name" to "Dari")
        root.insertRow("Language", "langUid" to 8, "name" to "Arabic")
        root.insertRow("ContentCategorySchema", "contentCategorySchemaUid" to 1)
        root.insertRow("ContentCategory", "contentCategoryUid" to 30, "ctnCatContentCategorySchemaUid" to 1)
        root.insertRow("ContentCategory", "contentCategoryUid" to 31, "ctnCatContentCategorySchemaUid" to 1)
        root.insertRow("ContentEntryContentCategoryJoin", "ceccjUid" to 1, "ceccjContentEntryUid" to 2, "ceccjContentCategoryUid" to 30)
        root.insertRow("ContentEntryContentCategoryJoin", "ceccjUid" to 2, "ceccjContentEntryUid" to 3, "ceccjContentCategoryUid" to 31)
        root.insertRow("Container", "containerUid" to 1, "containerContentEntryUid" to 2, "fileSize" to 1500)
        root.insertRow("Container", "containerUid" to 2, "containerContentEntryUid" to 3, "fileSize" to 250)
        // Both language queries come back ordered by name, not by uid: Arabic, uid 8, comes before
        // Dari, uid 7.
        assertEquals(listOf("Arabic", "Dari"),
            json<Array<Language>>("ContentEntryDao/findUniqueLanguagesInListAsync?parentUid=1").map { it.name })
        assertEquals(listOf(8L to "Arabic", 7L to "Dari"),
            json<Array<LangUidAndName>>("ContentEntryDao/findUniqueLanguageWithParentUid?parentUid=1").map { it.langUid to it.name })
        // Category order is not checked, so the result is sorted by category uid before comparing.
        assertEquals(listOf(30L to 1L, 31L to 1L),
            json<Array<DistinctCategorySchema>>("ContentEntryDao/findListOfCategoriesAsync?parentUid=1")
                .map { it.contentCategoryUid to it.contentCategorySchemaUid }.sortedBy { it.first })
        val totals = json<DownloadJobSizeInfo>("ContentEntryDao/getRecursiveDownloadTotals?contentEntryUid=1")
        // The totals count the folder and both entries, giving 3, and add the container sizes,
        // 1500 + 250 = 1750.
        assertEquals(3 to 1750L, totals.numEntries to totals.totalSize)
        // An entry uid that is not in the database gives 204.
        assertEquals(204 to "", request("ContentEntryDao/getRecursiveDownloadTotals?contentEntryUid=9"))
    }

    @Test
    fun givenAppStarted_whenUnknownFunctionAsked_thenNotFound() {
        // Unknown functions, a POST to a function answered over GET, and other names the server
        // does not serve all give 404 with an empty body.
        assertEquals(404 to "", request("HolidayDao/noSuchFunction"))
        assertEquals(404 to "", request("SiteDao/getSiteAsync", "POST"))
        assertEquals(404 to "", request("RoleDao/findAll"))
        assertEquals(404 to "", request("ChatDao/getTitleChat"))
        assertEquals(404 to "", request("MessageDao/findAllMessagesByChatUid", "POST"))
    }

    @Test
    fun givenAppStarted_whenDestroyed_thenSyncServerStops() {
        // Destroying the activity must close the server's port, so a new connection is refused.
        controller.pause().stop().destroy()
        assertThrows(ConnectException::class.java) { request("HolidayDao/noSuchFunction") }
    }
}

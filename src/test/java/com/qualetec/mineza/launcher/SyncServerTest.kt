package com.qualetec.mineza.launcher

import com.google.gson.Gson
import com.mineza.lib.db.entities.Site
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SyncServerTest {

    private val controller = launch()
    private val activity = controller.get()

    /** Status and body of a request to the sync server the launcher started. */
    private fun request(path: String, method: String = "GET"): Pair<Int, String> {
        val connection = URL("http://localhost:${activity.serverPort}${LauncherActivity.URI_PREFIX}/$path")
            .openConnection() as HttpURLConnection
        connection.requestMethod = method
        val status = connection.responseCode
        return status to ((if (status < 400) connection.inputStream else connection.errorStream)?.bufferedReader()?.readText() ?: "")
    }

    @After
    fun stop() {
        if (!activity.isDestroyed) controller.pause().stop().destroy()
    }

    /** The JSON body of a request that must answer 200, read as a T. */
    private inline fun <reified T> json(path: String): T = request(path).let { (status, body) ->
        assertEquals(body, 200, status)
        Gson().fromJson(body, T::class.java)
    }

    @Test
    fun givenSite_whenAskedOverHttp_thenAnswersItAsJsonAndNoContentBeforeThereIsOne() = runBlocking {
        assertEquals(204 to "", request("SiteDao/getSiteAsync"))
        activity.db.siteDao.replaceAsync(Site().apply { siteUid = 5; siteName = "Hill school"; guestLogin = true })
        val site = json<Site>("SiteDao/getSiteAsync")
        assertEquals(listOf(5L, "Hill school", true), listOf(site.siteUid, site.siteName, site.guestLogin))
    }

    @Test
    fun givenAppStarted_whenUnknownFunctionAsked_thenNotFound() {
        assertEquals(404 to "", request("HolidayDao/noSuchFunction"))
        assertEquals(404 to "", request("HolidayDao/findByHolidayCalendaUid", "POST"))
    }

    @Test
    fun givenAppStarted_whenDestroyed_thenSyncServerStops() {
        controller.pause().stop().destroy()
        assertThrows(ConnectException::class.java) { request("HolidayDao/noSuchFunction") }
    }
}

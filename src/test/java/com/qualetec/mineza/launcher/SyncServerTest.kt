package com.qualetec.mineza.launcher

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

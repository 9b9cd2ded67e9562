package com.qualetec.mineza.launcher

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.room.Room
import com.google.gson.Gson
import com.mineza.core.controller.SettingsPresenter
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.UmAppDatabase_AddUriMapping
import com.mineza.core.db.UmAppDatabase_ReplicateWrapper
import com.mineza.core.db.UmAppDatabase_Repo
import com.mineza.door.RepositoryConfig
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.qualetec.mineza.databinding.FragmentSettingsBinding
import fi.iki.elonen.router.RouterNanoHTTPD
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.features.json.GsonSerializer
import io.ktor.client.features.json.JsonFeature
import kotlinx.coroutines.runBlocking
import org.kodein.di.DI
import org.kodein.di.bindInstance
import org.kodein.di.bindSingleton

/**
 * The app's start: opens the database, a file in the app's own storage.
 */
class LauncherActivity : Activity() {

    lateinit var db: UmAppDatabase

    /** The root repository over db, asking the sync endpoint; the sync server hands it out. */
    lateinit var repo: UmAppDatabase_Repo

    lateinit var server: RouterNanoHTTPD

    private lateinit var httpClient: HttpClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        db = Room.databaseBuilder(applicationContext, UmAppDatabase::class.java, DB_NAME).build()
        Log.i(TAG, "Database opened: ${db.openHelper.writableDatabase.path}")
        // From here on the app writes through the replicate wrapper: new rows get keys and change times.
        db = UmAppDatabase_ReplicateWrapper(db)
        db.doorPrimaryKeyManager // makes this node's SyncNode row if there is none yet
        val nodeId = runBlocking { db.syncNodeDao.getLocalNodeClientId() }
        httpClient = HttpClient(OkHttp) { install(JsonFeature) { serializer = GsonSerializer() } }
        repo = UmAppDatabase_Repo(db, db.rootDatabase as UmAppDatabase,
            RepositoryConfig(applicationContext, syncEndpoint, httpClient, nodeId, true), true)
        server = RouterNanoHTTPD(serverHost, serverPort)
        server.UmAppDatabase_AddUriMapping(_mappingPrefix = URI_PREFIX, _di = DI {
            bindInstance(tag = 1) { db }
            bindInstance<UmAppDatabase>(tag = 2) { repo }
            bindSingleton { Gson() }
        })
        server.start()
        Log.i(TAG, "Sync server listening on port ${server.listeningPort}")
        showSettings()
    }

    override fun onDestroy() {
        server.stop()
        httpClient.close()
        (db.rootDatabase as UmAppDatabase).close()
        super.onDestroy()
    }

    lateinit var settingsBinding: FragmentSettingsBinding

    /** Shows the settings screen, every row on; the screens it opens are not part of this app. */
    private fun showSettings() {
        settingsBinding = FragmentSettingsBinding.inflate(layoutInflater).apply {
            presenter = SettingsPresenter { screen, _ -> Log.i(TAG, "Screen asked for: $screen") }
            holidayCalendarVisible = true
            workspaceSettingsVisible = true
            reasonLeavingVisible = true
            langListVisible = true
            executePendingBindings()
        }
        setContentView(settingsBinding.root)
    }

    val settings: SharedPreferences get() = getSharedPreferences(SETTINGS, MODE_PRIVATE)

    val serverPort: Int get() = settings.getInt(SETTING_SERVER_PORT, DEFAULT_SERVER_PORT)

    val serverHost: String get() = settings.getString(SETTING_SERVER_HOST, null) ?: DEFAULT_SERVER_HOST

    val syncEndpoint: String
        get() = settings.getString(SETTING_SYNC_ENDPOINT, null) ?: "http://localhost:$serverPort$URI_PREFIX/"

    companion object {
        const val TAG = "LauncherActivity"

        const val DB_NAME = "UmAppDatabase"

        /** The app's settings: SharedPreferences of this name. */
        const val SETTINGS = "settings"

        /** Setting: the port of the embedded sync server. */
        const val SETTING_SERVER_PORT = "syncServerPort"

        /** Setting: the sync endpoint the repository asks (default: this node's own sync server). */
        const val SETTING_SYNC_ENDPOINT = "syncEndpoint"

        const val DEFAULT_SERVER_PORT = 8087

        /**
         * Setting: the address the sync server listens on. The server asks no credentials, so by
         * default it answers this device only; other nodes reach it once this names an address they can.
         */
        const val SETTING_SERVER_HOST = "syncServerHost"

        const val DEFAULT_SERVER_HOST = "localhost"

        /** The path under which the sync server routes each DAO (UmAppDatabase_AddUriMapping). */
        const val URI_PREFIX = "/UmAppDatabase"
    }
}

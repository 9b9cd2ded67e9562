package com.qualetec.mineza.launcher

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.room.Room
import com.mineza.core.controller.SettingsPresenter
import com.mineza.core.db.UmAppDatabase
import com.qualetec.mineza.databinding.FragmentSettingsBinding

/**
 * The app's start: opens the database, a file in the app's own storage.
 */
class LauncherActivity : Activity() {

    lateinit var db: UmAppDatabase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        db = Room.databaseBuilder(applicationContext, UmAppDatabase::class.java, DB_NAME).build()
        Log.i(TAG, "Database opened: ${db.openHelper.writableDatabase.path}")
        showSettings()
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

        /** The path under which the sync server routes each DAO (UmAppDatabase_AddUriMapping). */
        const val URI_PREFIX = "/UmAppDatabase"
    }
}

package com.qualetec.mineza.launcher

import android.app.Activity
import android.os.Bundle
import android.util.Log
import androidx.room.Room
import com.mineza.core.db.UmAppDatabase

/**
 * The app's start: opens the database, a file in the app's own storage.
 */
class LauncherActivity : Activity() {

    lateinit var db: UmAppDatabase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        db = Room.databaseBuilder(applicationContext, UmAppDatabase::class.java, DB_NAME).build()
        Log.i(TAG, "Database opened: ${db.openHelper.writableDatabase.path}")
    }

    companion object {
        const val TAG = "LauncherActivity"

        const val DB_NAME = "UmAppDatabase"
    }
}

package com.qualetec.mineza.launcher

import android.content.Context
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import java.net.ServerSocket

/**
 * Starts the launcher as the host does, with its sync server on a port that is free now (the
 * setting is written before the activity starts), so tests never meet a server left running.
 */
fun launch(): ActivityController<LauncherActivity> {
    val port = ServerSocket(0).use { it.localPort }
    RuntimeEnvironment.getApplication().getSharedPreferences(LauncherActivity.SETTINGS, Context.MODE_PRIVATE).edit()
        .putInt(LauncherActivity.SETTING_SERVER_PORT, port).commit()
    return Robolectric.buildActivity(LauncherActivity::class.java).setup()
}

package com.qualetec.mineza.launcher

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import kotlin.system.exitProcess

/**
 * Runs the program on its host here, Robolectric: Robolectric creates the launcher activity as
 * Android would, and the program runs until the user presses Enter (or ends the process).
 * Started by `mvn -q test-compile exec:exec@start` (see README); not a test, so surefire skips it.
 */
@RunWith(RobolectricTestRunner::class)
class LauncherHost {

    @Test
    fun run() {
        ShadowLog.stream = System.out
        val controller = Robolectric.buildActivity(LauncherActivity::class.java).setup()
        println("Running. Press Enter to stop.")
        readLine()
        controller.pause().stop().destroy()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(LauncherHost::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

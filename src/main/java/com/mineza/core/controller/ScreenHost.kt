package com.mineza.core.controller

/**
 * What a presenter asks of the screen that hosts it: to open another screen, by its name.
 */
fun interface ScreenHost {

    fun go(screen: String)

}

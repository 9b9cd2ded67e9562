package com.mineza.core.controller

/**
 * What a presenter asks of the screen that hosts it: to open another screen, by its name, with
 * its arguments.
 */
fun interface ScreenHost {

    fun go(screen: String, arguments: Map<String, String>)

    companion object {
        /** Argument: the uid of the entity the opened screen shows. */
        const val ARG_ENTITY_UID = "entityUid"
    }
}

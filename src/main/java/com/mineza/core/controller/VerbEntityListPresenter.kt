package com.mineza.core.controller

import com.mineza.lib.db.entities.VerbDisplay

/**
 * A list of verbs: a click on a verb opens it.
 */
class VerbEntityListPresenter(private val host: ScreenHost) {

    fun handleClickEntry(entry: VerbDisplay?) {
        host.go(VERB_ENTITY_DETAIL, mapOf(ARG_URL_ID to (entry?.urlId ?: return)))
    }

    companion object {
        const val VERB_ENTITY_DETAIL = "VerbEntityDetail"

        /** Argument: the verb's id (a URL). */
        const val ARG_URL_ID = "urlId"
    }
}

/*
 * Adds a nullable Language object, which stays null until a caller assigns it.
 */
package com.mineza.lib.db.entities

open class ContentEntryRelatedEntryJoinWithLanguage : ContentEntryRelatedEntryJoin() {

    var language: Language? = null
}

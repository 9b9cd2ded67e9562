/*
 * Adds a nullable languageName string to the related-entry join.
 */
package com.mineza.lib.db.entities

open class ContentEntryRelatedEntryJoinWithLangName : ContentEntryRelatedEntryJoin() {

    var languageName: String? = null
}

/*
 * Holds only a language's uid and name, a slimmer view than Language.
 */
package com.mineza.lib.db.entities

open class LangUidAndName {

    var langUid: Long = 0
    var name: String? = null
}

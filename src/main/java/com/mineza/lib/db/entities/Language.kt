/*
 * Mutable language record with three separate ISO 639 code fields; each is nullable and
 * independent of the others, so a language may carry any subset of them.
 */
package com.mineza.lib.db.entities

open class Language {

    var langUid: Long = 0
    var name: String? = null
    var iso_639_1_standard: String? = null
    var iso_639_2_standard: String? = null
    var iso_639_3_standard: String? = null
    var Language_Type: String? = null
    var languageActive: Boolean = false
    var langLocalChangeSeqNum: Long = 0
    var langMasterChangeSeqNum: Long = 0
    var langLastChangedBy: Int = 0
    var langLct: Long = 0

    companion object {
        const val TABLE_ID = 13
    }
}

/*
 * A variant record that carries a langUid field like Language's; countryCode and name are
 * nullable, and nothing here checks either one.
 */
package com.mineza.lib.db.entities

open class LanguageVariant {

    var langVariantUid: Long = 0
    var langUid: Long = 0
    var countryCode: String? = null
    var name: String? = null
    var langVariantLocalChangeSeqNum: Long = 0
    var langVariantMasterChangeSeqNum: Long = 0
    var langVariantLastChangedBy: Int = 0
    var langVariantLct: Long = 0

    companion object {
        const val TABLE_ID = 10
    }
}

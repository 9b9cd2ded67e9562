/*
 * Mutable content entry row with descriptive strings, license data, language uids, flags and
 * sequence fields; TABLE_ID is a compile-time constant.
 */
package com.mineza.lib.db.entities

open class ContentEntry {

    var contentEntryUid: Long = 0
    var title: String? = null
    var description: String? = null
    var entryId: String? = null
    var author: String? = null
    var publisher: String? = null
    var licenseType: Int = 0
    var licenseName: String? = null
    var licenseUrl: String? = null
    var sourceUrl: String? = null
    var thumbnailUrl: String? = null
    var lastModified: Long = 0
    var primaryLanguageUid: Long = 0
    var languageVariantUid: Long = 0
    /**
     * contentFlags and contentTypeFlag are separate Ints, and neither is decoded here.
     */
    var contentFlags: Int = 0
    /**
     * leaf, publik and ceInactive are independent booleans that default to false, so a new entry
     * is none of them.
     */
    var leaf: Boolean = false
    var publik: Boolean = false
    var ceInactive: Boolean = false
    var completionCriteria: Int = 0
    var minScore: Int = 0
    var contentTypeFlag: Int = 0
    var contentOwner: Long = 0
    var contentEntryLocalChangeSeqNum: Long = 0
    var contentEntryMasterChangeSeqNum: Long = 0
    var contentEntryLastChangedBy: Int = 0
    var contentEntryLct: Long = 0

    companion object {
        const val TABLE_ID = 42
    }
}

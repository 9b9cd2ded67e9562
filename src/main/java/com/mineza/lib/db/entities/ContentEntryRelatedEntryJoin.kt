/*
 * Relates one content entry uid to another, with an Int relType, a nullable comment and a language
 * uid.
 */
package com.mineza.lib.db.entities

open class ContentEntryRelatedEntryJoin {

    var cerejUid: Long = 0
    var cerejContentEntryUid: Long = 0
    var cerejRelatedEntryUid: Long = 0
    var cerejLastChangedBy: Int = 0
    var relType: Int = 0
    var comment: String? = null
    var cerejRelLanguageUid: Long = 0
    var cerejLocalChangeSeqNum: Long = 0
    var cerejMasterChangeSeqNum: Long = 0
    var cerejLct: Long = 0

    companion object {
        const val TABLE_ID = 8
    }
}

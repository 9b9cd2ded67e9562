/*
 * Joins a content entry uid to a content category uid, with sequence, last-changed and Lct fields.
 */
package com.mineza.lib.db.entities

open class ContentEntryContentCategoryJoin {

    var ceccjUid: Long = 0
    var ceccjContentEntryUid: Long = 0
    var ceccjContentCategoryUid: Long = 0
    var ceccjLocalChangeSeqNum: Long = 0
    var ceccjMasterChangeSeqNum: Long = 0
    var ceccjLastChangedBy: Int = 0
    var ceccjLct: Long = 0

    companion object {
        const val TABLE_ID = 3
    }
}

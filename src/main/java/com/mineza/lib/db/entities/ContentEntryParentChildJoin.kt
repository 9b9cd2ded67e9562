/*
 * Links parent and child content entry uids; childIndex defaults to 0, so children that were never
 * set all share index 0.
 */
package com.mineza.lib.db.entities

open class ContentEntryParentChildJoin {

    var cepcjParentContentEntryUid: Long = 0
    var cepcjChildContentEntryUid: Long = 0
    var childIndex: Int = 0
    var cepcjUid: Long = 0
    var cepcjLocalChangeSeqNum: Long = 0
    var cepcjMasterChangeSeqNum: Long = 0
    var cepcjLastChangedBy: Int = 0
    var cepcjLct: Long = 0

    companion object {
        const val TABLE_ID = 7
    }
}

/*
 * Joins a content entry uid to a class uid; ccjActive defaults to false, so a new row starts
 * inactive.
 */
package com.mineza.lib.db.entities

open class ClazzContentJoin {

    var ccjUid: Long = 0
    var ccjContentEntryUid: Long = 0
    var ccjClazzUid: Long = 0
    var ccjActive: Boolean = false
    var ccjLocalChangeSeqNum: Long = 0
    var ccjMasterChangeSeqNum: Long = 0
    var ccjLastChangedBy: Int = 0
    var ccjLct: Long = 0

    companion object {
        const val TABLE_ID = 134
    }
}

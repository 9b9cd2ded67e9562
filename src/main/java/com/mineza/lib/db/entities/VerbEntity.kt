/*
 * A verb identified by its URL id; verbInActive starts false, so a new verb is not marked
 * inactive.
 */
package com.mineza.lib.db.entities

open class VerbEntity {

    var verbUid: Long = 0
    var urlId: String? = null
    var verbInActive: Boolean = false
    var verbMasterChangeSeqNum: Long = 0
    var verbLocalChangeSeqNum: Long = 0
    var verbLastChangedBy: Int = 0
    var verbLct: Long = 0

    companion object {
        const val TABLE_ID = 62
    }
}

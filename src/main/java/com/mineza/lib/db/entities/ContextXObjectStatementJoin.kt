/*
 * Joins a statement uid to an XObject uid with an Int contextActivityFlag; its sequence fields
 * have verb-prefixed names.
 */
package com.mineza.lib.db.entities

open class ContextXObjectStatementJoin {

    var contextXObjectStatementJoinUid: Long = 0
    var contextActivityFlag: Int = 0
    var contextStatementUid: Long = 0
    var contextXObjectUid: Long = 0
    var verbMasterChangeSeqNum: Long = 0
    var verbLocalChangeSeqNum: Long = 0
    var verbLastChangedBy: Int = 0
    var contextXObjectLct: Long = 0

    companion object {
        const val TABLE_ID = 66
    }
}

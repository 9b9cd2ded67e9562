/*
 * An object record with nullable type, id, definition, interaction and response-pattern text,
 * linked to a content entry and a statement by Long uids that nothing here checks.
 */
package com.mineza.lib.db.entities

open class XObjectEntity {

    var objectType: String? = null
    var objectId: String? = null
    var definitionType: String? = null
    var interactionType: String? = null
    var correctResponsePattern: String? = null
    var objectContentEntryUid: Long = 0
    var objectStatementRefUid: Long = 0
    var xObjectUid: Long = 0
    var xObjectMasterChangeSeqNum: Long = 0
    var xObjectocalChangeSeqNum: Long = 0
    var xObjectLastChangedBy: Int = 0
    var xObjectLct: Long = 0

    companion object {
        const val TABLE_ID = 64
    }
}

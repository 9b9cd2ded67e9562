/*
 * Ties a person uid to a message uid and an entity uid; every uid field starts at zero.
 */
package com.mineza.lib.db.entities

open class MessageRead {

    var messageReadUid: Long = 0
    var messageReadPersonUid: Long = 0
    var messageReadMessageUid: Long = 0
    var messageReadEntityUid: Long = 0
    var messageReadLct: Long = 0

    companion object {
        const val TABLE_ID = 129
    }
}

/*
 * A text message on the entity named by messageTableId and messageEntityUid; MessageWithPerson
 * extends it with a nullable Person.
 */
package com.mineza.lib.db.entities

open class Message {

    var messageUid: Long = 0
    var messageSenderPersonUid: Long = 0
    var messageTableId: Int = 0
    var messageEntityUid: Long = 0
    var messageText: String? = null
    var messageTimestamp: Long = 0
    var messageClazzUid: Long = 0
    var messageLct: Long = 0

    companion object {
        const val TABLE_ID = 126
    }
}

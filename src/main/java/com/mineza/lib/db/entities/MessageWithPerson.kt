/*
 * Message plus an optional Person, which stays null until set.
 */
package com.mineza.lib.db.entities

open class MessageWithPerson : Message() {

    var person: Person? = null
}

/*
 * Mutable chat row; chatGroup defaults to false and chatTitle to null until set.
 */
package com.mineza.lib.db.entities

open class Chat {

    var chatUid: Long = 0
    var chatStartDate: Long = 0
    var chatTitle: String? = null
    var chatGroup: Boolean = false
    var chatLct: Long = 0

    companion object {
        const val TABLE_ID = 127
    }
}

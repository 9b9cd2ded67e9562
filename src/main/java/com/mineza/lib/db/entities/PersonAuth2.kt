/*
 * Mutable auth record holding a mechanism and its value as nullable text; unlike the other lcb
 * fields here, pauthLcb is a Long.
 */
package com.mineza.lib.db.entities

open class PersonAuth2 {

    var pauthUid: Long = 0
    var pauthMechanism: String? = null
    var pauthAuth: String? = null
    var pauthLcsn: Long = 0
    var pauthPcsn: Long = 0
    var pauthLcb: Long = 0
    var pauthLct: Long = 0

    companion object {
        const val TABLE_ID = 678
    }
}

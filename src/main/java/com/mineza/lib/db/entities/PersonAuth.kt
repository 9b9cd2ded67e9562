/*
 * Holds a uid, a nullable password hash and an Int status.
 */
package com.mineza.lib.db.entities

open class PersonAuth {

    var personAuthUid: Long = 0
    var passwordHash: String? = null
    var personAuthStatus: Int = 0
}

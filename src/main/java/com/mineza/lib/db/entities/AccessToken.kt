/*
 * Mutable holder for a nullable token, its person uid and an expires value.
 */
package com.mineza.lib.db.entities

open class AccessToken {

    var token: String? = null
    var accessTokenPersonUid: Long = 0
    var expires: Long = 0
}

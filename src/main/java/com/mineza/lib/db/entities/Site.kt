/*
 * Site settings: guestLogin and registrationAllowed both start false until set, and authSalt is
 * nullable.
 */
package com.mineza.lib.db.entities

open class Site {

    var siteUid: Long = 0
    var sitePcsn: Long = 0
    var siteLcsn: Long = 0
    var siteLcb: Int = 0
    var siteLct: Long = 0
    var siteName: String? = null
    var guestLogin: Boolean = false
    var registrationAllowed: Boolean = false
    var authSalt: String? = null

    companion object {
        const val TABLE_ID = 189
    }
}

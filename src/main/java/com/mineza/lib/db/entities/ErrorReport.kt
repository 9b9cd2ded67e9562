/*
 * Mutable record of one error report: numeric fields start at zero and text fields at null.
 * TABLE_ID is a compile-time constant, so it can be used in annotations and when branches.
 */
package com.mineza.lib.db.entities

open class ErrorReport {

    var errUid: Long = 0
    var errPcsn: Long = 0
    var errLcsn: Long = 0
    var errLcb: Int = 0
    var errLct: Long = 0
    var severity: Int = 0
    var timestamp: Long = 0
    var presenterUri: String? = null
    var appVersion: String? = null
    var versionCode: Int = 0
    var errorCode: Int = 0
    var operatingSys: String? = null
    var osVersion: String? = null
    var stackTrace: String? = null
    var message: String? = null

    companion object {
        const val TABLE_ID = 419
    }
}

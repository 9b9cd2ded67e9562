/*
 * Every constructor parameter has a default, so ContentJob() gives cjUid 0, null strings and
 * cjIsMeteredAllowed false.
 */
package com.mineza.lib.db.entities

open class ContentJob(
    var cjUid: Long = 0,
    var toUri: String? = null,
    var cjProgress: Long = 0,
    var cjTotal: Long = 0,
    var cjNotificationTitle: String? = null,
    var cjIsMeteredAllowed: Boolean = false,
    var params: String? = null
)

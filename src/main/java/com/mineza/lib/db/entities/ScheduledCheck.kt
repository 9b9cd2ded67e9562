/*
 * A check due at checkTime with an Int checkType; the uuid and parameter text are nullable and are
 * not parsed here.
 */
package com.mineza.lib.db.entities

open class ScheduledCheck {

    var scheduledCheckUid: Long = 0
    var checkTime: Long = 0
    var checkType: Int = 0
    var checkUuid: String? = null
    var checkParameters: String? = null
    var scClazzLogUid: Long = 0
    var scheduledCheckMasterCsn: Long = 0
    var scheduledCheckLocalCsn: Long = 0
    var scheduledCheckLastChangedBy: Int = 0
    var scheduledCheckLct: Long = 0
}

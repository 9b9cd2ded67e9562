/*
 * Named learner group with an optional description; learnerGroupActive starts false, so a new
 * group has to be set true explicitly.
 */
package com.mineza.lib.db.entities

open class LearnerGroup {

    var learnerGroupUid: Long = 0
    var learnerGroupName: String? = null
    var learnerGroupDescription: String? = null
    var learnerGroupActive: Boolean = false
    var learnerGroupMCSN: Long = 0
    var learnerGroupCSN: Long = 0
    var learnerGroupLCB: Int = 0
    var learnerGroupLct: Long = 0

    companion object {
        const val TABLE_ID = 301
    }
}

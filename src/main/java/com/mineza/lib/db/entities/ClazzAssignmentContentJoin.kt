/*
 * Joins content and assignment uids with an active flag and an Int weight, which default to false
 * and zero.
 */
package com.mineza.lib.db.entities

open class ClazzAssignmentContentJoin {

    var cacjUid: Long = 0
    var cacjContentUid: Long = 0
    var cacjAssignmentUid: Long = 0
    var cacjActive: Boolean = false
    var cacjWeight: Int = 0
    var cacjMCSN: Long = 0
    var cacjLCSN: Long = 0
    var cacjLCB: Int = 0
    var cacjLct: Long = 0

    companion object {
        const val TABLE_ID = 521
    }
}

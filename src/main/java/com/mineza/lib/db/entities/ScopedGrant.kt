/*
 * Pairs a group uid with a Long permissions value on the entity named by sgTableId and
 * sgEntityUid; sgIndex and sgFlags are plain Ints.
 */
package com.mineza.lib.db.entities

open class ScopedGrant {

    var sgUid: Long = 0
    var sgPcsn: Long = 0
    var sgLcsn: Long = 0
    var sgLcb: Int = 0
    var sgLct: Long = 0
    var sgTableId: Int = 0
    var sgEntityUid: Long = 0
    var sgPermissions: Long = 0
    var sgGroupUid: Long = 0
    var sgIndex: Int = 0
    var sgFlags: Int = 0

    companion object {
        const val TABLE_ID = 48
    }
}

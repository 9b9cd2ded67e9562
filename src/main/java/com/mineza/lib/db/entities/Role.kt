/*
 * Named role holding rolePermissions as a Long; nothing here defines what its bits mean.
 */
package com.mineza.lib.db.entities

open class Role {

    var roleUid: Long = 0
    var roleName: String? = null
    var roleActive: Boolean = false
    var rolePermissions: Long = 0
    var roleMasterChangeSeqNum: Long = 0
    var roleLocalChangeSeqNum: Long = 0
    var roleLcb: Int = 0
    var roleLct: Long = 0
}

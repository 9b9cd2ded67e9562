/*
 * Named person group; personGroupFlag is an Int that Person also has, and the two fields are
 * independent.
 */
package com.mineza.lib.db.entities

open class PersonGroup {

    var groupUid: Long = 0
    var groupMasterCsn: Long = 0
    var groupLocalCsn: Long = 0
    var groupLastChangedBy: Int = 0
    var groupLct: Long = 0
    var groupName: String? = null
    var groupActive: Boolean = false
    var personGroupFlag: Int = 0

    companion object {
        const val TABLE_ID = 43
    }
}

/*
 * Joins a parent person uid to a minor person uid with an Int relationship, contact text and
 * approval fields, each nullable or zero until set.
 */
package com.mineza.lib.db.entities

open class PersonParentJoin {

    var ppjUid: Long = 0
    var ppjPcsn: Long = 0
    var ppjLcsn: Long = 0
    var ppjLcb: Int = 0
    var ppjLct: Long = 0
    var ppjParentPersonUid: Long = 0
    var ppjMinorPersonUid: Long = 0
    var ppjRelationship: Int = 0
    var ppjEmail: String? = null
    var ppjPhone: String? = null
    var ppjInactive: Boolean = false
    var ppjStatus: Int = 0
    var ppjApprovalTiemstamp: Long = 0
    var ppjApprovalIpAddr: String? = null

    companion object {
        const val TABLE_ID = 512
    }
}

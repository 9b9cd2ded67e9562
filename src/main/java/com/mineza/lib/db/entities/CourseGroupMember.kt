/*
 * Places a person uid in an Int group number within a set uid.
 */
package com.mineza.lib.db.entities

open class CourseGroupMember {

    var cgmUid: Long = 0
    var cgmSetUid: Long = 0
    var cgmGroupNumber: Int = 0
    var cgmPersonUid: Long = 0
    var cgmLct: Long = 0

    companion object {
        const val TABLE_ID = 243
    }
}

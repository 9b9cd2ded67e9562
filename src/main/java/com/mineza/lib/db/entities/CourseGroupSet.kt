/*
 * Named set with an Int cgsTotalGroups, a class uid and an active flag.
 */
package com.mineza.lib.db.entities

open class CourseGroupSet {

    var cgsUid: Long = 0
    var cgsName: String? = null
    var cgsTotalGroups: Int = 0
    var cgsActive: Boolean = false
    var cgsClazzUid: Long = 0
    var cgsLct: Long = 0

    companion object {
        const val TABLE_ID = 242
    }
}

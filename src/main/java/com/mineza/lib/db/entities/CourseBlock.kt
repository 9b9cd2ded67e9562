/*
 * Mutable course block row with type, indent level, parent uid, title, dates, point bounds and
 * index.
 */
package com.mineza.lib.db.entities

open class CourseBlock {

    var cbUid: Long = 0
    var cbType: Int = 0
    var cbIndentLevel: Int = 0
    var cbModuleParentBlockUid: Long = 0
    var cbTitle: String? = null
    var cbDescription: String? = null
    var cbCompletionCriteria: Int = 0
    var cbHideUntilDate: Long = 0
    var cbDeadlineDate: Long = 0
    var cbLateSubmissionPenalty: Int = 0
    var cbGracePeriodDate: Long = 0
    /**
     * cbMaxPoints and cbMinPoints both default to 0, and nothing here enforces that min stays
     * below max.
     */
    var cbMaxPoints: Int = 0
    var cbMinPoints: Int = 0
    var cbIndex: Int = 0
    var cbClazzUid: Long = 0
    var cbActive: Boolean = false
    var cbHidden: Boolean = false
    var cbEntityUid: Long = 0
    var cbLct: Long = 0

    companion object {
        const val TABLE_ID = 124
    }
}

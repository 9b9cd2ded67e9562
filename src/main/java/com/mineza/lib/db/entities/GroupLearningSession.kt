/*
 * Mutable record tying a content uid to a learner group uid; the inactive flag starts false, every
 * number starts at zero, and TABLE_ID is a compile-time constant.
 */
package com.mineza.lib.db.entities

open class GroupLearningSession {

    var groupLearningSessionUid: Long = 0
    var groupLearningSessionContentUid: Long = 0
    var groupLearningSessionLearnerGroupUid: Long = 0
    var groupLearningSessionInactive: Boolean = false
    var groupLearningSessionMCSN: Long = 0
    var groupLearningSessionCSN: Long = 0
    var groupLearningSessionLCB: Int = 0
    var groupLearningSessionLct: Long = 0

    companion object {
        const val TABLE_ID = 302
    }
}

/*
 * Per-person cached score row without a TABLE_ID; the scores are Long and the weighted result is
 * Float.
 */
package com.mineza.lib.db.entities

open class ClazzAssignmentRollUp {

    var cacheUid: Long = 0
    var cachePersonUid: Long = 0
    var cacheContentEntryUid: Long = 0
    var cacheClazzAssignmentUid: Long = 0
    var cacheStudentScore: Long = 0
    var cacheMaxScore: Long = 0
    var cacheFinalWeightScoreWithPenalty: Float = 0f
    var cacheWeight: Int = 0
    var cacheProgress: Int = 0
    var cacheContentComplete: Boolean = false
    /**
     * Short rather than the Boolean used for cacheContentComplete, so it can hold more than two
     * states.
     */
    var cacheSuccess: Short = 0
    var cachePenalty: Int = 0
    var lastCsnChecked: Long = 0
}

/*
 * Score and progress snapshot; resultScaled is a Float while the scores are Ints, and success is a
 * Byte.
 */
package com.mineza.lib.db.entities

open class ContentEntryStatementScoreProgress {

    var resultScore: Int = 0
    var resultMax: Int = 0
    var resultScaled: Float = 0f
    var progress: Int = 0
    var penalty: Int = 0
    var resultWeight: Int = 0
    var contentComplete: Boolean = false
    var success: Byte = 0
    var totalCompletedContent: Int = 0
    var totalContent: Int = 0
}

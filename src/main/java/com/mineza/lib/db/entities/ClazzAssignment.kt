/*
 * Mutable assignment row that holds submission, marking and comment settings, plus caXObjectUid
 * and caClazzUid references.
 */
package com.mineza.lib.db.entities

open class ClazzAssignment {

    var caUid: Long = 0
    var caTitle: String? = null
    var caDescription: String? = null
    var caGroupUid: Long = 0
    var caActive: Boolean = false
    var caClassCommentEnabled: Boolean = false
    var caPrivateCommentsEnabled: Boolean = false
    var caCompletionCriteria: Int = 0
    /**
     * File and text submission switches are independent booleans, so both, either or neither may
     * be on.
     */
    var caRequireFileSubmission: Boolean = false
    var caFileType: Int = 0
    var caSizeLimit: Int = 0
    var caNumberOfFiles: Int = 0
    var caSubmissionPolicy: Int = 0
    var caMarkingType: Int = 0
    var caRequireTextSubmission: Boolean = false
    /**
     * caTextLimit is read together with caTextLimitType, and neither is validated here.
     */
    var caTextLimitType: Int = 0
    var caTextLimit: Int = 0
    var caXObjectUid: Long = 0
    var caClazzUid: Long = 0
    var caLocalChangeSeqNum: Long = 0
    var caMasterChangeSeqNum: Long = 0
    var caLastChangedBy: Int = 0
    var caLct: Long = 0

    companion object {
        const val TABLE_ID = 520
    }
}

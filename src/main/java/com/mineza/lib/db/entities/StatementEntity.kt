/*
 * Mutable statement record. Actor, verb, object and context links are Long uids, and the result
 * fields hold completion, success and scores. fullStatement keeps the whole statement as nullable
 * text that nothing here parses.
 */
package com.mineza.lib.db.entities

open class StatementEntity {

    var statementUid: Long = 0
    var statementId: String? = null
    var statementPersonUid: Long = 0
    var statementVerbUid: Long = 0
    var xObjectUid: Long = 0
    var subStatementActorUid: Long = 0
    var substatementVerbUid: Long = 0
    var subStatementObjectUid: Long = 0
    var agentUid: Long = 0
    var instructorUid: Long = 0
    var authorityUid: Long = 0
    var teamUid: Long = 0
    var resultCompletion: Boolean = false
    /**
     * A Short rather than a Boolean like resultCompletion; no values for it are defined here.
     */
    var resultSuccess: Short = 0
    var resultScoreScaled: Float = 0f
    /**
     * Raw, min and max are all Longs, so they cannot hold fractional scores; only the scaled score
     * is a Float.
     */
    var resultScoreRaw: Long = 0
    var resultScoreMin: Long = 0
    var resultScoreMax: Long = 0
    var resultDuration: Long = 0
    var resultResponse: String? = null
    var timestamp: Long = 0
    var stored: Long = 0
    var contextRegistration: String? = null
    var contextPlatform: String? = null
    var contextStatementId: String? = null
    var fullStatement: String? = null
    var statementMasterChangeSeqNum: Long = 0
    var statementLocalChangeSeqNum: Long = 0
    var statementLastChangedBy: Int = 0
    var statementLct: Long = 0
    var extensionProgress: Int = 0
    var contentEntryRoot: Boolean = false
    var statementContentEntryUid: Long = 0
    var statementLearnerGroupUid: Long = 0
    var statementClazzUid: Long = 0

    companion object {
        const val TABLE_ID = 60
    }
}

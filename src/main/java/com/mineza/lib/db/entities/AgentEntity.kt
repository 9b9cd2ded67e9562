/*
 * Mutable agent row model whose fields default to zero or null; TABLE_ID is a compile-time
 * constant.
 */
package com.mineza.lib.db.entities

open class AgentEntity {

    var agentUid: Long = 0
    var agentMbox: String? = null
    /**
     * Stored separately from agentMbox, and nothing here keeps the two in step.
     */
    var agentMbox_sha1sum: String? = null
    var agentOpenid: String? = null
    var agentAccountName: String? = null
    var agentHomePage: String? = null
    var agentPersonUid: Long = 0
    var statementMasterChangeSeqNum: Long = 0
    var statementLocalChangeSeqNum: Long = 0
    var statementLastChangedBy: Int = 0
    var agentLct: Long = 0

    companion object {
        const val TABLE_ID = 68
    }
}

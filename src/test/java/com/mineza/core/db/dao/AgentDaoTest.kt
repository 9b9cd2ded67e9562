/*
 * Tests the AgentEntity DAO on an in-memory database. It covers finding agents by any one
 * identifier, and by home page and account name. It also checks which agents the two replicate
 * statements queue in AgentEntityReplicate. The replication tests share a fixture of sessions,
 * agents, statements and change-log rows, and read the queue as pk:version:destination:pending.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertAdminAndUserSessions
import com.mineza.core.db.insertRow
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.AgentEntity
import com.mineza.lib.db.entities.StatementEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AgentDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.agentDao

    private fun agent(uid: Long, openid: String? = null, mbox: String? = null, sha1: String? = null, account: String? = null,
            home: String? = null, person: Long = 0, by: Int = 0) = AgentEntity().apply {
        agentUid = uid; agentOpenid = openid; agentMbox = mbox; agentMbox_sha1sum = sha1; agentAccountName = account
        // Setting agentLct to uid + 10 makes each queued version name its agent: version 11 is
        // agent 1, 12 is agent 2.
        agentHomePage = home; agentPersonUid = person; statementLastChangedBy = by; agentLct = uid + 10
    }

    private fun queued() = db.rows("SELECT aePk, aeVersionId, aeDestination, aePending FROM AgentEntityReplicate ORDER BY aeDestination, aePk")

    /**
     * Agents 1 and 3 are person 2's, agent 2 is group 5's (person 1 is its member); agent 3 was last changed on node 20.
     * Statement 1 (agents 1, 2, 3) is dispatched; statement 2 (agent 4) is not; statement 3 (agent 5) is, but node 10
     * already has its current version.
     */
    private fun givenSessionsAgentsAndStatements() = runBlocking {
        // Person 1 is signed in on node 10 and person 2 on node 20; person 2's session on node 30
        // has ended.
        db.insertAdminAndUserSessions()
        db.insertRow("Person", "personUid" to 5, "personGroupFlag" to 1)
        db.insertRow("PersonGroupMember", "groupMemberPersonUid" to 1, "groupMemberGroupUid" to 5)
        dao.insertList(listOf(agent(1, person = 2), agent(2, person = 5), agent(3, person = 2, by = 20), agent(4, person = 1),
            agent(5, person = 1)))
        db.insertRow("StatementEntity", "statementUid" to 1, "agentUid" to 1, "authorityUid" to 2, "instructorUid" to 3, "statementLct" to 5)
        db.insertRow("StatementEntity", "statementUid" to 2, "subStatementActorUid" to 4, "statementLct" to 5)
        db.insertRow("StatementEntity", "statementUid" to 3, "agentUid" to 5, "statementLct" to 5)
        // Node 10's last sync of statement 3 is at time 5, equal to that statement's statementLct.
        db.insertRow("ChangeLogLastSync", "chLastSyncPeerNode" to 10, "chLastSyncPrimaryKey" to 3,
            "chLastSyncEntityTableId" to StatementEntity.TABLE_ID, "lastChangedTime" to 5)
        // Every change-log row except those for key 2 is marked dispatched, so statement 2 stays
        // undispatched.
        db.openHelper.writableDatabase.execSQL("UPDATE ChangeLog SET dispatched = 1 WHERE chEntityPk != 2")
    }

    @After
    fun close() = db.close()

    @Test
    fun givenAgents_whenWritten_thenFoundByAnyOneIdOrAccountWithHomePage() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(agent(1, openid = "o")))
        assertEquals(2L, dao.insertAsync(agent(0, mbox = "m")))
        dao.insertList(listOf(agent(3, sha1 = "s"), agent(4, account = "u", home = "h")))
        dao.update(agent(1, openid = "O"))
        dao.updateList(listOf(agent(3, sha1 = "S")))
        // Each lookup matches on one identifier: openid "O" after the update, mbox "m", sha1 "S",
        // and account "u" with home page "h".
        assertEquals(listOf(1L, 2L, 3L, 4L), listOf(dao.getAgentByAnyId("O", null, null, null, null),
            dao.getAgentByAnyId(null, "m", null, null, null), dao.getAgentByAnyId(null, null, null, null, "S"),
            dao.getAgentByAnyId(null, null, "u", "h", null)).map { it?.agentUid })
        // "o" and "s" were replaced by the updates, and account "u" is given without its home
        // page, so nothing matches.
        assertNull(dao.getAgentByAnyId("o", null, "u", null, "s"))
        // Inserting key 1 a second time aborts.
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(agent(1)) }
    }

    @Test
    fun givenAgents_whenAskedByUsernameAndEndpoint_thenBothMustMatch() = runBlocking {
        dao.insertList(listOf(agent(1, account = "u", home = "h"), agent(2, account = "v", home = "h")))
        // Agent 2 has home page "h" and account "v". Account "u" exists, but its home page is "h",
        // not "x", so the second lookup finds nothing.
        assertEquals(2L, dao.getAgentFromPersonUsername("h", "v")?.agentUid)
        assertNull(dao.getAgentFromPersonUsername("x", "u"))
    }

    @Test
    fun givenNewNode_whenReplicated_thenAgentsOfDispatchedStatementsItLacksAreQueued() = runBlocking {
        givenSessionsAgentsAndStatements()
        dao.replicateOnNewNode(10)
        // Node 10 gets agents 1, 2 and 3 of dispatched statement 1. Agent 4 (statement 2) and
        // agent 5 (statement 3) are not queued.
        assertEquals(listOf("1:11:10:1", "2:12:10:1", "3:13:10:1"), queued())
    }

    @Test
    fun givenChanges_whenReplicated_thenQueuedForActiveSessionsOfTheAgentsPersonOrGroupMembersButNotTheChanger() = runBlocking {
        givenSessionsAgentsAndStatements()
        dao.replicateOnChange()
        // Agent 2 goes to node 10 because person 1 is a member of group 5. Agent 1 goes to node
        // 20, where person 2 is signed in. Agent 3 is also person 2's, but was last changed by
        // node 20 and is not queued. Node 30's ended session gets nothing.
        assertEquals(listOf("2:12:10:1", "1:11:20:1"), queued())
    }
}

/*
 * Checks the state DAO. Lookups match a state id together with agent, activity and registration. A
 * time lookup returns active states after a given timestamp. Two methods deactivate one state or
 * every state of an activity, and the last test covers replication into StateEntityReplicate.
 * active() reads rows back as "uid:active:lct".
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.insertAdminAndUserSessions
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.StateEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StateDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.stateDao

    /**
     * timestamp defaults to uid × 100, so state 3 is at 300.
     */
    private fun state(uid: Long, id: String, agent: Long = 1, activity: String = "act", time: Long = uid * 100, by: Int = 0) =
        StateEntity().apply {
            stateUid = uid; stateId = id; agentUid = agent; activityId = activity; registration = "reg"; timestamp = time
            isIsactive = true; stateLastChangedBy = by; stateLct = 5
        }

    private fun active() = db.rows("SELECT stateUid, isIsactive, stateLct FROM StateEntity ORDER BY stateUid")

    @After
    fun close() = db.close()

    @Test
    fun givenStates_whenWritten_thenFoundByIdAndByAgentAndActivitySince() = runBlocking<Unit> {
        assertEquals(1L, dao.insert(state(1, "a")))
        // time is set to 200 by hand, because uid 0 would otherwise default to time 0 while the
        // generated id is 2.
        assertEquals(2L, dao.insertAsync(state(0, "b", time = 200)))
        dao.insertList(listOf(state(3, "c"), state(4, "d", agent = 2), state(5, "e", activity = "other")))
        dao.update(state(1, "A"))
        dao.updateList(listOf(state(3, "C")))
        assertEquals(3L, dao.findByStateId("C", 1, "act", "reg")?.stateUid)
        // The right state id with agent 2 finds nothing, so the agent is part of the match.
        assertNull(dao.findByStateId("C", 2, "act", "reg"))
        // A null state id with a null registration finds nothing.
        assertNull(dao.findByStateId(null, 1, "act", null))
        // With "100", states 2 (200) and 3 (300) come back but state 1 (100) does not, so the
        // timestamp must be later. States 4 and 5 differ in agent or activity.
        assertEquals(listOf(2L, 3L), dao.findStateIdByAgentAndActivity(1, "act", "reg", "100").map { it.stateUid })
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(state(1, "x")) }
    }

    @Test
    fun givenStates_whenOneOrAllOfAnActivitySetInactive_thenOnlyThoseChangeAndLeaveTheFoundStates() {
        dao.insertList(listOf(state(1, "a"), state(2, "b"), state(3, "c", agent = 2)))
        // Only state "a" changes, becoming inactive with lct 50.
        dao.setStateInActive("a", 1, "act", "reg", false, 50)
        assertEquals(listOf("1:0:50", "2:1:5", "3:1:5"), active())
        // Inactive state 1 drops out, and state 3 belongs to agent 2, so only state 2 is left.
        assertEquals(listOf(2L), dao.findStateIdByAgentAndActivity(1, "act", "reg", "0").map { it.stateUid })
        dao.updateStateToInActive(1, "act", "reg", false, 60)
        // Every state of agent 1, "act" and "reg" takes lct 60, including the already inactive
        // state 1. State 3 of agent 2 is untouched.
        assertEquals(listOf("1:0:60", "2:0:60", "3:1:5"), active())
    }

    @Test
    fun givenStates_whenReplicated_thenQueuedForTheNewNodeAndOtherSessionsButNotTheChanger() = runBlocking {
        db.insertAdminAndUserSessions()
        dao.insertList(listOf(state(1, "a"), state(2, "b", by = 10)))
        dao.replicateOnNewNode(42)
        dao.replicateOnChange()
        // Node 42 gets both states. Node 10 gets only state 1, because state 2 was last changed by
        // 10. Node 20 gets both.
        assertEquals(listOf("1:10", "1:20", "2:20", "1:42", "2:42"),
            db.rows("SELECT sePk, seDestination FROM StateEntityReplicate ORDER BY seDestination, sePk"))
    }
}

package com.mineza.core.db

import com.mineza.door.ext.rootDatabase
import com.mineza.lib.db.entities.AgentEntity
import com.mineza.lib.db.entities.Holiday
import com.qualetec.mineza.launcher.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class UmAppDatabase_ReplicateWrapperTest {

    private val db = launch().get().db

    private val root = db.rootDatabase as UmAppDatabase

    @After
    fun close() = root.close()

    /** The launcher's database refuses blocking DAO calls on the main thread, where tests run. */
    private fun <T> offMainThread(block: () -> T): T {
        val executor = Executors.newSingleThreadExecutor()
        try {
            return executor.submit(Callable(block)).get()
        } finally {
            executor.shutdown()
        }
    }

    @Test
    fun givenLauncherDatabase_whenNewRowInserted_thenItGetsAKeyAndItsChangeTime() {
        val holiday = Holiday().apply { holHolidayCalendarUid = 7; holName = "a" }
        val before = System.currentTimeMillis()
        val key = offMainThread { db.holidayDao.insert(holiday) }
        assertNotEquals(0L, key)
        assertEquals(key, holiday.holUid)
        val stored = offMainThread { db.holidayDao.findByHolidayCalendaUid(7) }.single()
        assertEquals(key, stored.holUid)
        assertTrue(stored.holLct in before..System.currentTimeMillis())
    }

    @Test
    fun givenListWithSomeKeysSet_whenInserted_thenSetKeysKeptAndOnlyZeroKeysFilled() {
        val agents = listOf(42L, 0L, 0L).map { uid -> AgentEntity().apply { agentUid = uid } }
        val before = System.currentTimeMillis()
        offMainThread { db.agentDao.insertList(agents) }
        val keys = agents.map { it.agentUid }
        assertEquals(42L, keys[0])
        assertEquals(3, keys.toSet().size)
        assertTrue(0L !in keys)
        assertTrue(agents.all { it.agentLct in before..System.currentTimeMillis() })
        assertEquals(agents.sortedBy { it.agentUid }.map { "${it.agentUid}:${it.agentLct}" },
            root.rows("SELECT agentUid, agentLct FROM AgentEntity ORDER BY agentUid"))
    }
}

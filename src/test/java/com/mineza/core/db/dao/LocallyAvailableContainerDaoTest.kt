/*
 * Checks the container DAO against an in-memory database: it inserts overlapping uid lists,
 * deletes a list that includes an absent uid, then clears the table. After each step it reads the
 * stored uids in ascending order through the shared rows helper. Each test instance builds its own
 * database and closes it after the test.
 */
package com.mineza.core.db.dao

import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.LocallyAvailableContainer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocallyAvailableContainerDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.locallyAvailableContainerDao

    /**
     * Only the uid is set on each container, so the tests show how rows behave when matched by
     * their key.
     */
    private fun containers(vararg uids: Long) = uids.map { uid -> LocallyAvailableContainer().apply { laContainerUid = uid } }

    private fun stored() = db.rows("SELECT laContainerUid FROM LocallyAvailableContainer ORDER BY laContainerUid")

    @After
    fun close() = db.close()

    @Test
    fun givenContainers_whenInsertedAgainAndSomeDeleted_thenOnlyTheOthersStayOnce() = runBlocking {
        dao.insertList(containers(1, 2, 3))
        // Uid 2 is inserted a second time, yet the check below shows it stored once, so inserting
        // an existing uid neither duplicates the row nor throws.
        dao.insertList(containers(2, 4))
        assertEquals(listOf("1", "2", "3", "4"), stored())
        // Uid 9 was never stored; the delete ignores it and removes only 1 and 3.
        dao.deleteList(containers(1, 3, 9))
        assertEquals(listOf("2", "4"), stored())
        dao.deleteAll()
        assertEquals(emptyList<String>(), stored())
    }
}

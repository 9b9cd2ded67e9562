/*
 * Checks the scrape run DAO's insert and update methods, reading the table back as
 * "uid:type:status" strings. One test mixes single, async and list calls and checks the final
 * values. The other shows that a duplicate uid aborts, and that a failing list insert leaves none
 * of its rows behind.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.inMemoryDatabase
import com.mineza.core.db.rows
import com.mineza.lib.db.entities.ScrapeRun
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScrapeRunDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.scrapeRunDao

    private fun run(uid: Long, type: String?, status: Int = 0) =
        ScrapeRun().apply { scrapeRunUid = uid; scrapeType = type; scrapeRunStatus = status }

    private fun rows() = db.rows("SELECT scrapeRunUid, scrapeType, scrapeRunStatus FROM ScrapeRun ORDER BY scrapeRunUid")

    @After
    fun close() = db.close()

    @Test
    fun givenRuns_whenInsertedAndUpdated_thenTableHoldsTheirLatestValues() {
        // uid 0 is replaced by a generated id, 1 on an empty table.
        assertEquals(1L, dao.insert(run(0, "a")))
        assertEquals(5L, runBlocking { dao.insertAsync(run(5, "b")) })
        dao.insertList(listOf(run(6, "c"), run(7, null)))
        dao.update(run(1, "a", 2))
        // Updating the unknown uid 9 changes nothing and adds no row, while run 5 still takes
        // status 3.
        dao.updateList(listOf(run(5, "b", 3), run(9, "x", 1)))
        assertEquals(listOf("1:a:2", "5:b:3", "6:c:0", "7:null:0"), rows())
    }

    @Test
    fun givenExistingUid_whenInsertedAgain_thenAbortsAndListRollsBack() {
        dao.insert(run(1, "a"))
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(run(1, "b")) }
        // The second item clashes with uid 1. Run 2 is absent afterwards, so the whole list insert
        // is undone.
        assertThrows(SQLiteConstraintException::class.java) { dao.insertList(listOf(run(2, "c"), run(1, "d"))) }
        assertEquals(listOf("1:a:0"), rows())
    }
}

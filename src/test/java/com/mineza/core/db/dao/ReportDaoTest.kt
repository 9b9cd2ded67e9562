/*
 * Tests the report DAO's insert and its paged listing on an in-memory database. Pages are read
 * straight from the limit-offset data source that the factory creates.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import androidx.room.paging.LimitOffsetDataSource
import com.mineza.core.db.inMemoryDatabase
import com.mineza.lib.db.entities.Report
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportDaoTest {

    private val db = inMemoryDatabase()
    private val dao = db.reportDao

    private fun report(uid: Long, title: String?, inactive: Boolean = false, template: Boolean = false) = Report().apply {
        reportUid = uid; reportTitle = title; reportInactive = inactive; isTemplate = template; xAxis = 3; fromDate = 40; reportLct = 7
    }

    @After
    fun close() = db.close()

    @Test
    fun givenReports_whenInserted_thenPagedByUidWithEveryColumn() {
        // insert returns the row id, which is the given uid when it is nonzero.
        assertEquals(5L, dao.insert(report(5, "b", inactive = true)))
        assertEquals(2L, dao.insert(report(2, null, template = true)))
        // uid 0 gets a generated key one past the highest key, 5.
        assertEquals(6L, dao.insert(report(0, "c")))
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(report(2, "x")) }
        // The cast exposes countItems and loadRange, so pages can be read without a paging
        // adapter.
        val source = dao.findAllReports().create() as LimitOffsetDataSource<Report>
        // The inactive report and the template report are both counted.
        assertEquals(3, source.countItems())
        // Positions 1 and 2 in uid order are reports 5 and 6, each with the xAxis, fromDate and
        // lct set by report().
        assertEquals(listOf("5:b:true:false:3:40:7", "6:c:false:false:3:40:7"), source.loadRange(1, 2).map {
            "${it.reportUid}:${it.reportTitle}:${it.reportInactive}:${it.isTemplate}:${it.xAxis}:${it.fromDate}:${it.reportLct}"
        })
        // Position 0 is report 2, whose null title and template flag come back unchanged.
        assertEquals("2:null:false:true", source.loadRange(0, 1).single().run { "$reportUid:$reportTitle:$reportInactive:$isTemplate" })
    }
}

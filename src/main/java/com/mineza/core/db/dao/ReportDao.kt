package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import com.mineza.lib.db.entities.Report

/**
 * DAO for Report rows: what the parts of its implementation do (an insert, a paged list).
 */
@Dao
abstract class ReportDao {

    /**
     * A reportUid of 0 takes the next key; returns the row id.
     */
    abstract fun insert(entity: Report): Long

    /**
     * Every report, paged, by reportUid.
     */
    abstract fun findAllReports(): DataSource.Factory<Int, Report>

}

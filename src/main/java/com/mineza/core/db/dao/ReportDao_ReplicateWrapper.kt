package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.Report

/**
 * Wraps a ReportDao: a new Report (one whose reportUid is 0) gets its key from the root database's
 * key manager (table 101) and each written one its reportLct; everything else passes to _dao.
 */
class ReportDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ReportDao) : ReportDao() {

    override fun insert(entity: Report): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if (entity.reportUid == 0L) {
            entity.reportUid = _pkManager.nextId(Report.TABLE_ID)
        }
        entity.reportLct = systemTimeInMillis()
        _dao.insert(entity)
        return entity.reportUid
    }

    override fun findAllReports(): DataSource.Factory<Int, Report> = _dao.findAllReports()

}

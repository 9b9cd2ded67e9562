/*
 * Wraps another ErrorReportDao so that inserts get a primary key and a last-change time before
 * being passed on, while every other call is forwarded unchanged.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.ErrorReport

class ErrorReportDao_ReplicateWrapper(
        private val _db: RoomDatabase,
        private val _dao: ErrorReportDao
) : ErrorReportDao() {


    override suspend fun replicateOnChange() = _dao.replicateOnChange()

    override suspend fun insertAsync(errorReport: ErrorReport): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // Zero means no key has been given yet; a nonzero errUid is kept as it is.
        if (errorReport.errUid == 0L) {
            val _newPk = _pkManager.nextIdAsync(ErrorReport.TABLE_ID)
		    errorReport.errUid = _newPk
        }
        // The time is set on every insert, even when the caller supplied the key.
        errorReport.errLct = systemTimeInMillis()
        _dao.insertAsync(errorReport)
        // Returns the key set on the entity, not whatever the inner insert returned.
        return errorReport.errUid
    }

    override suspend fun findByUidAsync(errUid: Long): ErrorReport? {
        return _dao.findByUidAsync(errUid)
    }

    override suspend fun findByErrorCode(errCode: Int): List<ErrorReport> {
        return _dao.findByErrorCode(errCode)
    }

    
}

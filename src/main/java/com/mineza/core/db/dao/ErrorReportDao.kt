/*
 * Declares suspend lookups of error reports by error code and by uid, an insert, and
 * replicateOnChange, all backed by ErrorReportDao_Impl.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.ErrorReport

@Dao
abstract class ErrorReportDao {

    abstract suspend fun findByErrorCode(errCode: Int): List<ErrorReport>

    abstract suspend fun findByUidAsync(errUid: Long): ErrorReport?

    abstract suspend fun insertAsync(errorReport: ErrorReport): Long

    abstract suspend fun replicateOnChange()

}

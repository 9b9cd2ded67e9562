/*
 * Holds the database, repository, HTTP client, client id and endpoint, but every shown method just
 * forwards to the wrapped _dao.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.ErrorReport
import io.ktor.client.HttpClient

class ErrorReportDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: ErrorReportDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String
) : ErrorReportDao() {


    override suspend fun replicateOnChange() = _dao.replicateOnChange()

    /**
     * No key or timestamp is assigned here; the result is whatever the wrapped DAO returns.
     */
    override suspend fun insertAsync(errorReport: ErrorReport) = _dao.insertAsync(errorReport)

    override suspend fun findByUidAsync(errUid: Long): ErrorReport? {
        return _dao.findByUidAsync(errUid)
    }

    override suspend fun findByErrorCode(errCode: Int): List<ErrorReport> {
        return _dao.findByErrorCode(errCode)
    }

    
}

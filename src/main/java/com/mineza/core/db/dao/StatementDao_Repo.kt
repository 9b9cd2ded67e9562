package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress
import com.mineza.lib.db.entities.PersonWithAttemptsSummary

import io.ktor.client.HttpClient

/**
 * Every override passes its arguments to _dao unchanged and returns its result, so calls made
 * through this class read and write only through the local DAO.
 */
class StatementDao_Repo(val _db: RoomDatabase, val _repo: DoorDatabaseRepository,
        val _dao: StatementDao, val _httpClient: HttpClient, val _clientId: Long,
        val _endpoint: String): StatementDao() {

    override fun findPersonsWithContentEntryAttempts(contentEntryUid: Long): DataSource.Factory<Int, PersonWithAttemptsSummary>
        = _dao.findPersonsWithContentEntryAttempts(contentEntryUid)

    override suspend fun getScoreProgressForPerson(contentEntryUid: Long, personUid: Long): ContentEntryStatementScoreProgress?
        = _dao.getScoreProgressForPerson(contentEntryUid, personUid)

    override suspend fun getLatestStatementTimestamp(contentEntryUid: Long, personUid: Long): Long?
        = _dao.getLatestStatementTimestamp(contentEntryUid, personUid)

}

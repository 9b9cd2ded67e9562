/*
 * Lets a StatementDao stand where the replicating wrapper type is used; paging factories,
 * suspension and null results all come straight from the wrapped DAO.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress
import com.mineza.lib.db.entities.PersonWithAttemptsSummary

/**
 * Wraps a StatementDao; the DAO declares no write, so every call passes to _dao unchanged.
 */
class StatementDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: StatementDao) : StatementDao() {

    override fun findPersonsWithContentEntryAttempts(contentEntryUid: Long): DataSource.Factory<Int, PersonWithAttemptsSummary>
        = _dao.findPersonsWithContentEntryAttempts(contentEntryUid)

    /**
     * A null from _dao, for a person with no statement on the entry, is returned as it is.
     */
    override suspend fun getScoreProgressForPerson(contentEntryUid: Long, personUid: Long): ContentEntryStatementScoreProgress?
        = _dao.getScoreProgressForPerson(contentEntryUid, personUid)

    override suspend fun getLatestStatementTimestamp(contentEntryUid: Long, personUid: Long): Long?
        = _dao.getLatestStatementTimestamp(contentEntryUid, personUid)

}

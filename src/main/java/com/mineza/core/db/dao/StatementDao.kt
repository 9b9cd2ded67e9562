package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress
import com.mineza.lib.db.entities.PersonWithAttemptsSummary

/**
 * Learning record statements. No file names these methods: each is named for the part of
 * StatementDao_Impl it starts (PersonAttemptsDataSourceFactory, ScoreProgressCallable,
 * NullableLongCallable).
 */
@Dao
abstract class StatementDao {

    /** The people with statements about a content entry, each with a summary of their attempts. */
    abstract fun findPersonsWithContentEntryAttempts(contentEntryUid: Long): DataSource.Factory<Int, PersonWithAttemptsSummary>

    /** A person's best results on a content entry, or null when they have no statement about it. */
    abstract suspend fun getScoreProgressForPerson(contentEntryUid: Long, personUid: Long): ContentEntryStatementScoreProgress?

    /** The time of a person's latest statement about a content entry, or null when there is none. */
    abstract suspend fun getLatestStatementTimestamp(contentEntryUid: Long, personUid: Long): Long?
}

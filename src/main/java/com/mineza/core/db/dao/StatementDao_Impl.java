/*
 * Turns each call into a bound RoomSQLiteQuery over StatementEntity and hands it on. The paged
 * person list goes to PersonAttemptsDataSourceFactory. The two per-person reads go to
 * ScoreProgressCallable and NullableLongCallable, which CoroutinesRoom.execute runs outside a
 * transaction with a cancellation signal. The only state is the RoomDatabase given to the
 * constructor, and those parts receive it through this DAO.
 */
package com.mineza.core.db.dao;

import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;
import com.mineza.lib.db.entities.PersonWithAttemptsSummary;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Reads of the learning record statements about a content entry. An attempt is one registration;
 * scores and progress are the best a person reached; a single content entry counts as one content,
 * completed when any statement completed it. The parts read their columns by position, in the
 * order these queries give them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StatementDao_Impl extends StatementDao {
  // Not private, and also returned by database(), so classes in this package can reach the
  // connection the DAO was built with.
  final RoomDatabase __db;

  public StatementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public DataSource.Factory<Integer, PersonWithAttemptsSummary> findPersonsWithContentEntryAttempts(final long contentEntryUid) {
    // Grouping by person gives one row per learner, and attempts counts distinct registrations:
    // statements in registrations A, A and B give 2. The constant columns fill the rest of the
    // summary's positions. The JOIN leaves out statements with no matching Person, and the final
    // personUid sort keeps the order fixed when two people share both names.
    final String _sql = "SELECT Person.personUid, Person.firstNames, Person.lastName,\n"
        + "       COUNT(DISTINCT StatementEntity.contextRegistration) AS attempts,\n"
        + "       MIN(StatementEntity.timestamp) AS startDate,\n"
        + "       MAX(StatementEntity.timestamp) AS endDate,\n"
        + "       SUM(StatementEntity.resultDuration) AS duration,\n"
        + "       MAX(StatementEntity.resultScoreRaw) AS resultScore,\n"
        + "       MAX(StatementEntity.resultScoreMax) AS resultMax,\n"
        + "       MAX(StatementEntity.resultScoreScaled) AS resultScaled,\n"
        + "       MAX(StatementEntity.extensionProgress) AS progress,\n"
        + "       0 AS penalty,\n"
        + "       0 AS resultWeight,\n"
        + "       MAX(CAST(StatementEntity.resultCompletion AS INTEGER)) AS contentComplete,\n"
        + "       MAX(StatementEntity.resultSuccess) AS success,\n"
        + "       MAX(CAST(StatementEntity.resultCompletion AS INTEGER)) AS totalCompletedContent,\n"
        + "       1 AS totalContent,\n"
        + "       0 AS fileSubmissionStatus,\n"
        + "       NULL AS latestPrivateComment\n"
        + "  FROM StatementEntity\n"
        + "       JOIN Person ON Person.personUid = StatementEntity.statementPersonUid\n"
        + " WHERE StatementEntity.statementContentEntryUid = ?\n"
        + " GROUP BY Person.personUid, Person.firstNames, Person.lastName\n"
        + " ORDER BY Person.firstNames, Person.lastName, Person.personUid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, contentEntryUid);
    // The bound statement is not released here; the factory takes it along with the DAO.
    return new PersonAttemptsDataSourceFactory(this, _statement);
  }

  @Override
  public Object getScoreProgressForPerson(final long contentEntryUid, final long personUid,
      final Continuation<? super ContentEntryStatementScoreProgress> continuation) {
    // The WHERE clause already fixes the content entry, so GROUP BY yields at most one group; its
    // effect is that a person with no statements gets no row at all rather than one row of NULL
    // aggregates.
    final String _sql = "SELECT MAX(resultScoreMax) AS resultMax,\n"
        + "       MAX(resultScoreRaw) AS resultScore,\n"
        + "       MAX(resultScoreScaled) AS resultScaled,\n"
        + "       MAX(extensionProgress) AS progress,\n"
        + "       MAX(CAST(resultCompletion AS INTEGER)) AS contentComplete,\n"
        + "       MAX(resultSuccess) AS success,\n"
        + "       0 AS resultWeight,\n"
        + "       MAX(CAST(resultCompletion AS INTEGER)) AS totalCompletedContent,\n"
        + "       1 AS totalContent,\n"
        + "       0 AS penalty\n"
        + "  FROM StatementEntity\n"
        + " WHERE statementContentEntryUid = ?\n"
        + "   AND statementPersonUid = ?\n"
        + " GROUP BY statementContentEntryUid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, contentEntryUid);
    // Indexes follow the placeholders: content entry first, then person.
    _statement.bindLong(2, personUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction; the signal lets Room cancel the query when the
    // coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new ScoreProgressCallable(this, _statement), continuation);
  }

  @Override
  public Object getLatestStatementTimestamp(final long contentEntryUid, final long personUid,
      final Continuation<? super Long> continuation) {
    // With no GROUP BY this always returns one row, and MAX over no rows is NULL, the case the
    // nullable Long covers.
    final String _sql = "SELECT MAX(timestamp) FROM StatementEntity WHERE statementContentEntryUid = ? AND statementPersonUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, contentEntryUid);
    _statement.bindLong(2, personUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new NullableLongCallable(this, _statement), continuation);
  }

  static RoomDatabase database(final StatementDao_Impl dao) {
    return dao.__db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

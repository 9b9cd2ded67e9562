/*
 * Room data access for the ClazzAssignmentRollUp cache table. It offers four groups of operations:
 * whole-row insert and update keyed by cacheUid; one bulk statement that rebuilds the cached best
 * result per student, assignment and content; a delete of rows tied to inactive content or to an
 * assignment without file submission; and resets of lastCsnChecked for one or many assignments.
 * All methods share one RoomDatabase. The blocking ones run on the caller's thread, while the
 * others hand their work to CoroutinesRoom.execute and finish through a Continuation. Each method
 * opens its own transaction, marks it successful only after its statement returns and ends it in a
 * finally block, so a thrown exception rolls the work back. The three fixed statements are
 * compiled once and reused through acquire and release, whereas the list reset builds fresh SQL on
 * each call.
 */
package com.mineza.core.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ClazzAssignmentRollUp;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Final implementation of the abstract DAO. Each instance method overrides one declared there, and
 * the object holds no state beyond the database handle and the adapters and statements built once
 * in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClazzAssignmentRollUpDao_Impl extends ClazzAssignmentRollUpDao {
  // Database that every adapter and shared statement is bound to, and on which each method begins
  // and ends its transaction.
  private final RoomDatabase __db;

  // Writes one row per entity with INSERT OR ABORT. A constraint clash aborts that statement and
  // reaches the caller as an exception, which also stops the enclosing transaction from being
  // marked successful.
  private final EntityInsertionAdapter<ClazzAssignmentRollUp> __insertionAdapterOfClazzAssignmentRollUp;

  // Rewrites every column of the row whose cacheUid equals the entity's. An entity with no
  // matching row changes nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<ClazzAssignmentRollUp> __updateAdapterOfClazzAssignmentRollUp;

  // Compiled when first acquired and then reused. Each acquire must be paired with a release, as
  // the finally blocks below do, or the cached statement stays taken and later calls compile a new
  // one.
  private final SharedSQLiteStatement __preparedStmtOfCacheBestStatements;

  // Shared like the statement above; takes one parameter, the assignment uid used by the
  // file-submission half of the delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCachedInactiveContent;

  // Shared like the statements above; takes one parameter, the assignment whose rows get
  // lastCsnChecked set back to 0.
  private final SharedSQLiteStatement __preparedStmtOfInvalidateCacheByAssignment;

  // Only creates the adapter and statement objects. No SQL is compiled here, since each
  // createQuery runs when its statement is first acquired.
  public ClazzAssignmentRollUpDao_Impl(RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfClazzAssignmentRollUp = new EntityInsertionAdapter<ClazzAssignmentRollUp>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a cacheUid of 0 into NULL, so an entity carrying 0 is not stored with the
        // literal key 0. Any other value is inserted as given, and a clash with an existing key
        // aborts the insert.
        return "INSERT OR ABORT INTO `ClazzAssignmentRollUp` (`cacheUid`,`cachePersonUid`,`cacheContentEntryUid`,`cacheClazzAssignmentUid`,`cacheStudentScore`,`cacheMaxScore`,`cacheFinalWeightScoreWithPenalty`,`cacheWeight`,`cacheProgress`,`cacheContentComplete`,`cacheSuccess`,`cachePenalty`,`lastCsnChecked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClazzAssignmentRollUp value) {
        // Bind indexes match the column order of the INSERT text one to one. Adding or moving a
        // column means changing the query and these calls together.
        stmt.bindLong(1, value.getCacheUid());
        stmt.bindLong(2, value.getCachePersonUid());
        stmt.bindLong(3, value.getCacheContentEntryUid());
        stmt.bindLong(4, value.getCacheClazzAssignmentUid());
        stmt.bindLong(5, value.getCacheStudentScore());
        stmt.bindLong(6, value.getCacheMaxScore());
        // The only column bound as a double; every other value goes through bindLong.
        stmt.bindDouble(7, value.getCacheFinalWeightScoreWithPenalty());
        stmt.bindLong(8, value.getCacheWeight());
        stmt.bindLong(9, value.getCacheProgress());
        final int _tmp;
        // The boolean is stored as an integer: true binds 1 and false binds 0.
        _tmp = value.getCacheContentComplete() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.getCacheSuccess());
        stmt.bindLong(12, value.getCachePenalty());
        stmt.bindLong(13, value.getLastCsnChecked());
      }
    };
    this.__updateAdapterOfClazzAssignmentRollUp = new EntityDeletionOrUpdateAdapter<ClazzAssignmentRollUp>(__db) {
      @Override
      public String createQuery() {
        // The same thirteen columns as the insert, followed by a fourteenth placeholder for the
        // WHERE key.
        return "UPDATE OR ABORT `ClazzAssignmentRollUp` SET `cacheUid` = ?,`cachePersonUid` = ?,`cacheContentEntryUid` = ?,`cacheClazzAssignmentUid` = ?,`cacheStudentScore` = ?,`cacheMaxScore` = ?,`cacheFinalWeightScoreWithPenalty` = ?,`cacheWeight` = ?,`cacheProgress` = ?,`cacheContentComplete` = ?,`cacheSuccess` = ?,`cachePenalty` = ?,`lastCsnChecked` = ? WHERE `cacheUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClazzAssignmentRollUp value) {
        stmt.bindLong(1, value.getCacheUid());
        stmt.bindLong(2, value.getCachePersonUid());
        stmt.bindLong(3, value.getCacheContentEntryUid());
        stmt.bindLong(4, value.getCacheClazzAssignmentUid());
        stmt.bindLong(5, value.getCacheStudentScore());
        stmt.bindLong(6, value.getCacheMaxScore());
        stmt.bindDouble(7, value.getCacheFinalWeightScoreWithPenalty());
        stmt.bindLong(8, value.getCacheWeight());
        stmt.bindLong(9, value.getCacheProgress());
        final int _tmp;
        _tmp = value.getCacheContentComplete() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.getCacheSuccess());
        stmt.bindLong(12, value.getCachePenalty());
        stmt.bindLong(13, value.getLastCsnChecked());
        // Index 14 repeats the uid for the WHERE clause. Because index 1 sets cacheUid to that
        // same value, the key never changes through this update.
        stmt.bindLong(14, value.getCacheUid());
      }
    };
    // Rebuilds cache rows with two SELECTs joined by UNION. The first gives one row per active
    // assignment, active content join and enrolment. It picks the single statement for that
    // content and person timestamped between cbHideUntilDate and cbGracePeriodDate, ranked by
    // resultScoreScaled (penalized when after cbDeadlineDate), then progress, then success. The
    // second gives one row with content uid 0 per enrolment in an assignment with
    // caRequireFileSubmission. It is scored from the newest statement on the object referenced by
    // the person's latest submission. Only enrolments with role 1000, outcome 200 and the active
    // flag count.
    this.__preparedStmtOfCacheBestStatements = new SharedSQLiteStatement(__db) {
      // The second SELECT scores against cbMaxPoints without any weight. For example, raw 7 of 10
      // points, submitted late with a penalty of 10, gives 7/10*100*(1-10/100) = 63. With no
      // marking statement the raw score counts as 0, so the result is 0. With no submission
      // statement the timestamp is NULL, the deadline test fails and the penalty is 0.
      @Override
      public String createQuery() {
        // Recomputes the cached best result for each active student in each active assignment in
        // one statement. REPLACE deletes any row that breaks a uniqueness constraint before
        // inserting the new one. cacheUid is not in the column list, so replaced rows do not keep
        // their old value. A maximum of 0 (content nobody has tried, a block without points) gives a
        // final score of 0, not NULL, which the NOT NULL column would refuse.
        // The first SELECT groups by the columns it reads: the cache* names there would be those of
        // the joined ClazzAssignmentRollUp row, NULL for every pair not cached yet.
        final String _query = " \n"
                + "        REPLACE INTO ClazzAssignmentRollUp \n"
                + "                (cachePersonUid, cacheContentEntryUid, cacheClazzAssignmentUid, \n"
                + "                 cacheStudentScore, cacheMaxScore, cacheWeight,  cacheProgress,\n"
                + "                 cacheContentComplete, cacheSuccess,cachePenalty, cacheFinalWeightScoreWithPenalty, lastCsnChecked)\n"
                + "                 \n"
                + "        WITH MaxScoreTable (maxScore, maxScoreContentEntryUid) \n"
                + "                AS (SELECT MAX(resultScoreMax), statementContentEntryUid \n"
                + "                      FROM StatementEntity\n"
                + "                     WHERE contentEntryRoot \n"
                + "                  GROUP BY statementContentEntryUid)               \n"
                + "\n"
                + "       SELECT clazzEnrolmentPersonUid AS cachePersonUid, \n"
                + "                COALESCE(cacjContentUid,0) AS cacheContentEntryUid, caUid AS cacheClazzAssignmentUid, \n"
                + "               COALESCE(resultScoreRaw,0) AS cacheStudentScore, \n"
                + "              \n"
                + "              \n"
                + "               COALESCE((SELECT maxScore \n"
                + "                          FROM MaxScoreTable \n"
                + "                         WHERE cacjContentUid = maxScoreContentEntryUid), 0) AS cacheMaxScore,\n"
                + "                         \n"
                + "               COALESCE(cacjWeight, 0) AS cacheWeight,\n"
                + "                        \n"
                + "                          \n"
                + "               COALESCE(StatementEntity.extensionProgress,0) AS cacheProgress,\n"
                + "               COALESCE(StatementEntity.resultCompletion,'FALSE') AS cacheContentComplete, \n"
                + "               COALESCE(StatementEntity.resultSuccess,0) AS cacheSuccess,\n"
                + "               (CASE WHEN StatementEntity.timestamp > CourseBlock.cbDeadlineDate\n"
                + "                     THEN CourseBlock.cbLateSubmissionPenalty \n"
                + "                     ELSE 0 END) AS cachePenalty,\n"
                + "                     \n"
                + "              COALESCE((CASE WHEN StatementEntity.timestamp > CourseBlock.cbDeadlineDate \n"
                + "                     THEN (COALESCE(CAST(resultScoreRaw AS REAL),0) / COALESCE((SELECT maxScore \n"
                + "                          FROM MaxScoreTable WHERE cacjContentUid = maxScoreContentEntryUid),0) * 100 * cacjWeight * (1 - (CAST(cbLateSubmissionPenalty AS REAL)/100)))\n"
                + "                     ELSE (COALESCE(CAST(resultScoreRaw AS REAL),0) / COALESCE((SELECT maxScore \n"
                + "                          FROM MaxScoreTable WHERE cacjContentUid = maxScoreContentEntryUid),0) * 100 * cacjWeight)  END), 0) AS cacheFinalWeightScoreWithPenalty,   \n"
                + "                     \n"
                + "               0 AS lastCsnChecked\n"
                + "          FROM ClazzAssignmentContentJoin\n"
                + "\t            JOIN ClazzAssignment \n"
                + "                ON ClazzAssignment.caUid = ClazzAssignmentContentJoin.cacjAssignmentUid\n"
                + "                                \n"
                + "                JOIN ClazzEnrolment\n"
                + "                ON ClazzEnrolment.clazzEnrolmentClazzUid = ClazzAssignment.caClazzUid\n"
                + "                \n"
                + "                JOIN CourseBlock\n"
                + "                ON CourseBlock.cbEntityUid = ClazzAssignment.caUid\n"
                + "               AND CourseBlock.cbType = 103 \n"
                + "\t\t\t\t\t      \t      \n"
                + "\t\t\t    LEFT JOIN StatementEntity \n"
                + "\t            ON statementUid = (SELECT statementUid \n"
                + "                                     FROM StatementEntity \n"
                + "                                            LEFT JOIN ClazzAssignment \n"
                + "                                            ON ClazzAssignment.caUid = ClazzAssignmentContentJoin.cacjAssignmentUid \n"
                + "                                              JOIN CourseBlock\n"
                + "                                                ON CourseBlock.cbEntityUid = ClazzAssignment.caUid\n"
                + "                                               AND CourseBlock.cbType = 103 \n"
                + "                                    WHERE StatementEntity.statementContentEntryUid = ClazzAssignmentContentJoin.cacjContentUid\n"
                + "                                      AND StatementEntity.statementPersonUid = ClazzEnrolment.clazzEnrolmentPersonUid\n"
                + "                                      AND StatementEntity.contentEntryRoot  \n"
                + "                                      AND StatementEntity.timestamp \n"
                + "                                            BETWEEN CourseBlock.cbHideUntilDate\n"
                + "                                            AND CourseBlock.cbGracePeriodDate\n"
                + "                                  ORDER BY CASE WHEN StatementEntity.timestamp > CourseBlock.cbDeadlineDate \n"
                + "                                                THEN StatementEntity.resultScoreScaled * (1 - (CAST(CourseBlock.cbLateSubmissionPenalty AS REAL)/100))\n"
                + "                                                ELSE StatementEntity.resultScoreScaled END DESC, \n"
                + "                                            StatementEntity.extensionProgress DESC, \n"
                + "                                            StatementEntity.resultSuccess DESC LIMIT 1)      \n"
                + "                LEFT JOIN ClazzAssignmentRollUp\n"
                + "                ON ClazzAssignmentRollUp.cacheContentEntryUid = ClazzAssignmentContentJoin.cacjContentUid \n"
                + "                AND ClazzAssignmentRollUp.cachePersonUid = ClazzEnrolment.clazzEnrolmentPersonUid\n"
                + "                AND ClazzAssignmentRollUp.cacheClazzAssignmentUid = ClazzAssignment.caUid\n"
                + "                                            \n"
                + "                                            \n"
                + "\t     WHERE ClazzEnrolment.clazzEnrolmentRole = 1000\n"
                + "           AND ClazzEnrolment.clazzEnrolmentOutcome = 200\n"
                + "           AND ClazzEnrolment.clazzEnrolmentActive\n"
                + "           AND ClazzAssignment.caActive\n"
                + "           AND ClazzAssignmentContentJoin.cacjActive\n"
                + "           AND (? = 0 OR ClazzAssignment.caClazzUid = ?)\n"
                + "           AND (? = 0 OR ClazzAssignment.caUid = ?)\n"
                + "           AND (? = 0 OR ClazzEnrolment.clazzEnrolmentPersonUid = ?)\n"
                + "           AND (COALESCE(StatementEntity.resultScoreRaw,0) >= COALESCE(ClazzAssignmentRollUp.cacheStudentScore,0)\n"
                + "                    AND COALESCE(StatementEntity.extensionProgress,0) >= COALESCE(ClazzAssignmentRollUp.cacheProgress,0)\n"
                + "                    AND COALESCE(StatementEntity.resultSuccess,0) >= COALESCE(ClazzAssignmentRollUp.cacheSuccess,0))\n"
                + "      GROUP BY ClazzAssignment.caUid, ClazzAssignmentContentJoin.cacjContentUid, ClazzEnrolment.clazzEnrolmentPersonUid\n"
                + "         UNION \n"
                + "         SELECT clazzEnrolmentPersonUid AS cachePersonUid, \n"
                + "                0 AS cacheContentEntryUid, \n"
                + "                caUid AS cacheClazzAssignmentUid, \n"
                + "                COALESCE(MarkingStatement.resultScoreRaw,0) AS cacheStudentScore, \n"
                + "                COALESCE(cbMaxPoints,0) AS cacheMaxScore,\n"
                + "                0 AS cacheWeight,\n"
                + "                \n"
                + "                COALESCE(MarkingStatement.extensionProgress,0) AS cacheProgress,\n"
                + "                COALESCE(MarkingStatement.resultCompletion,'FALSE') AS cacheContentComplete, \n"
                + "                COALESCE(MarkingStatement.resultSuccess,0) AS cacheSuccess,\n"
                + "                (CASE WHEN SubmissionStatement.timestamp > CourseBlock.cbDeadlineDate \n"
                + "                     THEN CourseBlock.cbLateSubmissionPenalty \n"
                + "                     ELSE 0 END) AS cachePenalty,\n"
                + "                     \n"
                + "              COALESCE((CASE WHEN SubmissionStatement.timestamp > CourseBlock.cbDeadlineDate \n"
                + "                     THEN (COALESCE(CAST(MarkingStatement.resultScoreRaw AS REAL),0) / COALESCE(CourseBlock.cbMaxPoints,0) * \n"
                + "                            100 * (1 - (CAST(cbLateSubmissionPenalty AS REAL)/100)))\n"
                + "                     ELSE (COALESCE(CAST(MarkingStatement.resultScoreRaw AS REAL),0) / COALESCE(cbMaxPoints,0) * \n"
                + "                            100)  END), 0) AS cacheFinalWeightScoreWithPenalty, \n"
                + "                     \n"
                + "                   \n"
                + "               0 AS lastCsnChecked\n"
                + "         FROM ClazzAssignment\n"
                + "              JOIN ClazzEnrolment\n"
                + "              ON ClazzEnrolment.clazzEnrolmentClazzUid = ClazzAssignment.caClazzUid\n"
                + "              \n"
                + "               JOIN CourseBlock\n"
                + "                ON CourseBlock.cbEntityUid = ClazzAssignment.caUid\n"
                + "               AND CourseBlock.cbType = 103 \n"
                + "              \n"
                + "              LEFT JOIN StatementEntity AS SubmissionStatement\n"
                + "\t          ON SubmissionStatement.statementUid = (SELECT statementUid \n"
                + "                                   FROM StatementEntity\n"
                + "                                  WHERE StatementEntity.statementContentEntryUid = 0\n"
                + "                                    AND xObjectUid = ClazzAssignment.caXObjectUid\n"
                + "                                    AND StatementEntity.statementPersonUid = ClazzEnrolment.clazzEnrolmentPersonUid\n"
                + "                                    AND StatementEntity.timestamp \n"
                + "                                        BETWEEN CourseBlock.cbHideUntilDate\n"
                + "                                        AND CourseBlock.cbGracePeriodDate\n"
                + "                               ORDER BY timestamp DESC LIMIT 1\n"
                + "                                  )\n"
                + "              LEFT JOIN XObjectEntity AS ObjectStatementRef\n"
                + "              ON ObjectStatementRef.objectStatementRefUid = SubmissionStatement.statementUid                    \n"
                + "                                  \n"
                + "              LEFT JOIN StatementEntity AS MarkingStatement\n"
                + "               ON MarkingStatement.timestamp = (SELECT timestamp \n"
                + "                                                  FROM StatementEntity \n"
                + "                                                 WHERE xObjectUid = ObjectStatementRef.xObjectUid \n"
                + "                                              ORDER BY timestamp DESC \n"
                + "                                                 LIMIT 1)\n"
                + "              \n"
                + "        WHERE ClazzEnrolment.clazzEnrolmentRole = 1000\n"
                + "          AND ClazzEnrolment.clazzEnrolmentOutcome = 200\n"
                + "          AND ClazzEnrolment.clazzEnrolmentActive\n"
                + "          AND ClazzAssignment.caActive\n"
                + "          AND ClazzAssignment.caRequireFileSubmission\n"
                + "          AND (? = 0 OR ClazzAssignment.caClazzUid = ?)\n"
                + "          AND (? = 0 OR ClazzAssignment.caUid = ?)\n"
                + "          AND (? = 0 OR ClazzEnrolment.clazzEnrolmentPersonUid = ?)\n"
                + "      GROUP BY cacheClazzAssignmentUid, cacheContentEntryUid, cachePersonUid     \n"
                + "    ";
        // In the first SELECT a row survives only if its raw score, progress and success are each
        // at least the cached values, with absent values counting as 0. A weaker new statement
        // therefore produces no new row for that key; the second SELECT has no such check. Worked
        // first-SELECT score: raw 8 of max 10 with weight 50 gives 8/10*100*50 = 4000 on time, or
        // 4000*(1-20/100) = 3200 when late with a penalty of 20.
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCachedInactiveContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE\n"
                + "         FROM ClazzAssignmentRollUp\n"
                + "        WHERE cacheContentEntryUid \n"
                + "                IN (SELECT cacjContentUid \n"
                + "                     FROM ClazzAssignmentContentJoin\n"
                + "                    WHERE NOT cacjActive)\n"
                + "           OR (cacheClazzAssignmentUid \n"
                + "              IN (SELECT caUid \n"
                + "                   FROM ClazzAssignment\n"
                + "                  WHERE caUid = ?\n"
                + "                    AND NOT caRequireFileSubmission) \n"
                + "               AND cacheContentEntryUid = 0)                                        \n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfInvalidateCacheByAssignment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE ClazzAssignmentRollUp \n"
                + "           SET lastCsnChecked = 0\n"
                + "         WHERE cacheClazzAssignmentUid = ?\n"
                + "    ";
        return _query;
      }
    };
  }

  // Blocking insert of one entity; returns the row id that insertAndReturnId reports for the new
  // row.
  @Override
  public long insert(final ClazzAssignmentRollUp entity) {
    // Throws when called from inside a suspending Room transaction, where this blocking call must
    // not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfClazzAssignmentRollUp.insertAndReturnId(entity);
      // Marked successful only after the insert returns. If it throws, endTransaction below rolls
      // the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending form of insert. With the flag true, CoroutinesRoom.execute runs the callable inside
  // Room's transaction context and resumes the continuation with the new row id.
  @Override
  public Object insertAsync(final ClazzAssignmentRollUp entity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The callable still opens its own transaction, so commit and rollback follow the same
        // rules as the blocking insert.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfClazzAssignmentRollUp.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts all entities in one transaction: if any row aborts, none of the list is kept. An empty
  // list commits an empty transaction.
  @Override
  public void insertList(final List<? extends ClazzAssignmentRollUp> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfClazzAssignmentRollUp.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity by cacheUid inside one transaction. Entities whose uid has no row are
  // skipped silently, and the count of changed rows is not returned.
  @Override
  public void updateList(final List<? extends ClazzAssignmentRollUp> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfClazzAssignmentRollUp.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking update of one row by cacheUid, with the same transaction handling as update of a
  // list.
  @Override
  public void update(final ClazzAssignmentRollUp entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfClazzAssignmentRollUp.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the rebuild statement with three filters, where a value of 0 disables that filter. For
  // example, clazzUid 0, assignmentUid 42 and personUid 0 rebuild every student's rows for
  // assignment 42 only, while all three 0 rebuild the whole table.
  @Override
  public Object cacheBestStatements(final long clazzUid, final long assignmentUid,
      final long personUid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Taken from the shared pool here and returned in the finally block, even when binding or
        // execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfCacheBestStatements.acquire();
        // Placeholders come in pairs of clazz, assignment and person: 1 to 6 serve the first
        // SELECT and 7 to 12 the second. Both halves must receive the same filter, or the two
        // kinds of rows would be rebuilt for different scopes.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, clazzUid);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, clazzUid);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, assignmentUid);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, assignmentUid);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, personUid);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, personUid);
        _argIndex = 7;
        _stmt.bindLong(_argIndex, clazzUid);
        _argIndex = 8;
        _stmt.bindLong(_argIndex, clazzUid);
        _argIndex = 9;
        _stmt.bindLong(_argIndex, assignmentUid);
        _argIndex = 10;
        _stmt.bindLong(_argIndex, assignmentUid);
        _argIndex = 11;
        _stmt.bindLong(_argIndex, personUid);
        _argIndex = 12;
        _stmt.bindLong(_argIndex, personUid);
        __db.beginTransaction();
        try {
          // executeInsert returns the last inserted row id, which is ignored because the statement
          // can write any number of rows.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, so the statement is not reused while its own work
          // is still open.
          __preparedStmtOfCacheBestStatements.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes two kinds of row in one statement. The first is every cached row whose content uid
  // belongs to any inactive content join; this part ignores caUid and so matches that content in
  // every assignment. The second is the content-uid-0 row of assignment caUid, if that assignment
  // exists and no longer requires file submission.
  @Override
  public Object deleteCachedInactiveContent(final long caUid,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCachedInactiveContent.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, caUid);
        __db.beginTransaction();
        try {
          // The number of deleted rows is not returned; zero matches is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCachedInactiveContent.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets lastCsnChecked to 0 on every cached row of one assignment. This is the same value
  // cacheBestStatements writes into each row it produces.
  @Override
  public Object invalidateCacheByAssignment(final long changedAssignmentUid,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfInvalidateCacheByAssignment.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, changedAssignmentUid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfInvalidateCacheByAssignment.release(_stmt);
        }
      }
    }, continuation);
  }

  // List form of invalidateCacheByAssignment. The SQL text depends on the list length, so it
  // cannot use a shared statement and is compiled on every call.
  @Override
  public Object invalidateCacheByAssignmentList(final List<Long> changedAssignmentUid,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        UPDATE ClazzAssignmentRollUp ");
        _stringBuilder.append("\n");
        _stringBuilder.append("           SET lastCsnChecked = 0");
        _stringBuilder.append("\n");
        _stringBuilder.append("         WHERE cacheClazzAssignmentUid IN (");
        // The size is read here and the list is iterated below; the two must agree, so the list
        // must not change while this call runs.
        final int _inputSize = changedAssignmentUid.size();
        // One placeholder per element, comma separated: three ids give IN (?,?,?). An empty list
        // gives IN (), which SQLite accepts and which matches no row.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        // Compiled directly and never released to a pool, unlike the shared statements above.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : changedAssignmentUid) {
          // A null element is bound as NULL. IN never matches NULL, so that element resets no row.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // No type converters are needed: every column is a long, a double or a boolean mapped to 1 or 0
  // inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

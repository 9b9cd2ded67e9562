/*
 * Reads and writes assignment submissions through Room. Inserts and updates use an insertion
 * adapter and an update adapter built in the constructor, each wrapped in a transaction. Reads
 * build a RoomSQLiteQuery with DaoQueries.query and map the cursor; whole-row mapping lives in
 * readCourseAssignmentSubmissions, which __query uses. The two LiveData reads are registered with
 * the InvalidationTracker, so they re-run when their tables change, while the suspend reads run
 * once through DaoQueries.execute. FROM_SUBMITTER holds the assignment and submitter filter shared
 * by the count queries and the latest-submission lookup.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;

import com.mineza.lib.db.entities.CourseAssignmentSubmission;
import com.mineza.lib.db.entities.CourseAssignmentSubmissionWithAttachment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseAssignmentSubmissionDao_Impl extends CourseAssignmentSubmissionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CourseAssignmentSubmission> __insertionAdapterOfCourseAssignmentSubmission;

  private final EntityDeletionOrUpdateAdapter<CourseAssignmentSubmission> __updateAdapterOfCourseAssignmentSubmission;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  public CourseAssignmentSubmissionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) stores a casUid of 0 as NULL, and the seven placeholders take the values of
    // __columnsOf in order.
    this.__insertionAdapterOfCourseAssignmentSubmission = DaoQueries.insertion(__db,
        "INSERT OR ABORT INTO `CourseAssignmentSubmission` (`casUid`,`casAssignmentUid`,`casSubmitterUid`,`casSubmitterPersonUid`,`casText`,`casType`,`casTimestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)",
        CourseAssignmentSubmissionDao_Impl::__columnsOf);
    // Eight placeholders: the seven values of __columnsOf, then casUid once more for the WHERE
    // clause.
    this.__updateAdapterOfCourseAssignmentSubmission = DaoQueries.updateAdapter(__db,
        "UPDATE OR ABORT `CourseAssignmentSubmission` SET `casUid` = ?,`casAssignmentUid` = ?,`casSubmitterUid` = ?,`casSubmitterPersonUid` = ?,`casText` = ?,`casType` = ?,`casTimestamp` = ? WHERE `casUid` = ?",
        CourseAssignmentSubmissionDao_Impl::__columnsOf, CourseAssignmentSubmission::getCasUid);
    this.__preparedStmtOfReplicateOnNewNode = DaoQueries.statement(__db, ReplicateSql.onNewNode(CourseAssignmentSubmission.TABLE_ID));
    this.__preparedStmtOfReplicateOnChange = DaoQueries.statement(__db, ReplicateSql.onChange(CourseAssignmentSubmission.TABLE_ID));
  }

  /**
   * The 7 columns in table order, for both the insert and the update.
   */
  private static Object[] __columnsOf(CourseAssignmentSubmission value) {
    // The order must match both column lists in the constructor; readCourseAssignmentSubmissions
    // reads by column name, so it does not depend on this order.
    return new Object[] {value.getCasUid(), value.getCasAssignmentUid(), value.getCasSubmitterUid(), value.getCasSubmitterPersonUid(), value.getCasText(), value.getCasType(), value.getCasTimestamp()};
  }

  /**
   * Reads every row of the cursor into a new item from newItem, each column by its name.
   */
  static <T extends CourseAssignmentSubmission> List<T> readCourseAssignmentSubmissions(final Cursor _cursor, final Supplier<T> newItem) {
    // getColumnIndexOrThrow fails at once if a column is missing, so every query given to this
    // method must return all seven submission columns, as SELECT * does.
    // CourseDiscussionDao_Impl's converter instead skips absent columns.
    final int _cursorIndexOfCasUid = CursorUtil.getColumnIndexOrThrow(_cursor, "casUid");
    final int _cursorIndexOfCasAssignmentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "casAssignmentUid");
    final int _cursorIndexOfCasSubmitterUid = CursorUtil.getColumnIndexOrThrow(_cursor, "casSubmitterUid");
    final int _cursorIndexOfCasSubmitterPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "casSubmitterPersonUid");
    final int _cursorIndexOfCasText = CursorUtil.getColumnIndexOrThrow(_cursor, "casText");
    final int _cursorIndexOfCasType = CursorUtil.getColumnIndexOrThrow(_cursor, "casType");
    final int _cursorIndexOfCasTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "casTimestamp");
    // The row count only sizes the list up front; rows are still added one at a time.
    final List<T> _result = new ArrayList<T>(_cursor.getCount());
    // The cursor starts before the first row, so moveToNext visits each row once, and an empty
    // cursor gives an empty list.
    while (_cursor.moveToNext()) {
      // Taking a supplier lets callers fill subclasses of CourseAssignmentSubmission; __query
      // passes the plain constructor.
      final T _item = newItem.get();
      _item.setCasUid(_cursor.getLong(_cursorIndexOfCasUid));
      _item.setCasAssignmentUid(_cursor.getLong(_cursorIndexOfCasAssignmentUid));
      _item.setCasSubmitterUid(_cursor.getLong(_cursorIndexOfCasSubmitterUid));
      _item.setCasSubmitterPersonUid(_cursor.getLong(_cursorIndexOfCasSubmitterPersonUid));
      // casText is the only column read with a null check, so a NULL text stays null.
      _item.setCasText(_cursor.isNull(_cursorIndexOfCasText) ? null : _cursor.getString(_cursorIndexOfCasText));
      _item.setCasType(_cursor.getInt(_cursorIndexOfCasType));
      _item.setCasTimestamp(_cursor.getLong(_cursorIndexOfCasTimestamp));
      _result.add(_item);
    }
    return _result;
  }

  @Override
  public long insert(final CourseAssignmentSubmission entity) {
    __db.assertNotSuspendingTransaction();
    return __db.runInTransaction(() -> __insertionAdapterOfCourseAssignmentSubmission.insertAndReturnId(entity));
  }

  @Override
  public Object insertAsync(final CourseAssignmentSubmission entity, final Continuation<? super Long> $completion) {
    // Suspend form of insert: the same adapter call, run through DaoQueries.executeInTransaction
    // with the continuation.
    return DaoQueries.executeInTransaction(__db, () -> __insertionAdapterOfCourseAssignmentSubmission.insertAndReturnId(entity), $completion);
  }

  @Override
  public void insertList(final List<? extends CourseAssignmentSubmission> entityList) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the list, so a row that aborts leaves none of the list written.
    __db.runInTransaction(() -> __insertionAdapterOfCourseAssignmentSubmission.insert(entityList));
  }

  @Override
  public void update(final CourseAssignmentSubmission entity) {
    __db.assertNotSuspendingTransaction();
    // A casUid that matches no row updates nothing and raises no error.
    __db.runInTransaction(() -> __updateAdapterOfCourseAssignmentSubmission.handle(entity));
  }

  @Override
  public void updateList(final List<? extends CourseAssignmentSubmission> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.runInTransaction(() -> __updateAdapterOfCourseAssignmentSubmission.handleMultiple(entityList));
  }

  @Override
  public Object insertListAsync(final List<? extends CourseAssignmentSubmission> entityList,
      final Continuation<? super Unit> $completion) {
    return DaoQueries.executeInTransaction(__db, () -> {
      __insertionAdapterOfCourseAssignmentSubmission.insert(entityList);
      // Unit.INSTANCE gives the lambda a value to return, because the Kotlin suspend signature
      // returns Unit.
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> $completion) {
    // Unlike the writes above, the replication calls go through numbered helper classes, which
    // CoroutinesRoom.execute runs on Room's transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new CourseAssignmentSubmissionDao_Impl$7(this, newNodeId), $completion);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new CourseAssignmentSubmissionDao_Impl$8(this), $completion);
  }

  private List<CourseAssignmentSubmission> __query(final RoomSQLiteQuery _statement, final boolean release) {
    // Only findLastSubmissionFromStudent calls this, with release true, and each row becomes a new
    // CourseAssignmentSubmission.
    return DaoQueries.query(__db, _statement, release, _cursor -> readCourseAssignmentSubmissions(_cursor, CourseAssignmentSubmission::new));
  }

  // Shared tail of the count and latest-submission queries. The leading newline separates it from
  // the SELECT list, and the trailing one from any clause appended after it. Its two placeholders
  // take assignmentUid then submitterUid, the order every caller binds.
  private static final String FROM_SUBMITTER = "\n" +
      "          FROM CourseAssignmentSubmission\n" +
      "         WHERE casAssignmentUid = ?\n" +
      "           AND casSubmitterUid = ?\n";

  @Override
  public LiveData<Boolean> checkNoSubmissionsMade(final long assignmentUid) {
    // NOT EXISTS gives 1 when the assignment has no submission rows at all, and 0 as soon as
    // anyone has submitted.
    final RoomSQLiteQuery _statement = DaoQueries.query(
        "SELECT NOT EXISTS(SELECT 1 FROM CourseAssignmentSubmission WHERE casAssignmentUid = ?)", assignmentUid);
    // The query re-runs whenever CourseAssignmentSubmission changes, and a 1 maps to true.
    // Long.valueOf(1).equals returns false for null, so a missing value reads as submissions made
    // instead of throwing.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CourseAssignmentSubmission"}, false,
        () -> DaoQueries.query(__db, _statement, false, _cursor -> Long.valueOf(1).equals(DaoQueries.firstLong(_cursor))));
  }

  /**
   * The submitter's submissions of the assignment that have an attachment.
   */
  @Override
  public Object countFileSubmissionFromStudent(final long assignmentUid, final long submitterUid,
      final Continuation<? super Integer> $completion) {
    // EXISTS counts each submission once however many attachments it has. With three submissions,
    // having two attachments, one attachment and none, the result is 2, not 3.
    return __count("SELECT COUNT(*)" + FROM_SUBMITTER + "           AND EXISTS(SELECT 1 FROM CourseAssignmentSubmissionAttachment\n" +
        "                       WHERE casaSubmissionUid = CourseAssignmentSubmission.casUid)", assignmentUid, submitterUid,
        $completion);
  }

  @Override
  public Object countSubmissionsFromSubmitter(final long assignmentUid, final long submitterUid,
      final Continuation<? super Integer> $completion) {
    // Counts every row for the pair, with or without attachments.
    return __count("SELECT COUNT(*)" + FROM_SUBMITTER, assignmentUid, submitterUid, $completion);
  }

  private Object __count(final String _sql, final long assignmentUid, final long submitterUid,
      final Continuation<? super Integer> $completion) {
    final RoomSQLiteQuery _statement = DaoQueries.query(_sql, assignmentUid, submitterUid);
    // COUNT(*) always returns exactly one row, so there is always a first column to read.
    return DaoQueries.execute(__db,
        () -> DaoQueries.query(__db, _statement, true, _cursor -> DaoQueries.firstLong(_cursor).intValue()), $completion);
  }

  @Override
  public Object findLastSubmissionFromStudent(final long submitterUid, final long assignmentUid,
      final Continuation<? super CourseAssignmentSubmission> $completion) {
    // The newest casTimestamp wins, and a tie goes to the larger casUid: two submissions at
    // timestamp 500 with casUid 7 and 9 return 9. The method takes submitterUid first but binds
    // assignmentUid first, to match FROM_SUBMITTER.
    final RoomSQLiteQuery _statement = DaoQueries.query("SELECT *" + FROM_SUBMITTER +
        "      ORDER BY casTimestamp DESC, casUid DESC LIMIT 1", assignmentUid, submitterUid);
    // With no matching row, __query returns an empty list, and DaoQueries.first takes the result
    // from that.
    return DaoQueries.execute(__db, () -> DaoQueries.first(__query(_statement, true)), $completion);
  }

  /**
   * Each submission latest first, once for each of its attachments, or once with no attachment.
   */
  @Override
  public DataSource.Factory<Integer, CourseAssignmentSubmissionWithAttachment> getAllSubmissionsFromSubmitter(
      final long assignmentUid, final long submitterUid) {
    // The LEFT JOIN keeps submissions with no attachment, leaving their casa columns NULL.
    // Submission and attachment columns carry different prefixes, cas and casa, so selecting both
    // tables with .* gives no clashing names. casaUid as the last sort key fixes the order of
    // attachments within one submission: attachments 4 and 2 come as 2, then 4.
    return new CourseAssignmentSubmissionDao_Impl$9(this, DaoQueries.query("\n" +
        "        SELECT CourseAssignmentSubmission.*, CourseAssignmentSubmissionAttachment.*\n" +
        "          FROM CourseAssignmentSubmission\n" +
        "               LEFT JOIN CourseAssignmentSubmissionAttachment\n" +
        "                         ON casaSubmissionUid = CourseAssignmentSubmission.casUid\n" +
        "         WHERE casAssignmentUid = ?\n" +
        "           AND casSubmitterUid = ?\n" +
        "      ORDER BY casTimestamp DESC, casUid DESC, casaUid", assignmentUid, submitterUid));
  }

  /**
   * ClazzAssignmentDao.SUBMISSION_STATUS_MARKED where the submitter has a mark for the assignment,
   * SUBMISSION_STATUS_SUBMITTED where it has a submission, SUBMISSION_STATUS_NONE otherwise.
   */
  @Override
  public LiveData<Integer> getStatusOfAssignmentForSubmitter(final long assignmentUid, final long submitterUid) {
    // ?1 and ?2 are numbered parameters, so two bound values serve all four uses. CASE takes the
    // first WHEN that holds: a submitter with both a mark and a submission gets MARKED, and one
    // with only a submission gets SUBMITTED. The status constants are joined into the SQL text,
    // not bound.
    final RoomSQLiteQuery _statement = DaoQueries.query("\n" +
        "        SELECT CASE\n" +
        "               WHEN EXISTS(SELECT 1 FROM CourseAssignmentMark\n" +
        "                            WHERE camAssignmentUid = ?1 AND camSubmitterUid = ?2)\n" +
        "                    THEN " + ClazzAssignmentDao.SUBMISSION_STATUS_MARKED + "\n" +
        "               WHEN EXISTS(SELECT 1 FROM CourseAssignmentSubmission\n" +
        "                            WHERE casAssignmentUid = ?1 AND casSubmitterUid = ?2)\n" +
        "                    THEN " + ClazzAssignmentDao.SUBMISSION_STATUS_SUBMITTED + "\n" +
        "               ELSE " + ClazzAssignmentDao.SUBMISSION_STATUS_NONE + " END", assignmentUid, submitterUid);
    // Both tables are watched because a new mark or a new submission can each change the result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CourseAssignmentMark", "CourseAssignmentSubmission"},
        false, () -> DaoQueries.query(__db, _statement, false, _cursor -> DaoQueries.firstLong(_cursor).intValue()));
  }

  // Package-level accessors for the private database and replication statements.
  static RoomDatabase database(CourseAssignmentSubmissionDao_Impl dao) {
    return dao.__db;
  }

  static SharedSQLiteStatement replicateOnNewNodeStatement(CourseAssignmentSubmissionDao_Impl dao) {
    return dao.__preparedStmtOfReplicateOnNewNode;
  }

  static SharedSQLiteStatement replicateOnChangeStatement(CourseAssignmentSubmissionDao_Impl dao) {
    return dao.__preparedStmtOfReplicateOnChange;
  }

  // Returns an empty list: no type converters are declared.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

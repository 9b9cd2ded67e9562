/*
 * Reads and writes ClazzLog rows in a Room database and backs each ClazzLogDao call with SQL. The
 * constructor builds the write adapters and shared statements once; __columnsOf gives them one
 * column order, and readClazzLogs turns the rows of every query back into objects. Most blocking
 * writes first run Room's check against an open suspending transaction, then do their work inside
 * runInTransaction. The suspend forms hand the same work to DaoQueries helpers together with the
 * continuation. The finders build on BY_CLAZZ and LATEST_FIRST, and their LiveData forms run their
 * statement again whenever the ClazzLog table changes.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;

import com.mineza.lib.db.entities.ClazzLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClazzLogDao_Impl extends ClazzLogDao {
  // The database that every adapter and statement below is bound to; it also provides the
  // transactions and the invalidation tracker that the LiveData finders watch.
  private final RoomDatabase __db;

  // Plain insert uses INSERT OR ABORT, so a row whose uid already exists throws a constraint error
  // instead of overwriting the stored row.
  private final EntityInsertionAdapter<ClazzLog> __insertionAdapterOfClazzLog;

  private final EntityDeletionOrUpdateAdapter<ClazzLog> __updateAdapterOfClazzLog;

  // Used only by replace: INSERT OR REPLACE deletes any row that conflicts with the new one, then
  // inserts the new one.
  private final EntityInsertionAdapter<ClazzLog> __insertionAdapterOfClazzLogReplacing;

  // Changes the status flag and change time of one log without rewriting its other columns.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusByClazzLogUid;

  // Replication statements that ReplicateSql builds from ClazzLog.TABLE_ID; the new-node one is
  // given a node id when run, the change one takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  public ClazzLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) sends a uid of 0 as NULL, so a log with no key set is inserted with a NULL key
    // rather than 0; any other uid is stored as given.
    this.__insertionAdapterOfClazzLog = DaoQueries.insertion(__db,
        "INSERT OR ABORT INTO `ClazzLog` (`clazzLogUid`,`clazzLogClazzUid`,`logDate`,`timeRecorded`,`clazzLogDone`,`cancellationNote`,`clazzLogCancelled`,`clazzLogNumPresent`,`clazzLogNumAbsent`,`clazzLogNumPartial`,`clazzLogScheduleUid`,`clazzLogStatusFlag`,`clazzLogMSQN`,`clazzLogLCSN`,`clazzLogLCB`,`clazzLogLastChangedTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
        ClazzLogDao_Impl::__columnsOf);
    // Has 17 placeholders: the 16 values from __columnsOf, then the uid from getClazzLogUid for
    // the WHERE clause. A uid that matches no row updates nothing and raises no error.
    this.__updateAdapterOfClazzLog = DaoQueries.updateAdapter(__db,
        "UPDATE OR ABORT `ClazzLog` SET `clazzLogUid` = ?,`clazzLogClazzUid` = ?,`logDate` = ?,`timeRecorded` = ?,`clazzLogDone` = ?,`cancellationNote` = ?,`clazzLogCancelled` = ?,`clazzLogNumPresent` = ?,`clazzLogNumAbsent` = ?,`clazzLogNumPartial` = ?,`clazzLogScheduleUid` = ?,`clazzLogStatusFlag` = ?,`clazzLogMSQN` = ?,`clazzLogLCSN` = ?,`clazzLogLCB` = ?,`clazzLogLastChangedTime` = ? WHERE `clazzLogUid` = ?",
        ClazzLogDao_Impl::__columnsOf, ClazzLog::getClazzLogUid);
    this.__insertionAdapterOfClazzLogReplacing = DaoQueries.insertion(__db,
        "INSERT OR REPLACE INTO `ClazzLog` (`clazzLogUid`,`clazzLogClazzUid`,`logDate`,`timeRecorded`,`clazzLogDone`,`cancellationNote`,`clazzLogCancelled`,`clazzLogNumPresent`,`clazzLogNumAbsent`,`clazzLogNumPartial`,`clazzLogScheduleUid`,`clazzLogStatusFlag`,`clazzLogMSQN`,`clazzLogLCSN`,`clazzLogLCB`,`clazzLogLastChangedTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
        ClazzLogDao_Impl::__columnsOf);
    // Placeholder order is status, change time, uid, which is why updateStatusByClazzLogUid passes
    // its arguments in that order.
    this.__preparedStmtOfUpdateStatusByClazzLogUid = DaoQueries.statement(__db,
        "UPDATE ClazzLog SET clazzLogStatusFlag = ?, clazzLogLastChangedTime = ? WHERE clazzLogUid = ?");
    this.__preparedStmtOfReplicateOnNewNode = DaoQueries.statement(__db, ReplicateSql.onNewNode(ClazzLog.TABLE_ID));
    this.__preparedStmtOfReplicateOnChange = DaoQueries.statement(__db, ReplicateSql.onChange(ClazzLog.TABLE_ID));
  }

  /**
   * The 16 columns in table order, for both the insert and the update.
   */
  private static Object[] __columnsOf(ClazzLog value) {
    // The order here must match the column lists of both statements in the constructor; moving one
    // getter shifts every later value into the wrong column.
    return new Object[] {value.getClazzLogUid(), value.getClazzLogClazzUid(), value.getLogDate(), value.getTimeRecorded(), value.getClazzLogDone(), value.getCancellationNote(), value.getClazzLogCancelled(), value.getClazzLogNumPresent(), value.getClazzLogNumAbsent(), value.getClazzLogNumPartial(), value.getClazzLogScheduleUid(), value.getClazzLogStatusFlag(), value.getClazzLogMSQN(), value.getClazzLogLCSN(), value.getClazzLogLCB(), value.getClazzLogLastChangedTime()};
  }

  /**
   * Reads every row of the cursor into a new item from newItem, each column by its name.
   */
  static <T extends ClazzLog> List<T> readClazzLogs(final Cursor _cursor, final Supplier<T> newItem) {
    // getColumnIndexOrThrow makes a cursor that lacks any of these 16 columns fail here, before
    // any row is read; every query in this class selects *, so all of them are present.
    final int _cursorIndexOfClazzLogUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogUid");
    final int _cursorIndexOfClazzLogClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogClazzUid");
    final int _cursorIndexOfLogDate = CursorUtil.getColumnIndexOrThrow(_cursor, "logDate");
    final int _cursorIndexOfTimeRecorded = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRecorded");
    final int _cursorIndexOfClazzLogDone = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogDone");
    final int _cursorIndexOfCancellationNote = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationNote");
    final int _cursorIndexOfClazzLogCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogCancelled");
    final int _cursorIndexOfClazzLogNumPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogNumPresent");
    final int _cursorIndexOfClazzLogNumAbsent = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogNumAbsent");
    final int _cursorIndexOfClazzLogNumPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogNumPartial");
    final int _cursorIndexOfClazzLogScheduleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogScheduleUid");
    final int _cursorIndexOfClazzLogStatusFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogStatusFlag");
    final int _cursorIndexOfClazzLogMSQN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogMSQN");
    final int _cursorIndexOfClazzLogLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogLCSN");
    final int _cursorIndexOfClazzLogLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogLCB");
    final int _cursorIndexOfClazzLogLastChangedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogLastChangedTime");
    // Presized to the row count; moveToNext walks from the cursor's current position, so an empty
    // cursor yields an empty list.
    final List<T> _result = new ArrayList<T>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // newItem lets a caller fill a subclass of ClazzLog, and each row gets its own new object.
      final T _item = newItem.get();
      _item.setClazzLogUid(_cursor.getLong(_cursorIndexOfClazzLogUid));
      _item.setClazzLogClazzUid(_cursor.getLong(_cursorIndexOfClazzLogClazzUid));
      _item.setLogDate(_cursor.getLong(_cursorIndexOfLogDate));
      _item.setTimeRecorded(_cursor.getLong(_cursorIndexOfTimeRecorded));
      // Booleans are stored as integers: any nonzero value reads as true and 0 as false.
      _item.setClazzLogDone(_cursor.getInt(_cursorIndexOfClazzLogDone) != 0);
      // The only column read with a null check, so a NULL note stays null.
      _item.setCancellationNote(_cursor.isNull(_cursorIndexOfCancellationNote) ? null : _cursor.getString(_cursorIndexOfCancellationNote));
      _item.setClazzLogCancelled(_cursor.getInt(_cursorIndexOfClazzLogCancelled) != 0);
      _item.setClazzLogNumPresent(_cursor.getInt(_cursorIndexOfClazzLogNumPresent));
      _item.setClazzLogNumAbsent(_cursor.getInt(_cursorIndexOfClazzLogNumAbsent));
      _item.setClazzLogNumPartial(_cursor.getInt(_cursorIndexOfClazzLogNumPartial));
      _item.setClazzLogScheduleUid(_cursor.getLong(_cursorIndexOfClazzLogScheduleUid));
      _item.setClazzLogStatusFlag(_cursor.getInt(_cursorIndexOfClazzLogStatusFlag));
      _item.setClazzLogMSQN(_cursor.getLong(_cursorIndexOfClazzLogMSQN));
      _item.setClazzLogLCSN(_cursor.getLong(_cursorIndexOfClazzLogLCSN));
      _item.setClazzLogLCB(_cursor.getInt(_cursorIndexOfClazzLogLCB));
      _item.setClazzLogLastChangedTime(_cursor.getLong(_cursorIndexOfClazzLogLastChangedTime));
      _result.add(_item);
    }
    return _result;
  }

  @Override
  public long insert(final ClazzLog entity) {
    // Room checks here that no suspending transaction forbids this blocking call; runInTransaction
    // then rolls the write back if it throws.
    __db.assertNotSuspendingTransaction();
    // Returns the row id of the new row; an existing uid aborts the insert with an exception.
    return __db.runInTransaction(() -> __insertionAdapterOfClazzLog.insertAndReturnId(entity));
  }

  @Override
  public Object insertAsync(final ClazzLog entity, final Continuation<? super Long> $completion) {
    // The same insert as insert(), run through DaoQueries with the continuation; like any suspend
    // function called from Java, it returns either the id or a suspension marker.
    return DaoQueries.executeInTransaction(__db, () -> __insertionAdapterOfClazzLog.insertAndReturnId(entity), $completion);
  }

  @Override
  public void insertList(final List<? extends ClazzLog> entityList) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if one row fails, the rows already inserted are
    // rolled back too.
    __db.runInTransaction(() -> __insertionAdapterOfClazzLog.insert(entityList));
  }

  @Override
  public void update(final ClazzLog entity) {
    __db.assertNotSuspendingTransaction();
    // The count of changed rows that handle returns is dropped, so an unknown uid is not an error.
    __db.runInTransaction(() -> __updateAdapterOfClazzLog.handle(entity));
  }

  @Override
  public void updateList(final List<? extends ClazzLog> entityList) {
    __db.assertNotSuspendingTransaction();
    // All updates in the list commit together, or none of them do.
    __db.runInTransaction(() -> __updateAdapterOfClazzLog.handleMultiple(entityList));
  }

  @Override
  public Object updateAsync(final ClazzLog clazzLog, final Continuation<? super Unit> $completion) {
    return DaoQueries.executeInTransaction(__db, () -> {
      // Returns Unit because the callback has to yield a value, while the Kotlin signature returns
      // nothing.
      __updateAdapterOfClazzLog.handle(clazzLog);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Inserts the log, or replaces the one of the same uid; returns its row id.
   */
  @Override
  public long replace(final ClazzLog entity) {
    __db.assertNotSuspendingTransaction();
    // Unlike insert, a clash on the key removes the old row first, so a duplicate uid does not
    // make this fail.
    return __db.runInTransaction(() -> __insertionAdapterOfClazzLogReplacing.insertAndReturnId(entity));
  }

  @Override
  public void updateStatusByClazzLogUid(final long clazzLogUid, final int newStatus, final long timeChanged) {
    __db.assertNotSuspendingTransaction();
    // The arguments follow the placeholder order, not the parameter order: status, then time, then
    // uid.
    DaoQueries.executeStatement(__db, __preparedStmtOfUpdateStatusByClazzLogUid, newStatus, timeChanged, clazzLogUid);
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> $completion) {
    // newNodeId is passed three times, as three bind arguments in order.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnNewNode, $completion, newNodeId, newNodeId,
        newNodeId);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> $completion) {
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnChange, $completion);
  }

  // All list and single-row reads use this. release is true for one-shot reads and false for
  // LiveData, which runs the same statement again after each change.
  private List<ClazzLog> __query(final RoomSQLiteQuery _statement, final boolean release) {
    return DaoQueries.query(__db, _statement, release, _cursor -> readClazzLogs(_cursor, ClazzLog::new));
  }

  @Override
  public ClazzLog findByUid(final long uid) {
    __db.assertNotSuspendingTransaction();
    return DaoQueries.first(__query(DaoQueries.query("SELECT * FROM ClazzLog WHERE clazzLogUid = ?", uid), true));
  }

  @Override
  public Object findByUidAsync(final long uid, final Continuation<? super ClazzLog> $completion) {
    final RoomSQLiteQuery _statement = DaoQueries.query("SELECT * FROM ClazzLog WHERE clazzLogUid = ?", uid);
    // The statement is built on the caller's thread and runs later through DaoQueries.execute with
    // the continuation.
    return DaoQueries.execute(__db, () -> DaoQueries.first(__query(_statement, true)), $completion);
  }

  @Override
  public LiveData<ClazzLog> findByUidLive(final long uid) {
    final RoomSQLiteQuery _statement = DaoQueries.query("SELECT * FROM ClazzLog WHERE clazzLogUid = ?", uid);
    // Watches the ClazzLog table, and any write to it reruns the query, so the statement is not
    // released after the first run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ClazzLog"}, false,
        () -> DaoQueries.first(__query(_statement, false)));
  }

  /**
   * Logs of the course, latest first, leaving out those with any bit of excludeStatus in their
   * status flag.
   */
  private static final String BY_CLAZZ = "\n" +
      "        SELECT *\n" +
      "          FROM ClazzLog\n" +
      "         WHERE clazzLogClazzUid = ?\n" +
      "           AND (clazzLogStatusFlag & ?) = 0\n";

  /**
   * BY_CLAZZ within the time range (logDate from fromTime to toTime, both included).
   */
  private static final String BY_CLAZZ_WITHIN_TIME_RANGE = BY_CLAZZ +
      "           AND logDate BETWEEN ? AND ?\n";

  // Logs on the same logDate fall back to ascending uid, which gives paging and LIMIT a fixed
  // order: uids 9 and 4 dated 300 and uid 7 dated 200 come out as 4, 9, 7.
  private static final String LATEST_FIRST = "      ORDER BY logDate DESC, clazzLogUid\n";

  @Override
  public LiveData<Boolean> clazzHasScheduleLive(final long clazzUid, final int excludeStatusFilter) {
    // EXISTS yields one row holding 1 or 0. The bindings follow BY_CLAZZ: course uid, then the
    // exclusion mask. With mask 6, a log with flag 4 is skipped (4 & 6 = 4), while one with flag 1
    // counts (1 & 6 = 0).
    final RoomSQLiteQuery _statement = DaoQueries.query("SELECT EXISTS(" + BY_CLAZZ + ")", clazzUid, excludeStatusFilter);
    // Comparing against a boxed 1 means a null from firstLong reads as false instead of failing on
    // unboxing.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ClazzLog"}, false,
        () -> DaoQueries.query(__db, _statement, false, _cursor -> Long.valueOf(1).equals(DaoQueries.firstLong(_cursor))));
  }

  @Override
  public DataSource.Factory<Integer, ClazzLog> findByClazzUidAsFactory(final long clazzUid, final int excludeStatus) {
    // Builds a paged source from the BY_CLAZZ query in LATEST_FIRST order and reads each page with
    // readClazzLogs; the fixed tie order keeps row positions the same from one page load to the
    // next.
    return DaoQueries.paged(__db, DaoQueries.query(BY_CLAZZ + LATEST_FIRST, clazzUid, excludeStatus),
        _cursor -> readClazzLogs(_cursor, ClazzLog::new), "ClazzLog");
  }

  @Override
  public Object findByClazzUidAsync(final long clazzUid, final int excludeStatus,
      final Continuation<? super List<? extends ClazzLog>> $completion) {
    // The same query as the paged source, read all at once.
    final RoomSQLiteQuery _statement = DaoQueries.query(BY_CLAZZ + LATEST_FIRST, clazzUid, excludeStatus);
    return DaoQueries.execute(__db, () -> __query(_statement, true), $completion);
  }

  @Override
  public List<ClazzLog> findByClazzUidWithinTimeRange(final long clazzUid, final long fromTime, final long toTime,
      final int excludeStatusFilter, final int limit) {
    __db.assertNotSuspendingTransaction();
    // The bindings follow the placeholders: course, mask, from, to, limit. BETWEEN includes both
    // ends, so from 100 to 200 keeps logs dated 100 and 200, and a from later than to matches
    // nothing. LIMIT applies after the ordering, so the newest logs are the ones kept.
    return __query(DaoQueries.query(BY_CLAZZ_WITHIN_TIME_RANGE + LATEST_FIRST + " LIMIT ?", clazzUid, excludeStatusFilter,
        fromTime, toTime, limit), true);
  }

  @Override
  public Object findByClazzUidWithinTimeRangeAsync(final long clazzUid, final long fromTime, final long toTime,
      final int excludeStatusFilter, final int limit, final Continuation<? super List<? extends ClazzLog>> $completion) {
    // The same SQL and bindings as findByClazzUidWithinTimeRange, run through DaoQueries.execute.
    final RoomSQLiteQuery _statement = DaoQueries.query(BY_CLAZZ_WITHIN_TIME_RANGE + LATEST_FIRST + " LIMIT ?", clazzUid,
        excludeStatusFilter, fromTime, toTime, limit);
    return DaoQueries.execute(__db, () -> __query(_statement, true), $completion);
  }

  /**
   * As findByClazzUidWithinTimeRange with no limit; statusFilter leaves out logs as excludeStatus
   * does.
   */
  @Override
  public LiveData<List<ClazzLog>> findByClazzUidWithinTimeRangeLive(final long clazzUid, final long fromTime,
      final long toTime, final int statusFilter) {
    // There is no LIMIT placeholder, so four bindings; statusFilter goes second, into the mask
    // slot.
    final RoomSQLiteQuery _statement = DaoQueries.query(BY_CLAZZ_WITHIN_TIME_RANGE + LATEST_FIRST, clazzUid, statusFilter,
        fromTime, toTime);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ClazzLog"}, false, () -> __query(_statement, false));
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are listed, since every column is read and written as a primitive or a
    // String.
    return Collections.emptyList();
  }
}

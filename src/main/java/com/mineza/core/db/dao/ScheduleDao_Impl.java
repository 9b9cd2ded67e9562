/*
 * Implements the Schedule data-access methods on top of Room: writes go through an insertion
 * adapter and an update adapter, replication bookkeeping goes through three shared SQL statements
 * that fill ScheduleReplicate, and every read maps cursor rows column by column into new Schedule
 * objects. All work runs against the one RoomDatabase passed to the constructor, and the adapters
 * and shared statements built there are reused by every call. Blocking methods first assert they
 * are not inside a suspending transaction and then run on the caller's thread. Suspending variants
 * hand a Callable to CoroutinesRoom.execute and deliver the result through the Continuation. The
 * list queries return only rows whose scheduleActive equals 1, while findByUid and findByUidAsync
 * return a row whatever its flag.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.Schedule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Overrides the abstract queries of ScheduleDao. deactivateByUids is the one override that keeps
 * its superclass body and only wraps it in a transaction. The class needs no type converters,
 * because every column is bound and read as a plain long, int or 0/1 flag.
 */
@SuppressWarnings("unchecked")
public final class ScheduleDao_Impl extends ScheduleDao {
  /**
   * Every adapter, shared statement, transaction and query in this class goes through this
   * database. Room's invalidation tracker, which the paged and LiveData reads rely on, also
   * belongs to it.
   */
  private final RoomDatabase __db;

  /**
   * Used by the four insert methods. Because the statement is INSERT OR REPLACE, a new row that
   * clashes with an existing row on a uniqueness constraint replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<Schedule> __insertionAdapterOfSchedule;

  /**
   * Used by the four update methods. It matches rows by scheduleUid, and when no row matches it
   * changes nothing and raises no error.
   */
  private final EntityDeletionOrUpdateAdapter<Schedule> __updateAdapterOfSchedule;

  /**
   * Holds one compiled statement that replicateOnNewNode acquires and releases on each call, so
   * the SQL is not compiled again each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  /**
   * Holds the single compiled statement for replicateOnChange. It has no parameters, so nothing is
   * bound before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  /**
   * Holds the single compiled statement for updateScheduleActivated, whose three placeholders are
   * bound on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateScheduleActivated;

  /**
   * Creates the adapters and shared statements once, against the given database. Their SQL is only
   * requested when a statement is first needed, so building the DAO touches no tables.
   */
  public ScheduleDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds a Schedule into the 13 placeholders, using the same column order as the INSERT column
    // list.
    this.__insertionAdapterOfSchedule = new EntityInsertionAdapter<Schedule>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Schedule` (`scheduleUid`,`sceduleStartTime`,`scheduleEndTime`,`scheduleDay`,`scheduleMonth`,`scheduleFrequency`,`umCalendarUid`,`scheduleClazzUid`,`scheduleMasterChangeSeqNum`,`scheduleLocalChangeSeqNum`,`scheduleLastChangedBy`,`scheduleLastChangedTime`,`scheduleActive`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Schedule value) {
        // The bind positions must stay in step with the column list in createQuery. If one column
        // is moved without the other, values are written silently into the wrong columns, because
        // all of them are bound as longs.
        stmt.bindLong(1, value.getScheduleUid());
        stmt.bindLong(2, value.getSceduleStartTime());
        stmt.bindLong(3, value.getScheduleEndTime());
        stmt.bindLong(4, value.getScheduleDay());
        stmt.bindLong(5, value.getScheduleMonth());
        stmt.bindLong(6, value.getScheduleFrequency());
        stmt.bindLong(7, value.getUmCalendarUid());
        stmt.bindLong(8, value.getScheduleClazzUid());
        stmt.bindLong(9, value.getScheduleMasterChangeSeqNum());
        stmt.bindLong(10, value.getScheduleLocalChangeSeqNum());
        stmt.bindLong(11, value.getScheduleLastChangedBy());
        stmt.bindLong(12, value.getScheduleLastChangedTime());
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false. The list queries rely on this when
        // they test CAST(scheduleActive AS INTEGER) = 1.
        _tmp = value.getScheduleActive() ? 1 : 0;
        stmt.bindLong(13, _tmp);
      }
    };
    // Each call changes at most the rows whose scheduleUid equals the entity's own uid.
    this.__updateAdapterOfSchedule = new EntityDeletionOrUpdateAdapter<Schedule>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation stops this one statement and throws an exception,
        // which then rolls back the surrounding transaction in the update methods.
        return "UPDATE OR ABORT `Schedule` SET `scheduleUid` = ?,`sceduleStartTime` = ?,`scheduleEndTime` = ?,`scheduleDay` = ?,`scheduleMonth` = ?,`scheduleFrequency` = ?,`umCalendarUid` = ?,`scheduleClazzUid` = ?,`scheduleMasterChangeSeqNum` = ?,`scheduleLocalChangeSeqNum` = ?,`scheduleLastChangedBy` = ?,`scheduleLastChangedTime` = ?,`scheduleActive` = ? WHERE `scheduleUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Schedule value) {
        // Placeholders 1 to 13 follow the SET list in order, matching the insertion adapter's
        // binding.
        stmt.bindLong(1, value.getScheduleUid());
        stmt.bindLong(2, value.getSceduleStartTime());
        stmt.bindLong(3, value.getScheduleEndTime());
        stmt.bindLong(4, value.getScheduleDay());
        stmt.bindLong(5, value.getScheduleMonth());
        stmt.bindLong(6, value.getScheduleFrequency());
        stmt.bindLong(7, value.getUmCalendarUid());
        stmt.bindLong(8, value.getScheduleClazzUid());
        stmt.bindLong(9, value.getScheduleMasterChangeSeqNum());
        stmt.bindLong(10, value.getScheduleLocalChangeSeqNum());
        stmt.bindLong(11, value.getScheduleLastChangedBy());
        stmt.bindLong(12, value.getScheduleLastChangedTime());
        final int _tmp;
        _tmp = value.getScheduleActive() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        // The WHERE key is bound from the same getScheduleUid() as placeholder 1, so an update
        // writes the uid back unchanged. It cannot move a row to a new uid.
        stmt.bindLong(14, value.getScheduleUid());
      }
    };
    // The one placeholder receives the destination node id.
    this.__preparedStmtOfReplicateOnNewNode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Queues every active Schedule with a nonzero uid in ScheduleReplicate for the new node, at
        // its version (scheduleLastChangedTime). REPLACE INTO overwrites a row already queued for
        // that node, so pending goes back to 1 even if it had been cleared.
        String _query = "REPLACE INTO ScheduleReplicate(schedulePk, scheduleVersionId, scheduleDestination, schedulePending)\n            SELECT scheduleUid AS schedulePk, scheduleLastChangedTime AS scheduleVersionId, ? AS scheduleDestination, 1 AS schedulePending\n              FROM Schedule\n             WHERE CAST(Schedule.scheduleActive AS INTEGER) = 1\n               AND Schedule.scheduleUid != 0";
        return _query;
      }
    };
    // The statement takes no arguments. It reads the active sessions and this node's own id from
    // the database when it runs.
    this.__preparedStmtOfReplicateOnChange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Queues a Schedule for the node of every active session (this node left out) that its
        // current version (scheduleLastChangedTime) is not queued for yet. For example, a row
        // queued for node 2 at version 10 is queued again once its version is 12, while at 10 it
        // is not. Rows with scheduleMasterChangeSeqNum 0 or scheduleUid 0 are skipped, and
        // scheduleActive is not checked, so deactivated schedules are still queued.
        String _query = "REPLACE INTO ScheduleReplicate(schedulePk, scheduleVersionId, scheduleDestination, schedulePending)\n            SELECT DISTINCT Schedule.scheduleUid AS schedulePk, Schedule.scheduleLastChangedTime AS scheduleVersionId, UserSession.usClientNodeId AS scheduleDestination, 1 AS schedulePending\n              FROM Schedule\n        INNER JOIN UserSession\n                ON UserSession.usStatus = 1\n             WHERE UserSession.usClientNodeId != COALESCE((SELECT nodeClientId FROM SyncNode LIMIT 1), 0)\n               AND NOT EXISTS(SELECT 1 FROM ScheduleReplicate\n                   WHERE schedulePk = Schedule.scheduleUid\n                     AND scheduleDestination = UserSession.usClientNodeId\n                     AND scheduleVersionId = Schedule.scheduleLastChangedTime)\n               AND Schedule.scheduleMasterChangeSeqNum != 0\n               AND Schedule.scheduleUid != 0";
        return _query;
      }
    };
    // Only the flag and the change time are written. Every other column of the row keeps its
    // value.
    this.__preparedStmtOfUpdateScheduleActivated = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are bound in order: active flag, changeTime, scheduleUid. changeTime is the
        // row's new scheduleLastChangedTime, the version replicateOnChange queues it at. An
        // unknown uid changes no row and raises no error.
        String _query = "UPDATE Schedule SET scheduleActive = ?, scheduleLastChangedTime = ?        WHERE scheduleUid = ?";
        return _query;
      }
    };
  }

  /**
   * Runs one insert inside its own transaction and returns the row id that SQLite reports for the
   * inserted row.
   */
  @Override
  public long insert(final Schedule entity) {
    // This throws when a blocking call is made inside a suspending transaction, where it could
    // deadlock against the transaction's own thread.
    this.__db.assertNotSuspendingTransaction();
    long _result;
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the insert back.
      _result = __insertionAdapterOfSchedule.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public Object insertAsync(final Schedule entity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db,true,new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfSchedule.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    },continuation);
  }

  /**
   * Inserts every element inside one transaction. If any element fails, the whole list rolls back.
   * An empty list commits without writing a row.
   */
  @Override
  public void insertList(final List<? extends Schedule> entityList) {
    this.__db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element goes through the same INSERT OR REPLACE statement, so two elements that clash
      // on a uniqueness constraint leave only the later one.
      __insertionAdapterOfSchedule.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This is the suspending form of insertList, with the same all-or-nothing transaction. It
   * completes with Unit.
   */
  @Override
  public Object insertListAsync(final List<? extends Schedule> entityList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db,true,new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSchedule.insert(entityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    },continuation);
  }

  /**
   * Updates each element by its scheduleUid inside one transaction. The number of rows changed is
   * discarded here, so elements with unknown uids are skipped silently.
   */
  @Override
  public void updateList(final List<? extends Schedule> entityList) {
    this.__db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSchedule.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates one row matched by scheduleUid. If that uid is not in the table, the call changes
   * nothing and returns normally.
   */
  @Override
  public void update(final Schedule entity) {
    this.__db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSchedule.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This is the suspending form of updateList, and it runs on the transaction executor.
   */
  @Override
  public Object updateListAsync(final List<? extends Schedule> entityList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db,true,new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSchedule.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    },continuation);
  }

  /**
   * This is the suspending form of update, and it reports how many rows changed.
   */
  @Override
  public Object updateAsync(final Schedule entity, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db,true,new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The adapter's handle returns the number of rows the UPDATE changed. The result is
        // therefore 0 when no Schedule has the entity's uid.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfSchedule.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    },continuation);
  }

  /**
   * Everything the inherited body writes is committed together, or rolled back together if it
   * throws.
   */
  @Override
  public Object deactivateByUids(final List<Long> uidList, final long changeTime,
      final Continuation<? super Unit> continuation) {
    // Runs the inherited implementation inside a single database transaction
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Qualifying the call with ScheduleDao_Impl.super reaches the base-class body. A plain
        // call would land back on this override and recurse without end. Passing __cont keeps the
        // body's suspending calls inside the open transaction.
        return ScheduleDao_Impl.super.deactivateByUids(uidList, changeTime, __cont);
      }
    }, continuation);
  }

  /**
   * Queues every active Schedule for one new node, inside a transaction on the transaction
   * executor. Running it again for the same node re-marks the same rows as pending.
   */
  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db,true,new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before binding. Until it is released, a concurrent call is
        // given a separately compiled statement and does not share the bound one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateOnNewNode.acquire();
        int _argIndex = 1;
        // The one placeholder is the destination column.
        _stmt.bindLong(_argIndex, newNodeId);
        try {
          __db.beginTransaction();
          try {
            // The number of rows written to ScheduleReplicate is ignored, so a table with no
            // qualifying Schedule rows finishes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            final Unit _tmp;
            _tmp = Unit.INSTANCE;
            return _tmp;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The release sits in the outer finally, so the statement is returned even when
          // execution or the transaction throws. Without it, later calls could not reuse the
          // compiled statement.
          __preparedStmtOfReplicateOnNewNode.release(_stmt);
        }
      }
    },continuation);
  }

  /**
   * Takes no arguments. The destinations come from the active UserSession rows, and this node's
   * own id is read from SyncNode at run time.
   */
  @Override
  public Object replicateOnChange(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db,true,new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The acquire and release pair and the nested try blocks follow the same pattern as
        // replicateOnNewNode. The statement is released even if the transaction rolls back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateOnChange.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            final Unit _tmp;
            _tmp = Unit.INSTANCE;
            return _tmp;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfReplicateOnChange.release(_stmt);
        }
      }
    },continuation);
  }

  /**
   * Sets the activation flag and the change time of the Schedule with scheduleUid in one
   * transaction. For example, calling (42, false, 1000) sets scheduleActive to 0 and
   * scheduleLastChangedTime to 1000 on row 42.
   */
  @Override
  public Object updateScheduleActivated(final long scheduleUid, final boolean active,
      final long changeTime, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db,true,new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateScheduleActivated.acquire();
        int _argIndex = 1;
        final int _tmp;
        // The flag is converted to 1 or 0 here, the same encoding the insertion adapter uses.
        _tmp = active ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // Placeholder indexes 1, 2 and 3 follow the order of the ? marks in the SQL: active flag,
        // then time, then uid.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, changeTime);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, scheduleUid);
        try {
          __db.beginTransaction();
          try {
            // When scheduleUid matches no row, this changes nothing and the call still completes
            // with Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            final Unit _tmp_1;
            _tmp_1 = Unit.INSTANCE;
            return _tmp_1;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateScheduleActivated.release(_stmt);
        }
      }
    },continuation);
  }

  /**
   * This is a blocking lookup by uid. It returns null when no row matches and a Schedule whatever
   * its scheduleActive value. Only the first row of the cursor is read.
   */
  @Override
  public Schedule findByUid(final long uid) {
    final String _sql = "SELECT * FROM Schedule WHERE scheduleUid = ?";
    // The query object comes from Room's shared pool sized for one argument, and it must be
    // released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column's index is looked up by name once, before any row is read.
      // getColumnIndexOrThrow throws when a column is absent, for example if the table's columns
      // do not match the names listed here.
      final int _cursorIndexOfScheduleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleUid");
      final int _cursorIndexOfSceduleStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sceduleStartTime");
      final int _cursorIndexOfScheduleEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEndTime");
      final int _cursorIndexOfScheduleDay = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDay");
      final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
      final int _cursorIndexOfScheduleFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleFrequency");
      final int _cursorIndexOfUmCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarUid");
      final int _cursorIndexOfScheduleClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleClazzUid");
      final int _cursorIndexOfScheduleMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMasterChangeSeqNum");
      final int _cursorIndexOfScheduleLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLocalChangeSeqNum");
      final int _cursorIndexOfScheduleLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLastChangedBy");
      final int _cursorIndexOfScheduleLastChangedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLastChangedTime");
      final int _cursorIndexOfScheduleActive = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleActive");
      final Schedule _result;
      // moveToFirst returns false on an empty cursor, and that is the only path that yields null.
      if (_cursor.moveToFirst()) {
        _result = new Schedule();
        final long _tmpScheduleUid;
        _tmpScheduleUid = _cursor.getLong(_cursorIndexOfScheduleUid);
        _result.setScheduleUid(_tmpScheduleUid);
        final long _tmpSceduleStartTime;
        _tmpSceduleStartTime = _cursor.getLong(_cursorIndexOfSceduleStartTime);
        _result.setSceduleStartTime(_tmpSceduleStartTime);
        final long _tmpScheduleEndTime;
        _tmpScheduleEndTime = _cursor.getLong(_cursorIndexOfScheduleEndTime);
        _result.setScheduleEndTime(_tmpScheduleEndTime);
        // scheduleDay, scheduleMonth and scheduleFrequency are read with getInt to match their int
        // setters, although the adapters bind them with bindLong.
        final int _tmpScheduleDay;
        _tmpScheduleDay = _cursor.getInt(_cursorIndexOfScheduleDay);
        _result.setScheduleDay(_tmpScheduleDay);
        final int _tmpScheduleMonth;
        _tmpScheduleMonth = _cursor.getInt(_cursorIndexOfScheduleMonth);
        _result.setScheduleMonth(_tmpScheduleMonth);
        final int _tmpScheduleFrequency;
        _tmpScheduleFrequency = _cursor.getInt(_cursorIndexOfScheduleFrequency);
        _result.setScheduleFrequency(_tmpScheduleFrequency);
        final long _tmpUmCalendarUid;
        _tmpUmCalendarUid = _cursor.getLong(_cursorIndexOfUmCalendarUid);
        _result.setUmCalendarUid(_tmpUmCalendarUid);
        final long _tmpScheduleClazzUid;
        _tmpScheduleClazzUid = _cursor.getLong(_cursorIndexOfScheduleClazzUid);
        _result.setScheduleClazzUid(_tmpScheduleClazzUid);
        final long _tmpScheduleMasterChangeSeqNum;
        _tmpScheduleMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfScheduleMasterChangeSeqNum);
        _result.setScheduleMasterChangeSeqNum(_tmpScheduleMasterChangeSeqNum);
        final long _tmpScheduleLocalChangeSeqNum;
        _tmpScheduleLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfScheduleLocalChangeSeqNum);
        _result.setScheduleLocalChangeSeqNum(_tmpScheduleLocalChangeSeqNum);
        // scheduleLastChangedBy is read as an int, matching its setter, while the adapters write
        // it with bindLong.
        final int _tmpScheduleLastChangedBy;
        _tmpScheduleLastChangedBy = _cursor.getInt(_cursorIndexOfScheduleLastChangedBy);
        _result.setScheduleLastChangedBy(_tmpScheduleLastChangedBy);
        final long _tmpScheduleLastChangedTime;
        _tmpScheduleLastChangedTime = _cursor.getLong(_cursorIndexOfScheduleLastChangedTime);
        _result.setScheduleLastChangedTime(_tmpScheduleLastChangedTime);
        final boolean _tmpScheduleActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfScheduleActive);
        // Any nonzero stored value reads as true. For example, a stored 2 gives scheduleActive
        // true here, although the list queries, which require exactly 1, would not return that
        // row.
        _tmpScheduleActive = _tmp != 0;
        _result.setScheduleActive(_tmpScheduleActive);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws, so neither is
      // left open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This is the suspending form of findByUid. The query is built and bound on the calling thread,
   * then run off it, not in a transaction. Cancelling the coroutine fires the cancellation signal,
   * which aborts the running SQLite query.
   */
  @Override
  public Object findByUidAsync(final long uid, final Continuation<? super Schedule> continuation) {
    final String _sql = "SELECT * FROM Schedule WHERE scheduleUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db,false,_cancellationSignal,new Callable<Schedule>() {
      @Override
      public Schedule call() throws Exception {
        // The signal created above is passed into the query, and that is what lets a coroutine
        // cancellation stop the read partway.
        Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfScheduleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleUid");
          final int _cursorIndexOfSceduleStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sceduleStartTime");
          final int _cursorIndexOfScheduleEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEndTime");
          final int _cursorIndexOfScheduleDay = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDay");
          final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
          final int _cursorIndexOfScheduleFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleFrequency");
          final int _cursorIndexOfUmCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarUid");
          final int _cursorIndexOfScheduleClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleClazzUid");
          final int _cursorIndexOfScheduleMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMasterChangeSeqNum");
          final int _cursorIndexOfScheduleLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLocalChangeSeqNum");
          final int _cursorIndexOfScheduleLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLastChangedBy");
          final int _cursorIndexOfScheduleLastChangedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLastChangedTime");
          final int _cursorIndexOfScheduleActive = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleActive");
          final Schedule _result;
          // As in findByUid, an empty result yields null, and only the first row is mapped.
          if (_cursor.moveToFirst()) {
            _result = new Schedule();
            final long _tmpScheduleUid;
            _tmpScheduleUid = _cursor.getLong(_cursorIndexOfScheduleUid);
            _result.setScheduleUid(_tmpScheduleUid);
            final long _tmpSceduleStartTime;
            _tmpSceduleStartTime = _cursor.getLong(_cursorIndexOfSceduleStartTime);
            _result.setSceduleStartTime(_tmpSceduleStartTime);
            final long _tmpScheduleEndTime;
            _tmpScheduleEndTime = _cursor.getLong(_cursorIndexOfScheduleEndTime);
            _result.setScheduleEndTime(_tmpScheduleEndTime);
            final int _tmpScheduleDay;
            _tmpScheduleDay = _cursor.getInt(_cursorIndexOfScheduleDay);
            _result.setScheduleDay(_tmpScheduleDay);
            final int _tmpScheduleMonth;
            _tmpScheduleMonth = _cursor.getInt(_cursorIndexOfScheduleMonth);
            _result.setScheduleMonth(_tmpScheduleMonth);
            final int _tmpScheduleFrequency;
            _tmpScheduleFrequency = _cursor.getInt(_cursorIndexOfScheduleFrequency);
            _result.setScheduleFrequency(_tmpScheduleFrequency);
            final long _tmpUmCalendarUid;
            _tmpUmCalendarUid = _cursor.getLong(_cursorIndexOfUmCalendarUid);
            _result.setUmCalendarUid(_tmpUmCalendarUid);
            final long _tmpScheduleClazzUid;
            _tmpScheduleClazzUid = _cursor.getLong(_cursorIndexOfScheduleClazzUid);
            _result.setScheduleClazzUid(_tmpScheduleClazzUid);
            final long _tmpScheduleMasterChangeSeqNum;
            _tmpScheduleMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfScheduleMasterChangeSeqNum);
            _result.setScheduleMasterChangeSeqNum(_tmpScheduleMasterChangeSeqNum);
            final long _tmpScheduleLocalChangeSeqNum;
            _tmpScheduleLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfScheduleLocalChangeSeqNum);
            _result.setScheduleLocalChangeSeqNum(_tmpScheduleLocalChangeSeqNum);
            final int _tmpScheduleLastChangedBy;
            _tmpScheduleLastChangedBy = _cursor.getInt(_cursorIndexOfScheduleLastChangedBy);
            _result.setScheduleLastChangedBy(_tmpScheduleLastChangedBy);
            final long _tmpScheduleLastChangedTime;
            _tmpScheduleLastChangedTime = _cursor.getLong(_cursorIndexOfScheduleLastChangedTime);
            _result.setScheduleLastChangedTime(_tmpScheduleLastChangedTime);
            final boolean _tmpScheduleActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfScheduleActive);
            _tmpScheduleActive = _tmp != 0;
            _result.setScheduleActive(_tmpScheduleActive);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The query is released inside the Callable because this is its last use. Each call
          // acquires its own query.
          _cursor.close();
          _statement.release();
        }
      }
    },continuation);
  }

  /**
   * Returns a paging factory over the active schedules of one clazz. The one bound query is shared
   * by every DataSource the factory creates, and it is never released here, since any later page
   * may need it.
   */
  @Override
  public DataSource.Factory<Integer, Schedule> findAllSchedulesByClazzUid(final long clazzUid) {
    // The trailing space in this SQL does not change the results. This is the same filter as the
    // list and LiveData variants.
    final String _sql = "SELECT * FROM Schedule WHERE scheduleClazzUid = ? AND CAST(scheduleActive AS INTEGER) = 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clazzUid);
    return new DataSource.Factory<Integer, Schedule>() {
      @Override
      public DataSource<Integer, Schedule> create() {
        // LimitOffsetDataSource adds LIMIT and OFFSET to the shared query for each page. It
        // watches the "Schedule" table and invalidates itself when that table changes, after which
        // the factory's create() is called for a fresh source.
        return new LimitOffsetDataSource<Schedule>(__db, _statement, false, "Schedule") {
          @Override
          protected List<Schedule> convertRows(Cursor cursor) {
            final int _cursorIndexOfScheduleUid = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleUid");
            final int _cursorIndexOfSceduleStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "sceduleStartTime");
            final int _cursorIndexOfScheduleEndTime = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleEndTime");
            final int _cursorIndexOfScheduleDay = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleDay");
            final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleMonth");
            final int _cursorIndexOfScheduleFrequency = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleFrequency");
            final int _cursorIndexOfUmCalendarUid = CursorUtil.getColumnIndexOrThrow(cursor, "umCalendarUid");
            final int _cursorIndexOfScheduleClazzUid = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleClazzUid");
            final int _cursorIndexOfScheduleMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleMasterChangeSeqNum");
            final int _cursorIndexOfScheduleLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleLocalChangeSeqNum");
            final int _cursorIndexOfScheduleLastChangedBy = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleLastChangedBy");
            final int _cursorIndexOfScheduleLastChangedTime = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleLastChangedTime");
            final int _cursorIndexOfScheduleActive = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleActive");
            final List<Schedule> _result;
            // The cursor's row count is used as the starting capacity. moveToNext begins before
            // the first row, so no row is skipped.
            _result = new ArrayList<Schedule>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Schedule _item;
              _item = new Schedule();
              final long _tmpScheduleUid;
              _tmpScheduleUid = cursor.getLong(_cursorIndexOfScheduleUid);
              _item.setScheduleUid(_tmpScheduleUid);
              final long _tmpSceduleStartTime;
              _tmpSceduleStartTime = cursor.getLong(_cursorIndexOfSceduleStartTime);
              _item.setSceduleStartTime(_tmpSceduleStartTime);
              final long _tmpScheduleEndTime;
              _tmpScheduleEndTime = cursor.getLong(_cursorIndexOfScheduleEndTime);
              _item.setScheduleEndTime(_tmpScheduleEndTime);
              final int _tmpScheduleDay;
              _tmpScheduleDay = cursor.getInt(_cursorIndexOfScheduleDay);
              _item.setScheduleDay(_tmpScheduleDay);
              final int _tmpScheduleMonth;
              _tmpScheduleMonth = cursor.getInt(_cursorIndexOfScheduleMonth);
              _item.setScheduleMonth(_tmpScheduleMonth);
              final int _tmpScheduleFrequency;
              _tmpScheduleFrequency = cursor.getInt(_cursorIndexOfScheduleFrequency);
              _item.setScheduleFrequency(_tmpScheduleFrequency);
              final long _tmpUmCalendarUid;
              _tmpUmCalendarUid = cursor.getLong(_cursorIndexOfUmCalendarUid);
              _item.setUmCalendarUid(_tmpUmCalendarUid);
              final long _tmpScheduleClazzUid;
              _tmpScheduleClazzUid = cursor.getLong(_cursorIndexOfScheduleClazzUid);
              _item.setScheduleClazzUid(_tmpScheduleClazzUid);
              final long _tmpScheduleMasterChangeSeqNum;
              _tmpScheduleMasterChangeSeqNum = cursor.getLong(_cursorIndexOfScheduleMasterChangeSeqNum);
              _item.setScheduleMasterChangeSeqNum(_tmpScheduleMasterChangeSeqNum);
              final long _tmpScheduleLocalChangeSeqNum;
              _tmpScheduleLocalChangeSeqNum = cursor.getLong(_cursorIndexOfScheduleLocalChangeSeqNum);
              _item.setScheduleLocalChangeSeqNum(_tmpScheduleLocalChangeSeqNum);
              final int _tmpScheduleLastChangedBy;
              _tmpScheduleLastChangedBy = cursor.getInt(_cursorIndexOfScheduleLastChangedBy);
              _item.setScheduleLastChangedBy(_tmpScheduleLastChangedBy);
              final long _tmpScheduleLastChangedTime;
              _tmpScheduleLastChangedTime = cursor.getLong(_cursorIndexOfScheduleLastChangedTime);
              _item.setScheduleLastChangedTime(_tmpScheduleLastChangedTime);
              final boolean _tmpScheduleActive;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfScheduleActive);
              _tmpScheduleActive = _tmp != 0;
              _item.setScheduleActive(_tmpScheduleActive);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * This is a blocking list of one clazz's active schedules. It returns an empty list, never null,
   * when nothing matches.
   */
  @Override
  public List<Schedule> findAllSchedulesByClazzUidAsList(final long clazzUid) {
    final String _sql = "SELECT * FROM Schedule WHERE scheduleClazzUid = ? AND CAST(scheduleActive AS INTEGER) = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clazzUid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfScheduleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleUid");
      final int _cursorIndexOfSceduleStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sceduleStartTime");
      final int _cursorIndexOfScheduleEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEndTime");
      final int _cursorIndexOfScheduleDay = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDay");
      final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
      final int _cursorIndexOfScheduleFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleFrequency");
      final int _cursorIndexOfUmCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarUid");
      final int _cursorIndexOfScheduleClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleClazzUid");
      final int _cursorIndexOfScheduleMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMasterChangeSeqNum");
      final int _cursorIndexOfScheduleLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLocalChangeSeqNum");
      final int _cursorIndexOfScheduleLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLastChangedBy");
      final int _cursorIndexOfScheduleLastChangedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLastChangedTime");
      final int _cursorIndexOfScheduleActive = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleActive");
      final List<Schedule> _result;
      // A cursor with no rows gives an empty list with capacity 0, and the loop body never runs.
      _result = new ArrayList<Schedule>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Schedule _item;
        _item = new Schedule();
        final long _tmpScheduleUid;
        _tmpScheduleUid = _cursor.getLong(_cursorIndexOfScheduleUid);
        _item.setScheduleUid(_tmpScheduleUid);
        final long _tmpSceduleStartTime;
        _tmpSceduleStartTime = _cursor.getLong(_cursorIndexOfSceduleStartTime);
        _item.setSceduleStartTime(_tmpSceduleStartTime);
        final long _tmpScheduleEndTime;
        _tmpScheduleEndTime = _cursor.getLong(_cursorIndexOfScheduleEndTime);
        _item.setScheduleEndTime(_tmpScheduleEndTime);
        final int _tmpScheduleDay;
        _tmpScheduleDay = _cursor.getInt(_cursorIndexOfScheduleDay);
        _item.setScheduleDay(_tmpScheduleDay);
        final int _tmpScheduleMonth;
        _tmpScheduleMonth = _cursor.getInt(_cursorIndexOfScheduleMonth);
        _item.setScheduleMonth(_tmpScheduleMonth);
        final int _tmpScheduleFrequency;
        _tmpScheduleFrequency = _cursor.getInt(_cursorIndexOfScheduleFrequency);
        _item.setScheduleFrequency(_tmpScheduleFrequency);
        final long _tmpUmCalendarUid;
        _tmpUmCalendarUid = _cursor.getLong(_cursorIndexOfUmCalendarUid);
        _item.setUmCalendarUid(_tmpUmCalendarUid);
        final long _tmpScheduleClazzUid;
        _tmpScheduleClazzUid = _cursor.getLong(_cursorIndexOfScheduleClazzUid);
        _item.setScheduleClazzUid(_tmpScheduleClazzUid);
        final long _tmpScheduleMasterChangeSeqNum;
        _tmpScheduleMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfScheduleMasterChangeSeqNum);
        _item.setScheduleMasterChangeSeqNum(_tmpScheduleMasterChangeSeqNum);
        final long _tmpScheduleLocalChangeSeqNum;
        _tmpScheduleLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfScheduleLocalChangeSeqNum);
        _item.setScheduleLocalChangeSeqNum(_tmpScheduleLocalChangeSeqNum);
        final int _tmpScheduleLastChangedBy;
        _tmpScheduleLastChangedBy = _cursor.getInt(_cursorIndexOfScheduleLastChangedBy);
        _item.setScheduleLastChangedBy(_tmpScheduleLastChangedBy);
        final long _tmpScheduleLastChangedTime;
        _tmpScheduleLastChangedTime = _cursor.getLong(_cursorIndexOfScheduleLastChangedTime);
        _item.setScheduleLastChangedTime(_tmpScheduleLastChangedTime);
        final boolean _tmpScheduleActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfScheduleActive);
        _tmpScheduleActive = _tmp != 0;
        _item.setScheduleActive(_tmpScheduleActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Each time the Schedule table changes, the query runs again and the LiveData receives a freshly
   * mapped list. The bound query is reused for every run.
   */
  @Override
  public LiveData<List<Schedule>> findAllSchedulesByClazzUidAsLiveList(final long clazzUid) {
    final String _sql = "SELECT * FROM Schedule WHERE scheduleClazzUid = ? AND CAST(scheduleActive AS INTEGER) = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clazzUid);
    // Re-queried whenever the Schedule table is invalidated. Changes to other tables do not trigger
    // it.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Schedule"}, false, new Callable<List<Schedule>>() {
      @Override
      public List<Schedule> call() throws Exception {
        // No cancellation signal is passed here, so each re-run finishes once started. Only the
        // cursor is closed per run, because the statement must survive for the next invalidation.
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfScheduleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleUid");
          final int _cursorIndexOfSceduleStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sceduleStartTime");
          final int _cursorIndexOfScheduleEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEndTime");
          final int _cursorIndexOfScheduleDay = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDay");
          final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
          final int _cursorIndexOfScheduleFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleFrequency");
          final int _cursorIndexOfUmCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarUid");
          final int _cursorIndexOfScheduleClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleClazzUid");
          final int _cursorIndexOfScheduleMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMasterChangeSeqNum");
          final int _cursorIndexOfScheduleLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLocalChangeSeqNum");
          final int _cursorIndexOfScheduleLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLastChangedBy");
          final int _cursorIndexOfScheduleLastChangedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLastChangedTime");
          final int _cursorIndexOfScheduleActive = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleActive");
          final List<Schedule> _result;
          _result = new ArrayList<Schedule>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Schedule _item;
            _item = new Schedule();
            final long _tmpScheduleUid;
            _tmpScheduleUid = _cursor.getLong(_cursorIndexOfScheduleUid);
            _item.setScheduleUid(_tmpScheduleUid);
            final long _tmpSceduleStartTime;
            _tmpSceduleStartTime = _cursor.getLong(_cursorIndexOfSceduleStartTime);
            _item.setSceduleStartTime(_tmpSceduleStartTime);
            final long _tmpScheduleEndTime;
            _tmpScheduleEndTime = _cursor.getLong(_cursorIndexOfScheduleEndTime);
            _item.setScheduleEndTime(_tmpScheduleEndTime);
            final int _tmpScheduleDay;
            _tmpScheduleDay = _cursor.getInt(_cursorIndexOfScheduleDay);
            _item.setScheduleDay(_tmpScheduleDay);
            final int _tmpScheduleMonth;
            _tmpScheduleMonth = _cursor.getInt(_cursorIndexOfScheduleMonth);
            _item.setScheduleMonth(_tmpScheduleMonth);
            final int _tmpScheduleFrequency;
            _tmpScheduleFrequency = _cursor.getInt(_cursorIndexOfScheduleFrequency);
            _item.setScheduleFrequency(_tmpScheduleFrequency);
            final long _tmpUmCalendarUid;
            _tmpUmCalendarUid = _cursor.getLong(_cursorIndexOfUmCalendarUid);
            _item.setUmCalendarUid(_tmpUmCalendarUid);
            final long _tmpScheduleClazzUid;
            _tmpScheduleClazzUid = _cursor.getLong(_cursorIndexOfScheduleClazzUid);
            _item.setScheduleClazzUid(_tmpScheduleClazzUid);
            final long _tmpScheduleMasterChangeSeqNum;
            _tmpScheduleMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfScheduleMasterChangeSeqNum);
            _item.setScheduleMasterChangeSeqNum(_tmpScheduleMasterChangeSeqNum);
            final long _tmpScheduleLocalChangeSeqNum;
            _tmpScheduleLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfScheduleLocalChangeSeqNum);
            _item.setScheduleLocalChangeSeqNum(_tmpScheduleLocalChangeSeqNum);
            final int _tmpScheduleLastChangedBy;
            _tmpScheduleLastChangedBy = _cursor.getInt(_cursorIndexOfScheduleLastChangedBy);
            _item.setScheduleLastChangedBy(_tmpScheduleLastChangedBy);
            final long _tmpScheduleLastChangedTime;
            _tmpScheduleLastChangedTime = _cursor.getLong(_cursorIndexOfScheduleLastChangedTime);
            _item.setScheduleLastChangedTime(_tmpScheduleLastChangedTime);
            final boolean _tmpScheduleActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfScheduleActive);
            _tmpScheduleActive = _tmp != 0;
            _item.setScheduleActive(_tmpScheduleActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query is released only when this Callable is garbage-collected. Releasing it at
      // the end of call() would let the pool hand it to another caller while later re-runs still
      // bind to it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * This is the suspending form of findAllSchedulesByClazzUidAsList. It runs outside a
   * transaction, can be cancelled through the signal, and returns an empty list when nothing
   * matches.
   */
  @Override
  public Object findAllSchedulesByClazzUidAsync(final long clazzUid,
      final Continuation<? super List<Schedule>> continuation) {
    final String _sql = "SELECT * FROM Schedule WHERE scheduleClazzUid = ? AND CAST(scheduleActive AS INTEGER) = 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clazzUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db,false,_cancellationSignal,new Callable<List<Schedule>>() {
      @Override
      public List<Schedule> call() throws Exception {
        // A cancelled coroutine fires this signal, which interrupts the SQLite query before the
        // mapping loop finishes.
        Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfScheduleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleUid");
          final int _cursorIndexOfSceduleStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sceduleStartTime");
          final int _cursorIndexOfScheduleEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleEndTime");
          final int _cursorIndexOfScheduleDay = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDay");
          final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
          final int _cursorIndexOfScheduleFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleFrequency");
          final int _cursorIndexOfUmCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "umCalendarUid");
          final int _cursorIndexOfScheduleClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleClazzUid");
          final int _cursorIndexOfScheduleMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMasterChangeSeqNum");
          final int _cursorIndexOfScheduleLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLocalChangeSeqNum");
          final int _cursorIndexOfScheduleLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLastChangedBy");
          final int _cursorIndexOfScheduleLastChangedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleLastChangedTime");
          final int _cursorIndexOfScheduleActive = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleActive");
          final List<Schedule> _result;
          _result = new ArrayList<Schedule>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Schedule _item;
            _item = new Schedule();
            final long _tmpScheduleUid;
            _tmpScheduleUid = _cursor.getLong(_cursorIndexOfScheduleUid);
            _item.setScheduleUid(_tmpScheduleUid);
            final long _tmpSceduleStartTime;
            _tmpSceduleStartTime = _cursor.getLong(_cursorIndexOfSceduleStartTime);
            _item.setSceduleStartTime(_tmpSceduleStartTime);
            final long _tmpScheduleEndTime;
            _tmpScheduleEndTime = _cursor.getLong(_cursorIndexOfScheduleEndTime);
            _item.setScheduleEndTime(_tmpScheduleEndTime);
            final int _tmpScheduleDay;
            _tmpScheduleDay = _cursor.getInt(_cursorIndexOfScheduleDay);
            _item.setScheduleDay(_tmpScheduleDay);
            final int _tmpScheduleMonth;
            _tmpScheduleMonth = _cursor.getInt(_cursorIndexOfScheduleMonth);
            _item.setScheduleMonth(_tmpScheduleMonth);
            final int _tmpScheduleFrequency;
            _tmpScheduleFrequency = _cursor.getInt(_cursorIndexOfScheduleFrequency);
            _item.setScheduleFrequency(_tmpScheduleFrequency);
            final long _tmpUmCalendarUid;
            _tmpUmCalendarUid = _cursor.getLong(_cursorIndexOfUmCalendarUid);
            _item.setUmCalendarUid(_tmpUmCalendarUid);
            final long _tmpScheduleClazzUid;
            _tmpScheduleClazzUid = _cursor.getLong(_cursorIndexOfScheduleClazzUid);
            _item.setScheduleClazzUid(_tmpScheduleClazzUid);
            final long _tmpScheduleMasterChangeSeqNum;
            _tmpScheduleMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfScheduleMasterChangeSeqNum);
            _item.setScheduleMasterChangeSeqNum(_tmpScheduleMasterChangeSeqNum);
            final long _tmpScheduleLocalChangeSeqNum;
            _tmpScheduleLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfScheduleLocalChangeSeqNum);
            _item.setScheduleLocalChangeSeqNum(_tmpScheduleLocalChangeSeqNum);
            final int _tmpScheduleLastChangedBy;
            _tmpScheduleLastChangedBy = _cursor.getInt(_cursorIndexOfScheduleLastChangedBy);
            _item.setScheduleLastChangedBy(_tmpScheduleLastChangedBy);
            final long _tmpScheduleLastChangedTime;
            _tmpScheduleLastChangedTime = _cursor.getLong(_cursorIndexOfScheduleLastChangedTime);
            _item.setScheduleLastChangedTime(_tmpScheduleLastChangedTime);
            final boolean _tmpScheduleActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfScheduleActive);
            _tmpScheduleActive = _tmp != 0;
            _item.setScheduleActive(_tmpScheduleActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released after every run, including a
          // cancelled or failed one.
          _cursor.close();
          _statement.release();
        }
      }
    },continuation);
  }

  /**
   * Returns an empty list because no column of Schedule needs a type converter. Each field maps
   * directly to a long, an int or a 0/1 integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Gives Room data access to the Holiday table: each write runs inside a transaction on one shared
 * RoomDatabase, using adapters and shared prepared statements built once in the constructor.
 * Blocking methods first assert that they are not inside a suspending transaction. The Async
 * variants pass the same work to CoroutinesRoom.execute as Callables: inserts, updates and
 * replication are flagged as transactional, and the lookup gets a cancellation signal. Two
 * replication statements add holiday uids to HolidayReplicate for target nodes. The two lookups
 * map cursor rows back into Holiday objects column by column.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.Holiday;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Most fields are package-private rather than private because HolidayDao_Impl$10 and $11 read __db
 * and the two replicate statements directly.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HolidayDao_Impl extends HolidayDao {
  // This one database handle serves every transaction and query in this dao and in its separate
  // Callable classes.
  final RoomDatabase __db;

  // Holds the INSERT OR ABORT row statement that insert, insertAsync, insertList and
  // insertListAsync use.
  final EntityInsertionAdapter<Holiday> __insertionAdapterOfHoliday;

  // Overwrites the row that matches an entity's holUid; the four update methods use it.
  final EntityDeletionOrUpdateAdapter<Holiday> __updateAdapterOfHoliday;

  // This is a reused statement: acquire hands out the compiled statement, and each caller must
  // release it in finally so that later calls can take it again.
  final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  // It takes no parameters, so its Callable binds nothing before executing.
  final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  // It is private because only updateActiveByUid uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateActiveByUid;

  public HolidayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHoliday = new HolidayDao_Impl$1(this, __db);
    // The bind order must follow the SET list, with the WHERE key added as an eleventh argument.
    this.__updateAdapterOfHoliday = new EntityDeletionOrUpdateAdapter<Holiday>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Holiday` SET `holUid` = ?,`holMasterCsn` = ?,`holLocalCsn` = ?,`holLastModBy` = ?,`holLct` = ?,`holActive` = ?,`holHolidayCalendarUid` = ?,`holStartTime` = ?,`holEndTime` = ?,`holName` = ? WHERE `holUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Holiday value) {
        stmt.bindLong(1, value.getHolUid());
        stmt.bindLong(2, value.getHolMasterCsn());
        stmt.bindLong(3, value.getHolLocalCsn());
        stmt.bindLong(4, value.getHolLastModBy());
        stmt.bindLong(5, value.getHolLct());
        final int _tmp;
        _tmp = value.getHolActive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getHolHolidayCalendarUid());
        stmt.bindLong(8, value.getHolStartTime());
        stmt.bindLong(9, value.getHolEndTime());
        if (value.getHolName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHolName());
        }
        // Parameter 11 is the WHERE key, so the row with this holUid is overwritten; parameter 1
        // writes the same uid back to it.
        stmt.bindLong(11, value.getHolUid());
      }
    };
    this.__preparedStmtOfReplicateOnNewNode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // For every Holiday row, adds a (holUid, node) pair to HolidayReplicate unless that exact
        // pair already exists; both placeholders take the same node id. With three holidays and
        // none recorded yet for node 5, this adds three rows of the form (uid, 5).
        final String _query = "REPLACE INTO HolidayReplicate(holPk, holDestination)\n" +
        "          SELECT Holiday.holUid AS holPk,\n" +
        "                 ? AS holDestination\n" +
        "            FROM Holiday\n" +
        "           WHERE NOT EXISTS(\n" +
        "                 SELECT 1\n" +
        "                   FROM HolidayReplicate\n" +
        "                  WHERE holPk = Holiday.holUid\n" +
        "                    AND holDestination = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfReplicateOnChange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "REPLACE INTO HolidayReplicate(holPk, holDestination) \n" +
        "        SELECT DISTINCT Holiday.holUid AS holPk,\n" +
        "               UserSession.usClientNodeId AS holDestination\n" +
        "          FROM ChangeLog\n" +
        "               JOIN Holiday\n" +
        "                    ON ChangeLog.chTableId = 99\n" +
        "                       AND ChangeLog.chEntityPk = Holiday.holUid\n" +
        "               JOIN UserSession ON UserSession.usClientNodeId != Holiday.holLastModBy\n" +
        "               JOIN Person ON Person.personUid = UserSession.usPersonUid\n" +
        "         WHERE UserSession.usStatus = 1\n" +
        "           AND CAST(Person.admin AS INTEGER) = 1\n" +
        "               /*psql ONLY UserSession.usStatus = (1)::SMALLINT */\n" +
        "           AND CAST(Person.admin AS INTEGER) = (1)\n" +
        "               /*psql ONLY */\n" +
        "        ON CONFLICT (holPk, holDestination)\n" +
        "         DO UPDATE SET holPending = true\n" +
        "        /*psql ON CONFLICT(holPk, holDestination)\n" +
        "        DO UPDATE SET holPending = true\n" +
        "        */";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateActiveByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both CSNs get the same value: one more than the larger of the table-wide maximum master
        // CSN and maximum local CSN. If the maximum master CSN is 40 and the maximum local CSN is
        // 42 across all rows, the target row gets 43 in both columns.
        final String _query = "UPDATE Holiday\n" +
        "        SET holActive = ?\n" +
        "          , holLct = ?\n" +
        "          , holLocalCsn =\n" +
        "(SELECT MAX(MAX(Holiday.holMasterCsn), MAX(Holiday.holLocalCsn)) + 1\n" +
        "   FROM Holiday)\n" +
        "          , holMasterCsn = \n" +
        "(SELECT MAX(MAX(Holiday.holMasterCsn), MAX(Holiday.holLocalCsn)) + 1\n" +
        "   FROM Holiday)\n" +
        "\n" +
        "        WHERE holUid = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Holiday entity) {
    // Guards against running this blocking call inside a suspending Room transaction, because it
    // opens a transaction of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's rowid. The commit happens only if setTransactionSuccessful is
      // reached, so an abort throws and leaves nothing written.
      long _result = __insertionAdapterOfHoliday.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final Holiday entity, final Continuation<? super Long> continuation) {
    // The true flag marks the work as transactional for CoroutinesRoom, and the Callable still
    // wraps the insert in its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfHoliday.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertList(final List<? extends Holiday> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in within one transaction: if any insert aborts, the exception skips
      // setTransactionSuccessful and endTransaction rolls back the rows already inserted. An empty
      // list writes nothing.
      __insertionAdapterOfHoliday.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertListAsync(final List<? extends Holiday> entityList,
      final Continuation<? super Unit> continuation) {
    // Does the same all-or-nothing batch as insertList through the coroutine path, then resumes
    // with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHoliday.insert(entityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAsync(final Holiday entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A Holiday whose holUid matches no row updates nothing and raises no error, and the
          // count of changed rows is discarded.
          __updateAdapterOfHoliday.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void updateList(final List<? extends Holiday> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is matched by its own holUid within one transaction, so a failure on any
      // entity rolls back the earlier ones.
      __updateAdapterOfHoliday.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Holiday entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHoliday.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateListAsync(final List<? extends Holiday> entityList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfHoliday.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> continuation) {
    // The Callable binds newNodeId to both placeholders and runs the insert inside a transaction.
    return CoroutinesRoom.execute(__db, true, new HolidayDao_Impl$10(this, newNodeId), continuation);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> continuation) {
    // Hands off to HolidayDao_Impl$11, which runs the replicate statement driven by ChangeLog.
    return CoroutinesRoom.execute(__db, true, new HolidayDao_Impl$11(this), continuation);
  }

  @Override
  public void updateActiveByUid(final long holidayUid, final boolean active, final long changeTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActiveByUid.acquire();
    // Arguments bind in query order: active as 1 or 0, then changeTime into holLct, then the uid
    // for the WHERE clause.
    int _argIndex = 1;
    final int _tmp;
    _tmp = active ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, changeTime);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, holidayUid);
    __db.beginTransaction();
    try {
      // Changes only the row with this uid; an unknown uid leaves the table as it is, and the
      // transaction still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the compiled statement returns for reuse even when the
      // update throws.
      __preparedStmtOfUpdateActiveByUid.release(_stmt);
    }
  }

  @Override
  public List<Holiday> findByHolidayCalendaUid(final long holidayCalendarUid) {
    final String _sql = "SELECT * FROM Holiday WHERE holHolidayCalendarUid = ?";
    // Takes a pooled query with one bind slot, which the finally below releases.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, holidayCalendarUid);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, and a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfHolUid = CursorUtil.getColumnIndexOrThrow(_cursor, "holUid");
      final int _cursorIndexOfHolMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "holMasterCsn");
      final int _cursorIndexOfHolLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "holLocalCsn");
      final int _cursorIndexOfHolLastModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "holLastModBy");
      final int _cursorIndexOfHolLct = CursorUtil.getColumnIndexOrThrow(_cursor, "holLct");
      final int _cursorIndexOfHolActive = CursorUtil.getColumnIndexOrThrow(_cursor, "holActive");
      final int _cursorIndexOfHolHolidayCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "holHolidayCalendarUid");
      final int _cursorIndexOfHolStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "holStartTime");
      final int _cursorIndexOfHolEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "holEndTime");
      final int _cursorIndexOfHolName = CursorUtil.getColumnIndexOrThrow(_cursor, "holName");
      // Sized from the row count; no matching rows gives an empty list, never null.
      final List<Holiday> _result = new ArrayList<Holiday>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Holiday _item;
        _item = new Holiday();
        final long _tmpHolUid;
        _tmpHolUid = _cursor.getLong(_cursorIndexOfHolUid);
        _item.setHolUid(_tmpHolUid);
        final long _tmpHolMasterCsn;
        _tmpHolMasterCsn = _cursor.getLong(_cursorIndexOfHolMasterCsn);
        _item.setHolMasterCsn(_tmpHolMasterCsn);
        final long _tmpHolLocalCsn;
        _tmpHolLocalCsn = _cursor.getLong(_cursorIndexOfHolLocalCsn);
        _item.setHolLocalCsn(_tmpHolLocalCsn);
        final int _tmpHolLastModBy;
        _tmpHolLastModBy = _cursor.getInt(_cursorIndexOfHolLastModBy);
        _item.setHolLastModBy(_tmpHolLastModBy);
        final long _tmpHolLct;
        _tmpHolLct = _cursor.getLong(_cursorIndexOfHolLct);
        _item.setHolLct(_tmpHolLct);
        final boolean _tmpHolActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHolActive);
        // Any nonzero stored value reads back as true.
        _tmpHolActive = _tmp != 0;
        _item.setHolActive(_tmpHolActive);
        final long _tmpHolHolidayCalendarUid;
        _tmpHolHolidayCalendarUid = _cursor.getLong(_cursorIndexOfHolHolidayCalendarUid);
        _item.setHolHolidayCalendarUid(_tmpHolHolidayCalendarUid);
        final long _tmpHolStartTime;
        _tmpHolStartTime = _cursor.getLong(_cursorIndexOfHolStartTime);
        _item.setHolStartTime(_tmpHolStartTime);
        final long _tmpHolEndTime;
        _tmpHolEndTime = _cursor.getLong(_cursorIndexOfHolEndTime);
        _item.setHolEndTime(_tmpHolEndTime);
        final String _tmpHolName;
        // SQL NULL maps to a null name, which matches how the adapters bind it.
        if (_cursor.isNull(_cursorIndexOfHolName)) {
          _tmpHolName = null;
        } else {
          _tmpHolName = _cursor.getString(_cursorIndexOfHolName);
        }
        _item.setHolName(_tmpHolName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object findByHolidayCalendaUidAsync(final long holidayCalendarUid,
      final Continuation<? super List<Holiday>> continuation) {
    final String _sql = "SELECT * FROM Holiday WHERE holHolidayCalendarUid = ?";
    // Acquired here but released in the Callable's finally, once the query has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, holidayCalendarUid);
    // Passed to both execute and the query, so cancelling the coroutine can stop the running
    // cursor.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a plain read that is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Holiday>>() {
      @Override
      public List<Holiday> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfHolUid = CursorUtil.getColumnIndexOrThrow(_cursor, "holUid");
          final int _cursorIndexOfHolMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "holMasterCsn");
          final int _cursorIndexOfHolLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "holLocalCsn");
          final int _cursorIndexOfHolLastModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "holLastModBy");
          final int _cursorIndexOfHolLct = CursorUtil.getColumnIndexOrThrow(_cursor, "holLct");
          final int _cursorIndexOfHolActive = CursorUtil.getColumnIndexOrThrow(_cursor, "holActive");
          final int _cursorIndexOfHolHolidayCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "holHolidayCalendarUid");
          final int _cursorIndexOfHolStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "holStartTime");
          final int _cursorIndexOfHolEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "holEndTime");
          final int _cursorIndexOfHolName = CursorUtil.getColumnIndexOrThrow(_cursor, "holName");
          // The mapping below matches the blocking findByHolidayCalendaUid row for row.
          final List<Holiday> _result = new ArrayList<Holiday>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Holiday _item;
            _item = new Holiday();
            final long _tmpHolUid;
            _tmpHolUid = _cursor.getLong(_cursorIndexOfHolUid);
            _item.setHolUid(_tmpHolUid);
            final long _tmpHolMasterCsn;
            _tmpHolMasterCsn = _cursor.getLong(_cursorIndexOfHolMasterCsn);
            _item.setHolMasterCsn(_tmpHolMasterCsn);
            final long _tmpHolLocalCsn;
            _tmpHolLocalCsn = _cursor.getLong(_cursorIndexOfHolLocalCsn);
            _item.setHolLocalCsn(_tmpHolLocalCsn);
            final int _tmpHolLastModBy;
            _tmpHolLastModBy = _cursor.getInt(_cursorIndexOfHolLastModBy);
            _item.setHolLastModBy(_tmpHolLastModBy);
            final long _tmpHolLct;
            _tmpHolLct = _cursor.getLong(_cursorIndexOfHolLct);
            _item.setHolLct(_tmpHolLct);
            final boolean _tmpHolActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHolActive);
            _tmpHolActive = _tmp != 0;
            _item.setHolActive(_tmpHolActive);
            final long _tmpHolHolidayCalendarUid;
            _tmpHolHolidayCalendarUid = _cursor.getLong(_cursorIndexOfHolHolidayCalendarUid);
            _item.setHolHolidayCalendarUid(_tmpHolHolidayCalendarUid);
            final long _tmpHolStartTime;
            _tmpHolStartTime = _cursor.getLong(_cursorIndexOfHolStartTime);
            _item.setHolStartTime(_tmpHolStartTime);
            final long _tmpHolEndTime;
            _tmpHolEndTime = _cursor.getLong(_cursorIndexOfHolEndTime);
            _item.setHolEndTime(_tmpHolEndTime);
            final String _tmpHolName;
            if (_cursor.isNull(_cursorIndexOfHolName)) {
              _tmpHolName = null;
            } else {
              _tmpHolName = _cursor.getString(_cursorIndexOfHolName);
            }
            _item.setHolName(_tmpHolName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because this dao binds booleans, longs and strings directly and declares
  // no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

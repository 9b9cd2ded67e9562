/*
 * Reads and writes ContentJob rows through Room on a RoomDatabase. Writes go through an insertion
 * adapter and two shared UPDATE statements that are built in the constructor and reused across
 * calls; each write runs inside its own transaction on a coroutine via CoroutinesRoom. Reads
 * either block the calling thread, suspend with cancellation support, or return LiveData that
 * re-runs its query whenever the ContentJob table changes. Each read maps the single-row result
 * column by column into a ContentJob, or yields null or false when no row matches.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContentJob;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentJobDao_Impl extends ContentJobDao {
  // The database every query, statement and transaction in this DAO runs against; the helpers
  // below are bound to the same instance.
  private final RoomDatabase __db;

  // Binds a ContentJob's fields to an INSERT statement and returns the new row id; used only by
  // insertAsync.
  private final EntityInsertionAdapter<ContentJob> __insertionAdapterOfContentJob;

  // Reusable UPDATE statement for toUri, acquired and released around each updateDestinationDir
  // call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDestinationDir;

  // Reusable UPDATE statement for the metered flag, acquired and released around each
  // updateMeteredAllowedForEntry call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMeteredAllowedForEntry;

  // Every helper receives this DAO and the same database, so all statements run against the
  // connection that owns the transactions opened below.
  public ContentJobDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentJob = new ContentJobInsertionAdapter(this, __db);
    this.__preparedStmtOfUpdateDestinationDir = new UpdateDestinationDirStatement(this, __db);
    this.__preparedStmtOfUpdateMeteredAllowedForEntry = new UpdateMeteredAllowedForEntryStatement(this, __db);
  }

  @Override
  public Object insertAsync(final ContentJob contentJob,
      final Continuation<? super Long> continuation) {
    // The true argument asks Room to run the callable within a transaction context, and the result
    // (the new row id) is delivered to the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the insert back before the exception reaches the caller.
        __db.beginTransaction();
        long _result;
        try {
          _result = __insertionAdapterOfContentJob.insertAndReturnId(contentJob);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateDestinationDir(final long cjUid, final String toUri,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken here and handed back in the finally block, so it must not
        // be used after release or by two calls at once.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDestinationDir.acquire();
        int _argIndex = 1;
        // Binding order follows the SQL: index 1 is the new toUri (NULL when null is passed),
        // index 2 is the job uid in the WHERE clause.
        if (toUri == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, toUri);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, cjUid);
        __db.beginTransaction();
        try {
          // Updates zero rows without error when no job has this uid.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release runs after endTransaction, so the statement returns to the pool whether the
          // update succeeded or threw.
          __preparedStmtOfUpdateDestinationDir.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateMeteredAllowedForEntry(final long contentEntryUid,
      final boolean meteredAllowed, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMeteredAllowedForEntry.acquire();
        int _argIndex = 1;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false,
        // matching how the readers below turn any non-zero value back into true.
        final int _tmp = meteredAllowed ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // The same entry uid fills both placeholders 2 and 3, because the query matches it against
        // either the item's content entry or its parent entry.
        _stmt.bindLong(_argIndex, contentEntryUid);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, contentEntryUid);
        __db.beginTransaction();
        try {
          // Changes every job that has at least one matching item, so one call can update many
          // jobs or none.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateMeteredAllowedForEntry.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public ContentJob findByUid(final long cjUid) {
    // The leading and trailing newlines and spaces in the SQL only affect formatting; the query
    // selects all ContentJob columns for one uid.
    final String _sql = "\n"
            + "        SELECT ContentJob.*\n"
            + "          FROM ContentJob\n"
            + "         WHERE cjUid = ? \n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cjUid);
    // This call blocks the caller's thread, so Room checks that it is not being issued from inside
    // a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once before reading; a missing column throws instead
      // of silently reading the wrong value.
      final int _cursorIndexOfCjUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cjUid");
      final int _cursorIndexOfToUri = CursorUtil.getColumnIndexOrThrow(_cursor, "toUri");
      final int _cursorIndexOfCjProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "cjProgress");
      final int _cursorIndexOfCjTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cjTotal");
      final int _cursorIndexOfCjNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cjNotificationTitle");
      final int _cursorIndexOfCjIsMeteredAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "cjIsMeteredAllowed");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final ContentJob _result;
      // Only the first row is read; when no row has this uid the method returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpCjUid;
        _tmpCjUid = _cursor.getLong(_cursorIndexOfCjUid);
        final String _tmpToUri;
        // toUri, cjNotificationTitle and params are checked with isNull so a NULL column becomes a
        // null String rather than a read error.
        if (_cursor.isNull(_cursorIndexOfToUri)) {
          _tmpToUri = null;
        } else {
          _tmpToUri = _cursor.getString(_cursorIndexOfToUri);
        }
        final long _tmpCjProgress;
        _tmpCjProgress = _cursor.getLong(_cursorIndexOfCjProgress);
        final long _tmpCjTotal;
        _tmpCjTotal = _cursor.getLong(_cursorIndexOfCjTotal);
        final String _tmpCjNotificationTitle;
        if (_cursor.isNull(_cursorIndexOfCjNotificationTitle)) {
          _tmpCjNotificationTitle = null;
        } else {
          _tmpCjNotificationTitle = _cursor.getString(_cursorIndexOfCjNotificationTitle);
        }
        final boolean _tmpCjIsMeteredAllowed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCjIsMeteredAllowed);
        // Any non-zero stored value maps to true, so 1 gives true and 0 gives false.
        _tmpCjIsMeteredAllowed = _tmp != 0;
        final String _tmpParams;
        if (_cursor.isNull(_cursorIndexOfParams)) {
          _tmpParams = null;
        } else {
          _tmpParams = _cursor.getString(_cursorIndexOfParams);
        }
        // Constructor arguments follow the column order: uid, toUri, progress, total, notification
        // title, metered flag, params.
        _result = new ContentJob(_tmpCjUid,_tmpToUri,_tmpCjProgress,_tmpCjTotal,_tmpCjNotificationTitle,_tmpCjIsMeteredAllowed,_tmpParams);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released here because this query runs exactly
      // once.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object findByUidAsync(final long cjUid,
      final Continuation<? super ContentJob> continuation) {
    final String _sql = "\n"
            + "        SELECT ContentJob.*\n"
            + "          FROM ContentJob\n"
            + "         WHERE cjUid = ? \n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cjUid);
    // The cancellation signal is passed both to CoroutinesRoom and to the query, so cancelling the
    // coroutine can abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means no transaction is opened; the read runs on Room's query executor
    // and suspends the caller until the ContentJob or null is ready.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContentJob>() {
      @Override
      public ContentJob call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfCjUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cjUid");
          final int _cursorIndexOfToUri = CursorUtil.getColumnIndexOrThrow(_cursor, "toUri");
          final int _cursorIndexOfCjProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "cjProgress");
          final int _cursorIndexOfCjTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cjTotal");
          final int _cursorIndexOfCjNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cjNotificationTitle");
          final int _cursorIndexOfCjIsMeteredAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "cjIsMeteredAllowed");
          final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
          final ContentJob _result;
          if(_cursor.moveToFirst()) {
            final long _tmpCjUid;
            _tmpCjUid = _cursor.getLong(_cursorIndexOfCjUid);
            final String _tmpToUri;
            if (_cursor.isNull(_cursorIndexOfToUri)) {
              _tmpToUri = null;
            } else {
              _tmpToUri = _cursor.getString(_cursorIndexOfToUri);
            }
            final long _tmpCjProgress;
            _tmpCjProgress = _cursor.getLong(_cursorIndexOfCjProgress);
            final long _tmpCjTotal;
            _tmpCjTotal = _cursor.getLong(_cursorIndexOfCjTotal);
            final String _tmpCjNotificationTitle;
            if (_cursor.isNull(_cursorIndexOfCjNotificationTitle)) {
              _tmpCjNotificationTitle = null;
            } else {
              _tmpCjNotificationTitle = _cursor.getString(_cursorIndexOfCjNotificationTitle);
            }
            final boolean _tmpCjIsMeteredAllowed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCjIsMeteredAllowed);
            _tmpCjIsMeteredAllowed = _tmp != 0;
            final String _tmpParams;
            if (_cursor.isNull(_cursorIndexOfParams)) {
              _tmpParams = null;
            } else {
              _tmpParams = _cursor.getString(_cursorIndexOfParams);
            }
            _result = new ContentJob(_tmpCjUid,_tmpToUri,_tmpCjProgress,_tmpCjTotal,_tmpCjNotificationTitle,_tmpCjIsMeteredAllowed,_tmpParams);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released after its single run, in the same finally block that
          // closes the cursor.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<ContentJob> findLiveDataByUid(final long cjUid) {
    final String _sql = "\n"
            + "        SELECT ContentJob.*\n"
            + "          FROM ContentJob\n"
            + "         WHERE cjUid = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cjUid);
    // Room re-runs the callable whenever the ContentJob table is invalidated while the LiveData is
    // observed, so each write to any ContentJob row triggers a re-read of this uid.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ContentJob"}, false, new Callable<ContentJob>() {
      @Override
      public ContentJob call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCjUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cjUid");
          final int _cursorIndexOfToUri = CursorUtil.getColumnIndexOrThrow(_cursor, "toUri");
          final int _cursorIndexOfCjProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "cjProgress");
          final int _cursorIndexOfCjTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cjTotal");
          final int _cursorIndexOfCjNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cjNotificationTitle");
          final int _cursorIndexOfCjIsMeteredAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "cjIsMeteredAllowed");
          final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
          final ContentJob _result;
          if(_cursor.moveToFirst()) {
            final long _tmpCjUid;
            _tmpCjUid = _cursor.getLong(_cursorIndexOfCjUid);
            final String _tmpToUri;
            if (_cursor.isNull(_cursorIndexOfToUri)) {
              _tmpToUri = null;
            } else {
              _tmpToUri = _cursor.getString(_cursorIndexOfToUri);
            }
            final long _tmpCjProgress;
            _tmpCjProgress = _cursor.getLong(_cursorIndexOfCjProgress);
            final long _tmpCjTotal;
            _tmpCjTotal = _cursor.getLong(_cursorIndexOfCjTotal);
            final String _tmpCjNotificationTitle;
            if (_cursor.isNull(_cursorIndexOfCjNotificationTitle)) {
              _tmpCjNotificationTitle = null;
            } else {
              _tmpCjNotificationTitle = _cursor.getString(_cursorIndexOfCjNotificationTitle);
            }
            final boolean _tmpCjIsMeteredAllowed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCjIsMeteredAllowed);
            _tmpCjIsMeteredAllowed = _tmp != 0;
            final String _tmpParams;
            if (_cursor.isNull(_cursorIndexOfParams)) {
              _tmpParams = null;
            } else {
              _tmpParams = _cursor.getString(_cursorIndexOfParams);
            }
            _result = new ContentJob(_tmpCjUid,_tmpToUri,_tmpCjProgress,_tmpCjTotal,_tmpCjNotificationTitle,_tmpCjIsMeteredAllowed,_tmpParams);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query is kept because the callable may run again
          // on the next table change.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is released when this callable object is finalized, since it has to
        // outlive every individual re-run.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Boolean> findMeteredAllowedLiveData(final long contentJobId) {
    // COALESCE over the scalar subquery makes the query always return one row: the job's stored
    // flag, or 0 when no job has this uid, which the callable turns into false.
    final String _sql = "\n"
            + "        SELECT COALESCE((SELECT ContentJob.cjIsMeteredAllowed\n"
            + "          FROM ContentJob\n"
            + "         WHERE cjUid = ?\n"
            + "         LIMIT 1), 0)\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentJobId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ContentJob"}, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // With the COALESCE above, column 0 holds the flag or 0; the null paths only apply if
          // the single row is missing or its value is NULL.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if(_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object isConnectivityAcceptableForJob(final long jobId,
      final Continuation<? super Boolean> continuation) {
    // The CTE reads connectivityState from one ConnectivityStatus row, or 0 when that table is
    // empty. The outer query yields 1 when the job exists and either its metered flag is set and
    // the state is 3, or the state is 4; otherwise COALESCE yields 0. For example, state 3 with
    // the flag at 0 gives false, while state 4 gives true whatever the flag; an unknown job id
    // always gives false.
    final String _sql = "\n"
            + "          WITH ConnectivityStateCte(state) AS \n"
            + "             (SELECT COALESCE(\n"
            + "                     (SELECT connectivityState \n"
            + "                        FROM ConnectivityStatus \n"
            + "                       LIMIT 1), 0))\n"
            + "   \n"
            + "           SELECT COALESCE((\n"
            + "                  SELECT 1 \n"
            + "                    FROM ContentJob \n"
            + "                   WHERE cjUid = ?\n"
            + "                    AND ((cjIsMeteredAllowed \n"
            + "                         AND (SELECT state FROM ConnectivityStateCte) = 3)\n"
            + "\t\t\t             OR (SELECT state FROM ConnectivityStateCte) = 4)\n"
            + "                  ) ,0)\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if(_tmp == null) {
              _result = null;
            } else {
              // The single column is 1 or 0, so this yields true or false for the suspended
              // caller.
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No type converters are needed because every ContentJob column is a number, a string or a
  // boolean stored as an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

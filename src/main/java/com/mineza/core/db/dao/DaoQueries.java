package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Function;
import java.util.function.ToLongFunction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The steps the DAO implementations written for issue 11 share: binding values, running a query
 * or a shared statement, and paging a query.
 */
final class DaoQueries {

  private DaoQueries() {
  }

  /**
   * Binds the values in order from position 1: null as NULL, a String as text, a Boolean as 1 or
   * 0, a Float or Double as a real, any other number as a long.
   */
  static void bind(final SupportSQLiteProgram program, final Object... args) {
    for (int _i = 0; _i < args.length; _i++) {
      final Object _arg = args[_i];
      if (_arg == null) {
        program.bindNull(_i + 1);
      } else if (_arg instanceof String) {
        program.bindString(_i + 1, (String) _arg);
      } else if (_arg instanceof Boolean) {
        program.bindLong(_i + 1, ((Boolean) _arg) ? 1 : 0);
      } else if (_arg instanceof Float || _arg instanceof Double) {
        program.bindDouble(_i + 1, ((Number) _arg).doubleValue());
      } else {
        program.bindLong(_i + 1, ((Number) _arg).longValue());
      }
    }
  }

  /**
   * An insertion adapter of the SQL that binds the entity's columns in order (see bind).
   */
  static <T> EntityInsertionAdapter<T> insertionAdapter(final RoomDatabase __db, final String _sql,
      final Function<T, Object[]> columns) {
    return new EntityInsertionAdapter<T>(__db) {
      @Override
      public String createQuery() {
        return _sql;
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, T value) {
        DaoQueries.bind(stmt, columns.apply(value));
      }
    };
  }

  /**
   * An update adapter of the SQL that binds the entity's columns in order, then its key for the
   * WHERE clause.
   */
  static <T> EntityDeletionOrUpdateAdapter<T> updateAdapter(final RoomDatabase __db, final String _sql,
      final Function<T, Object[]> columns, final ToLongFunction<T> key) {
    return new EntityDeletionOrUpdateAdapter<T>(__db) {
      @Override
      public String createQuery() {
        return _sql;
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, T value) {
        final Object[] _columns = columns.apply(value);
        DaoQueries.bind(stmt, _columns);
        stmt.bindLong(_columns.length + 1, key.applyAsLong(value));
      }
    };
  }

  /**
   * A shared statement of the SQL.
   */
  static SharedSQLiteStatement statement(final RoomDatabase __db, final String _sql) {
    return new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return _sql;
      }
    };
  }

  /**
   * The query acquired with its values bound in order (see bind).
   */
  static RoomSQLiteQuery acquire(final String _sql, final Object... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    bind(_statement, args);
    return _statement;
  }

  /**
   * Runs the query and reads its rows with reader; the statement is released afterwards when
   * release is set (a LiveData's query is kept for each refresh and released when it is
   * collected).
   */
  static <T> T query(final RoomDatabase __db, final RoomSQLiteQuery _statement, final boolean release,
      final Function<Cursor, T> reader) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return reader.apply(_cursor);
    } finally {
      _cursor.close();
      if (release) {
        _statement.release();
      }
    }
  }

  /**
   * The first item of the list, or null where it is empty.
   */
  static <T> T first(final List<T> _rows) {
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  /**
   * The first column of the first row as a long, or null where there is no row or it is NULL.
   */
  static Long firstLong(final Cursor _cursor) {
    return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getLong(0) : null;
  }

  /**
   * The first column of every row as a long.
   */
  static List<Long> longs(final Cursor _cursor) {
    final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(_cursor.getLong(0));
    }
    return _result;
  }

  /**
   * Runs a suspend method's read off the caller's coroutine, cancelled with it.
   */
  static <T> Object execute(final RoomDatabase __db, final Callable<T> callable, final Continuation<? super T> $completion) {
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), callable, $completion);
  }

  /**
   * Runs a suspend method's write in a transaction.
   */
  static <T> Object executeInTransaction(final RoomDatabase __db, final Callable<T> callable,
      final Continuation<? super T> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> __db.runInTransaction(callable), $completion);
  }

  /**
   * Runs a shared statement with the values bound in order (see bind), in a transaction, and
   * returns the number of rows it changed.
   */
  static int executeStatement(final RoomDatabase __db, final SharedSQLiteStatement statement, final Object... args) {
    final SupportSQLiteStatement _stmt = statement.acquire();
    try {
      bind(_stmt, args);
      return __db.runInTransaction(() -> _stmt.executeUpdateDelete());
    } finally {
      statement.release(_stmt);
    }
  }

  /**
   * executeStatement for a suspend method that returns nothing.
   */
  static Object executeStatementAsync(final RoomDatabase __db, final SharedSQLiteStatement statement,
      final Continuation<? super Unit> $completion, final Object... args) {
    return CoroutinesRoom.execute(__db, true, () -> {
      executeStatement(__db, statement, args);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * A factory of data sources over the query, read with reader, each invalidated by a write to
   * one of the tables.
   */
  static <T> DataSource.Factory<Integer, T> paged(final RoomDatabase __db, final RoomSQLiteQuery _statement,
      final Function<Cursor, List<T>> reader, final String... tables) {
    return new DataSource.Factory<Integer, T>() {
      @Override
      public LimitOffsetDataSource<T> create() {
        return new LimitOffsetDataSource<T>(__db, _statement, false, true, tables) {
          @Override
          protected List<T> convertRows(Cursor cursor) {
            return reader.apply(cursor);
          }
        };
      }
    };
  }
}

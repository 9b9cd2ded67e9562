package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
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
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Function;
import java.util.function.ToLongFunction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The query, statement and adapter calls of the DAO implementations written from their callers
 * (SiteDao_Impl, SchoolDao_Impl, PersonDao_Impl, ...): each runs the way the generated
 * implementations beside them run it (RoomSQLiteQuery + DBUtil.query, SharedSQLiteStatement,
 * CoroutinesRoom.execute, LimitOffsetDataSource, the invalidation tracker's LiveData). Arguments are
 * bound in order: null, a number, a Boolean (1 or 0), a String, or a Collection of these (one
 * placeholder each, see placeholders).
 */
public final class DaoQueries {

  /** Reads one result row. */
  public interface RowReader<T> {
    T read(Cursor cursor);
  }

  /** The values an adapter binds for an entity, in the order of its SQL's placeholders. */
  public interface Columns<T> {
    Object[] of(T entity);
  }

  private DaoQueries() {
  }

  /** "?,?,?" for a Collection argument of the given size. */
  public static String placeholders(int count) {
    final StringBuilder _builder = new StringBuilder();
    for (int _i = 0; _i < count; _i++) {
      _builder.append(_i == 0 ? "?" : ",?");
    }
    return _builder.toString();
  }

  public static int bind(SupportSQLiteProgram program, int index, Object arg) {
    if (arg instanceof Collection) {
      for (Object _item : (Collection<?>) arg) {
        index = bind(program, index, _item);
      }
      return index;
    }
    if (arg == null) {
      program.bindNull(index);
    } else if (arg instanceof Boolean) {
      program.bindLong(index, ((Boolean) arg) ? 1 : 0);
    } else if (arg instanceof Double || arg instanceof Float) {
      program.bindDouble(index, ((Number) arg).doubleValue());
    } else if (arg instanceof Number) {
      program.bindLong(index, ((Number) arg).longValue());
    } else {
      program.bindString(index, arg.toString());
    }
    return index + 1;
  }

  /** Binds the values to placeholders 1, 2, 3, ... (an entity's columns in an adapter). */
  public static void bindAll(SupportSQLiteProgram program, Object... values) {
    int _argIndex = 1;
    for (Object _value : values) {
      _argIndex = bind(program, _argIndex, _value);
    }
  }

  /**
   * "INSERT OR onConflict INTO `table` (`a`,`b`) VALUES (?,?)" for the columns "a,b"; an
   * autoincrement key (the first column) is bound through nullif, so 0 lets the database choose it.
   */
  public static String insertSql(String onConflict, String table, String columns, boolean autoincrementKey) {
    final int _count = columns.split(",").length;
    return "INSERT OR " + onConflict + " INTO `" + table + "` (`" + columns.replace(",", "`,`")
        + "`) VALUES (" + (autoincrementKey ? "nullif(?, 0)" + (_count > 1 ? "," : "") : "")
        + placeholders(autoincrementKey ? _count - 1 : _count) + ")";
  }

  /** "UPDATE OR ABORT `table` SET `a` = ?,`b` = ? WHERE `key` = ?" for the columns "a,b". */
  public static String updateSql(String table, String columns, String key) {
    return "UPDATE OR ABORT `" + table + "` SET `" + columns.replace(",", "` = ?,`") + "` = ? WHERE `"
        + key + "` = ?";
  }

  public static <T> EntityInsertionAdapter<T> insertion(RoomDatabase db, String sql, Columns<T> columns) {
    return new EntityInsertionAdapter<T>(db) {
      @Override
      public String createQuery() {
        return sql;
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, T value) {
        bindAll(stmt, columns.of(value));
      }
    };
  }

  /** An update adapter; the columns end with the key for the WHERE clause. */
  public static <T> EntityDeletionOrUpdateAdapter<T> updating(RoomDatabase db, String sql, Columns<T> columns) {
    return new EntityDeletionOrUpdateAdapter<T>(db) {
      @Override
      public String createQuery() {
        return sql;
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, T value) {
        bindAll(stmt, columns.of(value));
      }
    };
  }

  private static int argCount(Object[] args) {
    int _count = 0;
    for (Object _arg : args) {
      _count += _arg instanceof Collection ? ((Collection<?>) _arg).size() : 1;
    }
    return _count;
  }

  public static RoomSQLiteQuery query(String sql, Object... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, argCount(args));
    int _argIndex = 1;
    for (Object _arg : args) {
      _argIndex = bind(_statement, _argIndex, _arg);
    }
    return _statement;
  }

  private static <T> List<T> readAll(RoomDatabase db, RoomSQLiteQuery statement, RowReader<T> reader,
      boolean release) {
    final Cursor _cursor = DBUtil.query(db, statement, false, null);
    try {
      final List<T> _result = new ArrayList<T>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(reader.read(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      if (release) {
        statement.release();
      }
    }
  }

  public static <T> List<T> list(RoomDatabase db, String sql, RowReader<T> reader, Object... args) {
    final RoomSQLiteQuery _statement = query(sql, args);
    db.assertNotSuspendingTransaction();
    return readAll(db, _statement, reader, true);
  }

  public static <T> T first(RoomDatabase db, String sql, RowReader<T> reader, Object... args) {
    return first(list(db, sql, reader, args));
  }

  public static <T> Object listAsync(RoomDatabase db, String sql, RowReader<T> reader,
      Continuation<? super List<T>> continuation, Object... args) {
    final RoomSQLiteQuery _statement = query(sql, args);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<T>>() {
      @Override
      public List<T> call() {
        return readAll(db, _statement, reader, true);
      }
    }, continuation);
  }

  public static <T> Object firstAsync(RoomDatabase db, String sql, RowReader<T> reader,
      Continuation<? super T> continuation, Object... args) {
    final RoomSQLiteQuery _statement = query(sql, args);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<T>() {
      @Override
      public T call() {
        return first(readAll(db, _statement, reader, true));
      }
    }, continuation);
  }

  public static <T> LiveData<T> firstLive(RoomDatabase db, String[] tables, String sql, RowReader<T> reader,
      Object... args) {
    final RoomSQLiteQuery _statement = query(sql, args);
    return db.getInvalidationTracker().createLiveData(tables, false, new Callable<T>() {
      @Override
      public T call() {
        return first(readAll(db, _statement, reader, false));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /** Pages of the query's rows; each page is read again when one of the tables changes. */
  public static <T> DataSource.Factory<Integer, T> paged(RoomDatabase db, String[] tables, String sql,
      RowReader<T> reader, Object... args) {
    final RoomSQLiteQuery _statement = query(sql, args);
    return new DataSource.Factory<Integer, T>() {
      @Override
      public LimitOffsetDataSource<T> create() {
        return new LimitOffsetDataSource<T>(db, _statement, false, true, tables) {
          @Override
          protected List<T> convertRows(Cursor cursor) {
            final List<T> _result = new ArrayList<T>(cursor.getCount());
            while (cursor.moveToNext()) {
              _result.add(reader.read(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  public static SharedSQLiteStatement statement(RoomDatabase db, String sql) {
    return new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        return sql;
      }
    };
  }

  /** Runs the work in a transaction of its own (nested in any open one) and gives its result. */
  private static <R> R inTransaction(RoomDatabase db, Callable<R> work) {
    db.beginTransaction();
    try {
      final R _result = work.call();
      db.setTransactionSuccessful();
      return _result;
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException(e);
    } finally {
      db.endTransaction();
    }
  }

  /** Runs the work in a transaction on Room's executor, for a suspend method. */
  private static <R> Object inTransactionAsync(RoomDatabase db, Callable<R> work,
      Continuation<? super R> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<R>() {
      @Override
      public R call() {
        return inTransaction(db, work);
      }
    }, continuation);
  }

  public static <T> long insert(RoomDatabase db, EntityInsertionAdapter<T> adapter, T entity) {
    db.assertNotSuspendingTransaction();
    return inTransaction(db, () -> adapter.insertAndReturnId(entity));
  }

  public static <T> Object insertAsync(RoomDatabase db, EntityInsertionAdapter<T> adapter, T entity,
      Continuation<? super Long> continuation) {
    return inTransactionAsync(db, () -> adapter.insertAndReturnId(entity), continuation);
  }

  public static <T> void insertList(RoomDatabase db, EntityInsertionAdapter<T> adapter,
      List<? extends T> entityList) {
    db.assertNotSuspendingTransaction();
    inTransaction(db, () -> {
      adapter.insert(entityList);
      return Unit.INSTANCE;
    });
  }

  public static <T> Object insertListAsync(RoomDatabase db, EntityInsertionAdapter<T> adapter,
      List<? extends T> entityList, Continuation<? super Unit> continuation) {
    return inTransactionAsync(db, () -> {
      adapter.insert(entityList);
      return Unit.INSTANCE;
    }, continuation);
  }

  /** Updates the rows by their keys; gives how many there were. */
  public static <T> int update(RoomDatabase db, EntityDeletionOrUpdateAdapter<T> adapter,
      List<? extends T> entityList) {
    db.assertNotSuspendingTransaction();
    return inTransaction(db, () -> adapter.handleMultiple(entityList));
  }

  public static <T> Object updateAsync(RoomDatabase db, EntityDeletionOrUpdateAdapter<T> adapter,
      List<? extends T> entityList, Continuation<? super Integer> continuation) {
    return inTransactionAsync(db, () -> adapter.handleMultiple(entityList), continuation);
  }

  public static <T> Object updateUnitAsync(RoomDatabase db, EntityDeletionOrUpdateAdapter<T> adapter,
      List<? extends T> entityList, Continuation<? super Unit> continuation) {
    return inTransactionAsync(db, () -> {
      adapter.handleMultiple(entityList);
      return Unit.INSTANCE;
    }, continuation);
  }

  // Column readers for rows whose columns are found by name; a column the query does not give
  // reads as 0, false or null.

  public static long getLong(Cursor cursor, String column) {
    final int _index = cursor.getColumnIndex(column);
    return _index == -1 ? 0L : cursor.getLong(_index);
  }

  public static int getInt(Cursor cursor, String column) {
    final int _index = cursor.getColumnIndex(column);
    return _index == -1 ? 0 : cursor.getInt(_index);
  }

  public static boolean getBoolean(Cursor cursor, String column) {
    return getInt(cursor, column) != 0;
  }

  public static double getDouble(Cursor cursor, String column) {
    final int _index = cursor.getColumnIndex(column);
    return _index == -1 ? 0.0 : cursor.getDouble(_index);
  }

  public static String getString(Cursor cursor, String column) {
    final int _index = cursor.getColumnIndex(column);
    return _index == -1 || cursor.isNull(_index) ? null : cursor.getString(_index);
  }

  /** The first column of the row as a Boolean (for a SELECT EXISTS(...)). */
  public static final RowReader<Boolean> BOOLEAN = new RowReader<Boolean>() {
    @Override
    public Boolean read(Cursor cursor) {
      return cursor.getInt(0) != 0;
    }
  };

  public static final RowReader<String> STRING = new RowReader<String>() {
    @Override
    public String read(Cursor cursor) {
      return cursor.isNull(0) ? null : cursor.getString(0);
    }
  };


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
        DaoQueries.bindAll(stmt, _columns);
        stmt.bindLong(_columns.length + 1, key.applyAsLong(value));
      }
    };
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
      bindAll(_stmt, args);
      return __db.runInTransaction(() -> _stmt.executeUpdateDelete());
    } finally {
      statement.release(_stmt);
    }
  }

  /**
   * executeStatement for a suspend method that returns nothing.
   */
  public static Object executeStatementAsync(final RoomDatabase __db, final SharedSQLiteStatement statement,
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

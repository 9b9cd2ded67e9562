/*
 * Stores and reads CourseDiscussion rows through Room. Two insertion adapters come from one
 * builder, insertionAdapterOfCourseDiscussion: ABORT for the insert methods and REPLACE for
 * replaceListAsync. Both, and the update adapter, bind values through bindCourseDiscussion. Every
 * insert, update and replace opens its own transaction with begin, setTransactionSuccessful and
 * end, and the suspend forms run that same pattern inside a Callable given to
 * CoroutinesRoom.execute. Reads map cursors with the converter at the end, which tolerates missing
 * columns.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.CourseDiscussion;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseDiscussionDao_Impl extends CourseDiscussionDao {
  // The fields are package-private, not private, so other classes in this package can reach them
  // directly.
  final RoomDatabase __db;

  final EntityInsertionAdapter<CourseDiscussion> __insertionAdapterOfCourseDiscussion;

  final EntityInsertionAdapter<CourseDiscussion> __insertionAdapterOfCourseDiscussion_1;

  final EntityDeletionOrUpdateAdapter<CourseDiscussion> __updateAdapterOfCourseDiscussion;

  final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  final SharedSQLiteStatement __preparedStmtOfUpdateActiveByUid;

  public CourseDiscussionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourseDiscussion = insertionAdapterOfCourseDiscussion(__db, "ABORT");
    this.__insertionAdapterOfCourseDiscussion_1 = insertionAdapterOfCourseDiscussion(__db, "REPLACE");
    // Binds indexes 1 to 6 through bindCourseDiscussion, then the uid again at 7 for the WHERE
    // clause.
    this.__updateAdapterOfCourseDiscussion = new EntityDeletionOrUpdateAdapter<CourseDiscussion>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CourseDiscussion` SET `courseDiscussionUid` = ?,`courseDiscussionTitle` = ?,`courseDiscussionDesc` = ?,`courseDiscussionClazzUid` = ?,`courseDiscussionActive` = ?,`courseDiscussionLct` = ? WHERE `courseDiscussionUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseDiscussion value) {
        bindCourseDiscussion(stmt, value);
        stmt.bindLong(7, value.getCourseDiscussionUid());
      }
    };
    // ReplicateSql builds both replication statements, and replicateOnNewNode supplies newNodeId
    // twice to the first.
    this.__preparedStmtOfReplicateOnNewNode = DaoQueries.statement(__db, ReplicateSql.onAnyNewNode(CourseDiscussion.TABLE_ID, null, true));
    this.__preparedStmtOfReplicateOnChange = DaoQueries.statement(__db, ReplicateSql.onChange(CourseDiscussion.TABLE_ID, null, null, true));
    this.__preparedStmtOfUpdateActiveByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE CourseDiscussion SET courseDiscussionActive = ?, courseDiscussionLct = ? WHERE courseDiscussionUid = ?";
      }
    };
  }

  /** Inserts every column; a key of 0 lets the database choose one. */
  static EntityInsertionAdapter<CourseDiscussion> insertionAdapterOfCourseDiscussion(final RoomDatabase __db, final String onConflict) {
    // onConflict is pasted into the SQL text, not bound; the constructor passes only ABORT and
    // REPLACE.
    return new EntityInsertionAdapter<CourseDiscussion>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR " + onConflict + " INTO `CourseDiscussion` (`courseDiscussionUid`,`courseDiscussionTitle`,`courseDiscussionDesc`,`courseDiscussionClazzUid`,`courseDiscussionActive`,`courseDiscussionLct`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseDiscussion value) {
        bindCourseDiscussion(stmt, value);
      }
    };
  }

  /** Binds every column of a CourseDiscussion, in the order of the table, from index 1. */
  static void bindCourseDiscussion(final SupportSQLiteStatement stmt, final CourseDiscussion value) {
    // Indexes 1 to 6 follow the insert's column list and the update's SET list; the update binds
    // index 7 itself, so this method must not bind past 6.
    stmt.bindLong(1, value.getCourseDiscussionUid());
    // A null title, and below it a null description, is bound as SQL NULL.
    if (value.getCourseDiscussionTitle() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getCourseDiscussionTitle());
    }
    if (value.getCourseDiscussionDesc() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getCourseDiscussionDesc());
    }
    stmt.bindLong(4, value.getCourseDiscussionClazzUid());
    final int _tmp5;
    // The boolean is stored as 1 or 0, and the converter reads any nonzero value back as true.
    _tmp5 = value.getCourseDiscussionActive() ? 1 : 0;
    stmt.bindLong(5, _tmp5);
    stmt.bindLong(6, value.getCourseDiscussionLct());
  }

  @Override
  public long insert(final CourseDiscussion entity) {
    __db.assertNotSuspendingTransaction();
    // The finally block always calls endTransaction. setTransactionSuccessful is reached only
    // after the insert returns, so if the insert fails, endTransaction rolls back and no row is
    // left.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCourseDiscussion.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final CourseDiscussion entity, final Continuation<? super Long> continuation) {
    // Passing true makes CoroutinesRoom.execute run the Callable on Room's transaction dispatcher,
    // or directly if a transaction is already open; the Callable still opens and closes its own
    // transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfCourseDiscussion.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertList(final List<? extends CourseDiscussion> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the list, so a row that aborts rolls back the rows already inserted
      // from it.
      __insertionAdapterOfCourseDiscussion.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CourseDiscussion entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A uid with no matching row updates nothing and raises no error.
      __updateAdapterOfCourseDiscussion.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<? extends CourseDiscussion> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCourseDiscussion.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertListAsync(final List<? extends CourseDiscussion> entityList, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCourseDiscussion.insert(entityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateListAsync(final List<? extends CourseDiscussion> entityList, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCourseDiscussion.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object replaceListAsync(final List<? extends CourseDiscussion> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the REPLACE adapter: a row whose key clashes with a stored one is deleted and the
          // new one inserted, so a list can overwrite stored discussions.
          __insertionAdapterOfCourseDiscussion_1.insert(list);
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
    // newNodeId is passed twice, as two bind values for the statement.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnNewNode, continuation, newNodeId, newNodeId);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> continuation) {
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnChange, continuation);
  }

  @Override
  public Object updateActiveByUid(final long cbUid, final boolean active, final long changeTime,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound outside the transaction, and handed back with
        // release only after endTransaction, so it is not reused while still running.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActiveByUid.acquire();
        // Binding follows the SQL: active as 1 or 0, then changeTime, then cbUid. For example,
        // active false, changeTime 1000 and cbUid 5 set courseDiscussionActive to 0 and
        // courseDiscussionLct to 1000 on row 5.
        _stmt.bindLong(1, active ? 1 : 0);
        _stmt.bindLong(2, changeTime);
        _stmt.bindLong(3, cbUid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateActiveByUid.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<CourseDiscussion> getCourseDiscussionByUid(final long courseDiscussionUid) {
    final String _sql = "SELECT * FROM CourseDiscussion WHERE courseDiscussionUid = ?";
    // The statement is acquired and bound once here and reused by each re-run of the Callable,
    // which the LiveData triggers on every change to CourseDiscussion.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, courseDiscussionUid);
    return __db.getInvalidationTracker().createLiveData(new String[]{"CourseDiscussion"}, false, new Callable<CourseDiscussion>() {
      @Override
      public CourseDiscussion call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // With no matching row, moveToFirst is false, so the LiveData gets null.
          return _cursor.moveToFirst() ? __entityCursorConverter_comMinezaLibDbEntitiesCourseDiscussion(_cursor, new CourseDiscussion()) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to the pool when the garbage collector finalizes the Callable,
        // not after each query.
        _statement.release();
      }
    });
  }

  /** Reads the columns of CourseDiscussion that the cursor has into the given object. */
  static <T extends CourseDiscussion> T __entityCursorConverter_comMinezaLibDbEntitiesCourseDiscussion(Cursor cursor, final T _entity) {
    // getColumnIndex returns -1 for a column the cursor lacks. The matching setter below is then
    // skipped and the entity keeps the value it came in with, so partial projections work: with
    // only courseDiscussionUid and courseDiscussionTitle present, the other four fields stay as
    // new CourseDiscussion() set them.
    final int _cursorIndexOfCourseDiscussionUid = cursor.getColumnIndex("courseDiscussionUid");
    final int _cursorIndexOfCourseDiscussionTitle = cursor.getColumnIndex("courseDiscussionTitle");
    final int _cursorIndexOfCourseDiscussionDesc = cursor.getColumnIndex("courseDiscussionDesc");
    final int _cursorIndexOfCourseDiscussionClazzUid = cursor.getColumnIndex("courseDiscussionClazzUid");
    final int _cursorIndexOfCourseDiscussionActive = cursor.getColumnIndex("courseDiscussionActive");
    final int _cursorIndexOfCourseDiscussionLct = cursor.getColumnIndex("courseDiscussionLct");
    if (_cursorIndexOfCourseDiscussionUid != -1) {
      _entity.setCourseDiscussionUid(cursor.getLong(_cursorIndexOfCourseDiscussionUid));
    }
    if (_cursorIndexOfCourseDiscussionTitle != -1) {
      _entity.setCourseDiscussionTitle(cursor.isNull(_cursorIndexOfCourseDiscussionTitle) ? null : cursor.getString(_cursorIndexOfCourseDiscussionTitle));
    }
    if (_cursorIndexOfCourseDiscussionDesc != -1) {
      _entity.setCourseDiscussionDesc(cursor.isNull(_cursorIndexOfCourseDiscussionDesc) ? null : cursor.getString(_cursorIndexOfCourseDiscussionDesc));
    }
    if (_cursorIndexOfCourseDiscussionClazzUid != -1) {
      _entity.setCourseDiscussionClazzUid(cursor.getLong(_cursorIndexOfCourseDiscussionClazzUid));
    }
    if (_cursorIndexOfCourseDiscussionActive != -1) {
      _entity.setCourseDiscussionActive(cursor.getInt(_cursorIndexOfCourseDiscussionActive) != 0);
    }
    if (_cursorIndexOfCourseDiscussionLct != -1) {
      _entity.setCourseDiscussionLct(cursor.getLong(_cursorIndexOfCourseDiscussionLct));
    }
    return _entity;
  }

  // Returns an empty list: no type converters are declared.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements ContextXObjectStatementJoinDao with Room adapters. The insertion adapter and the
 * update adapter share bindContextXObjectStatementJoin for the eight columns. Each blocking write
 * runs in its own transaction on the calling thread, while insertAsync runs the same insert
 * through CoroutinesRoom. The two replicate calls execute SharedSQLiteStatements, made once from
 * ReplicateSql text, through DaoQueries. The lookup reads a cursor into a new entity through the
 * static cursor converter, which fills only the columns the cursor has.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContextXObjectStatementJoin;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContextXObjectStatementJoinDao_Impl extends ContextXObjectStatementJoinDao {
  final RoomDatabase __db;

  final EntityInsertionAdapter<ContextXObjectStatementJoin> __insertionAdapterOfContextXObjectStatementJoin;

  final EntityDeletionOrUpdateAdapter<ContextXObjectStatementJoin> __updateAdapterOfContextXObjectStatementJoin;

  final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  public ContextXObjectStatementJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // ABORT makes a conflicting insert throw; insert then leaves its transaction without marking
    // it successful, so nothing from that call is kept.
    this.__insertionAdapterOfContextXObjectStatementJoin = insertionAdapterOfContextXObjectStatementJoin(__db, "ABORT");
    this.__updateAdapterOfContextXObjectStatementJoin = new EntityDeletionOrUpdateAdapter<ContextXObjectStatementJoin>(__db) {
      @Override
      public String createQuery() {
        // Sets all eight columns, the key included, and matches the row by the key bound as
        // parameter 9.
        return "UPDATE OR ABORT `ContextXObjectStatementJoin` SET `contextXObjectStatementJoinUid` = ?,`contextActivityFlag` = ?,`contextStatementUid` = ?,`contextXObjectUid` = ?,`verbMasterChangeSeqNum` = ?,`verbLocalChangeSeqNum` = ?,`verbLastChangedBy` = ?,`contextXObjectLct` = ? WHERE `contextXObjectStatementJoinUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContextXObjectStatementJoin value) {
        bindContextXObjectStatementJoin(stmt, value);
        // Index 9 repeats the key for the WHERE clause; an entity whose key matches no row changes
        // nothing.
        stmt.bindLong(9, value.getContextXObjectStatementJoinUid());
      }
    };
    // Both replicate statements are created once here and kept for every later call.
    this.__preparedStmtOfReplicateOnNewNode = DaoQueries.statement(__db, ReplicateSql.onAnyNewNode(ContextXObjectStatementJoin.TABLE_ID, null, true));
    this.__preparedStmtOfReplicateOnChange = DaoQueries.statement(__db, ReplicateSql.onChange(ContextXObjectStatementJoin.TABLE_ID, "verbLastChangedBy", null, true));
  }

  /** Inserts every column; a key of 0 lets the database choose one. */
  static EntityInsertionAdapter<ContextXObjectStatementJoin> insertionAdapterOfContextXObjectStatementJoin(final RoomDatabase __db, final String onConflict) {
    // onConflict is pasted into the SQL text, so it must be a SQLite conflict keyword such as
    // ABORT.
    return new EntityInsertionAdapter<ContextXObjectStatementJoin>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR " + onConflict + " INTO `ContextXObjectStatementJoin` (`contextXObjectStatementJoinUid`,`contextActivityFlag`,`contextStatementUid`,`contextXObjectUid`,`verbMasterChangeSeqNum`,`verbLocalChangeSeqNum`,`verbLastChangedBy`,`contextXObjectLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContextXObjectStatementJoin value) {
        bindContextXObjectStatementJoin(stmt, value);
      }
    };
  }

  /** Binds every column of a ContextXObjectStatementJoin, in the order of the table, from index 1. */
  static void bindContextXObjectStatementJoin(final SupportSQLiteStatement stmt, final ContextXObjectStatementJoin value) {
    // Indices 1-8 follow the column lists of both the INSERT and the UPDATE above, so adding a
    // column means changing both queries and this method together.
    stmt.bindLong(1, value.getContextXObjectStatementJoinUid());
    stmt.bindLong(2, value.getContextActivityFlag());
    stmt.bindLong(3, value.getContextStatementUid());
    stmt.bindLong(4, value.getContextXObjectUid());
    stmt.bindLong(5, value.getVerbMasterChangeSeqNum());
    stmt.bindLong(6, value.getVerbLocalChangeSeqNum());
    stmt.bindLong(7, value.getVerbLastChangedBy());
    stmt.bindLong(8, value.getContextXObjectLct());
  }

  @Override
  public long insert(final ContextXObjectStatementJoin entity) {
    // Throws if this thread is inside a suspending transaction, where this blocking write is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid of the inserted row.
      long _result = __insertionAdapterOfContextXObjectStatementJoin.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final ContextXObjectStatementJoin entity, final Continuation<? super Long> continuation) {
    // With inTransaction true, Room already wraps the callable in a transaction; the begin and end
    // inside nest within it.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfContextXObjectStatementJoin.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertList(final List<? extends ContextXObjectStatementJoin> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so under ABORT a single failing row undoes every
      // row of the call.
      __insertionAdapterOfContextXObjectStatementJoin.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ContextXObjectStatementJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of changed rows, which update discards.
      __updateAdapterOfContextXObjectStatementJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<? extends ContextXObjectStatementJoin> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity; an entity whose key matches no row is
      // skipped without error.
      __updateAdapterOfContextXObjectStatementJoin.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> continuation) {
    // newNodeId is passed twice, as two bind arguments of the statement; replicateOnChange binds
    // none.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnNewNode, continuation, newNodeId, newNodeId);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> continuation) {
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnChange, continuation);
  }

  @Override
  public ContextXObjectStatementJoin findByStatementAndObjectUid(final long statementUid, final long objectUid) {
    // Both uids must match; they are bound at 1 and 2 in the order of the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ContextXObjectStatementJoin WHERE contextStatementUid = ? AND contextXObjectUid = ?", 2);
    _statement.bindLong(1, statementUid);
    _statement.bindLong(2, objectUid);
    __db.assertNotSuspendingTransaction();
    // The cursor is neither copied nor cancellable.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first matching row is read: no match gives null, and any further matches are
      // ignored.
      return _cursor.moveToFirst() ? __entityCursorConverter_comMinezaLibDbEntitiesContextXObjectStatementJoin(_cursor, new ContextXObjectStatementJoin()) : null;
    } finally {
      // This sits in finally, so the cursor is closed and the pooled query released even if
      // conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  /** Reads the columns of ContextXObjectStatementJoin that the cursor has into the given object. */
  static <T extends ContextXObjectStatementJoin> T __entityCursorConverter_comMinezaLibDbEntitiesContextXObjectStatementJoin(Cursor cursor, final T _entity) {
    // getColumnIndex gives -1 for a column the query didn't select, and that field then keeps the
    // value the passed object had; a SELECT of only contextStatementUid fills that one field and
    // leaves the other seven as they were.
    final int _cursorIndexOfContextXObjectStatementJoinUid = cursor.getColumnIndex("contextXObjectStatementJoinUid");
    final int _cursorIndexOfContextActivityFlag = cursor.getColumnIndex("contextActivityFlag");
    final int _cursorIndexOfContextStatementUid = cursor.getColumnIndex("contextStatementUid");
    final int _cursorIndexOfContextXObjectUid = cursor.getColumnIndex("contextXObjectUid");
    final int _cursorIndexOfVerbMasterChangeSeqNum = cursor.getColumnIndex("verbMasterChangeSeqNum");
    final int _cursorIndexOfVerbLocalChangeSeqNum = cursor.getColumnIndex("verbLocalChangeSeqNum");
    final int _cursorIndexOfVerbLastChangedBy = cursor.getColumnIndex("verbLastChangedBy");
    final int _cursorIndexOfContextXObjectLct = cursor.getColumnIndex("contextXObjectLct");
    if (_cursorIndexOfContextXObjectStatementJoinUid != -1) {
      _entity.setContextXObjectStatementJoinUid(cursor.getLong(_cursorIndexOfContextXObjectStatementJoinUid));
    }
    if (_cursorIndexOfContextActivityFlag != -1) {
      _entity.setContextActivityFlag(cursor.getInt(_cursorIndexOfContextActivityFlag));
    }
    if (_cursorIndexOfContextStatementUid != -1) {
      _entity.setContextStatementUid(cursor.getLong(_cursorIndexOfContextStatementUid));
    }
    if (_cursorIndexOfContextXObjectUid != -1) {
      _entity.setContextXObjectUid(cursor.getLong(_cursorIndexOfContextXObjectUid));
    }
    if (_cursorIndexOfVerbMasterChangeSeqNum != -1) {
      _entity.setVerbMasterChangeSeqNum(cursor.getLong(_cursorIndexOfVerbMasterChangeSeqNum));
    }
    if (_cursorIndexOfVerbLocalChangeSeqNum != -1) {
      _entity.setVerbLocalChangeSeqNum(cursor.getLong(_cursorIndexOfVerbLocalChangeSeqNum));
    }
    if (_cursorIndexOfVerbLastChangedBy != -1) {
      _entity.setVerbLastChangedBy(cursor.getInt(_cursorIndexOfVerbLastChangedBy));
    }
    if (_cursorIndexOfContextXObjectLct != -1) {
      _entity.setContextXObjectLct(cursor.getLong(_cursorIndexOfContextXObjectLct));
    }
    return _entity;
  }

  // Lists the type converters this DAO needs; the queries here use none.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

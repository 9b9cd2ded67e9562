/*
 * Reads and writes StateContentEntity rows in a Room database and queues changed rows for
 * replication. The constructor builds one insert adapter, one update adapter and three reusable
 * SQL statements, and every write method below borrows one of them. Blocking writes run in their
 * own transaction, and the two replication writes run on Room's coroutine executor. Rows count as
 * live only while isIsactive is non-zero. Rows are queued for replication only when they have a
 * local change sequence number and no master one. setInActiveStateContentByKeyAndUid stamps a new
 * local sequence number, which makes the rows it touches eligible for those replication queries.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.StateContentEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Concrete DAO whose methods take their SQL from the fields below. It holds no state besides the
 * database handle and the prepared adapters and statements, so one instance can serve repeated
 * calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StateContentDao_Impl extends StateContentDao {
  // Database handle used for transactions, for queries and for building each adapter and
  // statement.
  private final RoomDatabase __db;

  // Builds and binds the INSERT used by insert, insertAsync and insertList.
  private final EntityInsertionAdapter<StateContentEntity> __insertionAdapterOfStateContentEntity;

  // Builds and binds the UPDATE keyed by stateContentUid, used by update and updateList.
  private final EntityDeletionOrUpdateAdapter<StateContentEntity> __updateAdapterOfStateContentEntity;

  // Compiled statement that is reused across calls; acquire and release must pair up around each
  // use.
  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  private final SharedSQLiteStatement __preparedStmtOfSetInActiveStateContentByKeyAndUid;

  // All adapters and statements are created against the same database, so they share its
  // connection and transactions.
  public StateContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStateContentEntity = new EntityInsertionAdapter<StateContentEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so an entity with no uid yet is inserted
        // without one rather than with key 0. OR ABORT makes a constraint conflict throw, and the
        // caller's transaction then ends unsuccessful.
        return "INSERT OR ABORT INTO `StateContentEntity` (`stateContentUid`,`stateContentStateUid`,`stateContentKey`,`stateContentValue`,`isIsactive`,`stateContentMasterChangeSeqNum`,`stateContentLocalChangeSeqNum`,`stateContentLastChangedBy`,`stateContentLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StateContentEntity value) {
        // Bind positions 1 to 9 follow the column list in createQuery, so reordering either side
        // without the other puts values in the wrong columns.
        stmt.bindLong(1, value.getStateContentUid());
        stmt.bindLong(2, value.getStateContentStateUid());
        if (value.getStateContentKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStateContentKey());
        }
        if (value.getStateContentValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStateContentValue());
        }
        final int _tmp;
        // The boolean is stored as an integer, 1 for true and 0 for false; the readers below treat
        // any non-zero value as true.
        _tmp = value.isIsactive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getStateContentMasterChangeSeqNum());
        stmt.bindLong(7, value.getStateContentLocalChangeSeqNum());
        stmt.bindLong(8, value.getStateContentLastChangedBy());
        stmt.bindLong(9, value.getStateContentLct());
      }
    };
    this.__updateAdapterOfStateContentEntity = new EntityDeletionOrUpdateAdapter<StateContentEntity>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders: nine for the SET list and a tenth for the WHERE clause. Both the first
        // and the tenth take the entity's own uid, so a row keeps its key and is matched by it.
        return "UPDATE OR ABORT `StateContentEntity` SET `stateContentUid` = ?,`stateContentStateUid` = ?,`stateContentKey` = ?,`stateContentValue` = ?,`isIsactive` = ?,`stateContentMasterChangeSeqNum` = ?,`stateContentLocalChangeSeqNum` = ?,`stateContentLastChangedBy` = ?,`stateContentLct` = ? WHERE `stateContentUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StateContentEntity value) {
        stmt.bindLong(1, value.getStateContentUid());
        stmt.bindLong(2, value.getStateContentStateUid());
        if (value.getStateContentKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStateContentKey());
        }
        if (value.getStateContentValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStateContentValue());
        }
        final int _tmp;
        _tmp = value.isIsactive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getStateContentMasterChangeSeqNum());
        stmt.bindLong(7, value.getStateContentLocalChangeSeqNum());
        stmt.bindLong(8, value.getStateContentLastChangedBy());
        stmt.bindLong(9, value.getStateContentLct());
        // Binds the uid again for the WHERE clause. A uid that matches no row makes the update
        // change nothing, without an error.
        stmt.bindLong(10, value.getStateContentUid());
      }
    };
    this.__preparedStmtOfReplicateOnNewNode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both placeholders receive newNodeId: the first as the destination, the second picks the
        // active sessions on the new node, whose user must be an admin or the row's last changer.
        // DISTINCT keeps one row per stateContentUid even when several sessions join. REPLACE
        // overwrites a row already queued for that node.
        final String _query = "\n"
                + "        REPLACE INTO StateContentEntityReplicate(scePk, sceVersionId, sceDestination, scePending)\n"
                + "        SELECT DISTINCT StateContentEntity.stateContentUid AS scePk,\n"
                + "                        StateContentEntity.stateContentLct AS sceVersionId,\n"
                + "                        ? AS sceDestination, 1 AS scePending\n"
                + "          FROM StateContentEntity  \n"
                + "            JOIN UserSession ON UserSession.usClientNodeId = ? AND UserSession.usStatus = 1\n"
                + "            JOIN Person \n"
                + "                  ON Person.personUid = UserSession.usPersonUid\n"
                + "                 AND (CAST(Person.admin AS INTEGER) = 1 \n"
                + "                      OR Person.personUid = StateContentEntity.stateContentLastChangedBy)\n"
                + "                 AND StateContentEntity.stateContentMasterChangeSeqNum = 0\n"
                + "                 AND StateContentEntity.stateContentLocalChangeSeqNum != 0\n"
                + "                 AND StateContentEntity.isIsactive\n";
        return _query;
      }
    };
    this.__preparedStmtOfReplicateOnChange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No placeholder. Rows are queued for the node of each active session whose user is an
        // admin or the row's last changer.
        final String _query = "\n"
                + "     REPLACE INTO StateContentEntityReplicate(scePk, sceVersionId, sceDestination, scePending)\n"
                + "     SELECT DISTINCT StateContentEntity.stateContentUid AS scePk,\n"
                + "           StateContentEntity.stateContentLct AS sceVersionId,\n"
                + "           UserSession.usClientNodeId AS sceDestination, 1 AS scePending \n"
                + "       FROM StateContentEntity \n"
                + "             /* One of the active users must be this one */\n"
                + "             JOIN UserSession ON UserSession.usStatus = 1\n"
                + "             JOIN Person \n"
                + "                  ON Person.personUid = UserSession.usPersonUid\n"
                + "                 AND (Person.admin = 1 \n"
                + "                      OR Person.personUid = StateContentEntity.stateContentLastChangedBy)\n"
                + "                AND StateContentEntity.stateContentMasterChangeSeqNum = 0\n"
                + "                AND StateContentEntity.stateContentLocalChangeSeqNum != 0\n"
                + "                AND StateContentEntity.isIsactive\n";
        return _query;
      }
    };
    this.__preparedStmtOfSetInActiveStateContentByKeyAndUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders in order: active flag, change time, state uid. The new local sequence
        // number is one more than the highest stateContentLocalCsn in ChangeLog; for example, a
        // maximum of 41 gives every updated row 42. If ChangeLog has no rows, MAX yields NULL and
        // so does the sum. The key is not part of this WHERE clause.
        final String _query = "UPDATE StateContentEntity SET isIsactive = ?,stateContentLct = ?, stateContentLocalChangeSeqNum = ((SELECT MAX(stateContentLocalCsn) FROM ChangeLog) + 1) WHERE stateContentStateUid = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final StateContentEntity entity) {
    // Fails fast if this thread is inside a coroutine transaction, where a blocking call like this
    // one must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite row id of the new row, which for an integer primary
      // key is the uid that was assigned.
      long _result = __insertionAdapterOfStateContentEntity.insertAndReturnId(entity);
      // Only marking the transaction successful before endTransaction commits it. An exception
      // skips this line, and the finally block then rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final StateContentEntity entity,
      final Continuation<? super Long> continuation) {
    // The second argument asks Room to run the callable inside a transaction on its coroutine
    // executor. The continuation suspends the caller until the Long id is ready.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfStateContentEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertList(final List<? extends StateContentEntity> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go through one transaction, so an aborting conflict on any row rolls back the
      // whole list. An empty list commits without writing anything.
      __insertionAdapterOfStateContentEntity.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<? extends StateContentEntity> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the single-row update once per entity inside this one transaction, so the batch
      // commits or rolls back as a whole.
      __updateAdapterOfStateContentEntity.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StateContentEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches by stateContentUid only. The return value, the count of changed rows, is
      // discarded, so the caller cannot tell whether a row matched.
      __updateAdapterOfStateContentEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId,
      final Continuation<? super Unit> continuation) {
    // Runs off the caller's thread in a Room transaction and resumes the caller with Unit when the
    // insert-select finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before binding and handed back in the finally block, so
        // the next call can reuse the compiled SQL even after a failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateOnNewNode.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newNodeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, newNodeId);
        __db.beginTransaction();
        try {
          // Executes the REPLACE ... SELECT. Each matching row is written to
          // StateContentEntityReplicate with its stateContentLct as the version and scePending set
          // to 1.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction ends before the statement is released, so the statement is returned
          // only after the write has committed or rolled back.
          __db.endTransaction();
          __preparedStmtOfReplicateOnNewNode.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement has no parameters, so it executes straight after acquire; which
        // destinations get rows depends only on the current active sessions.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateOnChange.acquire();
        __db.beginTransaction();
        try {
          // Rows that no active admin or last-changer session can see are skipped. If no session
          // is active, the join is empty and nothing is queued.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReplicateOnChange.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void setInActiveStateContentByKeyAndUid(final boolean isActive, final long stateUid,
      final long updateTime) {
    // Blocking call, guarded like the other synchronous writes against running inside a coroutine
    // transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetInActiveStateContentByKeyAndUid.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Encodes the flag as 1 or 0, the same way the adapters store isIsactive, so the isIsactive
    // filters in the queries read it back consistently.
    _tmp = isActive ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, updateTime);
    _argIndex = 3;
    // Every row sharing this state uid is updated, whatever its key.
    _stmt.bindLong(_argIndex, stateUid);
    __db.beginTransaction();
    try {
      // The sequence-number subquery is evaluated inside this transaction, so all rows changed by
      // this call receive the same value.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetInActiveStateContentByKeyAndUid.release(_stmt);
    }
  }

  @Override
  public List<StateContentEntity> findAllStateContentWithStateUid(final long id) {
    // isIsactive is tested as a truth value, so rows stored with 0 are skipped and any non-zero
    // value passes.
    final String _sql = "SELECT * FROM StateContentEntity WHERE stateContentStateUid = ? AND isIsactive";
    // Takes a pooled query object sized for one argument, and the finally block releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Passing false for the cancellation signal and null to DBUtil.query runs the query directly
    // without extra cursor copying or cancellation.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because SELECT * gives the table's column order. A missing
      // column throws here, before any row is read.
      final int _cursorIndexOfStateContentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentUid");
      final int _cursorIndexOfStateContentStateUid = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentStateUid");
      final int _cursorIndexOfStateContentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentKey");
      final int _cursorIndexOfStateContentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentValue");
      final int _cursorIndexOfIsIsactive = CursorUtil.getColumnIndexOrThrow(_cursor, "isIsactive");
      final int _cursorIndexOfStateContentMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentMasterChangeSeqNum");
      final int _cursorIndexOfStateContentLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentLocalChangeSeqNum");
      final int _cursorIndexOfStateContentLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentLastChangedBy");
      final int _cursorIndexOfStateContentLct = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentLct");
      // Sized from the row count. When no row matches, the loop never runs and an empty list is
      // returned, not null.
      final List<StateContentEntity> _result = new ArrayList<StateContentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StateContentEntity _item;
        _item = new StateContentEntity();
        final long _tmpStateContentUid;
        _tmpStateContentUid = _cursor.getLong(_cursorIndexOfStateContentUid);
        _item.setStateContentUid(_tmpStateContentUid);
        final long _tmpStateContentStateUid;
        _tmpStateContentStateUid = _cursor.getLong(_cursorIndexOfStateContentStateUid);
        _item.setStateContentStateUid(_tmpStateContentStateUid);
        final String _tmpStateContentKey;
        // Key and value keep SQL NULL as Java null, not as an empty string.
        if (_cursor.isNull(_cursorIndexOfStateContentKey)) {
          _tmpStateContentKey = null;
        } else {
          _tmpStateContentKey = _cursor.getString(_cursorIndexOfStateContentKey);
        }
        _item.setStateContentKey(_tmpStateContentKey);
        final String _tmpStateContentValue;
        if (_cursor.isNull(_cursorIndexOfStateContentValue)) {
          _tmpStateContentValue = null;
        } else {
          _tmpStateContentValue = _cursor.getString(_cursorIndexOfStateContentValue);
        }
        _item.setStateContentValue(_tmpStateContentValue);
        final boolean _tmpIsIsactive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsIsactive);
        // Any non-zero stored value counts as active; the adapters only ever store 1 or 0.
        _tmpIsIsactive = _tmp != 0;
        _item.setIsactive(_tmpIsIsactive);
        final long _tmpStateContentMasterChangeSeqNum;
        _tmpStateContentMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfStateContentMasterChangeSeqNum);
        _item.setStateContentMasterChangeSeqNum(_tmpStateContentMasterChangeSeqNum);
        final long _tmpStateContentLocalChangeSeqNum;
        _tmpStateContentLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfStateContentLocalChangeSeqNum);
        _item.setStateContentLocalChangeSeqNum(_tmpStateContentLocalChangeSeqNum);
        final int _tmpStateContentLastChangedBy;
        // Read with getInt to match the setter's int parameter, although the adapters bind it with
        // bindLong.
        _tmpStateContentLastChangedBy = _cursor.getInt(_cursorIndexOfStateContentLastChangedBy);
        _item.setStateContentLastChangedBy(_tmpStateContentLastChangedBy);
        final long _tmpStateContentLct;
        _tmpStateContentLct = _cursor.getLong(_cursorIndexOfStateContentLct);
        _item.setStateContentLct(_tmpStateContentLct);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StateContentEntity findStateContentByKeyAndStateUid(final String key,
      final long stateUid) {
    // A null key is bound as NULL, and "stateContentKey = NULL" is never true in SQL, so a null
    // key always returns null.
    final String _sql = "SELECT * FROM StateContentEntity WHERE stateContentStateUid = ? AND stateContentKey = ? AND isIsactive";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stateUid);
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStateContentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentUid");
      final int _cursorIndexOfStateContentStateUid = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentStateUid");
      final int _cursorIndexOfStateContentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentKey");
      final int _cursorIndexOfStateContentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentValue");
      final int _cursorIndexOfIsIsactive = CursorUtil.getColumnIndexOrThrow(_cursor, "isIsactive");
      final int _cursorIndexOfStateContentMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentMasterChangeSeqNum");
      final int _cursorIndexOfStateContentLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentLocalChangeSeqNum");
      final int _cursorIndexOfStateContentLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentLastChangedBy");
      final int _cursorIndexOfStateContentLct = CursorUtil.getColumnIndexOrThrow(_cursor, "stateContentLct");
      final StateContentEntity _result;
      // Only the first row is used. With no ORDER BY, if several active rows share the state uid
      // and key, which one is returned is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new StateContentEntity();
        final long _tmpStateContentUid;
        _tmpStateContentUid = _cursor.getLong(_cursorIndexOfStateContentUid);
        _result.setStateContentUid(_tmpStateContentUid);
        final long _tmpStateContentStateUid;
        _tmpStateContentStateUid = _cursor.getLong(_cursorIndexOfStateContentStateUid);
        _result.setStateContentStateUid(_tmpStateContentStateUid);
        final String _tmpStateContentKey;
        if (_cursor.isNull(_cursorIndexOfStateContentKey)) {
          _tmpStateContentKey = null;
        } else {
          _tmpStateContentKey = _cursor.getString(_cursorIndexOfStateContentKey);
        }
        _result.setStateContentKey(_tmpStateContentKey);
        final String _tmpStateContentValue;
        if (_cursor.isNull(_cursorIndexOfStateContentValue)) {
          _tmpStateContentValue = null;
        } else {
          _tmpStateContentValue = _cursor.getString(_cursorIndexOfStateContentValue);
        }
        _result.setStateContentValue(_tmpStateContentValue);
        final boolean _tmpIsIsactive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsIsactive);
        _tmpIsIsactive = _tmp != 0;
        _result.setIsactive(_tmpIsIsactive);
        final long _tmpStateContentMasterChangeSeqNum;
        _tmpStateContentMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfStateContentMasterChangeSeqNum);
        _result.setStateContentMasterChangeSeqNum(_tmpStateContentMasterChangeSeqNum);
        final long _tmpStateContentLocalChangeSeqNum;
        _tmpStateContentLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfStateContentLocalChangeSeqNum);
        _result.setStateContentLocalChangeSeqNum(_tmpStateContentLocalChangeSeqNum);
        final int _tmpStateContentLastChangedBy;
        _tmpStateContentLastChangedBy = _cursor.getInt(_cursorIndexOfStateContentLastChangedBy);
        _result.setStateContentLastChangedBy(_tmpStateContentLastChangedBy);
        final long _tmpStateContentLct;
        _tmpStateContentLct = _cursor.getLong(_cursorIndexOfStateContentLct);
        _result.setStateContentLct(_tmpStateContentLct);
      } else {
        // No matching active row yields null rather than an exception, so callers must check the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room calls this to learn which type converters the DAO depends on, and this DAO uses none.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements StateDao on Room's adapters and statements. Inserts and updates bind each entity
 * through bindStateEntity, and reads turn rows back into entities through a converter that looks
 * columns up by name. Each blocking write first checks that no suspending transaction is open,
 * then runs in its own transaction. It marks the transaction successful only after the work
 * returns, so a failure rolls the work back. The two flag updates acquire a shared statement, bind
 * and run it, and release it once the transaction ends. The replication statements are built
 * through DaoQueries and ReplicateSql and run asynchronously.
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

import com.mineza.lib.db.entities.StateEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StateDao_Impl extends StateDao {
  final RoomDatabase __db;

  final EntityInsertionAdapter<StateEntity> __insertionAdapterOfStateEntity;

  final EntityDeletionOrUpdateAdapter<StateEntity> __updateAdapterOfStateEntity;

  final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  final SharedSQLiteStatement __preparedStmtOfSetStateInActive;

  final SharedSQLiteStatement __preparedStmtOfUpdateStateToInActive;

  public StateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Only the ABORT variant is built here. The factory takes the conflict keyword as a string and
    // splices it into the SQL.
    this.__insertionAdapterOfStateEntity = insertionAdapterOfStateEntity(__db, "ABORT");
    this.__updateAdapterOfStateEntity = new EntityDeletionOrUpdateAdapter<StateEntity>(__db) {
      @Override
      public String createQuery() {
        // The eleven SET placeholders take indices 1 to 11 from bindStateEntity, in the same
        // column order, and the key takes index 12. For stateUid 42, both index 1 and index 12 get
        // 42, so the key is rewritten to itself.
        return "UPDATE OR ABORT `StateEntity` SET `stateUid` = ?,`stateId` = ?,`agentUid` = ?,`activityId` = ?,`registration` = ?,`isIsactive` = ?,`timestamp` = ?,`stateMasterChangeSeqNum` = ?,`stateLocalChangeSeqNum` = ?,`stateLastChangedBy` = ?,`stateLct` = ? WHERE `stateUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StateEntity value) {
        bindStateEntity(stmt, value);
        stmt.bindLong(12, value.getStateUid());
      }
    };
    // Unlike Site's statements, these are built with true as the last argument. The on-change form
    // also passes the stateLastChangedBy column name, where Site passes null.
    this.__preparedStmtOfReplicateOnNewNode = DaoQueries.statement(__db, ReplicateSql.onAnyNewNode(StateEntity.TABLE_ID, null, true));
    this.__preparedStmtOfReplicateOnChange = DaoQueries.statement(__db, ReplicateSql.onChange(StateEntity.TABLE_ID, "stateLastChangedBy", null, true));
    this.__preparedStmtOfSetStateInActive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes both the flag and stateLct on the states that match all four keys. The isActive
        // argument can set the flag to either value.
        return "UPDATE StateEntity SET isIsactive = ?, stateLct = ? WHERE stateId = ? AND agentUid = ? AND activityId = ? AND registration = ?";
      }
    };
    this.__preparedStmtOfUpdateStateToInActive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same update without stateId, so it changes every state of that agent, activity and
        // registration at once. For example, three stored states all receive the new flag and
        // time.
        return "UPDATE StateEntity SET isIsactive = ?, stateLct = ? WHERE agentUid = ? AND activityId = ? AND registration = ?";
      }
    };
  }

  /** Inserts every column; a key of 0 lets the database choose one. */
  static EntityInsertionAdapter<StateEntity> insertionAdapterOfStateEntity(final RoomDatabase __db, final String onConflict) {
    return new EntityInsertionAdapter<StateEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound 0 into NULL, so a stateUid of 0 gets a new key, while a stateUid of
        // 42 is inserted as 42. onConflict is spliced in unquoted, so it must be a conflict
        // keyword such as ABORT or REPLACE.
        return "INSERT OR " + onConflict + " INTO `StateEntity` (`stateUid`,`stateId`,`agentUid`,`activityId`,`registration`,`isIsactive`,`timestamp`,`stateMasterChangeSeqNum`,`stateLocalChangeSeqNum`,`stateLastChangedBy`,`stateLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StateEntity value) {
        bindStateEntity(stmt, value);
      }
    };
  }

  /** Binds every column of a StateEntity, in the order of the table, from index 1. */
  static void bindStateEntity(final SupportSQLiteStatement stmt, final StateEntity value) {
    // Null strings go through bindNull because bindString rejects a null value. stateUid is bound
    // unchanged here, and the nullif in the insert SQL is what maps 0 to a new key.
    stmt.bindLong(1, value.getStateUid());
    if (value.getStateId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getStateId());
    }
    stmt.bindLong(3, value.getAgentUid());
    if (value.getActivityId() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getActivityId());
    }
    if (value.getRegistration() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getRegistration());
    }
    final int _tmp6;
    // The boolean is stored as 1 or 0. The reader turns it back with != 0, and the active filter
    // compares it with = 1.
    _tmp6 = value.isIsactive() ? 1 : 0;
    stmt.bindLong(6, _tmp6);
    stmt.bindLong(7, value.getTimestamp());
    stmt.bindLong(8, value.getStateMasterChangeSeqNum());
    stmt.bindLong(9, value.getStateLocalChangeSeqNum());
    stmt.bindLong(10, value.getStateLastChangedBy());
    stmt.bindLong(11, value.getStateLct());
  }

  @Override
  public long insert(final StateEntity entity) {
    // Throws if a suspending transaction is open, so this blocking insert never runs inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Room's insertAndReturnId returns the row id that SQLite reports for the new row. If it
      // throws, setTransactionSuccessful is skipped and endTransaction rolls the transaction back.
      long _result = __insertionAdapterOfStateEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final StateEntity entity, final Continuation<? super Long> continuation) {
    // Passing true makes Room run the callable on its transaction executor. The body still opens
    // its own transaction, so the insert commits or rolls back as one unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfStateEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertList(final List<? extends StateEntity> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction. For example, if the third of five rows hits a conflict
      // under ABORT, the two rows already inserted are rolled back too.
      __insertionAdapterOfStateEntity.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StateEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on stateUid. An entity whose uid has no row updates nothing and raises no error.
      __updateAdapterOfStateEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<? extends StateEntity> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStateEntity.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> continuation) {
    // The new-node statement runs with newNodeId bound twice, and the on-change statement with no
    // arguments.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnNewNode, continuation, newNodeId, newNodeId);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> continuation) {
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnChange, continuation);
  }

  @Override
  public void setStateInActive(final String stateId, final long agentUid, final String activityId, final String registration, final boolean isActive, final long updateTime) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is handed back for reuse even when binding or executing throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetStateInActive.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, isActive ? 1 : 0);
      _stmt.bindLong(2, updateTime);
      // bindString rejects null. The non-null String parameters in StateDao stop Kotlin callers
      // from passing one.
      _stmt.bindString(3, stateId);
      _stmt.bindLong(4, agentUid);
      _stmt.bindString(5, activityId);
      _stmt.bindString(6, registration);
      // For example, isActive false and updateTime 1000 write isIsactive 0 and stateLct 1000 to
      // every state that matches.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetStateInActive.release(_stmt);
    }
  }

  @Override
  public void updateStateToInActive(final long agentUid, final String activityId, final String registration, final boolean isActive, final long updateTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStateToInActive.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, isActive ? 1 : 0);
      _stmt.bindLong(2, updateTime);
      _stmt.bindLong(3, agentUid);
      _stmt.bindString(4, activityId);
      _stmt.bindString(5, registration);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStateToInActive.release(_stmt);
    }
  }

  @Override
  public StateEntity findByStateId(final String id, final long agentUid, final String activityId, final String registration) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM StateEntity WHERE stateId = ? AND agentUid = ? AND activityId = ? AND registration = ?", 4);
    // A null key is bound as NULL. Because stateId = NULL is never true in SQL, a null key finds
    // no row and the method returns null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    _statement.bindLong(2, agentUid);
    if (activityId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, activityId);
    }
    if (registration == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, registration);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is used. If several rows match, the lack of an ORDER BY means the first
      // one is not fixed.
      return _cursor.moveToFirst() ? __entityCursorConverter_comMinezaLibDbEntitiesStateEntity(_cursor, new StateEntity()) : null;
    } finally {
      // Closing the cursor and releasing the query in finally returns the pooled RoomSQLiteQuery
      // even when reading fails.
      _cursor.close();
      _statement.release();
    }
  }

  /** The active states of an agent, activity and registration stored after the given time. */
  @Override
  public List<StateEntity> findStateIdByAgentAndActivity(final long agentUid, final String activityId,
      final String registration, final String since) {
    // CAST(isIsactive AS INTEGER) = 1 keeps only the states that bindStateEntity stored as active.
    // Results come in ascending stateUid order.
    final String _sql = "SELECT * FROM StateEntity WHERE agentUid = ? AND activityId = ? AND registration = ? AND CAST(isIsactive AS INTEGER) = 1 AND timestamp > ? ORDER BY stateUid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindLong(1, agentUid);
    _statement.bindString(2, activityId);
    _statement.bindString(3, registration);
    _statement.bindString(4, since);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the cursor count. When no rows match, the result is an empty list, not null.
      final List<StateEntity> _result = new ArrayList<StateEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comMinezaLibDbEntitiesStateEntity(_cursor, new StateEntity()));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /** Reads the columns of StateEntity that the cursor has into the given object. */
  static <T extends StateEntity> T __entityCursorConverter_comMinezaLibDbEntitiesStateEntity(Cursor cursor, final T _entity) {
    // getColumnIndex returns -1 for a column the cursor lacks. Each such field keeps the value the
    // passed object already had, such as the defaults of a fresh StateEntity.
    final int _cursorIndexOfStateUid = cursor.getColumnIndex("stateUid");
    final int _cursorIndexOfStateId = cursor.getColumnIndex("stateId");
    final int _cursorIndexOfAgentUid = cursor.getColumnIndex("agentUid");
    final int _cursorIndexOfActivityId = cursor.getColumnIndex("activityId");
    final int _cursorIndexOfRegistration = cursor.getColumnIndex("registration");
    final int _cursorIndexOfIsIsactive = cursor.getColumnIndex("isIsactive");
    final int _cursorIndexOfTimestamp = cursor.getColumnIndex("timestamp");
    final int _cursorIndexOfStateMasterChangeSeqNum = cursor.getColumnIndex("stateMasterChangeSeqNum");
    final int _cursorIndexOfStateLocalChangeSeqNum = cursor.getColumnIndex("stateLocalChangeSeqNum");
    final int _cursorIndexOfStateLastChangedBy = cursor.getColumnIndex("stateLastChangedBy");
    final int _cursorIndexOfStateLct = cursor.getColumnIndex("stateLct");
    if (_cursorIndexOfStateUid != -1) {
      _entity.setStateUid(cursor.getLong(_cursorIndexOfStateUid));
    }
    if (_cursorIndexOfStateId != -1) {
      _entity.setStateId(cursor.isNull(_cursorIndexOfStateId) ? null : cursor.getString(_cursorIndexOfStateId));
    }
    if (_cursorIndexOfAgentUid != -1) {
      _entity.setAgentUid(cursor.getLong(_cursorIndexOfAgentUid));
    }
    if (_cursorIndexOfActivityId != -1) {
      _entity.setActivityId(cursor.isNull(_cursorIndexOfActivityId) ? null : cursor.getString(_cursorIndexOfActivityId));
    }
    if (_cursorIndexOfRegistration != -1) {
      _entity.setRegistration(cursor.isNull(_cursorIndexOfRegistration) ? null : cursor.getString(_cursorIndexOfRegistration));
    }
    if (_cursorIndexOfIsIsactive != -1) {
      // Any non-zero value reads as true: 1 gives true and 0 gives false.
      _entity.setIsactive(cursor.getInt(_cursorIndexOfIsIsactive) != 0);
    }
    if (_cursorIndexOfTimestamp != -1) {
      _entity.setTimestamp(cursor.getLong(_cursorIndexOfTimestamp));
    }
    if (_cursorIndexOfStateMasterChangeSeqNum != -1) {
      _entity.setStateMasterChangeSeqNum(cursor.getLong(_cursorIndexOfStateMasterChangeSeqNum));
    }
    if (_cursorIndexOfStateLocalChangeSeqNum != -1) {
      _entity.setStateLocalChangeSeqNum(cursor.getLong(_cursorIndexOfStateLocalChangeSeqNum));
    }
    if (_cursorIndexOfStateLastChangedBy != -1) {
      _entity.setStateLastChangedBy(cursor.getInt(_cursorIndexOfStateLastChangedBy));
    }
    if (_cursorIndexOfStateLct != -1) {
      _entity.setStateLct(cursor.getLong(_cursorIndexOfStateLct));
    }
    return _entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because StateEntity's columns are read and bound as plain numbers, strings and 0/1
    // flags, so no type converter is needed.
    return Collections.emptyList();
  }
}

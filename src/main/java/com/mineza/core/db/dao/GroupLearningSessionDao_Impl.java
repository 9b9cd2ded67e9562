/*
 * Implements GroupLearningSessionDao directly on Room's adapters. Both insert paths share one
 * INSERT adapter, both update paths share one UPDATE adapter, and bindColumns fills the eight
 * column placeholders for each. Every insert and update opens a transaction, marks it successful
 * only after the adapter returns, and ends it in finally, so an exception rolls back the whole
 * call. Blocking methods check assertNotSuspendingTransaction and run on the caller's thread,
 * while suspend ones go through CoroutinesRoom.execute. The two replication statements are
 * prepared once and run through CourseGroupSetDao_Impl$7.execute.
 */
package com.mineza.core.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.GroupLearningSession;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupLearningSessionDao_Impl extends GroupLearningSessionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GroupLearningSession> __insertionAdapterOfGroupLearningSession;

  // SET and WHERE both take the uid from the same getter, so a row keeps its uid, and only
  // sessions whose uid already exists are changed.
  private final EntityDeletionOrUpdateAdapter<GroupLearningSession> __updateAdapterOfGroupLearningSession;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  public GroupLearningSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif turns a uid of 0 into NULL, so the database assigns a key.
    this.__insertionAdapterOfGroupLearningSession = new EntityInsertionAdapter<GroupLearningSession>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `GroupLearningSession` (`groupLearningSessionUid`,`groupLearningSessionContentUid`,`groupLearningSessionLearnerGroupUid`,`groupLearningSessionInactive`,`groupLearningSessionMCSN`,`groupLearningSessionCSN`,`groupLearningSessionLCB`,`groupLearningSessionLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupLearningSession value) {
        // The insert has only positions 1 to 8, all filled here.
        bindColumns(stmt, value);
      }
    };
    this.__updateAdapterOfGroupLearningSession = new EntityDeletionOrUpdateAdapter<GroupLearningSession>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `GroupLearningSession` SET `groupLearningSessionUid` = ?,`groupLearningSessionContentUid` = ?,`groupLearningSessionLearnerGroupUid` = ?,`groupLearningSessionInactive` = ?,`groupLearningSessionMCSN` = ?,`groupLearningSessionCSN` = ?,`groupLearningSessionLCB` = ?,`groupLearningSessionLct` = ? WHERE `groupLearningSessionUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupLearningSession value) {
        bindColumns(stmt, value);
        // Position 9 is the WHERE key that follows the eight SET values; for example, uid 42 is
        // bound at both position 1 and position 9.
        stmt.bindLong(9, value.getGroupLearningSessionUid());
      }
    };
    // Queues every session for the new node, if it has an active session (all three placeholders).
    this.__preparedStmtOfReplicateOnNewNode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return ReplicateSql.onNewNode(GroupLearningSession.TABLE_ID);
      }
    };
    // Queues each changed session for the node of every active session other than this node.
    this.__preparedStmtOfReplicateOnChange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return ReplicateSql.onChange(GroupLearningSession.TABLE_ID);
      }
    };
  }

  // Binds the eight columns in the order both SQL strings list them, so positions 1 to 8 mean the
  // same column for the insert and the update.
  private static void bindColumns(SupportSQLiteStatement stmt, GroupLearningSession value) {
    stmt.bindLong(1, value.getGroupLearningSessionUid());
    stmt.bindLong(2, value.getGroupLearningSessionContentUid());
    stmt.bindLong(3, value.getGroupLearningSessionLearnerGroupUid());
    final int _tmp;
    // SQLite has no boolean storage class, so the flag is stored as 1 for true and 0 for false.
    _tmp = value.getGroupLearningSessionInactive() ? 1 : 0;
    stmt.bindLong(4, _tmp);
    stmt.bindLong(5, value.getGroupLearningSessionMCSN());
    stmt.bindLong(6, value.getGroupLearningSessionCSN());
    stmt.bindLong(7, value.getGroupLearningSessionLCB());
    stmt.bindLong(8, value.getGroupLearningSessionLct());
  }

  @Override
  public long insert(final GroupLearningSession entity) {
    // Fails fast if this blocking call is made inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the new row, which for a uid of 0 is the one SQLite chose.
      long _result = __insertionAdapterOfGroupLearningSession.insertAndReturnId(entity);
      // Reached only if the insert did not throw; without it, endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final GroupLearningSession entity, final Continuation<? super Long> continuation) {
    // True runs the callable in Room's transaction context, and the callable still wraps the
    // insert in its own transaction with the same rollback rule.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfGroupLearningSession.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertList(final List<? extends GroupLearningSession> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction. If any row hits an ABORT conflict, the exception
      // skips setTransactionSuccessful and none of the list is kept; for example, a conflict on
      // the third of three sessions also undoes the first two.
      __insertionAdapterOfGroupLearningSession.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<? extends GroupLearningSession> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped. A session whose uid matches no row changes nothing
      // and raises no error.
      __updateAdapterOfGroupLearningSession.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GroupLearningSession entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same rule for one session: no matching uid means no change and no exception.
      __updateAdapterOfGroupLearningSession.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // newNodeId is passed once for each placeholder, in order.
        return CourseGroupSetDao_Impl$7.execute(__db, __preparedStmtOfReplicateOnNewNode, newNodeId, newNodeId, newNodeId);
      }
    }, continuation);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Called with no bind arguments, unlike replicateOnNewNode.
        return CourseGroupSetDao_Impl$7.execute(__db, __preparedStmtOfReplicateOnChange);
      }
    }, continuation);
  }

  // Empty because every field is bound with bindLong, the flag after it becomes 1 or 0.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

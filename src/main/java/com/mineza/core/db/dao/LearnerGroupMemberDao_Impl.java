/*
 * Runs LearnerGroupMember inserts and two replication statements against a Room database. The
 * constructor builds one insertion adapter and two shared statements, whose SQL ReplicateSql
 * derives from LearnerGroupMember.TABLE_ID. Each public method wraps its work in a callable and
 * hands it to CoroutinesRoom.execute with inTransaction set to true. Each callable receives this
 * DAO and reaches its private fields through the package-private static accessors at the end of
 * the class.
 */
package com.mineza.core.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.LearnerGroupMember;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LearnerGroupMemberDao_Impl extends LearnerGroupMemberDao {
  // The database behind every adapter and statement below, and the one each callable runs against.
  private final RoomDatabase __db;

  // With INSERT OR ABORT, an insert whose key already exists fails instead of replacing the stored
  // row.
  private final EntityInsertionAdapter<LearnerGroupMember> __insertionAdapterOfLearnerGroupMember;

  // A SharedSQLiteStatement compiles its SQL once and reuses it while no other caller holds it.
  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  // Only builds the adapters and statements; no SQL runs until a method is called.
  public LearnerGroupMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif turns a uid of 0 into NULL, so the database assigns a key.
    this.__insertionAdapterOfLearnerGroupMember = new EntityInsertionAdapter<LearnerGroupMember>(__db) {
      @Override
      public String createQuery() {
        // Placeholders follow this column list, so bind must supply the values in the same order:
        // the second one gets learnerGroupMemberPersonUid, and so on.
        return "INSERT OR ABORT INTO `LearnerGroupMember` (`learnerGroupMemberUid`,`learnerGroupMemberPersonUid`,`learnerGroupMemberLgUid`,`learnerGroupMemberRole`,`learnerGroupMemberActive`,`learnerGroupMemberMCSN`,`learnerGroupMemberCSN`,`learnerGroupMemberLCB`,`learnerGroupMemberLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearnerGroupMember value) {
        // Nine values for nine placeholders, in column order; changing their count or order would
        // write values into the wrong columns.
        DaoQueries.bindAll(stmt, value.getLearnerGroupMemberUid(), value.getLearnerGroupMemberPersonUid(),
            value.getLearnerGroupMemberLgUid(), value.getLearnerGroupMemberRole(), value.getLearnerGroupMemberActive(),
            value.getLearnerGroupMemberMCSN(), value.getLearnerGroupMemberCSN(), value.getLearnerGroupMemberLCB(),
            value.getLearnerGroupMemberLct());
      }
    };
    // BindNewNodeIdCallable binds the new node id to all three placeholders.
    this.__preparedStmtOfReplicateOnNewNode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SQL text comes from ReplicateSql for this table id and is built when the statement
        // is first created.
        return ReplicateSql.onNewNode(LearnerGroupMember.TABLE_ID);
      }
    };
    this.__preparedStmtOfReplicateOnChange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return ReplicateSql.onChange(LearnerGroupMember.TABLE_ID);
      }
    };
  }

  @Override
  public Object insertAsync(final LearnerGroupMember entity, final Continuation<? super Long> $completion) {
    // The second argument, true, asks CoroutinesRoom.execute to run the callable in a transaction.
    return CoroutinesRoom.execute(__db, true, new InsertLearnerGroupMemberCallable(this, entity), $completion);
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> $completion) {
    // The node id goes to the callable together with this DAO, so the callable can reach the
    // shared statement.
    return CoroutinesRoom.execute(__db, true, new BindNewNodeIdCallable(this, newNodeId), $completion);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> $completion) {
    // No values are passed, so the change statement runs with no bound parameters.
    return CoroutinesRoom.execute(__db, true, new ExecuteStatementCallable(this), $completion);
  }

  // These package-private accessors expose the private fields to the callables that the methods
  // above build.
  static RoomDatabase database(final LearnerGroupMemberDao_Impl dao) {
    return dao.__db;
  }

  static EntityInsertionAdapter<LearnerGroupMember> insertionAdapter(final LearnerGroupMemberDao_Impl dao) {
    return dao.__insertionAdapterOfLearnerGroupMember;
  }

  static SharedSQLiteStatement replicateOnNewNodeStatement(final LearnerGroupMemberDao_Impl dao) {
    return dao.__preparedStmtOfReplicateOnNewNode;
  }

  static SharedSQLiteStatement replicateOnChangeStatement(final LearnerGroupMemberDao_Impl dao) {
    return dao.__preparedStmtOfReplicateOnChange;
  }

  // The DAO uses no type converters, so this list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Writes ChatMember rows through an insertion adapter and an update adapter that share one column
 * binder. It also runs two replication statements, which the constructor prepares once. Each write
 * opens a transaction, marks it successful only after the adapter returns, and ends it in finally,
 * so an exception leaves the write rolled back. Blocking writes first assert that they are not
 * inside a suspending transaction; insertAsync runs the same steps through CoroutinesRoom.execute
 * instead.
 */
package com.mineza.core.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ChatMember;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMemberDao_Impl extends ChatMemberDao {
  final RoomDatabase __db;

  final EntityInsertionAdapter<ChatMember> __insertionAdapterOfChatMember;

  final EntityDeletionOrUpdateAdapter<ChatMember> __updateAdapterOfChatMember;

  final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  public ChatMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // ABORT makes a row whose key is already taken fail the insert, rather than replace the
    // existing row.
    this.__insertionAdapterOfChatMember = insertionAdapterOfChatMember(__db, "ABORT");
    this.__updateAdapterOfChatMember = new EntityDeletionOrUpdateAdapter<ChatMember>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ChatMember` SET `chatMemberUid` = ?,`chatMemberChatUid` = ?,`chatMemberPersonUid` = ?,`chatMemberJoinedDate` = ?,`chatMemberLeftDate` = ?,`chatMemberLct` = ? WHERE `chatMemberUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMember value) {
        bindChatMember(stmt, value);
        // Columns 1 to 6 fill the SET list, and the uid is bound again at 7 for the WHERE clause,
        // so the row updated is the one with the entity's uid.
        stmt.bindLong(7, value.getChatMemberUid());
      }
    };
    // Both replication statements are built once here and reused by every call to
    // replicateOnNewNode and replicateOnChange.
    this.__preparedStmtOfReplicateOnNewNode = DaoQueries.statement(__db, ReplicateSql.onAnyNewNode(ChatMember.TABLE_ID, null, true));
    this.__preparedStmtOfReplicateOnChange = DaoQueries.statement(__db, ReplicateSql.onChange(ChatMember.TABLE_ID, null, null, true));
  }

  /** Inserts every column; a key of 0 lets the database choose one. */
  static EntityInsertionAdapter<ChatMember> insertionAdapterOfChatMember(final RoomDatabase __db, final String onConflict) {
    return new EntityInsertionAdapter<ChatMember>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR " + onConflict + " INTO `ChatMember` (`chatMemberUid`,`chatMemberChatUid`,`chatMemberPersonUid`,`chatMemberJoinedDate`,`chatMemberLeftDate`,`chatMemberLct`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMember value) {
        bindChatMember(stmt, value);
      }
    };
  }

  /** Binds every column of a ChatMember, in the order of the table, from index 1. */
  static void bindChatMember(final SupportSQLiteStatement stmt, final ChatMember value) {
    stmt.bindLong(1, value.getChatMemberUid());
    stmt.bindLong(2, value.getChatMemberChatUid());
    stmt.bindLong(3, value.getChatMemberPersonUid());
    stmt.bindLong(4, value.getChatMemberJoinedDate());
    stmt.bindLong(5, value.getChatMemberLeftDate());
    stmt.bindLong(6, value.getChatMemberLct());
  }

  @Override
  public long insert(final ChatMember entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the row id of the inserted row.
      long _result = __insertionAdapterOfChatMember.insertAndReturnId(entity);
      // The transaction is marked successful before returning, so endTransaction in finally
      // commits it; if the insert throws, this line is skipped and the transaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final ChatMember entity, final Continuation<? super Long> continuation) {
    // The true flag has CoroutinesRoom run the callable as a transaction; the callable still opens
    // its own transaction around the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfChatMember.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertList(final List<? extends ChatMember> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so under ABORT one failing row also rolls back the
      // rows inserted before it.
      __insertionAdapterOfChatMember.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ChatMember entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle matches rows by uid; an entity whose uid has no row changes nothing.
      __updateAdapterOfChatMember.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<? extends ChatMember> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChatMember.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> continuation) {
    // newNodeId is passed twice to the statement built in the constructor.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnNewNode, continuation, newNodeId, newNodeId);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> continuation) {
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnChange, continuation);
  }

  // The table needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

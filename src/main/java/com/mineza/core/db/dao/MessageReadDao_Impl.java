/*
 * Stores MessageRead rows through Room and queues them for replication. The constructor builds one
 * insert adapter, one update adapter and two replication statements. The static helpers keep the
 * column binding in one place, so inserts and updates bind alike. Blocking writes check that no
 * suspending transaction is open, then run in their own transaction. insertAsync does the same
 * through CoroutinesRoom, and the replication calls hand their statements to DaoQueries.
 */
package com.mineza.core.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.Chat;
import com.mineza.lib.db.entities.MessageRead;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageReadDao_Impl extends MessageReadDao {
  final RoomDatabase __db;

  final EntityInsertionAdapter<MessageRead> __insertionAdapterOfMessageRead;

  final EntityDeletionOrUpdateAdapter<MessageRead> __updateAdapterOfMessageRead;

  final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  public MessageReadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // ABORT is spliced into the insert SQL, so a row whose messageReadUid already exists makes the
    // insert fail rather than overwrite it.
    this.__insertionAdapterOfMessageRead = insertionAdapterOfMessageRead(__db, "ABORT");
    this.__updateAdapterOfMessageRead = new EntityDeletionOrUpdateAdapter<MessageRead>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `MessageRead` SET `messageReadUid` = ?,`messageReadPersonUid` = ?,`messageReadMessageUid` = ?,`messageReadEntityUid` = ?,`messageReadLct` = ? WHERE `messageReadUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageRead value) {
        bindMessageRead(stmt, value);
        // Index 6 is the WHERE key. bindMessageRead fills 1 to 5 and the uid is bound again here,
        // so a row with uid 42 is matched by 42 and keeps 42.
        stmt.bindLong(6, value.getMessageReadUid());
      }
    };
    // A new node gets the reads of chat messages (replicateOnNewNodeChats).
    this.__preparedStmtOfReplicateOnNewNode = DaoQueries.statement(__db, ReplicateSql.onAnyNewNode(MessageRead.TABLE_ID, "EXISTS(SELECT 1 FROM Message WHERE Message.messageUid = MessageRead.messageReadMessageUid AND Message.messageTableId = " + Chat.TABLE_ID + ")", true));
    this.__preparedStmtOfReplicateOnChange = DaoQueries.statement(__db, ReplicateSql.onChange(MessageRead.TABLE_ID, null, null, true));
  }

  /** Inserts every column; a key of 0 lets the database choose one. */
  static EntityInsertionAdapter<MessageRead> insertionAdapterOfMessageRead(final RoomDatabase __db, final String onConflict) {
    return new EntityInsertionAdapter<MessageRead>(__db) {
      @Override
      public String createQuery() {
        // onConflict is concatenated into the SQL text, so it must be a SQLite conflict keyword
        // such as ABORT or REPLACE.
        return "INSERT OR " + onConflict + " INTO `MessageRead` (`messageReadUid`,`messageReadPersonUid`,`messageReadMessageUid`,`messageReadEntityUid`,`messageReadLct`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageRead value) {
        bindMessageRead(stmt, value);
      }
    };
  }

  /** Binds every column of a MessageRead, in the order of the table, from index 1. */
  static void bindMessageRead(final SupportSQLiteStatement stmt, final MessageRead value) {
    stmt.bindLong(1, value.getMessageReadUid());
    stmt.bindLong(2, value.getMessageReadPersonUid());
    stmt.bindLong(3, value.getMessageReadMessageUid());
    stmt.bindLong(4, value.getMessageReadEntityUid());
    stmt.bindLong(5, value.getMessageReadLct());
  }

  @Override
  public long insert(final MessageRead entity) {
    // Throws if this thread is inside a suspending Room transaction. setTransactionSuccessful runs
    // only after the insert returns, so an exception leaves it unset and endTransaction rolls
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMessageRead.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final MessageRead entity, final Continuation<? super Long> continuation) {
    // true puts the callable on Room's transaction dispatcher; the callable still opens and closes
    // the transaction itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfMessageRead.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertList(final List<? extends MessageRead> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failing row rolls back the rows inserted before it;
      // an empty list commits nothing.
      __insertionAdapterOfMessageRead.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MessageRead entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count that handle returns is dropped, so an entity whose uid matches no row changes
      // nothing and raises no error.
      __updateAdapterOfMessageRead.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<? extends MessageRead> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessageRead.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object replicateOnNewNodeChats(final long newNodeId, final Continuation<? super Unit> continuation) {
    // Only reads of messages whose messageTableId is Chat.TABLE_ID pass the EXISTS filter built in
    // the constructor. newNodeId is passed twice, and that count must match the parameters in the
    // SQL that ReplicateSql.onAnyNewNode produced.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnNewNode, continuation, newNodeId, newNodeId);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> continuation) {
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnChange, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

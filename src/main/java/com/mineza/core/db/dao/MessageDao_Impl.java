/*
 * Implements MessageDao on Room. Blocking writes open explicit transactions around the insertion
 * and update adapters. The four replication calls run ReplicateSql statements limited to one kind
 * of message by the CHATS or POSTS condition. findAllMessagesByChatUid pages Message rows joined
 * with the sender's Person row. The insert SQL, the column binding and the cursor reader are
 * package-visible statics, so other code can reuse the same column order and reading rules.
 */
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.Chat;
import com.mineza.lib.db.entities.DiscussionPost;
import com.mineza.lib.db.entities.Message;
import com.mineza.lib.db.entities.MessageWithPerson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Messages of a chat (table id of Chat) or replies to a discussion post (table id of
 * DiscussionPost); findAllMessagesByChatUid shows a chat's messages to its members only.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl extends MessageDao {
  // These fields are package-private, not private.
  final RoomDatabase __db;

  final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  final EntityDeletionOrUpdateAdapter<Message> __updateAdapterOfMessage;

  // A WHERE fragment with the table id written into the SQL text rather than bound.
  static final String CHATS = "Message.messageTableId = " + Chat.TABLE_ID;

  static final String POSTS = "Message.messageTableId = " + DiscussionPost.TABLE_ID;

  // These four statements pair a new-node or change replication with either the chat or the post
  // condition.
  final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNodeChats;

  final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNodePosts;

  final SharedSQLiteStatement __preparedStmtOfReplicateOnChangeChat;

  final SharedSQLiteStatement __preparedStmtOfReplicateOnChangePosts;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // "ABORT" is placed into the SQL as INSERT OR ABORT, so inserting an existing key fails.
    this.__insertionAdapterOfMessage = insertionAdapterOfMessage(__db, "ABORT");
    this.__updateAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders set the columns and a ninth, in the WHERE, finds the row.
        return "UPDATE OR ABORT `Message` SET `messageUid` = ?,`messageSenderPersonUid` = ?,`messageTableId` = ?,`messageEntityUid` = ?,`messageText` = ?,`messageTimestamp` = ?,`messageClazzUid` = ?,`messageLct` = ? WHERE `messageUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        bindMessage(stmt, value);
        // The ninth parameter is the same uid as the first, so the row is matched by its key and
        // keeps that key.
        stmt.bindLong(9, value.getMessageUid());
      }
    };
    // Messages of chats and replies to discussion posts are told apart by their table id.
    this.__preparedStmtOfReplicateOnNewNodeChats = DaoQueries.statement(__db, ReplicateSql.onAnyNewNode(Message.TABLE_ID, CHATS, true));
    this.__preparedStmtOfReplicateOnNewNodePosts = DaoQueries.statement(__db, ReplicateSql.onAnyNewNode(Message.TABLE_ID, POSTS, true));
    this.__preparedStmtOfReplicateOnChangeChat = DaoQueries.statement(__db, ReplicateSql.onChange(Message.TABLE_ID, null, CHATS, true));
    this.__preparedStmtOfReplicateOnChangePosts = DaoQueries.statement(__db, ReplicateSql.onChange(Message.TABLE_ID, null, POSTS, true));
  }

  /** Inserts every column; a key of 0 lets the database choose one. */
  static EntityInsertionAdapter<Message> insertionAdapterOfMessage(final RoomDatabase __db, final String onConflict) {
    return new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // onConflict becomes part of the SQL text, so it must be a SQLite conflict keyword such as
        // ABORT or REPLACE.
        return "INSERT OR " + onConflict + " INTO `Message` (`messageUid`,`messageSenderPersonUid`,`messageTableId`,`messageEntityUid`,`messageText`,`messageTimestamp`,`messageClazzUid`,`messageLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // Binds the same eight values as the update, minus the WHERE parameter.
        bindMessage(stmt, value);
      }
    };
  }

  /** Binds every column of a Message, in the order of the table, from index 1. */
  static void bindMessage(final SupportSQLiteStatement stmt, final Message value) {
    stmt.bindLong(1, value.getMessageUid());
    stmt.bindLong(2, value.getMessageSenderPersonUid());
    stmt.bindLong(3, value.getMessageTableId());
    stmt.bindLong(4, value.getMessageEntityUid());
    // messageText is the only nullable column; null is bound as SQL NULL.
    if (value.getMessageText() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getMessageText());
    }
    stmt.bindLong(6, value.getMessageTimestamp());
    stmt.bindLong(7, value.getMessageClazzUid());
    stmt.bindLong(8, value.getMessageLct());
  }

  @Override
  public long insert(final Message entity) {
    // Blocking; it fails fast if called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMessage.insertAndReturnId(entity);
      // Reached only when the insert returns; if it throws, endTransaction rolls back and the
      // exception goes to the caller.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final Message entity, final Continuation<? super Long> continuation) {
    // The suspending insert does the same work on Room's executor and returns the row id through
    // the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfMessage.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertList(final List<? extends Message> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so one failing row discards the list.
      __insertionAdapterOfMessage.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Message entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle is dropped.
      __updateAdapterOfMessage.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<? extends Message> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessage.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object replicateOnNewNodeChats(final long newNodeId, final Continuation<? super Unit> continuation) {
    // The id is bound twice, once for each placeholder in the onAnyNewNode SQL; compare
    // LeavingReasonDao_Impl, which binds it three times.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnNewNodeChats, continuation, newNodeId, newNodeId);
  }

  @Override
  public Object replicateOnChangeChat(final Continuation<? super Unit> continuation) {
    // No parameters are bound.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnChangeChat, continuation);
  }

  @Override
  public Object replicateOnNewNodePosts(final long newNodeId, final Continuation<? super Unit> continuation) {
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnNewNodePosts, continuation, newNodeId, newNodeId);
  }

  @Override
  public Object replicateOnChangePosts(final Continuation<? super Unit> continuation) {
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnChangePosts, continuation);
  }

  @Override
  public DataSource.Factory<Integer, MessageWithPerson> findAllMessagesByChatUid(final long entityUid, final int tableId, final long loggedInPersonUid) {
    // For a post's table id the first OR branch is true, so all of its messages appear; for a
    // chat, a row appears only if loggedInPersonUid has a ChatMember row for that chat. The LEFT
    // JOIN keeps messages whose sender has no Person row. Newest comes first, and messageUid
    // breaks ties between equal timestamps.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Message.*, Person.* FROM Message\n"
        + "  LEFT JOIN Person ON Person.personUid = Message.messageSenderPersonUid\n"
        + " WHERE Message.messageTableId = ?\n"
        + "   AND Message.messageEntityUid = ?\n"
        + "   AND (Message.messageTableId != " + Chat.TABLE_ID + "\n"
        + "        OR EXISTS(SELECT 1 FROM ChatMember WHERE ChatMember.chatMemberChatUid = Message.messageEntityUid\n"
        + "                     AND ChatMember.chatMemberPersonUid = ?))\n"
        + " ORDER BY Message.messageTimestamp DESC, Message.messageUid DESC", 3);
    // The binding order must follow the placeholders: table id, entity uid, then the logged-in
    // person.
    _statement.bindLong(1, tableId);
    _statement.bindLong(2, entityUid);
    _statement.bindLong(3, loggedInPersonUid);
    return new DataSource.Factory<Integer, MessageWithPerson>() {
      @Override
      public LimitOffsetDataSource<MessageWithPerson> create() {
        // false runs the reads outside a transaction and true registers the observer at once; a
        // change to Message, ChatMember or Person invalidates the source, so paging reloads.
        return new LimitOffsetDataSource<MessageWithPerson>(__db, _statement, false, true, "Message", "ChatMember", "Person") {
          @Override
          protected List<MessageWithPerson> convertRows(final Cursor cursor) {
            final List<MessageWithPerson> _result = new ArrayList<MessageWithPerson>(cursor.getCount());
            while (cursor.moveToNext()) {
              final MessageWithPerson _item = __entityCursorConverter_comMinezaLibDbEntitiesMessage(cursor, new MessageWithPerson());
              // A NULL personUid means the join found no sender row, so person stays null;
              // otherwise the Person columns are read by PersonDao_Impl.readPerson.
              _item.setPerson(cursor.isNull(cursor.getColumnIndex("personUid")) ? null : PersonDao_Impl.readPerson(cursor));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /** Reads the columns of Message that the cursor has into the given object. */
  static <T extends Message> T __entityCursorConverter_comMinezaLibDbEntitiesMessage(Cursor cursor, final T _entity) {
    // getColumnIndex returns -1 for a column the cursor lacks, instead of throwing.
    final int _cursorIndexOfMessageUid = cursor.getColumnIndex("messageUid");
    final int _cursorIndexOfMessageSenderPersonUid = cursor.getColumnIndex("messageSenderPersonUid");
    final int _cursorIndexOfMessageTableId = cursor.getColumnIndex("messageTableId");
    final int _cursorIndexOfMessageEntityUid = cursor.getColumnIndex("messageEntityUid");
    final int _cursorIndexOfMessageText = cursor.getColumnIndex("messageText");
    final int _cursorIndexOfMessageTimestamp = cursor.getColumnIndex("messageTimestamp");
    final int _cursorIndexOfMessageClazzUid = cursor.getColumnIndex("messageClazzUid");
    final int _cursorIndexOfMessageLct = cursor.getColumnIndex("messageLct");
    // Each field is set only when its column is present, so a query that selects only some columns
    // leaves the other fields as they were.
    if (_cursorIndexOfMessageUid != -1) {
      _entity.setMessageUid(cursor.getLong(_cursorIndexOfMessageUid));
    }
    if (_cursorIndexOfMessageSenderPersonUid != -1) {
      _entity.setMessageSenderPersonUid(cursor.getLong(_cursorIndexOfMessageSenderPersonUid));
    }
    if (_cursorIndexOfMessageTableId != -1) {
      _entity.setMessageTableId(cursor.getInt(_cursorIndexOfMessageTableId));
    }
    if (_cursorIndexOfMessageEntityUid != -1) {
      _entity.setMessageEntityUid(cursor.getLong(_cursorIndexOfMessageEntityUid));
    }
    if (_cursorIndexOfMessageText != -1) {
      // The text is the only field read as null when the column is NULL.
      _entity.setMessageText(cursor.isNull(_cursorIndexOfMessageText) ? null : cursor.getString(_cursorIndexOfMessageText));
    }
    if (_cursorIndexOfMessageTimestamp != -1) {
      _entity.setMessageTimestamp(cursor.getLong(_cursorIndexOfMessageTimestamp));
    }
    if (_cursorIndexOfMessageClazzUid != -1) {
      _entity.setMessageClazzUid(cursor.getLong(_cursorIndexOfMessageClazzUid));
    }
    if (_cursorIndexOfMessageLct != -1) {
      _entity.setMessageLct(cursor.getLong(_cursorIndexOfMessageLct));
    }
    return _entity;
  }

  // No type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

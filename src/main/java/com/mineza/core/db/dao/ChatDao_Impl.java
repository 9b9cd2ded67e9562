/*
 * Implements ChatDao on Room. The insertion adapter and the update adapter both bind columns
 * through bindChat, and each write runs in its own transaction. The read queries are built around
 * the shared CHAT_HAS_MEMBER membership test. The paged list and the single-chat lookup both turn
 * rows back into objects through one cursor converter. The two replication statements are prepared
 * once in the constructor and later run through DaoQueries with the caller's continuation.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.Chat;
import com.mineza.lib.db.entities.ChatWithLatestMessageAndCount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Chats: a group chat has its own title; a chat of two people is titled by the other one's name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDao_Impl extends ChatDao {
  final RoomDatabase __db;

  // Built with ABORT, so inserting a chat whose key already exists fails instead of replacing the
  // row.
  final EntityInsertionAdapter<Chat> __insertionAdapterOfChat;

  final EntityDeletionOrUpdateAdapter<Chat> __updateAdapterOfChat;

  /** The chat has the person of the next parameter among its members. */
  static final String CHAT_HAS_MEMBER = "EXISTS(SELECT 1 FROM ChatMember WHERE ChatMember.chatMemberChatUid = Chat.chatUid AND ChatMember.chatMemberPersonUid = ?)";

  // Prepared once for this DAO. replicateOnNewNode passes the new node id to it twice.
  final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  public ChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChat = insertionAdapterOfChat(__db, "ABORT");
    this.__updateAdapterOfChat = new EntityDeletionOrUpdateAdapter<Chat>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Chat` SET `chatUid` = ?,`chatStartDate` = ?,`chatTitle` = ?,`chatGroup` = ?,`chatLct` = ? WHERE `chatUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chat value) {
        bindChat(stmt, value);
        // Parameter 6 is the WHERE key, taken from the same chatUid bound at 1. The row is
        // therefore matched by its own key, and that key is rewritten unchanged.
        stmt.bindLong(6, value.getChatUid());
      }
    };
    // Both statements are built for Chat.TABLE_ID. The SQL that ReplicateSql returns is fixed here
    // and reused on every call.
    this.__preparedStmtOfReplicateOnNewNode = DaoQueries.statement(__db, ReplicateSql.onAnyNewNode(Chat.TABLE_ID, null, true));
    this.__preparedStmtOfReplicateOnChange = DaoQueries.statement(__db, ReplicateSql.onChange(Chat.TABLE_ID, null, null, true));
  }

  /** Inserts every column; a key of 0 lets the database choose one. */
  static EntityInsertionAdapter<Chat> insertionAdapterOfChat(final RoomDatabase __db, final String onConflict) {
    return new EntityInsertionAdapter<Chat>(__db) {
      @Override
      public String createQuery() {
        // onConflict is pasted into the SQL unquoted, so it must be a valid SQLite conflict
        // keyword such as ABORT or REPLACE.
        return "INSERT OR " + onConflict + " INTO `Chat` (`chatUid`,`chatStartDate`,`chatTitle`,`chatGroup`,`chatLct`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chat value) {
        bindChat(stmt, value);
      }
    };
  }

  /** Binds every column of a Chat, in the order of the table, from index 1. */
  static void bindChat(final SupportSQLiteStatement stmt, final Chat value) {
    stmt.bindLong(1, value.getChatUid());
    stmt.bindLong(2, value.getChatStartDate());
    // A null title is bound as SQL NULL, because bindString does not take null.
    if (value.getChatTitle() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getChatTitle());
    }
    final int _tmp4;
    // SQLite has no boolean type, so chatGroup is stored as 1 or 0. The queries below compare it
    // through CAST(... AS INTEGER).
    _tmp4 = value.getChatGroup() ? 1 : 0;
    stmt.bindLong(4, _tmp4);
    stmt.bindLong(5, value.getChatLct());
  }

  @Override
  public long insert(final Chat entity) {
    // Throws if this thread is inside a suspending transaction, where blocking DAO calls are not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfChat.insertAndReturnId(entity);
      // This is reached only if the insert did not throw. A failed insert therefore skips it, and
      // endTransaction in finally rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final Chat entity, final Continuation<? super Long> continuation) {
    // Passing true makes Room run the Callable as transaction work. The Callable then opens its
    // own transaction inside it.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfChat.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertList(final List<? extends Chat> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction. One conflicting row aborts the insert, and the whole list
      // is rolled back.
      __insertionAdapterOfChat.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Chat entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches the row by chatUid. A chat with no stored row changes nothing and raises no error.
      __updateAdapterOfChat.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<? extends Chat> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChat.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> continuation) {
    // The same node id is given twice as arguments to the statement prepared in the constructor.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnNewNode, continuation, newNodeId, newNodeId);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> continuation) {
    // The change statement takes no arguments.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnChange, continuation);
  }

  @Override
  public DataSource.Factory<Integer, ChatWithLatestMessageAndCount> findAllChatsForUser(final String searchBit, final long personUid) {
    // Placeholder 1 is the one inside CHAT_HAS_MEMBER and placeholder 2 is the LIKE pattern,
    // matching the bind order below. A null title counts as '', so untitled chats still match '%'.
    // searchBit is used exactly as given, so the caller must add any wildcards. Ordering is by
    // newest message, then start date, then uid. A chat with no messages gets NULL, which sorts
    // after all the others under DESC.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Chat.* FROM Chat\n"
        + " WHERE " + CHAT_HAS_MEMBER + "\n"
        + "   AND COALESCE(Chat.chatTitle, '') LIKE ?\n"
        + " ORDER BY (SELECT MAX(Message.messageTimestamp) FROM Message\n"
        + "            WHERE Message.messageTableId = " + Chat.TABLE_ID + " AND Message.messageEntityUid = Chat.chatUid) DESC,\n"
        + "          Chat.chatStartDate DESC, Chat.chatUid DESC", 2);
    _statement.bindLong(1, personUid);
    _statement.bindString(2, searchBit);
    return new DataSource.Factory<Integer, ChatWithLatestMessageAndCount>() {
      @Override
      public LimitOffsetDataSource<ChatWithLatestMessageAndCount> create() {
        // The listed tables make the source invalidate when Chat, ChatMember or Message change, so
        // pages reload. The false means no transaction, and the true registers the observer
        // immediately.
        return new LimitOffsetDataSource<ChatWithLatestMessageAndCount>(__db, _statement, false, true, "Chat", "ChatMember", "Message") {
          @Override
          protected List<ChatWithLatestMessageAndCount> convertRows(final Cursor cursor) {
            final List<ChatWithLatestMessageAndCount> _result = new ArrayList<ChatWithLatestMessageAndCount>(cursor.getCount());
            while (cursor.moveToNext()) {
              // Only Chat columns are selected. The converter fills the Chat part of each
              // ChatWithLatestMessageAndCount and leaves its other fields at their defaults.
              _result.add(__entityCursorConverter_comMinezaLibDbEntitiesChat(cursor, new ChatWithLatestMessageAndCount()));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Object getChatByOtherPerson(final long otherPersonUid, final long loggedInPersonUid, final Continuation<? super Chat> continuation) {
    // Keeps only non-group chats that contain both people, with placeholder 1 for the other person
    // and 2 for the logged-in person. LIMIT 1 after ORDER BY chatUid picks the lowest key, so if
    // chats 9 and 4 both match, chat 4 is returned. If both uids are the same, any non-group chat
    // containing that person matches.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Chat.* FROM Chat\n"
        + " WHERE CAST(Chat.chatGroup AS INTEGER) = 0\n"
        + "   AND " + CHAT_HAS_MEMBER + "\n"
        + "   AND " + CHAT_HAS_MEMBER + "\n"
        + " ORDER BY Chat.chatUid LIMIT 1", 2);
    _statement.bindLong(1, otherPersonUid);
    _statement.bindLong(2, loggedInPersonUid);
    // The signal lets a cancelled coroutine stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Chat>() {
      @Override
      public Chat call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          return _cursor.moveToFirst() ? __entityCursorConverter_comMinezaLibDbEntitiesChat(_cursor, new Chat()) : null;
        } finally {
          _cursor.close();
          // Releasing returns the query object to Room's pool. It must come after the cursor is
          // read and happen only once.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getTitleChat(final long chatUid, final long personUid, final Continuation<? super String> continuation) {
    // A group chat returns its own title. Otherwise the query returns the name of the member with
    // the lowest chatMemberUid who is not personUid. For example, a member with firstNames 'A' and
    // lastName 'B' gives 'A B'. If either name is NULL, the concatenation is NULL. If the caller
    // is the only member, the result is also NULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT CASE WHEN CAST(Chat.chatGroup AS INTEGER) = 1 THEN Chat.chatTitle\n"
        + "            ELSE (SELECT Person.firstNames || ' ' || Person.lastName\n"
        + "                    FROM ChatMember JOIN Person ON Person.personUid = ChatMember.chatMemberPersonUid\n"
        + "                   WHERE ChatMember.chatMemberChatUid = Chat.chatUid\n"
        + "                     AND ChatMember.chatMemberPersonUid != ?\n"
        + "                   ORDER BY ChatMember.chatMemberUid LIMIT 1) END\n"
        + "  FROM Chat WHERE Chat.chatUid = ?", 2);
    _statement.bindLong(1, personUid);
    _statement.bindLong(2, chatUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Null comes back both when no chat has this uid and when the selected value is NULL.
          // Callers cannot tell these cases apart.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /** Reads the columns of Chat that the cursor has into the given object. */
  static <T extends Chat> T __entityCursorConverter_comMinezaLibDbEntitiesChat(Cursor cursor, final T _entity) {
    // getColumnIndex gives -1 for a column the query did not select, and that field keeps its
    // current value on the passed object. This lets one converter serve Chat and its subclasses.
    final int _cursorIndexOfChatUid = cursor.getColumnIndex("chatUid");
    final int _cursorIndexOfChatStartDate = cursor.getColumnIndex("chatStartDate");
    final int _cursorIndexOfChatTitle = cursor.getColumnIndex("chatTitle");
    final int _cursorIndexOfChatGroup = cursor.getColumnIndex("chatGroup");
    final int _cursorIndexOfChatLct = cursor.getColumnIndex("chatLct");
    if (_cursorIndexOfChatUid != -1) {
      _entity.setChatUid(cursor.getLong(_cursorIndexOfChatUid));
    }
    if (_cursorIndexOfChatStartDate != -1) {
      _entity.setChatStartDate(cursor.getLong(_cursorIndexOfChatStartDate));
    }
    if (_cursorIndexOfChatTitle != -1) {
      _entity.setChatTitle(cursor.isNull(_cursorIndexOfChatTitle) ? null : cursor.getString(_cursorIndexOfChatTitle));
    }
    if (_cursorIndexOfChatGroup != -1) {
      // Any nonzero stored value reads as true.
      _entity.setChatGroup(cursor.getInt(_cursorIndexOfChatGroup) != 0);
    }
    if (_cursorIndexOfChatLct != -1) {
      _entity.setChatLct(cursor.getLong(_cursorIndexOfChatLct));
    }
    return _entity;
  }

  // Every Chat column maps directly to a long, boolean or String, so there are no converters to
  // list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Runs DiscussionPost's SQL against Room. Writes go through one insertion adapter and one update
 * adapter, which share bindDiscussionPost, each inside its own transaction; the suspend forms hand
 * the same work to CoroutinesRoom.execute. Detailed reads all start from SELECT_WITH_DETAILS and
 * are turned into objects by two cursor converters, the detailed one building on the plain one.
 * The replication statements are prepared once in the constructor. InsertNodeCallable,
 * InsertCallable and PostDataSourceFactory are given this object, and the static accessors expose
 * its database and statements.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.DiscussionPost;
import com.mineza.lib.db.entities.DiscussionPostWithDetails;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiscussionPostDao_Impl extends DiscussionPostDao {
  // The database on which every statement, query and transaction of this object runs.
  final RoomDatabase __db;

  // Built with ABORT, so inserting a key that already exists fails instead of replacing the row.
  final EntityInsertionAdapter<DiscussionPost> __insertionAdapterOfDiscussionPost;

  // The key appears in SET as well, but it is bound to the same value as the WHERE key, so an
  // update never moves a row to another key.
  final EntityDeletionOrUpdateAdapter<DiscussionPost> __updateAdapterOfDiscussionPost;

  /**
   * A post with its author's names, and the text, time and number of the replies (messages of the
   * post's table id) it has.
   */
  static final String SELECT_WITH_DETAILS = "SELECT DiscussionPost.*,\n"
        + "       Person.firstNames AS authorPersonFirstNames,\n"
        + "       Person.lastName AS authorPersonLastName,\n"
        + "       (SELECT Message.messageText FROM Message\n"
        + "         WHERE Message.messageTableId = " + DiscussionPost.TABLE_ID + "\n"
        + "           AND Message.messageEntityUid = DiscussionPost.discussionPostUid\n"
        + "         ORDER BY Message.messageTimestamp DESC LIMIT 1) AS postLatestMessage,\n"
        + "       (SELECT COUNT(*) FROM Message\n"
        + "         WHERE Message.messageTableId = " + DiscussionPost.TABLE_ID + "\n"
        + "           AND Message.messageEntityUid = DiscussionPost.discussionPostUid) AS postRepliesCount,\n"
        + "       (SELECT COALESCE(MAX(Message.messageTimestamp), 0) FROM Message\n"
        + "         WHERE Message.messageTableId = " + DiscussionPost.TABLE_ID + "\n"
        + "           AND Message.messageEntityUid = DiscussionPost.discussionPostUid) AS postLatestMessageTimestamp\n"
        + "  FROM DiscussionPost\n"
        + "       LEFT JOIN Person ON Person.personUid = DiscussionPost.discussionPostStartedPersonUid\n";

  // Each shared statement reuses its compiled form across calls. These two are run only through
  // the replication callables below.
  final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  public DiscussionPostDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The static factory takes the conflict clause as text; this object uses ABORT.
    this.__insertionAdapterOfDiscussionPost = insertionAdapterOfDiscussionPost(__db, "ABORT");
    this.__updateAdapterOfDiscussionPost = new EntityDeletionOrUpdateAdapter<DiscussionPost>(__db) {
      @Override
      public String createQuery() {
        // There are eleven placeholders: the ten SET columns in table order, then the WHERE key.
        return "UPDATE OR ABORT `DiscussionPost` SET `discussionPostUid` = ?,`discussionPostTitle` = ?,`discussionPostMessage` = ?,`discussionPostStartDate` = ?,`discussionPostDiscussionTopicUid` = ?,`discussionPostVisible` = ?,`discussionPostArchive` = ?,`discussionPostStartedPersonUid` = ?,`discussionPostClazzUid` = ?,`discussionPostLct` = ? WHERE `discussionPostUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiscussionPost value) {
        // Fills placeholders 1 to 10 exactly as the insert does, so the column order must stay in
        // step with both SQL strings.
        bindDiscussionPost(stmt, value);
        // Index 11 is the WHERE key. Adding or removing a column means moving this index too.
        stmt.bindLong(11, value.getDiscussionPostUid());
      }
    };
    this.__preparedStmtOfReplicateOnNewNode = DaoQueries.statement(__db, ReplicateSql.onAnyNewNode(DiscussionPost.TABLE_ID, null, true));
    this.__preparedStmtOfReplicateOnChange = DaoQueries.statement(__db, ReplicateSql.onChange(DiscussionPost.TABLE_ID, null, null, true));
  }

  /** Inserts every column; a key of 0 lets the database choose one. */
  static EntityInsertionAdapter<DiscussionPost> insertionAdapterOfDiscussionPost(final RoomDatabase __db, final String onConflict) {
    // onConflict is pasted into the SQL text, so it must be one of SQLite's conflict keywords,
    // such as ABORT or REPLACE.
    return new EntityInsertionAdapter<DiscussionPost>(__db) {
      @Override
      public String createQuery() {
        // With a key of 0, nullif binds NULL, and insertAndReturnId then reports the key that
        // SQLite chose. Any other key is inserted as given.
        return "INSERT OR " + onConflict + " INTO `DiscussionPost` (`discussionPostUid`,`discussionPostTitle`,`discussionPostMessage`,`discussionPostStartDate`,`discussionPostDiscussionTopicUid`,`discussionPostVisible`,`discussionPostArchive`,`discussionPostStartedPersonUid`,`discussionPostClazzUid`,`discussionPostLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiscussionPost value) {
        // No extra binding is needed here, because the key is placeholder 1 inside the VALUES
        // list.
        bindDiscussionPost(stmt, value);
      }
    };
  }

  /** Binds every column of a DiscussionPost, in the order of the table, from index 1. */
  static void bindDiscussionPost(final SupportSQLiteStatement stmt, final DiscussionPost value) {
    // Index 1 is the key. The insert SQL wraps it in nullif, and the update SQL sets it to itself.
    stmt.bindLong(1, value.getDiscussionPostUid());
    // Nullable text columns bind NULL explicitly, because bindString does not accept null.
    if (value.getDiscussionPostTitle() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getDiscussionPostTitle());
    }
    if (value.getDiscussionPostMessage() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getDiscussionPostMessage());
    }
    stmt.bindLong(4, value.getDiscussionPostStartDate());
    stmt.bindLong(5, value.getDiscussionPostDiscussionTopicUid());
    // Booleans are stored as 1 or 0, and the cursor converter reads them back as != 0.
    final int _tmp6;
    _tmp6 = value.getDiscussionPostVisible() ? 1 : 0;
    stmt.bindLong(6, _tmp6);
    final int _tmp7;
    _tmp7 = value.getDiscussionPostArchive() ? 1 : 0;
    stmt.bindLong(7, _tmp7);
    stmt.bindLong(8, value.getDiscussionPostStartedPersonUid());
    stmt.bindLong(9, value.getDiscussionPostClazzUid());
    // The time is written exactly as the entity holds it; nothing in this class sets it.
    stmt.bindLong(10, value.getDiscussionPostLct());
  }

  @Override
  public long insert(final DiscussionPost entity) {
    // Throws if called inside a suspending transaction, where this blocking write is not allowed.
    __db.assertNotSuspendingTransaction();
    // endTransaction in finally commits only if setTransactionSuccessful ran. An ABORT conflict
    // therefore throws and leaves nothing written.
    __db.beginTransaction();
    try {
      // For a key of 0, the returned rowid is the key that SQLite assigned.
      long _result = __insertionAdapterOfDiscussionPost.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final DiscussionPost entity, final Continuation<? super Long> continuation) {
    // true makes Room run the callable on its transaction executor rather than on the caller's
    // thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfDiscussionPost.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertList(final List<? extends DiscussionPost> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiscussionPost.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DiscussionPost entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handle is dropped here; updateAsync returns it.
      __updateAdapterOfDiscussionPost.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<? extends DiscussionPost> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row whose key matches nothing is skipped without error, because the UPDATE simply
      // changes 0 rows.
      __updateAdapterOfDiscussionPost.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateAsync(final DiscussionPost entity, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The WHERE clause is on the primary key, so the count is 1 when a post with this key
          // exists and 0 otherwise.
          Integer _result = __updateAdapterOfDiscussionPost.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> continuation) {
    // The callable gets this DAO and the node id and runs on Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new InsertNodeCallable(this, newNodeId), continuation);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new InsertCallable(this), continuation);
  }

  /** The posts of one topic, newest first. */
  @Override
  public DataSource.Factory<Integer, DiscussionPostWithDetails> getPostsByDiscussionTopic(final long discussionTopicUid) {
    // Posts with the newest start date come first. discussionPostUid DESC breaks ties, so posts
    // with equal dates keep a fixed order from page to page.
    final String _sql = SELECT_WITH_DETAILS
        + " WHERE DiscussionPost.discussionPostDiscussionTopicUid = ?\n"
        + " ORDER BY DiscussionPost.discussionPostStartDate DESC, DiscussionPost.discussionPostUid DESC";
    // The bound query is handed to PostDataSourceFactory and is not released here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, discussionTopicUid);
    return new PostDataSourceFactory(this, _statement);
  }

  @Override
  public Object getPostTitle(final long postUid, final Continuation<? super String> continuation) {
    // Returns null both when no post has this uid and when the post's title is NULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT discussionPostTitle FROM DiscussionPost WHERE discussionPostUid = ?", 1);
    _statement.bindLong(1, postUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        // The cancellation signal lets a cancelled coroutine stop the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
        } finally {
          _cursor.close();
          // Released after the single read, which returns the query to Room's pool.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByUid(final long uid, final Continuation<? super DiscussionPost> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DiscussionPost WHERE discussionPostUid = ?", 1);
    _statement.bindLong(1, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DiscussionPost>() {
      @Override
      public DiscussionPost call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Only the first row is read. uid is the key, so there is at most one row.
          return _cursor.moveToFirst() ? __entityCursorConverter_comMinezaLibDbEntitiesDiscussionPost(_cursor, new DiscussionPost()) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Builds the bound query for one post. The caller owns it and decides when to release it.
  private RoomSQLiteQuery withDetailsByUid(final long uid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT_WITH_DETAILS + " WHERE DiscussionPost.discussionPostUid = ?", 1);
    _statement.bindLong(1, uid);
    return _statement;
  }

  // Does not release the statement, so the same code can serve the one-time read and the repeated
  // LiveData read.
  private DiscussionPostWithDetails queryWithDetails(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter_comMinezaLibDbEntitiesDiscussionPostWithDetails(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Object findWithDetailsByUid(final long uid, final Continuation<? super DiscussionPostWithDetails> continuation) {
    final RoomSQLiteQuery _statement = withDetailsByUid(uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DiscussionPostWithDetails>() {
      @Override
      public DiscussionPostWithDetails call() throws Exception {
        try {
          return queryWithDetails(_statement);
        } finally {
          // Released in finally, so it is released even when the read throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<DiscussionPostWithDetails> findWithDetailsByUidLive(final long uid) {
    final RoomSQLiteQuery _statement = withDetailsByUid(uid);
    // The query is rerun whenever Message, DiscussionPost or Person changes, which are the three
    // tables it reads.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Message", "DiscussionPost", "Person"}, false,
        new Callable<DiscussionPostWithDetails>() {
      @Override
      public DiscussionPostWithDetails call() throws Exception {
        return queryWithDetails(_statement);
      }

      // Every refresh reruns the same statement, so it is released only when this Callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // These static accessors give code in this package the DAO's database and its shared statements.
  static RoomDatabase database(final DiscussionPostDao_Impl dao) {
    return dao.__db;
  }

  static SharedSQLiteStatement replicateOnNewNodeStatement(final DiscussionPostDao_Impl dao) {
    return dao.__preparedStmtOfReplicateOnNewNode;
  }

  static SharedSQLiteStatement replicateOnChangeStatement(final DiscussionPostDao_Impl dao) {
    return dao.__preparedStmtOfReplicateOnChange;
  }

  /** Reads the columns of DiscussionPost that the cursor has into the given object. */
  static <T extends DiscussionPost> T __entityCursorConverter_comMinezaLibDbEntitiesDiscussionPost(Cursor cursor, final T _entity) {
    // Columns are looked up by name, so this converter serves both SELECT * and
    // SELECT_WITH_DETAILS. A field whose column the query lacks keeps whatever value the object
    // already had.
    final int _cursorIndexOfDiscussionPostUid = cursor.getColumnIndex("discussionPostUid");
    final int _cursorIndexOfDiscussionPostTitle = cursor.getColumnIndex("discussionPostTitle");
    final int _cursorIndexOfDiscussionPostMessage = cursor.getColumnIndex("discussionPostMessage");
    final int _cursorIndexOfDiscussionPostStartDate = cursor.getColumnIndex("discussionPostStartDate");
    final int _cursorIndexOfDiscussionPostDiscussionTopicUid = cursor.getColumnIndex("discussionPostDiscussionTopicUid");
    final int _cursorIndexOfDiscussionPostVisible = cursor.getColumnIndex("discussionPostVisible");
    final int _cursorIndexOfDiscussionPostArchive = cursor.getColumnIndex("discussionPostArchive");
    final int _cursorIndexOfDiscussionPostStartedPersonUid = cursor.getColumnIndex("discussionPostStartedPersonUid");
    final int _cursorIndexOfDiscussionPostClazzUid = cursor.getColumnIndex("discussionPostClazzUid");
    final int _cursorIndexOfDiscussionPostLct = cursor.getColumnIndex("discussionPostLct");
    if (_cursorIndexOfDiscussionPostUid != -1) {
      _entity.setDiscussionPostUid(cursor.getLong(_cursorIndexOfDiscussionPostUid));
    }
    if (_cursorIndexOfDiscussionPostTitle != -1) {
      _entity.setDiscussionPostTitle(cursor.isNull(_cursorIndexOfDiscussionPostTitle) ? null : cursor.getString(_cursorIndexOfDiscussionPostTitle));
    }
    if (_cursorIndexOfDiscussionPostMessage != -1) {
      _entity.setDiscussionPostMessage(cursor.isNull(_cursorIndexOfDiscussionPostMessage) ? null : cursor.getString(_cursorIndexOfDiscussionPostMessage));
    }
    if (_cursorIndexOfDiscussionPostStartDate != -1) {
      _entity.setDiscussionPostStartDate(cursor.getLong(_cursorIndexOfDiscussionPostStartDate));
    }
    if (_cursorIndexOfDiscussionPostDiscussionTopicUid != -1) {
      _entity.setDiscussionPostDiscussionTopicUid(cursor.getLong(_cursorIndexOfDiscussionPostDiscussionTopicUid));
    }
    if (_cursorIndexOfDiscussionPostVisible != -1) {
      // The 1 or 0 written by bindDiscussionPost reads back as true or false; any non-zero value
      // counts as true.
      _entity.setDiscussionPostVisible(cursor.getInt(_cursorIndexOfDiscussionPostVisible) != 0);
    }
    if (_cursorIndexOfDiscussionPostArchive != -1) {
      _entity.setDiscussionPostArchive(cursor.getInt(_cursorIndexOfDiscussionPostArchive) != 0);
    }
    if (_cursorIndexOfDiscussionPostStartedPersonUid != -1) {
      _entity.setDiscussionPostStartedPersonUid(cursor.getLong(_cursorIndexOfDiscussionPostStartedPersonUid));
    }
    if (_cursorIndexOfDiscussionPostClazzUid != -1) {
      _entity.setDiscussionPostClazzUid(cursor.getLong(_cursorIndexOfDiscussionPostClazzUid));
    }
    if (_cursorIndexOfDiscussionPostLct != -1) {
      _entity.setDiscussionPostLct(cursor.getLong(_cursorIndexOfDiscussionPostLct));
    }
    return _entity;
  }

  // Fills the post's own columns through the plain converter, then reads the five computed columns
  // of SELECT_WITH_DETAILS.
  private DiscussionPostWithDetails __entityCursorConverter_comMinezaLibDbEntitiesDiscussionPostWithDetails(Cursor cursor) {
    final DiscussionPostWithDetails _entity = __entityCursorConverter_comMinezaLibDbEntitiesDiscussionPost(cursor, new DiscussionPostWithDetails());
    final int _cursorIndexOfAuthorPersonFirstNames = cursor.getColumnIndex("authorPersonFirstNames");
    final int _cursorIndexOfAuthorPersonLastName = cursor.getColumnIndex("authorPersonLastName");
    final int _cursorIndexOfPostLatestMessage = cursor.getColumnIndex("postLatestMessage");
    final int _cursorIndexOfPostRepliesCount = cursor.getColumnIndex("postRepliesCount");
    final int _cursorIndexOfPostLatestMessageTimestamp = cursor.getColumnIndex("postLatestMessageTimestamp");
    // Because of the LEFT JOIN, a post with no matching Person still reads, and both author names
    // come back as null.
    if (_cursorIndexOfAuthorPersonFirstNames != -1) {
      _entity.setAuthorPersonFirstNames(cursor.isNull(_cursorIndexOfAuthorPersonFirstNames) ? null : cursor.getString(_cursorIndexOfAuthorPersonFirstNames));
    }
    if (_cursorIndexOfAuthorPersonLastName != -1) {
      _entity.setAuthorPersonLastName(cursor.isNull(_cursorIndexOfAuthorPersonLastName) ? null : cursor.getString(_cursorIndexOfAuthorPersonLastName));
    }
    // For a post with no replies, postLatestMessage is null, postRepliesCount is 0, and the
    // timestamp is 0 through COALESCE.
    if (_cursorIndexOfPostLatestMessage != -1) {
      _entity.setPostLatestMessage(cursor.isNull(_cursorIndexOfPostLatestMessage) ? null : cursor.getString(_cursorIndexOfPostLatestMessage));
    }
    if (_cursorIndexOfPostRepliesCount != -1) {
      _entity.setPostRepliesCount(cursor.getInt(_cursorIndexOfPostRepliesCount));
    }
    if (_cursorIndexOfPostLatestMessageTimestamp != -1) {
      _entity.setPostLatestMessageTimestamp(cursor.getLong(_cursorIndexOfPostLatestMessageTimestamp));
    }
    return _entity;
  }

  // No type converters are needed, since every column is a number, text or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

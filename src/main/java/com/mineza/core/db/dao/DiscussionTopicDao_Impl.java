/*
 * Implements the discussion-topic DAO on Room. The constructor builds, once per database, two
 * insertion adapters that differ only in their conflict clause, one update adapter keyed by
 * discussionTopicUid, and three shared statements, and later calls reuse them. Blocking writes
 * wrap one adapter call in a transaction on __db, suspend methods hand a Callable to
 * CoroutinesRoom.execute, and reads bind the uid into a pooled RoomSQLiteQuery and map each row
 * with the cursor converter. Insert and update adapters bind through the same bindDiscussionTopic,
 * so both write columns 1 to 10 in one order.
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

import com.mineza.lib.db.entities.DiscussionTopic;
import com.mineza.lib.db.entities.DiscussionTopicListDetail;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiscussionTopicDao_Impl extends DiscussionTopicDao {
  // Every adapter, statement, transaction and query in this class runs against this one database.
  final RoomDatabase __db;

  // ABORT adapter behind insert and insertList: a uid that already exists makes the insert throw,
  // and the open transaction then ends without being marked successful, so nothing from that call
  // is kept.
  final EntityInsertionAdapter<DiscussionTopic> __insertionAdapterOfDiscussionTopic;

  // Same insert with REPLACE, read through replacingInsertionAdapter: an existing row with the
  // same uid is removed and the new one written.
  final EntityInsertionAdapter<DiscussionTopic> __insertionAdapterOfDiscussionTopic_1;

  // Used by update, updateList and updateListAsync; rows are matched by discussionTopicUid.
  final EntityDeletionOrUpdateAdapter<DiscussionTopic> __updateAdapterOfDiscussionTopic;

  final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  final SharedSQLiteStatement __preparedStmtOfUpdateActiveByUid;

  public DiscussionTopicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The conflict word is spliced into the SQL text, not bound, so it has to be a SQLite conflict
    // keyword such as ABORT or REPLACE.
    this.__insertionAdapterOfDiscussionTopic = insertionAdapterOfDiscussionTopic(__db, "ABORT");
    this.__insertionAdapterOfDiscussionTopic_1 = insertionAdapterOfDiscussionTopic(__db, "REPLACE");
    this.__updateAdapterOfDiscussionTopic = new EntityDeletionOrUpdateAdapter<DiscussionTopic>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders: the ten columns in table order, then the uid for the WHERE clause.
        return "UPDATE OR ABORT `DiscussionTopic` SET `discussionTopicUid` = ?,`discussionTopicTitle` = ?,`discussionTopicDesc` = ?,`discussionTopicStartDate` = ?,`discussionTopicCourseDiscussionUid` = ?,`discussionTopicVisible` = ?,`discussionTopicArchive` = ?,`discussionTopicIndex` = ?,`discussionTopicClazzUid` = ?,`discussionTopicLct` = ? WHERE `discussionTopicUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiscussionTopic value) {
        bindDiscussionTopic(stmt, value);
        // bindDiscussionTopic fills indexes 1 to 10; index 11 repeats the uid so the row is found
        // by its key, and since that same uid is written to column 1 the key never changes.
        stmt.bindLong(11, value.getDiscussionTopicUid());
      }
    };
    this.__preparedStmtOfReplicateOnNewNode = DaoQueries.statement(__db, ReplicateSql.onAnyNewNode(DiscussionTopic.TABLE_ID, null, true));
    this.__preparedStmtOfReplicateOnChange = DaoQueries.statement(__db, ReplicateSql.onChange(DiscussionTopic.TABLE_ID, null, null, true));
    // A topic has no active column: it is shown while it is visible.
    this.__preparedStmtOfUpdateActiveByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders in order: 1 the visible flag, 2 the change time, 3 the topic uid.
        return "UPDATE DiscussionTopic SET discussionTopicVisible = ?, discussionTopicLct = ? WHERE discussionTopicUid = ?";
      }
    };
  }

  /** Inserts every column; a key of 0 lets the database choose one. */
  static EntityInsertionAdapter<DiscussionTopic> insertionAdapterOfDiscussionTopic(final RoomDatabase __db, final String onConflict) {
    return new EntityInsertionAdapter<DiscussionTopic>(__db) {
      @Override
      public String createQuery() {
        // Example: a topic with uid 0 is bound as 0, nullif turns it into NULL and the database
        // assigns the key; a uid of 42 is written as 42.
        return "INSERT OR " + onConflict + " INTO `DiscussionTopic` (`discussionTopicUid`,`discussionTopicTitle`,`discussionTopicDesc`,`discussionTopicStartDate`,`discussionTopicCourseDiscussionUid`,`discussionTopicVisible`,`discussionTopicArchive`,`discussionTopicIndex`,`discussionTopicClazzUid`,`discussionTopicLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiscussionTopic value) {
        bindDiscussionTopic(stmt, value);
      }
    };
  }

  /** Binds every column of a DiscussionTopic, in the order of the table, from index 1. */
  static void bindDiscussionTopic(final SupportSQLiteStatement stmt, final DiscussionTopic value) {
    stmt.bindLong(1, value.getDiscussionTopicUid());
    // Title and description are nullable, so a null is bound as SQL NULL instead of a string.
    if (value.getDiscussionTopicTitle() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getDiscussionTopicTitle());
    }
    if (value.getDiscussionTopicDesc() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getDiscussionTopicDesc());
    }
    stmt.bindLong(4, value.getDiscussionTopicStartDate());
    stmt.bindLong(5, value.getDiscussionTopicCourseDiscussionUid());
    final int _tmp6;
    // Booleans are stored as 1 or 0; the cursor converter reads any non-zero value back as true,
    // and the list queries filter with CAST(... AS INTEGER) = 1.
    _tmp6 = value.getDiscussionTopicVisible() ? 1 : 0;
    stmt.bindLong(6, _tmp6);
    final int _tmp7;
    _tmp7 = value.getDiscussionTopicArchive() ? 1 : 0;
    stmt.bindLong(7, _tmp7);
    stmt.bindLong(8, value.getDiscussionTopicIndex());
    stmt.bindLong(9, value.getDiscussionTopicClazzUid());
    stmt.bindLong(10, value.getDiscussionTopicLct());
  }

  @Override
  public long insert(final DiscussionTopic entity) {
    // Room refuses a blocking transaction here while a suspending one is open on this thread; the
    // check runs before beginTransaction so nothing is started.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDiscussionTopic.insertAndReturnId(entity);
      // Marked successful only after the insert returns, so if insertAndReturnId throws, the
      // finally block ends the transaction and the row is rolled back; the result is the new row
      // id.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<? extends DiscussionTopic> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list: a conflict on the third item also rolls back the first
      // two.
      __insertionAdapterOfDiscussionTopic.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DiscussionTopic entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches by uid; when no row has that uid nothing changes and no error is raised.
      __updateAdapterOfDiscussionTopic.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<? extends DiscussionTopic> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity inside this one transaction, so they commit
      // together or not at all.
      __updateAdapterOfDiscussionTopic.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateListAsync(final List<? extends DiscussionTopic> entityList, final Continuation<? super Unit> continuation) {
    // The true flag asks CoroutinesRoom to run the Callable on Room's transaction dispatcher; the
    // Callable still opens its own transaction so the updates commit as one unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDiscussionTopic.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAsync(final DiscussionTopic entity, final Continuation<? super Long> continuation) {
    // The insert runs in InsertEntityCallable, which gets this DAO and the entity; the true flag
    // puts it on Room's transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new InsertEntityCallable(this, entity), continuation);
  }

  @Override
  public Object insertListAsync(final List<? extends DiscussionTopic> entityList,
      final Continuation<? super Unit> continuation) {
    // Both list methods run in separate Callable classes given this DAO and the list, also on the
    // transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new InsertEntityListCallable(this, entityList), continuation);
  }

  @Override
  public Object replaceListAsync(final List<? extends DiscussionTopic> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new InsertListCallable(this, list), continuation);
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> continuation) {
    // newNodeId is given twice as the statement's arguments.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnNewNode, continuation, newNodeId, newNodeId);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> continuation) {
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnChange, continuation);
  }

  @Override
  public Object updateActiveByUid(final long uid, final boolean active, final long changeTime,
      final Continuation<? super Unit> continuation) {
    // Arguments reach the Callable as active, changeTime, uid, while the shared statement's
    // placeholders run visible, change time, uid.
    return CoroutinesRoom.execute(__db, true, new DiscussionTopicDao_Impl$13(this, active, changeTime, uid), continuation);
  }

  @Override
  public LiveData<DiscussionTopic> getDiscussionTopicByUid(final long discussionTopicUid) {
    final String _sql = "SELECT * FROM DiscussionTopic WHERE discussionTopicUid = ?";
    // The query is acquired and bound once; the Callable below may rerun it each time the table
    // changes, so it is released only in finalize, when the Callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, discussionTopicUid);
    // Observes the DiscussionTopic table outside a transaction (false); a write to that table
    // invalidates the LiveData and reruns call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DiscussionTopic"}, false, new Callable<DiscussionTopic>() {
      @Override
      public DiscussionTopic call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An unknown uid gives an empty cursor, so the LiveData emits null rather than a blank
          // topic.
          return _cursor.moveToFirst() ? __entityCursorConverter_comMinezaLibDbEntitiesDiscussionTopic(_cursor, new DiscussionTopic()) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The visible topics of one course discussion in their order, each with its number of posts and
   * the start time of its latest post (0 when it has none).
   */
  @Override
  public DataSource.Factory<Integer, DiscussionTopicListDetail> getListOfTopicsByDiscussion(final long discussionUid) {
    // Example: a topic whose posts started at 100 and 250 gets numPosts 2 and lastActiveTimestamp
    // 250; a topic without posts gets 0 and 0, as COALESCE replaces the NULL that MAX gives over
    // no rows. Equal indexes fall back to uid order, so the order stays stable across pages.
    final String _sql = "SELECT DiscussionTopic.*,\n"
        + "       (SELECT COUNT(*) FROM DiscussionPost\n"
        + "         WHERE DiscussionPost.discussionPostDiscussionTopicUid = DiscussionTopic.discussionTopicUid) AS numPosts,\n"
        + "       (SELECT COALESCE(MAX(DiscussionPost.discussionPostStartDate), 0) FROM DiscussionPost\n"
        + "         WHERE DiscussionPost.discussionPostDiscussionTopicUid = DiscussionTopic.discussionTopicUid) AS lastActiveTimestamp\n"
        + "  FROM DiscussionTopic\n"
        + " WHERE DiscussionTopic.discussionTopicCourseDiscussionUid = ?\n"
        + "   AND CAST(DiscussionTopic.discussionTopicVisible AS INTEGER) = 1\n"
        + " ORDER BY DiscussionTopic.discussionTopicIndex, DiscussionTopic.discussionTopicUid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, discussionUid);
    // The bound query goes to DiscussionTopicDao_Impl$14, which builds the paged sources from it.
    return new DiscussionTopicDao_Impl$14(this, _statement);
  }

  /** The visible topics of one course, in their order. */
  @Override
  public Object getTopicsByClazz(final long clazzUid, final Continuation<? super List<? extends DiscussionTopic>> continuation) {
    // Same visibility filter and order as the list above, but keyed by course and without the post
    // counts.
    final String _sql = "SELECT * FROM DiscussionTopic\n"
        + " WHERE discussionTopicClazzUid = ?\n"
        + "   AND CAST(discussionTopicVisible AS INTEGER) = 1\n"
        + " ORDER BY discussionTopicIndex, discussionTopicUid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, clazzUid);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new DiscussionTopicDao_Impl$15(this, _statement), continuation);
  }

  // These static accessors take the DAO as an argument and hand back its database, adapters and
  // update statement; they hold no state of their own.
  static RoomDatabase database(final DiscussionTopicDao_Impl _this) {
    return _this.__db;
  }

  static EntityInsertionAdapter<DiscussionTopic> insertionAdapter(final DiscussionTopicDao_Impl _this) {
    return _this.__insertionAdapterOfDiscussionTopic;
  }

  static EntityInsertionAdapter<DiscussionTopic> replacingInsertionAdapter(final DiscussionTopicDao_Impl _this) {
    return _this.__insertionAdapterOfDiscussionTopic_1;
  }

  static SharedSQLiteStatement updateActiveByUidStatement(final DiscussionTopicDao_Impl _this) {
    return _this.__preparedStmtOfUpdateActiveByUid;
  }

  /** Reads the columns of DiscussionTopic that the cursor has into the given object. */
  static <T extends DiscussionTopic> T __entityCursorConverter_comMinezaLibDbEntitiesDiscussionTopic(Cursor cursor, final T _entity) {
    // getColumnIndex gives -1 for a column the cursor lacks, and each field below is set only when
    // its column is present; the rest keep the values the passed object already has.
    final int _cursorIndexOfDiscussionTopicUid = cursor.getColumnIndex("discussionTopicUid");
    final int _cursorIndexOfDiscussionTopicTitle = cursor.getColumnIndex("discussionTopicTitle");
    final int _cursorIndexOfDiscussionTopicDesc = cursor.getColumnIndex("discussionTopicDesc");
    final int _cursorIndexOfDiscussionTopicStartDate = cursor.getColumnIndex("discussionTopicStartDate");
    final int _cursorIndexOfDiscussionTopicCourseDiscussionUid = cursor.getColumnIndex("discussionTopicCourseDiscussionUid");
    final int _cursorIndexOfDiscussionTopicVisible = cursor.getColumnIndex("discussionTopicVisible");
    final int _cursorIndexOfDiscussionTopicArchive = cursor.getColumnIndex("discussionTopicArchive");
    final int _cursorIndexOfDiscussionTopicIndex = cursor.getColumnIndex("discussionTopicIndex");
    final int _cursorIndexOfDiscussionTopicClazzUid = cursor.getColumnIndex("discussionTopicClazzUid");
    final int _cursorIndexOfDiscussionTopicLct = cursor.getColumnIndex("discussionTopicLct");
    if (_cursorIndexOfDiscussionTopicUid != -1) {
      _entity.setDiscussionTopicUid(cursor.getLong(_cursorIndexOfDiscussionTopicUid));
    }
    if (_cursorIndexOfDiscussionTopicTitle != -1) {
      _entity.setDiscussionTopicTitle(cursor.isNull(_cursorIndexOfDiscussionTopicTitle) ? null : cursor.getString(_cursorIndexOfDiscussionTopicTitle));
    }
    if (_cursorIndexOfDiscussionTopicDesc != -1) {
      _entity.setDiscussionTopicDesc(cursor.isNull(_cursorIndexOfDiscussionTopicDesc) ? null : cursor.getString(_cursorIndexOfDiscussionTopicDesc));
    }
    if (_cursorIndexOfDiscussionTopicStartDate != -1) {
      _entity.setDiscussionTopicStartDate(cursor.getLong(_cursorIndexOfDiscussionTopicStartDate));
    }
    if (_cursorIndexOfDiscussionTopicCourseDiscussionUid != -1) {
      _entity.setDiscussionTopicCourseDiscussionUid(cursor.getLong(_cursorIndexOfDiscussionTopicCourseDiscussionUid));
    }
    if (_cursorIndexOfDiscussionTopicVisible != -1) {
      // Any non-zero value reads as true: 1 gives true, 0 gives false.
      _entity.setDiscussionTopicVisible(cursor.getInt(_cursorIndexOfDiscussionTopicVisible) != 0);
    }
    if (_cursorIndexOfDiscussionTopicArchive != -1) {
      _entity.setDiscussionTopicArchive(cursor.getInt(_cursorIndexOfDiscussionTopicArchive) != 0);
    }
    if (_cursorIndexOfDiscussionTopicIndex != -1) {
      _entity.setDiscussionTopicIndex(cursor.getInt(_cursorIndexOfDiscussionTopicIndex));
    }
    if (_cursorIndexOfDiscussionTopicClazzUid != -1) {
      _entity.setDiscussionTopicClazzUid(cursor.getLong(_cursorIndexOfDiscussionTopicClazzUid));
    }
    if (_cursorIndexOfDiscussionTopicLct != -1) {
      _entity.setDiscussionTopicLct(cursor.getLong(_cursorIndexOfDiscussionTopicLct));
    }
    return _entity;
  }

  // No type converters: every column maps to a long, int, boolean or String directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

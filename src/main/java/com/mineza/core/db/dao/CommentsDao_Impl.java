/*
 * Carries out CommentsDao on a Room database. Writes go through one insertion adapter and one
 * update adapter, which share bindComments, each inside a begin, mark-successful, end transaction;
 * the suspend versions run the same block through CoroutinesRoom.execute. Finders for comments on
 * an entity start from the SELECT that commentsOnEntity builds, add a per-method condition, then
 * either read the rows at once or hand the bound statement to a data source factory for paging.
 * Rows become objects through __entityCursorConverter_comMinezaLibDbEntitiesComments, which skips
 * any column the cursor lacks.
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
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.Comments;
import com.mineza.lib.db.entities.CommentsWithPerson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommentsDao_Impl extends CommentsDao {
  // Not private, so code in this package can reach it; database(dao) also hands it out.
  final RoomDatabase __db;

  // Built by insertionAdapterOfComments with ABORT, so a duplicate commentsUid throws instead of
  // overwriting.
  final EntityInsertionAdapter<Comments> __insertionAdapterOfComments;

  final EntityDeletionOrUpdateAdapter<Comments> __updateAdapterOfComments;

  /**
   * The active comments on one entity (type and uid, the first two parameters), newest first; the
   * condition given completes the WHERE clause.
   */
  static String commentsOnEntity(final String condition) {
    // Placeholders 1 and 2 are always the entity type and uid, and the condition's own
    // placeholders follow from 3. Both sort keys descend, so two comments added at the same time
    // come out with the higher uid first.
    return "SELECT Comments.* FROM Comments\n"
        + " WHERE Comments.commentsEntityType = ?\n"
        + "   AND Comments.commentsEntityUid = ?\n"
        + "   AND CAST(Comments.commentsInActive AS INTEGER) = 0\n"
        + "   AND " + condition + "\n"
        + " ORDER BY Comments.commentsDateTimeAdded DESC, Comments.commentsUid DESC";
  }

  final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  // Deactivates without deleting: the row stays in the table, but the inActive test in
  // commentsOnEntity leaves it out.
  final SharedSQLiteStatement __preparedStmtOfUpdateInActiveByCommentUid;

  public CommentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComments = insertionAdapterOfComments(__db, "ABORT");
    this.__updateAdapterOfComments = new EntityDeletionOrUpdateAdapter<Comments>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Comments` SET `commentsUid` = ?,`commentsText` = ?,`commentsEntityType` = ?,`commentsEntityUid` = ?,`commentsPublic` = ?,`commentsStatus` = ?,`commentsPersonUid` = ?,`commentsToPersonUid` = ?,`commentSubmitterUid` = ?,`commentsFlagged` = ?,`commentsInActive` = ?,`commentsDateTimeAdded` = ?,`commentsDateTimeUpdated` = ?,`commentsMCSN` = ?,`commentsLCSN` = ?,`commentsLCB` = ?,`commentsLct` = ? WHERE `commentsUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Comments value) {
        bindComments(stmt, value);
        // Binds the uid a second time, at 18, for the WHERE clause. A uid that matches no row
        // updates nothing and raises no error.
        stmt.bindLong(18, value.getCommentsUid());
      }
    };
    // This replication statement is bound with newNodeId twice when run (see replicateOnNewNode).
    this.__preparedStmtOfReplicateOnNewNode = DaoQueries.statement(__db, ReplicateSql.onAnyNewNode(Comments.TABLE_ID, null, true));
    this.__preparedStmtOfReplicateOnChange = DaoQueries.statement(__db, ReplicateSql.onChange(Comments.TABLE_ID, "commentsLCB", null, true));
    this.__preparedStmtOfUpdateInActiveByCommentUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE Comments SET commentsInActive = ?, commentsLct = ? WHERE commentsUid = ?";
      }
    };
  }

  /** Inserts every column; a key of 0 lets the database choose one. */
  static EntityInsertionAdapter<Comments> insertionAdapterOfComments(final RoomDatabase __db, final String onConflict) {
    return new EntityInsertionAdapter<Comments>(__db) {
      @Override
      public String createQuery() {
        // onConflict is spliced into the SQL text, so only a conflict keyword belongs there; the
        // constructor passes ABORT.
        return "INSERT OR " + onConflict + " INTO `Comments` (`commentsUid`,`commentsText`,`commentsEntityType`,`commentsEntityUid`,`commentsPublic`,`commentsStatus`,`commentsPersonUid`,`commentsToPersonUid`,`commentSubmitterUid`,`commentsFlagged`,`commentsInActive`,`commentsDateTimeAdded`,`commentsDateTimeUpdated`,`commentsMCSN`,`commentsLCSN`,`commentsLCB`,`commentsLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Comments value) {
        // Binds columns 1 to 17 only, since the insert has no WHERE key.
        bindComments(stmt, value);
      }
    };
  }

  /** Binds every column of a Comments, in the order of the table, from index 1. */
  static void bindComments(final SupportSQLiteStatement stmt, final Comments value) {
    // Index 1 is the uid; for an insert, a 0 here becomes NULL through nullif in the SQL.
    stmt.bindLong(1, value.getCommentsUid());
    // commentsText is the only column bound with a null check; null goes in as SQL NULL.
    if (value.getCommentsText() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getCommentsText());
    }
    stmt.bindLong(3, value.getCommentsEntityType());
    stmt.bindLong(4, value.getCommentsEntityUid());
    final int _tmp5;
    // Booleans go in as 1 or 0, which matches the != 0 test when they are read back.
    _tmp5 = value.getCommentsPublic() ? 1 : 0;
    stmt.bindLong(5, _tmp5);
    stmt.bindLong(6, value.getCommentsStatus());
    stmt.bindLong(7, value.getCommentsPersonUid());
    stmt.bindLong(8, value.getCommentsToPersonUid());
    stmt.bindLong(9, value.getCommentSubmitterUid());
    final int _tmp10;
    _tmp10 = value.getCommentsFlagged() ? 1 : 0;
    stmt.bindLong(10, _tmp10);
    final int _tmp11;
    _tmp11 = value.getCommentsInActive() ? 1 : 0;
    stmt.bindLong(11, _tmp11);
    stmt.bindLong(12, value.getCommentsDateTimeAdded());
    stmt.bindLong(13, value.getCommentsDateTimeUpdated());
    stmt.bindLong(14, value.getCommentsMCSN());
    stmt.bindLong(15, value.getCommentsLCSN());
    stmt.bindLong(16, value.getCommentsLCB());
    stmt.bindLong(17, value.getCommentsLct());
  }

  @Override
  public long insert(final Comments entity) {
    __db.assertNotSuspendingTransaction();
    // endTransaction commits only if setTransactionSuccessful ran, so an exception from the
    // adapter rolls the insert back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfComments.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final Comments entity, final Continuation<? super Long> continuation) {
    // With true, Room runs the callable in its transaction context; the begin and end inside nest
    // within it.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfComments.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertList(final List<? extends Comments> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list: a duplicate uid in any element undoes every row
      // inserted before it.
      __insertionAdapterOfComments.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Comments entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfComments.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<? extends Comments> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfComments.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertListAsync(final List<? extends Comments> entityList, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The same list insert as insertList, run through CoroutinesRoom with the continuation.
          __insertionAdapterOfComments.insert(entityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateListAsync(final List<? extends Comments> entityList, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfComments.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> continuation) {
    // Passes newNodeId twice, as two bind arguments in order.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnNewNode, continuation, newNodeId, newNodeId);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> continuation) {
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnChange, continuation);
  }

  @Override
  public DataSource.Factory<Integer, CommentsWithPerson> findPublicByEntityTypeAndUidLive(final int entityType, final long entityUid) {
    // Only two bindings, the entity type and uid, because the public condition has no placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(commentsOnEntity("CAST(Comments.commentsPublic AS INTEGER) = 1"), 2);
    _statement.bindLong(1, entityType);
    _statement.bindLong(2, entityUid);
    // The bound statement goes to the factory together with this DAO and is not released here.
    return new CommentsWithPersonDataSourceFactory(this, _statement);
  }

  @Override
  public DataSource.Factory<Integer, CommentsWithPerson> findPrivateByEntityTypeAndUidAndPersonLive(final int entityType, final long entityUid, final long personUid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(commentsOnEntity("CAST(Comments.commentsPublic AS INTEGER) = 0 AND Comments.commentsPersonUid = ?"), 3);
    _statement.bindLong(1, entityType);
    _statement.bindLong(2, entityUid);
    _statement.bindLong(3, personUid);
    return new CommentsDataSourceFactory(this, _statement);
  }

  @Override
  public DataSource.Factory<Integer, CommentsWithPerson> findPrivateByEntityTypeAndUidAndForPersonLive(final int entityType, final long entityUid, final long personUid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(commentsOnEntity("CAST(Comments.commentsPublic AS INTEGER) = 0 AND Comments.commentsToPersonUid = ?"), 3);
    _statement.bindLong(1, entityType);
    _statement.bindLong(2, entityUid);
    _statement.bindLong(3, personUid);
    // The recipient filter: personUid is matched against commentsToPersonUid.
    return new CommentsDao_Impl$15(this, _statement);
  }

  @Override
  public DataSource.Factory<Integer, CommentsWithPerson> findPrivateByEntityTypeAndUidAndForPersonLive2(final int entityType, final long entityUid, final long submitterUid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(commentsOnEntity("CAST(Comments.commentsPublic AS INTEGER) = 0 AND Comments.commentSubmitterUid = ?"), 3);
    _statement.bindLong(1, entityType);
    _statement.bindLong(2, entityUid);
    // The same shape, filtered on the submitter column instead of the recipient.
    _statement.bindLong(3, submitterUid);
    return new CommentsDao_Impl$15(this, _statement);
  }

  @Override
  public DataSource.Factory<Integer, CommentsWithPerson> findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToLive(final int entityType, final long entityUid, final long personFrom) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(commentsOnEntity("CAST(Comments.commentsPublic AS INTEGER) = 0 AND (Comments.commentsPersonUid = ? OR Comments.commentsToPersonUid = ?)"), 4);
    _statement.bindLong(1, entityType);
    _statement.bindLong(2, entityUid);
    // personFrom fills both placeholders, so comments sent by that person or to that person both
    // appear.
    _statement.bindLong(3, personFrom);
    _statement.bindLong(4, personFrom);
    return new CommentsDao_Impl$15(this, _statement);
  }

  @Override
  public List<CommentsWithPerson> findPrivateCommentsByEntityTypeAndUidAndPersonAndPersonToTest(final int entityType,
      final long entityUid, final long personFrom, final long personTo) {
    // Both directions are fixed here: only comments from personFrom to personTo, with four
    // bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        commentsOnEntity("CAST(Comments.commentsPublic AS INTEGER) = 0 AND Comments.commentsPersonUid = ? AND Comments.commentsToPersonUid = ?"), 4);
    _statement.bindLong(1, entityType);
    _statement.bindLong(2, entityUid);
    _statement.bindLong(3, personFrom);
    _statement.bindLong(4, personTo);
    // Runs on the caller's thread; the finally block closes the cursor and returns the statement
    // to Room's pool even if reading throws.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return convertCommentsWithPerson(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Comments findByUidAsync(final long uid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Comments WHERE commentsUid = ?", 1);
    _statement.bindLong(1, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // moveToFirst is false when nothing matches, which gives null; if several rows match, only
      // the first is read.
      return _cursor.moveToFirst() ? __entityCursorConverter_comMinezaLibDbEntitiesComments(_cursor, new Comments()) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object updateInActiveByCommentUid(final long uid, final boolean inActive, final long changeTime,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The pooled statement is acquired and bound before the transaction and released in the
        // finally block after endTransaction, so the next caller can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInActiveByCommentUid.acquire();
        // inActive goes in as 1 or 0, as in bindComments.
        _stmt.bindLong(1, inActive ? 1 : 0);
        _stmt.bindLong(2, changeTime);
        _stmt.bindLong(3, uid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateInActiveByCommentUid.release(_stmt);
        }
      }
    }, continuation);
  }

  /** Every row of the cursor as a CommentsWithPerson, for the queries and the paged sources. */
  static List<CommentsWithPerson> convertCommentsWithPerson(final Cursor cursor) {
    // Presized to the row count. Each row fills a new CommentsWithPerson through the Comments
    // converter, so only the Comments columns are set here.
    final List<CommentsWithPerson> _result = new ArrayList<CommentsWithPerson>(cursor.getCount());
    while (cursor.moveToNext()) {
      _result.add(__entityCursorConverter_comMinezaLibDbEntitiesComments(cursor, new CommentsWithPerson()));
    }
    return _result;
  }

  // Gives package-level access to the DAO's database for code outside this class.
  static RoomDatabase database(final CommentsDao_Impl dao) {
    return dao.__db;
  }

  /** Reads the columns of Comments that the cursor has into the given object. */
  static <T extends Comments> T __entityCursorConverter_comMinezaLibDbEntitiesComments(Cursor cursor, final T _entity) {
    // getColumnIndex returns -1 for a column the cursor lacks, and the matching setter below is
    // then skipped, leaving the object's own value in place; a query that selects only some
    // columns still converts.
    final int _cursorIndexOfCommentsUid = cursor.getColumnIndex("commentsUid");
    final int _cursorIndexOfCommentsText = cursor.getColumnIndex("commentsText");
    final int _cursorIndexOfCommentsEntityType = cursor.getColumnIndex("commentsEntityType");
    final int _cursorIndexOfCommentsEntityUid = cursor.getColumnIndex("commentsEntityUid");
    final int _cursorIndexOfCommentsPublic = cursor.getColumnIndex("commentsPublic");
    final int _cursorIndexOfCommentsStatus = cursor.getColumnIndex("commentsStatus");
    final int _cursorIndexOfCommentsPersonUid = cursor.getColumnIndex("commentsPersonUid");
    final int _cursorIndexOfCommentsToPersonUid = cursor.getColumnIndex("commentsToPersonUid");
    final int _cursorIndexOfCommentSubmitterUid = cursor.getColumnIndex("commentSubmitterUid");
    final int _cursorIndexOfCommentsFlagged = cursor.getColumnIndex("commentsFlagged");
    final int _cursorIndexOfCommentsInActive = cursor.getColumnIndex("commentsInActive");
    final int _cursorIndexOfCommentsDateTimeAdded = cursor.getColumnIndex("commentsDateTimeAdded");
    final int _cursorIndexOfCommentsDateTimeUpdated = cursor.getColumnIndex("commentsDateTimeUpdated");
    final int _cursorIndexOfCommentsMCSN = cursor.getColumnIndex("commentsMCSN");
    final int _cursorIndexOfCommentsLCSN = cursor.getColumnIndex("commentsLCSN");
    final int _cursorIndexOfCommentsLCB = cursor.getColumnIndex("commentsLCB");
    final int _cursorIndexOfCommentsLct = cursor.getColumnIndex("commentsLct");
    if (_cursorIndexOfCommentsUid != -1) {
      _entity.setCommentsUid(cursor.getLong(_cursorIndexOfCommentsUid));
    }
    if (_cursorIndexOfCommentsText != -1) {
      // NULL text stays null.
      _entity.setCommentsText(cursor.isNull(_cursorIndexOfCommentsText) ? null : cursor.getString(_cursorIndexOfCommentsText));
    }
    if (_cursorIndexOfCommentsEntityType != -1) {
      _entity.setCommentsEntityType(cursor.getInt(_cursorIndexOfCommentsEntityType));
    }
    if (_cursorIndexOfCommentsEntityUid != -1) {
      _entity.setCommentsEntityUid(cursor.getLong(_cursorIndexOfCommentsEntityUid));
    }
    if (_cursorIndexOfCommentsPublic != -1) {
      // Stored as an integer: nonzero reads as true.
      _entity.setCommentsPublic(cursor.getInt(_cursorIndexOfCommentsPublic) != 0);
    }
    if (_cursorIndexOfCommentsStatus != -1) {
      _entity.setCommentsStatus(cursor.getInt(_cursorIndexOfCommentsStatus));
    }
    if (_cursorIndexOfCommentsPersonUid != -1) {
      _entity.setCommentsPersonUid(cursor.getLong(_cursorIndexOfCommentsPersonUid));
    }
    if (_cursorIndexOfCommentsToPersonUid != -1) {
      _entity.setCommentsToPersonUid(cursor.getLong(_cursorIndexOfCommentsToPersonUid));
    }
    if (_cursorIndexOfCommentSubmitterUid != -1) {
      _entity.setCommentSubmitterUid(cursor.getLong(_cursorIndexOfCommentSubmitterUid));
    }
    if (_cursorIndexOfCommentsFlagged != -1) {
      _entity.setCommentsFlagged(cursor.getInt(_cursorIndexOfCommentsFlagged) != 0);
    }
    if (_cursorIndexOfCommentsInActive != -1) {
      _entity.setCommentsInActive(cursor.getInt(_cursorIndexOfCommentsInActive) != 0);
    }
    if (_cursorIndexOfCommentsDateTimeAdded != -1) {
      _entity.setCommentsDateTimeAdded(cursor.getLong(_cursorIndexOfCommentsDateTimeAdded));
    }
    if (_cursorIndexOfCommentsDateTimeUpdated != -1) {
      _entity.setCommentsDateTimeUpdated(cursor.getLong(_cursorIndexOfCommentsDateTimeUpdated));
    }
    if (_cursorIndexOfCommentsMCSN != -1) {
      _entity.setCommentsMCSN(cursor.getLong(_cursorIndexOfCommentsMCSN));
    }
    if (_cursorIndexOfCommentsLCSN != -1) {
      _entity.setCommentsLCSN(cursor.getLong(_cursorIndexOfCommentsLCSN));
    }
    if (_cursorIndexOfCommentsLCB != -1) {
      _entity.setCommentsLCB(cursor.getInt(_cursorIndexOfCommentsLCB));
    }
    if (_cursorIndexOfCommentsLct != -1) {
      _entity.setCommentsLct(cursor.getLong(_cursorIndexOfCommentsLct));
    }
    return _entity;
  }

  // Room needs no type converters for this DAO, since every Comments column is a primitive or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

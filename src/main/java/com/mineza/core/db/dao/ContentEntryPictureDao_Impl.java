/*
 * Implements the picture DAO over Room. Insert and update share one column binding, and the
 * suspend and LiveData lookups share one row reader. Both lookups run the same SQL, which picks
 * the entry's picture with the greatest cepTimestamp. __replicate runs either shared replicate
 * statement with whatever node ids it is given, writing pending rows into
 * ContentEntryPictureReplicate with cepTimestamp as the version.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContentEntryPicture;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-style DAO for ContentEntryPicture rows. Every blocking write runs in its own transaction,
 * and every suspending method is dispatched through CoroutinesRoom.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentEntryPictureDao_Impl extends ContentEntryPictureDao {
  // Every adapter, statement and query here runs on this database.
  private final RoomDatabase __db;

  // Used by insert, insertAsync and insertList.
  private final EntityInsertionAdapter<ContentEntryPicture> __insertionAdapterOfContentEntryPicture;

  // Used by update, updateList and updateAsync.
  private final EntityDeletionOrUpdateAdapter<ContentEntryPicture> __updateAdapterOfContentEntryPicture;

  // Run through __replicate with the new node id bound twice.
  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  // Run through __replicate with nothing bound.
  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  /** The entry's picture: the one with the latest timestamp. */
  private static final String _byEntrySql = "SELECT * FROM ContentEntryPicture WHERE cepContentEntryUid = ? "
      + "ORDER BY cepTimestamp DESC, cepUid DESC LIMIT 1";

  public ContentEntryPictureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentEntryPicture = new EntityInsertionAdapter<ContentEntryPicture>(__db) {
      @Override
      public String createQuery() {
        // A clash on a unique key aborts the statement, and the throw makes the surrounding
        // transaction roll back.
        return "INSERT OR ABORT INTO `ContentEntryPicture` (`cepUid`,`cepContentEntryUid`,`cepUri`,`cepMd5`,`cepFileSize`,`cepTimestamp`,`cepMimeType`,`cepActive`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntryPicture value) {
        __bindPicture(stmt, value);
      }
    };
    this.__updateAdapterOfContentEntryPicture = new EntityDeletionOrUpdateAdapter<ContentEntryPicture>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 8 follow the order of __bindPicture, cepUid included, and position 9
        // selects the row, so a uid with no row updates nothing.
        return "UPDATE OR ABORT `ContentEntryPicture` SET `cepUid` = ?,`cepContentEntryUid` = ?,`cepUri` = ?,`cepMd5` = ?,`cepFileSize` = ?,`cepTimestamp` = ?,`cepMimeType` = ?,`cepActive` = ? WHERE `cepUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntryPicture value) {
        __bindPicture(stmt, value);
        stmt.bindLong(9, value.getCepUid());
      }
    };
    // Queues every picture for the new node, unless its current version is already queued there.
    this.__preparedStmtOfReplicateOnNewNode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The version is cepTimestamp, so a picture already queued for the node at its current
        // timestamp is skipped. Example: picture 3 at timestamp 500, already queued for node 10,
        // is left alone. Once its timestamp becomes 600, it is queued again, and REPLACE
        // overwrites any colliding row.
        return "REPLACE INTO ContentEntryPictureReplicate(cepPk, cepVersionId, cepDestination, cepPending)\n"
            + "     SELECT ContentEntryPicture.cepUid AS cepPk, ContentEntryPicture.cepTimestamp AS cepVersionId,\n"
            + "            ? AS cepDestination, 1 AS cepPending\n"
            + "       FROM ContentEntryPicture\n"
            + "      WHERE NOT EXISTS(\n"
            + "            SELECT 1\n"
            + "              FROM ContentEntryPictureReplicate\n"
            + "             WHERE cepPk = ContentEntryPicture.cepUid\n"
            + "               AND cepDestination = ?\n"
            + "               AND cepVersionId = ContentEntryPicture.cepTimestamp)";
      }
    };
    // Queues changed pictures (ChangeLog table 138) for the nodes of active sessions other than
    // this node, unless that version is already queued there.
    this.__preparedStmtOfReplicateOnChange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Works like the new-node fill, but covers pictures logged in ChangeLog and sends them to
        // each active session's node except this node (compared with 0 if SyncNode is empty).
        // DISTINCT drops repeats that come from several log rows or several sessions on one node.
        // A change that keeps cepTimestamp is not queued again for a node that already holds that
        // version.
        return "REPLACE INTO ContentEntryPictureReplicate(cepPk, cepVersionId, cepDestination, cepPending)\n"
            + "     SELECT DISTINCT ContentEntryPicture.cepUid AS cepPk, ContentEntryPicture.cepTimestamp AS cepVersionId,\n"
            + "            UserSession.usClientNodeId AS cepDestination, 1 AS cepPending\n"
            + "       FROM ChangeLog\n"
            + "            JOIN ContentEntryPicture ON ChangeLog.chTableId = 138\n"
            + "                 AND ChangeLog.chEntityPk = ContentEntryPicture.cepUid\n"
            + "            JOIN UserSession ON UserSession.usStatus = 1\n"
            + "      WHERE UserSession.usClientNodeId != COALESCE((SELECT nodeClientId FROM SyncNode LIMIT 1), 0)\n"
            + "        AND NOT EXISTS(\n"
            + "            SELECT 1\n"
            + "              FROM ContentEntryPictureReplicate\n"
            + "             WHERE cepPk = ContentEntryPicture.cepUid\n"
            + "               AND cepDestination = UserSession.usClientNodeId\n"
            + "               AND cepVersionId = ContentEntryPicture.cepTimestamp)";
      }
    };
  }

  /** Binds the 8 columns in the order of the insert and update statements. */
  private static void __bindPicture(final SupportSQLiteStatement stmt, final ContentEntryPicture value) {
    // Positions 1 to 8 match the column lists of both the INSERT and the UPDATE, so all three must
    // be reordered together.
    stmt.bindLong(1, value.getCepUid());
    stmt.bindLong(2, value.getCepContentEntryUid());
    // The nullable text columns go through __bindString.
    __bindString(stmt, 3, value.getCepUri());
    __bindString(stmt, 4, value.getCepMd5());
    stmt.bindLong(5, value.getCepFileSize());
    stmt.bindLong(6, value.getCepTimestamp());
    __bindString(stmt, 7, value.getCepMimeType());
    // Stored as 1 or 0, and __findPicture reads any nonzero value back as true.
    stmt.bindLong(8, value.getCepActive() ? 1 : 0);
  }

  // A null string is bound as SQL NULL, and any other string is bound as text.
  private static void __bindString(final SupportSQLiteStatement stmt, final int index, final String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public long insert(final ContentEntryPicture entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id; a throw before setTransactionSuccessful makes endTransaction roll
      // back.
      long _result = __insertionAdapterOfContentEntryPicture.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final ContentEntryPicture entity, final Continuation<? super Long> continuation) {
    // The true flag runs the callable in a transaction on Room's dispatcher, so there is no assert
    // here.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfContentEntryPicture.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertList(final List<? extends ContentEntryPicture> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failing row undoes all of it.
      __insertionAdapterOfContentEntryPicture.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ContentEntryPicture entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count returned by handle is discarded.
      __updateAdapterOfContentEntryPicture.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<? extends ContentEntryPicture> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity gets its own UPDATE, all within this transaction.
      __updateAdapterOfContentEntryPicture.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateAsync(final ContentEntryPicture contentEntryPicture, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Works the same as update, but runs through CoroutinesRoom, and an unmatched uid
          // changes nothing.
          __updateAdapterOfContentEntryPicture.handle(contentEntryPicture);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /** Runs a replicate statement, its node id bound at each placeholder, in a transaction. */
  private Object __replicate(final SharedSQLiteStatement _preparedStmt, final Continuation<? super Unit> continuation,
      final long... _nodeIds) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Placeholders are bound from position 1 in the order the ids are given; with no ids, the
        // statement runs as written.
        final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
        for (int _i = 0; _i < _nodeIds.length; _i++) {
          _stmt.bindLong(_i + 1, _nodeIds[_i]);
        }
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction and even on a throw, so the shared statement is free for
          // the next run.
          _preparedStmt.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> continuation) {
    // The first id names the destination, and the second limits the already-queued check to that
    // node.
    return __replicate(__preparedStmtOfReplicateOnNewNode, continuation, newNodeId, newNodeId);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> continuation) {
    // No ids are passed, because the destinations come from active sessions inside the SQL.
    return __replicate(__preparedStmtOfReplicateOnChange, continuation);
  }

  /** Runs the query and reads its first picture, null if none; the statement stays for a rerun. */
  private ContentEntryPicture __findPicture(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With no row, the method returns null without reading any column.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final ContentEntryPicture _result = new ContentEntryPicture();
      // Column indexes are looked up on each call, and a missing column throws.
      _result.setCepUid(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "cepUid")));
      _result.setCepContentEntryUid(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "cepContentEntryUid")));
      final int _cursorIndexOfCepUri = CursorUtil.getColumnIndexOrThrow(_cursor, "cepUri");
      // Nullable text columns are checked first, so a NULL stays null.
      _result.setCepUri(_cursor.isNull(_cursorIndexOfCepUri) ? null : _cursor.getString(_cursorIndexOfCepUri));
      final int _cursorIndexOfCepMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "cepMd5");
      _result.setCepMd5(_cursor.isNull(_cursorIndexOfCepMd5) ? null : _cursor.getString(_cursorIndexOfCepMd5));
      _result.setCepFileSize(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "cepFileSize")));
      _result.setCepTimestamp(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "cepTimestamp")));
      final int _cursorIndexOfCepMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "cepMimeType");
      _result.setCepMimeType(_cursor.isNull(_cursorIndexOfCepMimeType) ? null : _cursor.getString(_cursorIndexOfCepMimeType));
      _result.setCepActive(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "cepActive")) != 0);
      return _result;
    } finally {
      // Only the cursor is closed, and releasing the statement is left to the caller.
      _cursor.close();
    }
  }

  @Override
  public Object findByContentEntryUidAsync(final long entryUid, final Continuation<? super ContentEntryPicture> continuation) {
    // The statement is bound here, before dispatch, used once, and then released in the callable's
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_byEntrySql, 1);
    _statement.bindLong(1, entryUid);
    // The false flag makes this a read outside a transaction, and the signal lets cancellation
    // stop the query. Example: two pictures of one entry share the top timestamp with uids 4 and
    // 9, so the cepUid DESC tie-break returns uid 9.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<ContentEntryPicture>() {
      @Override
      public ContentEntryPicture call() throws Exception {
        try {
          return __findPicture(_statement);
        } finally {
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<ContentEntryPicture> findByContentEntryUidLive(final long entryUid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_byEntrySql, 1);
    _statement.bindLong(1, entryUid);
    // Watches only the ContentEntryPicture table, and each change there reruns the callable on the
    // same bound statement. For that reason the statement is not released after each run but in
    // finalize, once the callable is collected. When the entry has no picture, the LiveData value
    // is null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ContentEntryPicture"}, false,
        new Callable<ContentEntryPicture>() {
      @Override
      public ContentEntryPicture call() throws Exception {
        return __findPicture(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // These queries need no type converters.
    return Collections.emptyList();
  }
}

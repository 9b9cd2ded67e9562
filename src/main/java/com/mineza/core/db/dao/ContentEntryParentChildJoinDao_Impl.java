/*
 * Implements the parent-child join DAO over Room. Blocking writes assert that no suspending
 * transaction is open and run in their own transaction, while suspending methods hand a Callable
 * to CoroutinesRoom. Every blocking read goes through __queryJoins, which binds long arguments in
 * order and maps each cursor row to a new join. The two insertion adapters share one binding; the
 * second rewrites its statement to replace on conflict, and the update adapter reuses that binding
 * for its SET list. The two shared replicate statements write pending rows into
 * ContentEntryParentChildJoinReplicate, and each is acquired and released around a single run.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContentEntry;
import com.mineza.lib.db.entities.ContentEntryParentChildJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-style DAO for ContentEntryParentChildJoin rows. Its parts: the insertion adapter
 * (ContentEntryParentChildJoinInsertionAdapter), QueryContentEntriesCallable for selectTopEntries
 * and UpdateParentCallable for moveListOfEntriesToNewParent.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentEntryParentChildJoinDao_Impl extends ContentEntryParentChildJoinDao {
  // Every statement, transaction and cursor of this DAO runs against this database.
  private final RoomDatabase __db;

  // Runs insert, insertAsync, insertList and insertListAsync, and its bind also fills positions 1
  // to 8 of the update statement.
  private final ContentEntryParentChildJoinInsertionAdapter __insertionAdapterOfContentEntryParentChildJoin;

  // Used only by insertWithReplace and replaceList.
  private final ContentEntryParentChildJoinInsertionAdapter __insertionAdapterOfContentEntryParentChildJoin_1;

  // Used by update and updateList, with one UPDATE per entity keyed on cepcjUid.
  private final EntityDeletionOrUpdateAdapter<ContentEntryParentChildJoin> __updateAdapterOfContentEntryParentChildJoin;

  // Fills the replicate table for one node, and is acquired per run with the node id bound twice.
  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  // Fills the replicate table from ChangeLog and takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  // Builds every adapter and shared statement once, for the lifetime of the DAO.
  public ContentEntryParentChildJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentEntryParentChildJoin = new ContentEntryParentChildJoinInsertionAdapter(this, __db);
    // The same columns and binding, but a row with the same uid is replaced.
    this.__insertionAdapterOfContentEntryParentChildJoin_1 = new ContentEntryParentChildJoinInsertionAdapter(this, __db) {
      @Override
      public String createQuery() {
        // String.replace swaps each occurrence of the literal text, so if the inherited query
        // lacks "INSERT OR ABORT" it is returned as it is.
        return super.createQuery().replace("INSERT OR ABORT", "INSERT OR REPLACE");
      }
    };
    this.__updateAdapterOfContentEntryParentChildJoin = new EntityDeletionOrUpdateAdapter<ContentEntryParentChildJoin>(__db) {
      @Override
      public String createQuery() {
        // The SET list must stay in the order in which the insertion adapter binds positions 1 to
        // 8, since that bind fills these placeholders. cepcjUid is set to the same entity value
        // that position 9 matches on.
        return "UPDATE OR ABORT `ContentEntryParentChildJoin` SET `cepcjParentContentEntryUid` = ?,`cepcjChildContentEntryUid` = ?,`childIndex` = ?,`cepcjUid` = ?,`cepcjLocalChangeSeqNum` = ?,`cepcjMasterChangeSeqNum` = ?,`cepcjLastChangedBy` = ?,`cepcjLct` = ? WHERE `cepcjUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntryParentChildJoin value) {
        // The 8 column values are bound as the insertion adapter binds them; the key follows.
        __insertionAdapterOfContentEntryParentChildJoin.bind(stmt, value);
        // Position 9 is the WHERE key, so an entity whose uid matches no row updates nothing and
        // raises no error.
        stmt.bindLong(9, value.getCepcjUid());
      }
    };
    // Queues every join for the new node, unless its current version is already queued there.
    this.__preparedStmtOfReplicateOnNewNode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both placeholders take the new node id: the first names the destination, and the second
        // limits the NOT EXISTS check to that node. Example: join 5 has cepcjLct 100. A queued row
        // (5, 100, node) makes the statement skip it. A row for version 90 does not match, so
        // version 100 is written, and REPLACE overwrites any row that collides on a unique key.
        return "REPLACE INTO ContentEntryParentChildJoinReplicate(cepcjPk, cepcjVersionId, cepcjDestination, cepcjPending)\n"
            + "     SELECT ContentEntryParentChildJoin.cepcjUid AS cepcjPk,\n"
            + "            ContentEntryParentChildJoin.cepcjLct AS cepcjVersionId,\n"
            + "            ? AS cepcjDestination, 1 AS cepcjPending\n"
            + "       FROM ContentEntryParentChildJoin\n"
            + "      WHERE NOT EXISTS(\n"
            + "            SELECT 1\n"
            + "              FROM ContentEntryParentChildJoinReplicate\n"
            + "             WHERE cepcjPk = ContentEntryParentChildJoin.cepcjUid\n"
            + "               AND cepcjDestination = ?\n"
            + "               AND cepcjVersionId = ContentEntryParentChildJoin.cepcjLct)";
      }
    };
    // Queues changed joins (ChangeLog table 7) for the nodes of active sessions other than this
    // node, unless that version is already queued there.
    this.__preparedStmtOfReplicateOnChange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // DISTINCT collapses repeated rows, because ChangeLog can hold several rows for one join
        // and UserSession pairs each change with every active session. COALESCE compares with 0
        // when SyncNode is empty. Example: join 5 is logged twice, active sessions sit on nodes
        // 10, 10 and 11, and SyncNode holds 10, so exactly one row (5, its cepcjLct, 11) is
        // queued.
        return "REPLACE INTO ContentEntryParentChildJoinReplicate(cepcjPk, cepcjVersionId, cepcjDestination, cepcjPending)\n"
            + "     SELECT DISTINCT ContentEntryParentChildJoin.cepcjUid AS cepcjPk,\n"
            + "            ContentEntryParentChildJoin.cepcjLct AS cepcjVersionId,\n"
            + "            UserSession.usClientNodeId AS cepcjDestination, 1 AS cepcjPending\n"
            + "       FROM ChangeLog\n"
            + "            JOIN ContentEntryParentChildJoin ON ChangeLog.chTableId = 7\n"
            + "                 AND ChangeLog.chEntityPk = ContentEntryParentChildJoin.cepcjUid\n"
            + "            JOIN UserSession ON UserSession.usStatus = 1\n"
            + "      WHERE UserSession.usClientNodeId != COALESCE((SELECT nodeClientId FROM SyncNode LIMIT 1), 0)\n"
            + "        AND NOT EXISTS(\n"
            + "            SELECT 1\n"
            + "              FROM ContentEntryParentChildJoinReplicate\n"
            + "             WHERE cepcjPk = ContentEntryParentChildJoin.cepcjUid\n"
            + "               AND cepcjDestination = UserSession.usClientNodeId\n"
            + "               AND cepcjVersionId = ContentEntryParentChildJoin.cepcjLct)";
      }
    };
  }

  // Gives package code that holds this DAO the database it was built with, since the field is
  // private.
  static RoomDatabase database(ContentEntryParentChildJoinDao_Impl dao) {
    return dao.__db;
  }

  @Override
  public long insert(final ContentEntryParentChildJoin entity) {
    // Throws if a suspending transaction is open, so this blocking call cannot run inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the new row id. setTransactionSuccessful comes after it, so a
      // throw skips that call and endTransaction rolls back.
      long _result = __insertionAdapterOfContentEntryParentChildJoin.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final ContentEntryParentChildJoin entity, final Continuation<? super Long> continuation) {
    // The true flag makes CoroutinesRoom run the callable inside a transaction on its own
    // dispatcher, which is why this method has no assert.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfContentEntryParentChildJoin.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertList(final List<? extends ContentEntryParentChildJoin> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so if any row's insert throws, none of the list is kept.
      __insertionAdapterOfContentEntryParentChildJoin.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertListAsync(final List<? extends ContentEntryParentChildJoin> entityList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As in insertList, one failing row undoes the whole list.
          __insertionAdapterOfContentEntryParentChildJoin.insert(entityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertWithReplace(final ContentEntryParentChildJoin parentChildJoinDao) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With the replacing statement, a clash on a unique key deletes the old row before this one
      // is written, instead of aborting.
      __insertionAdapterOfContentEntryParentChildJoin_1.insert(parentChildJoinDao);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceList(final List<? extends ContentEntryParentChildJoin> entries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entry is written with the replacing statement in one transaction, so when two entries
      // in the list share a key, the later one wins.
      __insertionAdapterOfContentEntryParentChildJoin_1.insert(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ContentEntryParentChildJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of changed rows, which is discarded here.
      __updateAdapterOfContentEntryParentChildJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<? extends ContentEntryParentChildJoin> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is updated within this one transaction, and a throw on any of them undoes all
      // of them.
      __updateAdapterOfContentEntryParentChildJoin.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object moveListOfEntriesToNewParent(final long contentEntryUid, final List<Long> selectedItems,
      final long updateTime, final Continuation<? super Unit> continuation) {
    // The callable takes the selected uids before the new parent uid, which is the reverse of this
    // method's parameter order. The true flag runs it in a transaction.
    return CoroutinesRoom.execute(__db, true, new UpdateParentCallable(this, selectedItems, contentEntryUid, updateTime),
        continuation);
  }

  @Override
  public Object selectTopEntries(final Continuation<? super List<? extends ContentEntry>> continuation) {
    // Entries that are no entry's child.
    final String _sql = "SELECT ContentEntry.*\n"
        + "  FROM ContentEntry\n"
        + " WHERE NOT EXISTS(\n"
        + "       SELECT 1\n"
        + "         FROM ContentEntryParentChildJoin\n"
        + "        WHERE ContentEntryParentChildJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid)\n"
        + " ORDER BY ContentEntry.title, ContentEntry.contentEntryUid";
    // The query has no placeholders, so it takes 0 arguments. Ordering by uid after title keeps
    // entries with equal titles in a stable order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag makes this a read outside a transaction, and the cancellation signal lets a
    // cancelled coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(),
        new QueryContentEntriesCallable(this, _statement), continuation);
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it returns to the shared slot even when the insert throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateOnNewNode.acquire();
        _stmt.bindLong(1, newNodeId);
        _stmt.bindLong(2, newNodeId);
        __db.beginTransaction();
        try {
          // executeInsert runs the whole REPLACE ... SELECT, and the row id it returns is not
          // used.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReplicateOnNewNode.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Nothing is bound here, because the destinations come from UserSession inside the SQL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateOnChange.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReplicateOnChange.release(_stmt);
        }
      }
    }, continuation);
  }

  /** Runs the query of join rows and reads every row, in cursor order. */
  private List<ContentEntryParentChildJoin> __queryJoins(final String _sql, final long... _args) {
    // There is one placeholder per argument, bound from position 1 in the order given; all()
    // passes none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _args.length);
    for (int _i = 0; _i < _args.length; _i++) {
      _statement.bindLong(_i + 1, _args[_i]);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied first, and null means no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, and a missing column throws.
      final int _cursorIndexOfCepcjParentContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjParentContentEntryUid");
      final int _cursorIndexOfCepcjChildContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjChildContentEntryUid");
      final int _cursorIndexOfChildIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "childIndex");
      final int _cursorIndexOfCepcjUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjUid");
      final int _cursorIndexOfCepcjLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLocalChangeSeqNum");
      final int _cursorIndexOfCepcjMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjMasterChangeSeqNum");
      final int _cursorIndexOfCepcjLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLastChangedBy");
      final int _cursorIndexOfCepcjLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLct");
      // The list is sized to the row count, and an empty result gives an empty list, never null.
      final List<ContentEntryParentChildJoin> _result = new ArrayList<ContentEntryParentChildJoin>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContentEntryParentChildJoin _item = new ContentEntryParentChildJoin();
        _item.setCepcjParentContentEntryUid(_cursor.getLong(_cursorIndexOfCepcjParentContentEntryUid));
        _item.setCepcjChildContentEntryUid(_cursor.getLong(_cursorIndexOfCepcjChildContentEntryUid));
        _item.setChildIndex(_cursor.getInt(_cursorIndexOfChildIndex));
        _item.setCepcjUid(_cursor.getLong(_cursorIndexOfCepcjUid));
        _item.setCepcjLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfCepcjLocalChangeSeqNum));
        _item.setCepcjMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfCepcjMasterChangeSeqNum));
        _item.setCepcjLastChangedBy(_cursor.getInt(_cursorIndexOfCepcjLastChangedBy));
        _item.setCepcjLct(_cursor.getLong(_cursorIndexOfCepcjLct));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContentEntryParentChildJoin> all() {
    // Ordering by cepcjUid makes repeated calls list rows in the same order.
    return __queryJoins("SELECT * FROM ContentEntryParentChildJoin ORDER BY cepcjUid");
  }

  // CAST makes the publik test numeric. Because both are inner joins, a join whose parent or child
  // entry row is missing is left out.
  @Override
  public List<ContentEntryParentChildJoin> publicContentEntryParentChildJoins() {
    // Joins whose parent and child entries are both public.
    return __queryJoins("SELECT ContentEntryParentChildJoin.*\n"
        + "  FROM ContentEntryParentChildJoin\n"
        + "       JOIN ContentEntry parentEntry\n"
        + "            ON parentEntry.contentEntryUid = ContentEntryParentChildJoin.cepcjParentContentEntryUid\n"
        + "       JOIN ContentEntry childEntry\n"
        + "            ON childEntry.contentEntryUid = ContentEntryParentChildJoin.cepcjChildContentEntryUid\n"
        + " WHERE CAST(parentEntry.publik AS INTEGER) = 1\n"
        + "   AND CAST(childEntry.publik AS INTEGER) = 1\n"
        + " ORDER BY ContentEntryParentChildJoin.cepcjUid");
  }

  @Override
  public List<ContentEntryParentChildJoin> findListOfChildsByParentUuid(final long parentUid) {
    // Siblings come in childIndex order, with ties broken by cepcjUid. Example: childIndex 2, 0, 0
    // on uids 8, 9, 4 gives uids 4, 9, 8.
    return __queryJoins("SELECT * FROM ContentEntryParentChildJoin WHERE cepcjParentContentEntryUid = ? "
        + "ORDER BY childIndex, cepcjUid", parentUid);
  }

  @Override
  public List<ContentEntryParentChildJoin> findListOfParentsByChildUuid(final long childEntryContentUid) {
    // A child under several parents gives one row per join, lowest cepcjUid first.
    return __queryJoins("SELECT * FROM ContentEntryParentChildJoin WHERE cepcjChildContentEntryUid = ? "
        + "ORDER BY cepcjUid", childEntryContentUid);
  }

  @Override
  public ContentEntryParentChildJoin findParentByChildUuids(final long childEntryContentUid) {
    // LIMIT 1 after ORDER BY cepcjUid picks the lowest-uid join. Example: child 7 under parent 3
    // through uid 20 and under parent 4 through uid 12 yields the uid 12 join.
    final List<ContentEntryParentChildJoin> _result = __queryJoins("SELECT * FROM ContentEntryParentChildJoin "
        + "WHERE cepcjChildContentEntryUid = ? ORDER BY cepcjUid LIMIT 1", childEntryContentUid);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public ContentEntryParentChildJoin findJoinByParentChildUuids(final long parentUid, final long childUid) {
    // If several joins link the same pair, the one with the lowest cepcjUid is returned.
    final List<ContentEntryParentChildJoin> _result = __queryJoins("SELECT * FROM ContentEntryParentChildJoin "
        + "WHERE cepcjParentContentEntryUid = ? AND cepcjChildContentEntryUid = ? ORDER BY cepcjUid LIMIT 1",
        parentUid, childUid);
    return _result.isEmpty() ? null : _result.get(0);
  }

  public static List<Class<?>> getRequiredConverters() {
    // These queries need no type converters.
    return Collections.emptyList();
  }
}

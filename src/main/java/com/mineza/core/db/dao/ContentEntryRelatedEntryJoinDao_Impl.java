/*
 * Maps ContentEntryRelatedEntryJoin objects to SQLite rows and back, through Room adapters for
 * writes and hand-built queries for reads. Each write runs in its own transaction. Insert and
 * update both bind columns with __bindJoin, and every read turns rows into objects with
 * __readJoins; the translation subclasses then get a language name or Language object from the
 * same rows. The two replicate methods fill ContentEntryRelatedEntryJoinReplicate with pending
 * rows, one per join version and destination node, and share __replicate for binding and
 * transaction handling.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin;
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLangName;
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage;
import com.mineza.lib.db.entities.Language;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-style DAO for ContentEntryRelatedEntryJoin rows: a join relates an entry
 * (cerejContentEntryUid) to another entry (cerejRelatedEntryUid), such as its translation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentEntryRelatedEntryJoinDao_Impl extends ContentEntryRelatedEntryJoinDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContentEntryRelatedEntryJoin> __insertionAdapterOfContentEntryRelatedEntryJoin;

  private final EntityDeletionOrUpdateAdapter<ContentEntryRelatedEntryJoin> __updateAdapterOfContentEntryRelatedEntryJoin;

  // Each SharedSQLiteStatement keeps one compiled statement for reuse across calls; __replicate
  // acquires it and releases it on each call.
  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  public ContentEntryRelatedEntryJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentEntryRelatedEntryJoin = new EntityInsertionAdapter<ContentEntryRelatedEntryJoin>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a row whose cerejUid already exists makes the statement throw rather than
        // replace that row.
        return "INSERT OR ABORT INTO `ContentEntryRelatedEntryJoin` (`cerejUid`,`cerejContentEntryUid`,`cerejRelatedEntryUid`,`cerejLastChangedBy`,`relType`,`comment`,`cerejRelLanguageUid`,`cerejLocalChangeSeqNum`,`cerejMasterChangeSeqNum`,`cerejLct`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntryRelatedEntryJoin value) {
        __bindJoin(stmt, value);
      }
    };
    this.__updateAdapterOfContentEntryRelatedEntryJoin = new EntityDeletionOrUpdateAdapter<ContentEntryRelatedEntryJoin>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ContentEntryRelatedEntryJoin` SET `cerejUid` = ?,`cerejContentEntryUid` = ?,`cerejRelatedEntryUid` = ?,`cerejLastChangedBy` = ?,`relType` = ?,`comment` = ?,`cerejRelLanguageUid` = ?,`cerejLocalChangeSeqNum` = ?,`cerejMasterChangeSeqNum` = ?,`cerejLct` = ? WHERE `cerejUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntryRelatedEntryJoin value) {
        __bindJoin(stmt, value);
        // Placeholder 11 is the WHERE key, so binding the same cerejUid at 1 and 11 leaves the key
        // unchanged; an entity whose cerejUid matches no row updates nothing and raises no error.
        stmt.bindLong(11, value.getCerejUid());
      }
    };
    // Queues every join for the new node, unless its current version is already queued there.
    this.__preparedStmtOfReplicateOnNewNode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // REPLACE INTO writes over any replicate row it conflicts with on a unique key of that
        // table. For example, take node 42 and join 7 with cerejLct 500: an existing row (7, 500,
        // 42) makes the join skipped, while a row (7, 400, 42) does not stop (7, 500, 42, 1) from
        // being written.
        return "REPLACE INTO ContentEntryRelatedEntryJoinReplicate(cerejPk, cerejVersionId, cerejDestination, cerejPending)\n"
            + "     SELECT ContentEntryRelatedEntryJoin.cerejUid AS cerejPk,\n"
            + "            ContentEntryRelatedEntryJoin.cerejLct AS cerejVersionId,\n"
            + "            ? AS cerejDestination, 1 AS cerejPending\n"
            + "       FROM ContentEntryRelatedEntryJoin\n"
            + "      WHERE NOT EXISTS(\n"
            + "            SELECT 1\n"
            + "              FROM ContentEntryRelatedEntryJoinReplicate\n"
            + "             WHERE cerejPk = ContentEntryRelatedEntryJoin.cerejUid\n"
            + "               AND cerejDestination = ?\n"
            + "               AND cerejVersionId = ContentEntryRelatedEntryJoin.cerejLct)";
      }
    };
    // Queues changed joins (ChangeLog table 8) for the nodes of active sessions other than this
    // node, unless that version is already queued there.
    this.__preparedStmtOfReplicateOnChange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Each ChangeLog row for a join pairs with every session of status 1, so repeated log rows
        // or several sessions on one node would repeat a pair, and DISTINCT keeps only one.
        // COALESCE makes an empty SyncNode table compare against 0. For example, join 7 logged
        // twice, with sessions on nodes 10, 11 and 11 and SyncNode holding 10, queues a single row
        // (7, cerejLct, 11, 1).
        return "REPLACE INTO ContentEntryRelatedEntryJoinReplicate(cerejPk, cerejVersionId, cerejDestination, cerejPending)\n"
            + "     SELECT DISTINCT ContentEntryRelatedEntryJoin.cerejUid AS cerejPk,\n"
            + "            ContentEntryRelatedEntryJoin.cerejLct AS cerejVersionId,\n"
            + "            UserSession.usClientNodeId AS cerejDestination, 1 AS cerejPending\n"
            + "       FROM ChangeLog\n"
            + "            JOIN ContentEntryRelatedEntryJoin ON ChangeLog.chTableId = 8\n"
            + "                 AND ChangeLog.chEntityPk = ContentEntryRelatedEntryJoin.cerejUid\n"
            + "            JOIN UserSession ON UserSession.usStatus = 1\n"
            + "      WHERE UserSession.usClientNodeId != COALESCE((SELECT nodeClientId FROM SyncNode LIMIT 1), 0)\n"
            + "        AND NOT EXISTS(\n"
            + "            SELECT 1\n"
            + "              FROM ContentEntryRelatedEntryJoinReplicate\n"
            + "             WHERE cerejPk = ContentEntryRelatedEntryJoin.cerejUid\n"
            + "               AND cerejDestination = UserSession.usClientNodeId\n"
            + "               AND cerejVersionId = ContentEntryRelatedEntryJoin.cerejLct)";
      }
    };
  }

  /** Binds the 10 columns in the order of the insert and update statements. */
  private static void __bindJoin(final SupportSQLiteStatement stmt, final ContentEntryRelatedEntryJoin value) {
    // Positions 1 to 10 must follow the column list of both the INSERT and the UPDATE statement;
    // moving one shifts values into the wrong columns.
    stmt.bindLong(1, value.getCerejUid());
    stmt.bindLong(2, value.getCerejContentEntryUid());
    stmt.bindLong(3, value.getCerejRelatedEntryUid());
    stmt.bindLong(4, value.getCerejLastChangedBy());
    stmt.bindLong(5, value.getRelType());
    // A null comment is stored as SQL NULL through bindNull; every other column is bound as a
    // number.
    if (value.getComment() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getComment());
    }
    stmt.bindLong(7, value.getCerejRelLanguageUid());
    stmt.bindLong(8, value.getCerejLocalChangeSeqNum());
    stmt.bindLong(9, value.getCerejMasterChangeSeqNum());
    stmt.bindLong(10, value.getCerejLct());
  }

  @Override
  public long insert(final ContentEntryRelatedEntryJoin entity) {
    // Throws if called from inside a suspending Room transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the new row id. If the insert throws, the finally block ends the
      // transaction without setTransactionSuccessful, so it rolls back.
      long _result = __insertionAdapterOfContentEntryRelatedEntryJoin.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final ContentEntryRelatedEntryJoin entity, final Continuation<? super Long> continuation) {
    // The Callable runs on Room's coroutine executor, and its Long becomes the suspend result; a
    // failure rolls back just as in insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfContentEntryRelatedEntryJoin.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertList(final List<? extends ContentEntryRelatedEntryJoin> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so if any join fails, none of the list is kept.
      __insertionAdapterOfContentEntryRelatedEntryJoin.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ContentEntryRelatedEntryJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count that handle returns is dropped, so updating a missing row still
      // returns normally.
      __updateAdapterOfContentEntryRelatedEntryJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<? extends ContentEntryRelatedEntryJoin> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every join in the list is matched by its own cerejUid, inside one transaction.
      __updateAdapterOfContentEntryRelatedEntryJoin.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /** Runs a replicate statement, its node id bound at each placeholder, in a transaction. */
  private Object __replicate(final SharedSQLiteStatement _preparedStmt, final Continuation<? super Unit> continuation,
      final long... _nodeIds) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the transaction opens. Each node id fills the placeholder
        // at its index plus one, and an empty array binds nothing.
        final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
        for (int _i = 0; _i < _nodeIds.length; _i++) {
          _stmt.bindLong(_i + 1, _nodeIds[_i]);
        }
        __db.beginTransaction();
        try {
          // executeInsert runs the whole REPLACE INTO ... SELECT, however many rows it writes.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Hands the statement back for the next call, whether the insert succeeded or threw.
          _preparedStmt.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> continuation) {
    // The id is passed twice because the query has two placeholders: the destination written and
    // the destination checked in NOT EXISTS.
    return __replicate(__preparedStmtOfReplicateOnNewNode, continuation, newNodeId, newNodeId);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> continuation) {
    // No node ids are bound, because the destinations come from UserSession rows inside the query.
    return __replicate(__preparedStmtOfReplicateOnChange, continuation);
  }

  /** Reads every join row of the cursor into a new join from the supplier, in cursor order. */
  private static <T extends ContentEntryRelatedEntryJoin> List<T> __readJoins(final Cursor _cursor, final Supplier<T> _newItem) {
    // Each column is looked up by name once, and a missing column throws before any row is read.
    final int _cursorIndexOfCerejUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cerejUid");
    final int _cursorIndexOfCerejContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cerejContentEntryUid");
    final int _cursorIndexOfCerejRelatedEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cerejRelatedEntryUid");
    final int _cursorIndexOfCerejLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cerejLastChangedBy");
    final int _cursorIndexOfRelType = CursorUtil.getColumnIndexOrThrow(_cursor, "relType");
    final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
    final int _cursorIndexOfCerejRelLanguageUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cerejRelLanguageUid");
    final int _cursorIndexOfCerejLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cerejLocalChangeSeqNum");
    final int _cursorIndexOfCerejMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cerejMasterChangeSeqNum");
    final int _cursorIndexOfCerejLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cerejLct");
    // getCount sizes the list up front; an empty cursor gives an empty list.
    final List<T> _result = new ArrayList<T>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // The supplier lets subclasses of the join get the same ten fields set, leaving their extra
      // fields to the caller.
      final T _item = _newItem.get();
      _item.setCerejUid(_cursor.getLong(_cursorIndexOfCerejUid));
      _item.setCerejContentEntryUid(_cursor.getLong(_cursorIndexOfCerejContentEntryUid));
      _item.setCerejRelatedEntryUid(_cursor.getLong(_cursorIndexOfCerejRelatedEntryUid));
      _item.setCerejLastChangedBy(_cursor.getInt(_cursorIndexOfCerejLastChangedBy));
      _item.setRelType(_cursor.getInt(_cursorIndexOfRelType));
      // A NULL comment is read back as null, matching how __bindJoin writes it.
      _item.setComment(_cursor.isNull(_cursorIndexOfComment) ? null : _cursor.getString(_cursorIndexOfComment));
      _item.setCerejRelLanguageUid(_cursor.getLong(_cursorIndexOfCerejRelLanguageUid));
      _item.setCerejLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfCerejLocalChangeSeqNum));
      _item.setCerejMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfCerejMasterChangeSeqNum));
      _item.setCerejLct(_cursor.getLong(_cursorIndexOfCerejLct));
      _result.add(_item);
    }
    return _result;
  }

  private List<ContentEntryRelatedEntryJoin> __queryJoins(final RoomSQLiteQuery _statement) {
    // Throws inside a suspending transaction, just as the blocking writes do.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readJoins(_cursor, ContentEntryRelatedEntryJoin::new);
    } finally {
      _cursor.close();
      // The query is released here, so the RoomSQLiteQuery passed in cannot be used again after
      // this call.
      _statement.release();
    }
  }

  /** The translations of an entry: the joins from it, with the language named by each join. */
  private static RoomSQLiteQuery __queryTranslations(final long contentEntryUid) {
    // LEFT JOIN keeps a join whose cerejRelLanguageUid matches no Language, with the Language
    // columns NULL. SQLite sorts NULL names first, and cerejUid breaks ties. For example, joins 3
    // (French), 9 (no language) and 5 (English) come back as 9, 5, 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT ContentEntryRelatedEntryJoin.*, Language.*\n"
        + "  FROM ContentEntryRelatedEntryJoin\n"
        + "       LEFT JOIN Language ON Language.langUid = ContentEntryRelatedEntryJoin.cerejRelLanguageUid\n"
        + " WHERE ContentEntryRelatedEntryJoin.cerejContentEntryUid = ?\n"
        + " ORDER BY Language.name, ContentEntryRelatedEntryJoin.cerejUid", 1);
    _statement.bindLong(1, contentEntryUid);
    return _statement;
  }

  @Override
  public Object findAllTranslationsForContentEntryAsync(final long contentEntryUid,
      final Continuation<? super List<? extends ContentEntryRelatedEntryJoinWithLangName>> continuation) {
    final RoomSQLiteQuery _statement = __queryTranslations(contentEntryUid);
    // The signal lets cancelling the coroutine stop a running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContentEntryRelatedEntryJoinWithLangName>>() {
      @Override
      public List<ContentEntryRelatedEntryJoinWithLangName> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // __readJoins leaves the cursor past its last row, so the loop moves back to row _i for
          // each result. Item _i came from row _i because __readJoins adds one item per row, in
          // order.
          final List<ContentEntryRelatedEntryJoinWithLangName> _result = __readJoins(_cursor, ContentEntryRelatedEntryJoinWithLangName::new);
          for (int _i = 0; _i < _result.size(); _i++) {
            _cursor.moveToPosition(_i);
            _result.get(_i).setLanguageName(DaoQueries.getString(_cursor, "name"));
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released after this one run, so each call to this method builds a fresh
          // one.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public DataSource.Factory<Integer, ContentEntryRelatedEntryJoinWithLanguage> findAllTranslationsWithContentEntryUid(
      final long contentEntryUid) {
    // The query is built once and shared by every data source the factory creates.
    final RoomSQLiteQuery _statement = __queryTranslations(contentEntryUid);
    return new DataSource.Factory<Integer, ContentEntryRelatedEntryJoinWithLanguage>() {
      @Override
      public LimitOffsetDataSource<ContentEntryRelatedEntryJoinWithLanguage> create() {
        // The two table names mark which tables' changes invalidate the data source, so pages
        // reload when joins or languages change.
        return new LimitOffsetDataSource<ContentEntryRelatedEntryJoinWithLanguage>(__db, _statement, false, true,
            "ContentEntryRelatedEntryJoin", "Language") {
          @Override
          protected List<ContentEntryRelatedEntryJoinWithLanguage> convertRows(Cursor cursor) {
            final List<ContentEntryRelatedEntryJoinWithLanguage> _result = __readJoins(cursor, ContentEntryRelatedEntryJoinWithLanguage::new);
            // Rewinds the cursor, which __readJoins left past its last row, so the languages are
            // read from the first row of the page.
            cursor.moveToPosition(-1);
            final List<Language> _languages = LanguageDao_Impl.__readLanguages(cursor);
            final int _cursorIndexOfLangUid = CursorUtil.getColumnIndexOrThrow(cursor, "langUid");
            for (int _i = 0; _i < _result.size(); _i++) {
              cursor.moveToPosition(_i);
              // A NULL langUid means the LEFT JOIN found no language, so the join gets null rather
              // than the object read from that row; _languages.get(_i) is taken as the language of
              // row _i.
              _result.get(_i).setLanguage(cursor.isNull(_cursorIndexOfLangUid) ? null : _languages.get(_i));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public ContentEntryRelatedEntryJoin findPrimaryByTranslation(final long contentEntryUid) {
    // The join that relates the entry, as a translation, to its primary entry.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ContentEntryRelatedEntryJoin "
        + "WHERE cerejRelatedEntryUid = ? ORDER BY cerejUid LIMIT 1", 1);
    // ORDER BY cerejUid with LIMIT 1 picks the lowest cerejUid when several joins relate to the
    // entry, and the method returns null when none do. For example, joins 12 and 4, both with
    // cerejRelatedEntryUid 30, give join 4.
    _statement.bindLong(1, contentEntryUid);
    final List<ContentEntryRelatedEntryJoin> _result = __queryJoins(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  // The inner joins drop any join whose entry or related entry has no ContentEntry row. CAST
  // compares publik as an integer whatever its stored type, so only rows where both sides equal 1
  // pass.
  @Override
  public List<ContentEntryRelatedEntryJoin> publicContentEntryRelatedEntryJoins() {
    // Joins whose two entries are both public.
    return __queryJoins(RoomSQLiteQuery.acquire("SELECT ContentEntryRelatedEntryJoin.*\n"
        + "  FROM ContentEntryRelatedEntryJoin\n"
        + "       JOIN ContentEntry entry ON entry.contentEntryUid = ContentEntryRelatedEntryJoin.cerejContentEntryUid\n"
        + "       JOIN ContentEntry related ON related.contentEntryUid = ContentEntryRelatedEntryJoin.cerejRelatedEntryUid\n"
        + " WHERE CAST(entry.publik AS INTEGER) = 1\n"
        + "   AND CAST(related.publik AS INTEGER) = 1\n"
        + " ORDER BY ContentEntryRelatedEntryJoin.cerejUid", 0));
  }

  // No type converters are needed, because every column is bound as a number or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

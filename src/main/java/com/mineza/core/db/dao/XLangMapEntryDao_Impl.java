/*
 * Implements the language map entry DAO on Room. Inserts and updates bind the ten values from
 * __columnsOf and run inside runInTransaction. Reads build a RoomSQLiteQuery through DaoQueries
 * and convert the cursor with __readEntries, and the replication calls run two shared statements
 * kept for the life of the instance. Entries are identified by statementLangMapUid, which the
 * update uses as its WHERE key.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.XLangMapEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class XLangMapEntryDao_Impl extends XLangMapEntryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<XLangMapEntry> __insertionAdapterOfXLangMapEntry;

  private final EntityDeletionOrUpdateAdapter<XLangMapEntry> __updateAdapterOfXLangMapEntry;

  // Shared statements are reused by every replicateOnNewNode and replicateOnChange call on this
  // instance.
  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  public XLangMapEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The key, statementLangMapUid, is the last column; an entry is inserted with the key it has.
    this.__insertionAdapterOfXLangMapEntry = new EntityInsertionAdapter<XLangMapEntry>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif here, unlike VerbDao_Impl: two new entries both left at key 0 share
        // that key, and the second insert fails.
        return "INSERT OR ABORT INTO `XLangMapEntry` (`verbLangMapUid`,`objectLangMapUid`,`languageLangMapUid`,`languageVariantLangMapUid`,`valueLangMap`,`statementLangMapMasterCsn`,`statementLangMapLocalCsn`,`statementLangMapLcb`,`statementLangMapLct`,`statementLangMapUid`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XLangMapEntry value) {
        // The ten values of __columnsOf go to the ten placeholders, so its order must match the
        // column list above.
        DaoQueries.bindAll(stmt, __columnsOf(value));
      }
    };
    this.__updateAdapterOfXLangMapEntry = new EntityDeletionOrUpdateAdapter<XLangMapEntry>(__db) {
      @Override
      public String createQuery() {
        // Setting statementLangMapUid to its own value keeps the key unchanged, since SET and
        // WHERE take the same getter.
        return "UPDATE OR ABORT `XLangMapEntry` SET `verbLangMapUid` = ?,`objectLangMapUid` = ?,`languageLangMapUid` = ?,`languageVariantLangMapUid` = ?,`valueLangMap` = ?,`statementLangMapMasterCsn` = ?,`statementLangMapLocalCsn` = ?,`statementLangMapLcb` = ?,`statementLangMapLct` = ?,`statementLangMapUid` = ? WHERE `statementLangMapUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XLangMapEntry value) {
        DaoQueries.bindAll(stmt, __columnsOf(value));
        // Index 11 is the WHERE key, after the ten SET values; an entry with no stored row updates
        // nothing.
        stmt.bindLong(11, value.getStatementLangMapUid());
      }
    };
    // The SQL is produced by createQuery when SharedSQLiteStatement compiles the statement, not
    // when this object is built.
    this.__preparedStmtOfReplicateOnNewNode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return ReplicateSql.onNewNode(XLangMapEntry.TABLE_ID);
      }
    };
    this.__preparedStmtOfReplicateOnChange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return ReplicateSql.onChange(XLangMapEntry.TABLE_ID);
      }
    };
  }

  /**
   * The 10 columns in table order, for both the insert and the update.
   */
  private static Object[] __columnsOf(XLangMapEntry value) {
    return new Object[] {value.getVerbLangMapUid(), value.getObjectLangMapUid(), value.getLanguageLangMapUid(),
        value.getLanguageVariantLangMapUid(), value.getValueLangMap(), value.getStatementLangMapMasterCsn(),
        value.getStatementLangMapLocalCsn(), value.getStatementLangMapLcb(), value.getStatementLangMapLct(),
        value.getStatementLangMapUid()};
  }

  /**
   * Reads every row of the cursor, each column by its name.
   */
  private static List<XLangMapEntry> __readEntries(final Cursor _cursor) {
    // getColumnIndexOrThrow makes a missing column an error, unlike the VerbEntity converter,
    // which skips absent columns; every query here selects *, so all ten are present.
    final int _cursorIndexOfVerbLangMapUid = CursorUtil.getColumnIndexOrThrow(_cursor, "verbLangMapUid");
    final int _cursorIndexOfObjectLangMapUid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectLangMapUid");
    final int _cursorIndexOfLanguageLangMapUid = CursorUtil.getColumnIndexOrThrow(_cursor, "languageLangMapUid");
    final int _cursorIndexOfLanguageVariantLangMapUid = CursorUtil.getColumnIndexOrThrow(_cursor, "languageVariantLangMapUid");
    final int _cursorIndexOfValueLangMap = CursorUtil.getColumnIndexOrThrow(_cursor, "valueLangMap");
    final int _cursorIndexOfStatementLangMapMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLangMapMasterCsn");
    final int _cursorIndexOfStatementLangMapLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLangMapLocalCsn");
    final int _cursorIndexOfStatementLangMapLcb = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLangMapLcb");
    final int _cursorIndexOfStatementLangMapLct = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLangMapLct");
    final int _cursorIndexOfStatementLangMapUid = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLangMapUid");
    final List<XLangMapEntry> _result = new ArrayList<XLangMapEntry>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final XLangMapEntry _item = new XLangMapEntry();
      _item.setVerbLangMapUid(_cursor.getLong(_cursorIndexOfVerbLangMapUid));
      _item.setObjectLangMapUid(_cursor.getLong(_cursorIndexOfObjectLangMapUid));
      _item.setLanguageLangMapUid(_cursor.getLong(_cursorIndexOfLanguageLangMapUid));
      _item.setLanguageVariantLangMapUid(_cursor.getLong(_cursorIndexOfLanguageVariantLangMapUid));
      // valueLangMap is the only column checked for NULL.
      _item.setValueLangMap(_cursor.isNull(_cursorIndexOfValueLangMap) ? null : _cursor.getString(_cursorIndexOfValueLangMap));
      // The change sequence numbers and the last changer are read as int, the uids and time as
      // long.
      _item.setStatementLangMapMasterCsn(_cursor.getInt(_cursorIndexOfStatementLangMapMasterCsn));
      _item.setStatementLangMapLocalCsn(_cursor.getInt(_cursorIndexOfStatementLangMapLocalCsn));
      _item.setStatementLangMapLcb(_cursor.getInt(_cursorIndexOfStatementLangMapLcb));
      _item.setStatementLangMapLct(_cursor.getLong(_cursorIndexOfStatementLangMapLct));
      _item.setStatementLangMapUid(_cursor.getLong(_cursorIndexOfStatementLangMapUid));
      _result.add(_item);
    }
    return _result;
  }

  @Override
  public long insert(final XLangMapEntry entity) {
    __db.assertNotSuspendingTransaction();
    // runInTransaction commits when the insert returns and rolls back if it throws, such as on a
    // conflicting key with OR ABORT.
    return __db.runInTransaction(() -> __insertionAdapterOfXLangMapEntry.insertAndReturnId(entity));
  }

  @Override
  public Object insertAsync(final XLangMapEntry entity, final Continuation<? super Long> $completion) {
    // Run by CoroutinesRoom with the transaction flag set, and again wrapped in runInTransaction,
    // which nests inside it.
    return CoroutinesRoom.execute(__db, true,
        () -> __db.runInTransaction(() -> __insertionAdapterOfXLangMapEntry.insertAndReturnId(entity)), $completion);
  }

  @Override
  public void insertList(final List<? extends XLangMapEntry> entityList) {
    __db.assertNotSuspendingTransaction();
    // All entries share one transaction, so one failed row leaves none of the list stored.
    __db.runInTransaction(() -> __insertionAdapterOfXLangMapEntry.insert(entityList));
  }

  @Override
  public void update(final XLangMapEntry entity) {
    __db.assertNotSuspendingTransaction();
    __db.runInTransaction(() -> __updateAdapterOfXLangMapEntry.handle(entity));
  }

  @Override
  public void updateList(final List<? extends XLangMapEntry> entityList) {
    __db.assertNotSuspendingTransaction();
    // Rows whose key is not stored are skipped without error; the count handleMultiple returns is
    // not passed on.
    __db.runInTransaction(() -> __updateAdapterOfXLangMapEntry.handleMultiple(entityList));
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> $completion) {
    // newNodeId is passed three times to the shared statement built in the constructor.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnNewNode, $completion, newNodeId, newNodeId,
        newNodeId);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> $completion) {
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnChange, $completion);
  }

  /**
   * The entries whose key is one of ids.
   */
  @Override
  public Object getValuesWithListOfId(final List<Integer> ids, final Continuation<? super List<? extends XLangMapEntry>> $completion) {
    // Built per call, with one placeholder per id; with an empty list SQLite treats IN () as false
    // and the result is empty.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM XLangMapEntry WHERE statementLangMapUid IN (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    // The ids are passed as boxed Integer values in list order, one per placeholder.
    final RoomSQLiteQuery _statement = DaoQueries.query(_stringBuilder.toString(), ids.toArray());
    return DaoQueries.execute(__db, () -> DaoQueries.query(__db, _statement, true, XLangMapEntryDao_Impl::__readEntries),
        $completion);
  }

  /**
   * The entry of the object in the language langMapUid, or null.
   */
  @Override
  public XLangMapEntry getXLangMapFromObject(final long objectUid, final long langMapUid) {
    __db.assertNotSuspendingTransaction();
    // LIMIT 1 keeps a single row when the object has several entries in that language; without
    // ORDER BY, SQLite picks which one.
    return DaoQueries.first(DaoQueries.query(__db, DaoQueries.query(
        "SELECT * FROM XLangMapEntry WHERE objectLangMapUid = ? AND languageLangMapUid = ? LIMIT 1", objectUid, langMapUid),
        true, XLangMapEntryDao_Impl::__readEntries));
  }

  /**
   * The entry of the verb in the language langMapUid, or null.
   */
  @Override
  public XLangMapEntry getXLangMapFromVerb(final long verbUid, final long langMapUid) {
    __db.assertNotSuspendingTransaction();
    // Same shape as the object lookup, keyed by verbLangMapUid instead.
    return DaoQueries.first(DaoQueries.query(__db, DaoQueries.query(
        "SELECT * FROM XLangMapEntry WHERE verbLangMapUid = ? AND languageLangMapUid = ? LIMIT 1", verbUid, langMapUid),
        true, XLangMapEntryDao_Impl::__readEntries));
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

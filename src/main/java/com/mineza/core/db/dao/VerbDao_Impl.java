/*
 * Implements the verb DAO on Room. Writes go through insertion and update adapters inside explicit
 * transactions. Reads build RoomSQLiteQuery objects that are either run at once on a cursor or
 * wrapped in paged data sources. One SQL builder, verbsNotIn, serves the ascending, descending and
 * list reads, and convertVerbDisplays turns their rows into VerbDisplay objects. bindVerbEntity
 * binds the same seven columns for both insert and update, and the two replication statements are
 * compiled once in the constructor and reused on each call.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.VerbDisplay;
import com.mineza.lib.db.entities.VerbEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VerbDao_Impl extends VerbDao {
  final RoomDatabase __db;

  // Used by insert, insertAsync and insertList; on a key that already exists the insert fails and
  // the surrounding transaction is rolled back.
  final EntityInsertionAdapter<VerbEntity> __insertionAdapterOfVerbEntity;

  // Used only by replaceList: a row whose key is already stored replaces the old one instead of
  // failing.
  final EntityInsertionAdapter<VerbEntity> __insertionAdapterOfVerbEntity_1;

  final EntityDeletionOrUpdateAdapter<VerbEntity> __updateAdapterOfVerbEntity;

  final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  public VerbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVerbEntity = insertionAdapterOfVerbEntity(__db, "ABORT");
    this.__insertionAdapterOfVerbEntity_1 = insertionAdapterOfVerbEntity(__db, "REPLACE");
    this.__updateAdapterOfVerbEntity = new EntityDeletionOrUpdateAdapter<VerbEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `VerbEntity` SET `verbUid` = ?,`urlId` = ?,`verbInActive` = ?,`verbMasterChangeSeqNum` = ?,`verbLocalChangeSeqNum` = ?,`verbLastChangedBy` = ?,`verbLct` = ? WHERE `verbUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VerbEntity value) {
        bindVerbEntity(stmt, value);
        // Index 8 is the WHERE key, so the row updated is the one whose verbUid the object holds;
        // with no such row nothing changes.
        stmt.bindLong(8, value.getVerbUid());
      }
    };
    // Both replication statements come from ReplicateSql with VerbEntity.TABLE_ID and are built
    // once here, then shared by every replicateOnNewNode and replicateOnChange call.
    this.__preparedStmtOfReplicateOnNewNode = DaoQueries.statement(__db, ReplicateSql.onAnyNewNode(VerbEntity.TABLE_ID, null, true));
    this.__preparedStmtOfReplicateOnChange = DaoQueries.statement(__db, ReplicateSql.onChange(VerbEntity.TABLE_ID, "verbLastChangedBy", null, true));
  }

  /** Inserts every column; a key of 0 lets the database choose one. */
  static EntityInsertionAdapter<VerbEntity> insertionAdapterOfVerbEntity(final RoomDatabase __db, final String onConflict) {
    return new EntityInsertionAdapter<VerbEntity>(__db) {
      @Override
      public String createQuery() {
        // onConflict is spliced into the SQL text, giving INSERT OR ABORT or INSERT OR REPLACE
        // from the two calls in the constructor.
        return "INSERT OR " + onConflict + " INTO `VerbEntity` (`verbUid`,`urlId`,`verbInActive`,`verbMasterChangeSeqNum`,`verbLocalChangeSeqNum`,`verbLastChangedBy`,`verbLct`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VerbEntity value) {
        // The insert has seven placeholders, so bindVerbEntity's indexes 1 to 7 fill all of them.
        bindVerbEntity(stmt, value);
      }
    };
  }

  /** Binds every column of a VerbEntity, in the order of the table, from index 1. */
  static void bindVerbEntity(final SupportSQLiteStatement stmt, final VerbEntity value) {
    // Indexes must stay in the column order of both the INSERT and the UPDATE SQL, since the
    // update adds the key at index 8 after these.
    stmt.bindLong(1, value.getVerbUid());
    if (value.getUrlId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getUrlId());
    }
    final int _tmp3;
    // The boolean is stored as 1 or 0 and read back by the cursor converter as non-zero.
    _tmp3 = value.getVerbInActive() ? 1 : 0;
    stmt.bindLong(3, _tmp3);
    stmt.bindLong(4, value.getVerbMasterChangeSeqNum());
    stmt.bindLong(5, value.getVerbLocalChangeSeqNum());
    stmt.bindLong(6, value.getVerbLastChangedBy());
    stmt.bindLong(7, value.getVerbLct());
  }

  @Override
  public long insert(final VerbEntity entity) {
    // Room throws here when the call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfVerbEntity.insertAndReturnId(entity);
      // Reached only if the insert did not throw; otherwise endTransaction in the finally block
      // rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final VerbEntity entity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfVerbEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertList(final List<? extends VerbEntity> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: if the third verb hits an existing key, the first
      // two are rolled back as well.
      __insertionAdapterOfVerbEntity.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VerbEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose key is not stored updates no row and raises no error.
      __updateAdapterOfVerbEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<? extends VerbEntity> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVerbEntity.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object replaceList(final List<? extends VerbEntity> entityList, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The REPLACE adapter inside one transaction: existing keys are overwritten and new ones
          // added, all or nothing.
          __insertionAdapterOfVerbEntity_1.insert(entityList);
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
    // newNodeId is given twice to the shared statement built in the constructor.
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnNewNode, continuation, newNodeId, newNodeId);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> continuation) {
    return DaoQueries.executeStatementAsync(__db, __preparedStmtOfReplicateOnChange, continuation);
  }

  /**
   * The verbs whose uid is not in the list, each shown by its first language map entry, in the
   * given order of that text.
   */
  private RoomSQLiteQuery verbsNotIn(final List<Long> uidList, final String order) {
    // The SQL is built anew on each call because the number of placeholders follows the list size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The display is the verb's first language map entry by statementLangMapUid, or NULL when the
    // verb has none; SQLite sorts NULL first in ASC and last in DESC.
    _stringBuilder.append("SELECT (SELECT XLangMapEntry.valueLangMap FROM XLangMapEntry");
    _stringBuilder.append(" WHERE XLangMapEntry.verbLangMapUid = VerbEntity.verbUid");
    _stringBuilder.append(" ORDER BY XLangMapEntry.statementLangMapUid LIMIT 1) AS display,");
    _stringBuilder.append(" VerbEntity.urlId AS urlId FROM VerbEntity WHERE VerbEntity.verbUid NOT IN (");
    final int _inputSize = uidList.size();
    // One placeholder per uid; with an empty list SQLite reads NOT IN () as true, so every verb is
    // listed.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // order is pasted into the SQL, and the three callers pass only the constants ASC and DESC.
    // The verbUid tie-break gives verbs with the same display text a fixed order, which paging by
    // offset relies on.
    _stringBuilder.append(") ORDER BY display " + order + ", VerbEntity.verbUid " + order);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (Long _item : uidList) {
      // A null element in uidList fails when it is unboxed for bindLong.
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    return _statement;
  }

  // Reads by position: column 0 is display and column 1 is urlId, as in the SELECT of verbsNotIn;
  // either may be NULL, which becomes null.
  static List<VerbDisplay> convertVerbDisplays(final Cursor cursor) {
    final List<VerbDisplay> _result = new ArrayList<VerbDisplay>(cursor.getCount());
    while (cursor.moveToNext()) {
      final VerbDisplay _item = new VerbDisplay();
      _item.setDisplay(cursor.isNull(0) ? null : cursor.getString(0));
      _item.setUrlId(cursor.isNull(1) ? null : cursor.getString(1));
      _result.add(_item);
    }
    return _result;
  }

  private DataSource.Factory<Integer, VerbDisplay> verbDisplays(final RoomSQLiteQuery _statement) {
    return new DataSource.Factory<Integer, VerbDisplay>() {
      @Override
      public LimitOffsetDataSource<VerbDisplay> create() {
        // The data source pages the same statement by limit and offset and is invalidated when
        // XLangMapEntry or VerbEntity changes, since both feed the rows.
        return new LimitOffsetDataSource<VerbDisplay>(__db, _statement, false, true, "XLangMapEntry", "VerbEntity") {
          @Override
          protected List<VerbDisplay> convertRows(final Cursor cursor) {
            return convertVerbDisplays(cursor);
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, VerbDisplay> findAllVerbsAsc(final List<Long> uidList) {
    return verbDisplays(verbsNotIn(uidList, "ASC"));
  }

  @Override
  public DataSource.Factory<Integer, VerbDisplay> findAllVerbsDesc(final List<Long> uidList) {
    return verbDisplays(verbsNotIn(uidList, "DESC"));
  }

  @Override
  public List<VerbDisplay> findAllVerbsAscList(final List<Long> uidList) {
    final RoomSQLiteQuery _statement = verbsNotIn(uidList, "ASC");
    __db.assertNotSuspendingTransaction();
    // A plain cursor with no cancellation; the finally block closes it and releases the statement
    // even if conversion throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return convertVerbDisplays(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /** The uids of the list that a stored verb has. */
  @Override
  public Object findByUidList(final List<Long> uidList, final Continuation<? super List<Long>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT verbUid FROM VerbEntity WHERE verbUid IN (");
    final int _inputSize = uidList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Duplicates in the input match once: [5, 3, 5, 9] with verbs 3 and 5 stored gives [3, 5],
    // sorted by verbUid.
    _stringBuilder.append(") ORDER BY verbUid");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (Long _item : uidList) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The signal lets Room cancel the query if the coroutine is cancelled; false runs it outside a
    // transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_cursor.getLong(0));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public VerbEntity findByUrl(final String urlId) {
    // A null urlId is bound as NULL, and in SQL urlId = NULL is never true, so such a call returns
    // null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM VerbEntity WHERE urlId = ?", 1);
    if (urlId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, urlId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty result gives null; when several rows share one urlId, the first one SQLite
      // returns is used, in no set order.
      return _cursor.moveToFirst() ? __entityCursorConverter_comMinezaLibDbEntitiesVerbEntity(_cursor, new VerbEntity()) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /** Reads the columns of VerbEntity that the cursor has into the given object. */
  static <T extends VerbEntity> T __entityCursorConverter_comMinezaLibDbEntitiesVerbEntity(Cursor cursor, final T _entity) {
    final int _cursorIndexOfVerbUid = cursor.getColumnIndex("verbUid");
    final int _cursorIndexOfUrlId = cursor.getColumnIndex("urlId");
    final int _cursorIndexOfVerbInActive = cursor.getColumnIndex("verbInActive");
    final int _cursorIndexOfVerbMasterChangeSeqNum = cursor.getColumnIndex("verbMasterChangeSeqNum");
    final int _cursorIndexOfVerbLocalChangeSeqNum = cursor.getColumnIndex("verbLocalChangeSeqNum");
    final int _cursorIndexOfVerbLastChangedBy = cursor.getColumnIndex("verbLastChangedBy");
    final int _cursorIndexOfVerbLct = cursor.getColumnIndex("verbLct");
    // getColumnIndex gives -1 for an absent column, and that field then keeps the value the passed
    // object already had.
    if (_cursorIndexOfVerbUid != -1) {
      _entity.setVerbUid(cursor.getLong(_cursorIndexOfVerbUid));
    }
    if (_cursorIndexOfUrlId != -1) {
      _entity.setUrlId(cursor.isNull(_cursorIndexOfUrlId) ? null : cursor.getString(_cursorIndexOfUrlId));
    }
    if (_cursorIndexOfVerbInActive != -1) {
      _entity.setVerbInActive(cursor.getInt(_cursorIndexOfVerbInActive) != 0);
    }
    if (_cursorIndexOfVerbMasterChangeSeqNum != -1) {
      _entity.setVerbMasterChangeSeqNum(cursor.getLong(_cursorIndexOfVerbMasterChangeSeqNum));
    }
    if (_cursorIndexOfVerbLocalChangeSeqNum != -1) {
      _entity.setVerbLocalChangeSeqNum(cursor.getLong(_cursorIndexOfVerbLocalChangeSeqNum));
    }
    if (_cursorIndexOfVerbLastChangedBy != -1) {
      _entity.setVerbLastChangedBy(cursor.getInt(_cursorIndexOfVerbLastChangedBy));
    }
    if (_cursorIndexOfVerbLct != -1) {
      _entity.setVerbLct(cursor.getLong(_cursorIndexOfVerbLct));
    }
    return _entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements LanguageDao on a Room database with its own SQL. Of the two insert adapters, one
 * fails on a duplicate langUid and the other replaces that row; an update adapter matches rows by
 * langUid, and all three bind columns through one shared helper. Reads go through one
 * cursor-to-Language reader, which serves the one-row finders, the full list, the LiveData and the
 * paged source. The two replicate statements fill LanguageReplicate with pending rows, one per
 * language version and destination node, skipping versions already recorded. Blocking reads and
 * writes first assert they are not inside a suspending transaction, and the suspending methods
 * hand the same work to CoroutinesRoom.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.Language;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-style DAO for Language rows. Every blocking write runs in its own transaction, and every
 * suspending method is dispatched through CoroutinesRoom.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LanguageDao_Impl extends LanguageDao {
  private final RoomDatabase __db;

  // INSERT OR ABORT: a row whose langUid already exists fails the statement with a constraint
  // error. The enclosing transaction then ends without being marked successful, so nothing from
  // that call is kept.
  private final EntityInsertionAdapter<Language> __insertionAdapterOfLanguage;

  // Used only by replaceList.
  private final EntityInsertionAdapter<Language> __insertionAdapterOfLanguage_1;

  // Sets every column of the row whose langUid equals the entity's, uid included; handle returns
  // how many rows changed, 0 when no row has that uid.
  private final EntityDeletionOrUpdateAdapter<Language> __updateAdapterOfLanguage;

  // Compiled once and shared; each use acquires it and releases it after its transaction ends.
  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  public LanguageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguage = new EntityInsertionAdapter<Language>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Language` (`langUid`,`name`,`iso_639_1_standard`,`iso_639_2_standard`,`iso_639_3_standard`,`Language_Type`,`languageActive`,`langLocalChangeSeqNum`,`langMasterChangeSeqNum`,`langLastChangedBy`,`langLct`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Language value) {
        // Both insert adapters bind positions 1 to 11 the same way, matching the column list in
        // their SQL.
        __bindLanguage(stmt, value);
      }
    };
    // The same columns, but a row with the same uid is replaced.
    this.__insertionAdapterOfLanguage_1 = new EntityInsertionAdapter<Language>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Language` (`langUid`,`name`,`iso_639_1_standard`,`iso_639_2_standard`,`iso_639_3_standard`,`Language_Type`,`languageActive`,`langLocalChangeSeqNum`,`langMasterChangeSeqNum`,`langLastChangedBy`,`langLct`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Language value) {
        __bindLanguage(stmt, value);
      }
    };
    this.__updateAdapterOfLanguage = new EntityDeletionOrUpdateAdapter<Language>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Language` SET `langUid` = ?,`name` = ?,`iso_639_1_standard` = ?,`iso_639_2_standard` = ?,`iso_639_3_standard` = ?,`Language_Type` = ?,`languageActive` = ?,`langLocalChangeSeqNum` = ?,`langMasterChangeSeqNum` = ?,`langLastChangedBy` = ?,`langLct` = ? WHERE `langUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Language value) {
        __bindLanguage(stmt, value);
        // Position 12 is the WHERE placeholder and takes the same uid as position 1, so an update
        // rewrites the row in place and never moves it to another key.
        stmt.bindLong(12, value.getLangUid());
      }
    };
    // Queues every language for the new node, unless its current version is already queued there.
    this.__preparedStmtOfReplicateOnNewNode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // REPLACE settles a uniqueness conflict in LanguageReplicate by deleting the clashing row
        // first. Example: language uid 5 at langLct 1000, with a LanguageReplicate row (5, 1000,
        // node 7) already present, is skipped for node 7 but queued for node 8.
        return "REPLACE INTO LanguageReplicate(languagePk, languageVersionId, languageDestination, languagePending)\n"
            + "     SELECT Language.langUid AS languagePk, Language.langLct AS languageVersionId,\n"
            + "            ? AS languageDestination, 1 AS languagePending\n"
            + "       FROM Language\n"
            + "      WHERE NOT EXISTS(\n"
            + "            SELECT 1\n"
            + "              FROM LanguageReplicate\n"
            + "             WHERE languagePk = Language.langUid\n"
            + "               AND languageDestination = ?\n"
            + "               AND languageVersionId = Language.langLct)";
      }
    };
    // Queues changed languages (ChangeLog table 13) for the nodes of active sessions other than
    // this node, unless that version is already queued there.
    this.__preparedStmtOfReplicateOnChange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // DISTINCT collapses several ChangeLog entries for one language into one row per language
        // and destination. The join to UserSession has no key link, so each changed language pairs
        // with each session that passes the status filter. COALESCE uses node id 0 when SyncNode
        // is empty. Example: with this node's id 1 and sessions on nodes 1, 2 and 2, each changed
        // language is queued once, for node 2 only.
        return "REPLACE INTO LanguageReplicate(languagePk, languageVersionId, languageDestination, languagePending)\n"
            + "     SELECT DISTINCT Language.langUid AS languagePk, Language.langLct AS languageVersionId,\n"
            + "            UserSession.usClientNodeId AS languageDestination, 1 AS languagePending\n"
            + "       FROM ChangeLog\n"
            + "            JOIN Language ON ChangeLog.chTableId = 13\n"
            + "                 AND ChangeLog.chEntityPk = Language.langUid\n"
            + "            JOIN UserSession ON UserSession.usStatus = 1\n"
            + "      WHERE UserSession.usClientNodeId != COALESCE((SELECT nodeClientId FROM SyncNode LIMIT 1), 0)\n"
            + "        AND NOT EXISTS(\n"
            + "            SELECT 1\n"
            + "              FROM LanguageReplicate\n"
            + "             WHERE languagePk = Language.langUid\n"
            + "               AND languageDestination = UserSession.usClientNodeId\n"
            + "               AND languageVersionId = Language.langLct)";
      }
    };
  }

  /** Binds the 11 Language columns in the order of the insert and update statements. */
  private static void __bindLanguage(final SupportSQLiteStatement stmt, final Language value) {
    // This binder assigns no key; LanguageDao_ReplicateWrapper is where a uid of 0 gets one from
    // the key manager.
    stmt.bindLong(1, value.getLangUid());
    __bindString(stmt, 2, value.getName());
    __bindString(stmt, 3, value.getIso_639_1_standard());
    __bindString(stmt, 4, value.getIso_639_2_standard());
    __bindString(stmt, 5, value.getIso_639_3_standard());
    __bindString(stmt, 6, value.getLanguage_Type());
    // Booleans are stored as 1 or 0, and __readLanguages turns any non-zero value back into true.
    stmt.bindLong(7, value.getLanguageActive() ? 1 : 0);
    stmt.bindLong(8, value.getLangLocalChangeSeqNum());
    stmt.bindLong(9, value.getLangMasterChangeSeqNum());
    stmt.bindLong(10, value.getLangLastChangedBy());
    stmt.bindLong(11, value.getLangLct());
  }

  // Binds SQL NULL for a null string, because bindString does not accept null.
  private static void __bindString(final SupportSQLiteStatement stmt, final int index, final String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public long insert(final Language entity) {
    // Room throws here when the call comes from within a suspending transaction, so blocking and
    // suspending work never share one transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the new row.
      long _result = __insertionAdapterOfLanguage.insertAndReturnId(entity);
      // Only a marked transaction commits; an exception skips this line, so endTransaction rolls
      // the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final Language entity, final Continuation<? super Long> continuation) {
    // The true flag makes CoroutinesRoom run the Callable as a write on Room's transaction
    // executor, then resume the continuation with the Callable's result.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfLanguage.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertList(final List<? extends Language> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: a conflict on any element aborts the call and also
      // rolls back the elements inserted before it.
      __insertionAdapterOfLanguage.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertListAsync(final List<? extends Language> languageList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All or nothing for the list, as in insertList.
          __insertionAdapterOfLanguage.insert(languageList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void replaceList(final List<? extends Language> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // INSERT OR REPLACE: an element whose langUid already exists deletes that row and inserts
      // the new one; the other elements are plain inserts.
      __insertionAdapterOfLanguage_1.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Language entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing row changes nothing and raises no error.
      __updateAdapterOfLanguage.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<? extends Language> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element updates its own row, all within one transaction.
      __updateAdapterOfLanguage.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateAsync(final Language entity, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of changed rows, 0 when no row has the entity's langUid.
          final int _result = __updateAdapterOfLanguage.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object toggleVisibilityLanguage(final boolean toggleVisibility, final List<Long> selectedItem,
      final long updateTime, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // langLct is set from the caller's updateTime here, because the wrapper's
        // toggleVisibilityLanguage only delegates and stamps nothing.
        _stringBuilder.append("UPDATE Language SET languageActive = ?, langLct = ? WHERE langUid IN (");
        // Adds one placeholder per selected uid after the two fixed ones. For [4, 9] the SQL ends
        // IN (?,?), and the uids bind at positions 3 and 4.
        StringUtil.appendPlaceholders(_stringBuilder, selectedItem.size());
        _stringBuilder.append(")");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        _stmt.bindLong(1, toggleVisibility ? 1 : 0);
        _stmt.bindLong(2, updateTime);
        int _argIndex = 3;
        for (Long _item : selectedItem) {
          // A null uid binds NULL, which equals no langUid, so it selects no row.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The statement is compiled and bound before the transaction starts; only its execution
        // runs inside the transaction.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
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
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplicateOnNewNode.acquire();
        _stmt.bindLong(1, newNodeId);
        _stmt.bindLong(2, newNodeId);
        __db.beginTransaction();
        try {
          // executeInsert runs the whole REPLACE … SELECT, adding one row per qualifying language;
          // the rowid it returns is ignored.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, also on failure, so the shared statement can be
          // acquired again.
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
        // No arguments to bind: the destinations come from UserSession rows.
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

  /** Reads every Language row of the cursor, in cursor order. */
  static List<Language> __readLanguages(final Cursor _cursor) {
    // Column positions are looked up by name once, so the reader works on any cursor that holds
    // these columns in any order. It throws if one of them is missing.
    final int _cursorIndexOfLangUid = CursorUtil.getColumnIndexOrThrow(_cursor, "langUid");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfIso6391Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_1_standard");
    final int _cursorIndexOfIso6392Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_2_standard");
    final int _cursorIndexOfIso6393Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_3_standard");
    final int _cursorIndexOfLanguageType = CursorUtil.getColumnIndexOrThrow(_cursor, "Language_Type");
    final int _cursorIndexOfLanguageActive = CursorUtil.getColumnIndexOrThrow(_cursor, "languageActive");
    final int _cursorIndexOfLangLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langLocalChangeSeqNum");
    final int _cursorIndexOfLangMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langMasterChangeSeqNum");
    final int _cursorIndexOfLangLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "langLastChangedBy");
    final int _cursorIndexOfLangLct = CursorUtil.getColumnIndexOrThrow(_cursor, "langLct");
    // getCount only sizes the list; an empty cursor gives an empty list.
    final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final Language _item = new Language();
      _item.setLangUid(_cursor.getLong(_cursorIndexOfLangUid));
      // Text columns map SQL NULL to null explicitly; the numeric columns are read directly.
      _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
      _item.setIso_639_1_standard(_cursor.isNull(_cursorIndexOfIso6391Standard) ? null : _cursor.getString(_cursorIndexOfIso6391Standard));
      _item.setIso_639_2_standard(_cursor.isNull(_cursorIndexOfIso6392Standard) ? null : _cursor.getString(_cursorIndexOfIso6392Standard));
      _item.setIso_639_3_standard(_cursor.isNull(_cursorIndexOfIso6393Standard) ? null : _cursor.getString(_cursorIndexOfIso6393Standard));
      _item.setLanguage_Type(_cursor.isNull(_cursorIndexOfLanguageType) ? null : _cursor.getString(_cursorIndexOfLanguageType));
      _item.setLanguageActive(_cursor.getInt(_cursorIndexOfLanguageActive) != 0);
      _item.setLangLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfLangLocalChangeSeqNum));
      _item.setLangMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfLangMasterChangeSeqNum));
      _item.setLangLastChangedBy(_cursor.getInt(_cursorIndexOfLangLastChangedBy));
      _item.setLangLct(_cursor.getLong(_cursorIndexOfLangLct));
      _result.add(_item);
    }
    return _result;
  }

  /** Runs the query and reads its languages; releases the statement unless a LiveData reruns it. */
  private List<Language> __queryLanguages(final RoomSQLiteQuery _statement, final boolean _release) {
    // Runs the query with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readLanguages(_cursor);
    } finally {
      _cursor.close();
      // Left unreleased for findAllLanguageLive, whose callable runs the same statement again on
      // each invalidation.
      if (_release) {
        _statement.release();
      }
    }
  }

  /** The query of the given SQL with one text argument. */
  private static RoomSQLiteQuery __queryWithText(final String _sql, final String _text) {
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument, which goes back
    // to the pool on release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (_text == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _text);
    }
    return _statement;
  }

  // Returns the first row or null. With ORDER BY langUid LIMIT 1 in the SQL, two rows named
  // "English" with uids 5 and 9 give uid 5.
  private Language __findLanguage(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final List<Language> _result = __queryLanguages(_statement, true);
    return _result.isEmpty() ? null : _result.get(0);
  }

  private Object __findLanguageAsync(final RoomSQLiteQuery _statement, final Continuation<? super Language> continuation) {
    // The false flag runs the read outside a transaction, and the fresh cancellation signal lets
    // cancelling the coroutine cancel the running query. Each statement serves one call, since
    // call releases it.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<Language>() {
      @Override
      public Language call() throws Exception {
        final List<Language> _result = __queryLanguages(_statement, true);
        return _result.isEmpty() ? null : _result.get(0);
      }
    }, continuation);
  }

  // Shared by findByTwoCode and findByTwoCodeAsync.
  private static final String _byTwoCodeSql = "SELECT * FROM Language WHERE iso_639_1_standard = ? ORDER BY langUid LIMIT 1";

  // Has no ORDER BY or LIMIT; if the uid matched several rows, __findLanguage would take the
  // first.
  private static RoomSQLiteQuery __queryByUid(final long uid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Language WHERE langUid = ?", 1);
    _statement.bindLong(1, uid);
    return _statement;
  }

  @Override
  public Language findByName(final String name) {
    return __findLanguage(__queryWithText("SELECT * FROM Language WHERE name = ? ORDER BY langUid LIMIT 1", name));
  }

  @Override
  public Language findByTwoCode(final String langCode) {
    return __findLanguage(__queryWithText(_byTwoCodeSql, langCode));
  }

  @Override
  public Object findByTwoCodeAsync(final String langCode, final Continuation<? super Language> continuation) {
    return __findLanguageAsync(__queryWithText(_byTwoCodeSql, langCode), continuation);
  }

  @Override
  public Language findByThreeCode(final String langCode) {
    // ISO 639-2 and 639-3 codes both have three letters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Language "
        + "WHERE iso_639_3_standard = ? OR iso_639_2_standard = ? ORDER BY langUid LIMIT 1", 2);
    // Bound without a null branch, because the Kotlin signature takes a non-null String.
    _statement.bindString(1, langCode);
    _statement.bindString(2, langCode);
    return __findLanguage(_statement);
  }

  @Override
  public Language findByUid(final long primaryLanguageUid) {
    return __findLanguage(__queryByUid(primaryLanguageUid));
  }

  @Override
  public Object findByUidAsync(final long primaryLanguageUid, final Continuation<? super Language> continuation) {
    return __findLanguageAsync(__queryByUid(primaryLanguageUid), continuation);
  }

  @Override
  public List<Language> findLanguagesList() {
    __db.assertNotSuspendingTransaction();
    // Ordered by name, with langUid breaking ties between equal names, the same order that
    // findAllLanguageLive uses.
    return __queryLanguages(RoomSQLiteQuery.acquire("SELECT * FROM Language ORDER BY name, langUid", 0), true);
  }

  @Override
  public LiveData<List<Language>> findAllLanguageLive() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Language ORDER BY name, langUid", 0);
    // Reruns the callable whenever the Language table is invalidated; false means each run is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Language"}, false, new Callable<List<Language>>() {
      @Override
      public List<Language> call() throws Exception {
        return __queryLanguages(_statement, false);
      }

      @Override
      protected void finalize() {
        // The shared query is released only when the callable is finalized, since every rerun
        // still needs it.
        _statement.release();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, Language> findLanguagesAsSource(final int sortOrder, final String searchText) {
    // Names matching the search pattern; sortOrder 1 by name ascending, 2 descending
    // (RoleDao.SORT_NAME_ASC / SORT_NAME_DESC), any other by uid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Language\n"
        + " WHERE name LIKE ?\n"
        + " ORDER BY CASE ? WHEN 1 THEN name END ASC,\n"
        + "          CASE ? WHEN 2 THEN name END DESC,\n"
        + "          langUid", 3);
    // searchText goes to LIKE as given, so the caller adds any % wildcards. Without them, only a
    // whole name matches, with ASCII letters compared case-insensitively.
    if (searchText == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, searchText);
    }
    // The same sortOrder fills both CASE placeholders. Example for sortOrder 2: the first CASE is
    // NULL for every row, so rows sort by name descending and then by langUid.
    _statement.bindLong(2, sortOrder);
    _statement.bindLong(3, sortOrder);
    return new DataSource.Factory<Integer, Language>() {
      @Override
      public LimitOffsetDataSource<Language> create() {
        // Naming "Language" ties the source to that table. The two flags mean counting and loading
        // run outside a transaction and the table observer is registered at once.
        return new LimitOffsetDataSource<Language>(__db, _statement, false, true, "Language") {
          @Override
          protected List<Language> convertRows(Cursor cursor) {
            // Each page's rows go through the same reader as the other queries.
            return __readLanguages(cursor);
          }
        };
      }
    };
  }

  @Override
  public List<Long> findByUidList(final List<Long> uidList) {
    // The uids of the list that a language has.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT langUid FROM Language WHERE langUid IN (");
    StringUtil.appendPlaceholders(_stringBuilder, uidList.size());
    _stringBuilder.append(") ORDER BY langUid");
    // Example: uidList [9, 3, 42] with no language 42 gives [3, 9], sorted and without the missing
    // uid. A uid repeated in the list appears once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), uidList.size());
    int _argIndex = 1;
    for (Long _item : uidList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Column 0 is the only selected column, langUid.
        _result.add(_cursor.getLong(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int totalLanguageCount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Language", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) yields one row even for an empty table; the 0 fallback covers a cursor with no
      // rows.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Nothing here needs a Room type converter.
    return Collections.emptyList();
  }
}

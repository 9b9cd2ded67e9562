/*
 * Implements ContentEntryDao over a RoomDatabase. Writes go through two insertion adapters, an
 * update adapter and shared statements, each inside a transaction that endTransaction rolls back
 * unless setTransactionSuccessful was reached. Reads share a few helpers: __readContentEntry fills
 * any ContentEntry subtype from a row by column name, and __findEntry, __findEntryAsync,
 * __liveEntry and __pagedEntries wrap it as blocking, suspend, LiveData or paged reads.
 * __rowAsync, __rowsAsync and __queryBoolean map rows of other shapes. One-shot reads release
 * their RoomSQLiteQuery when done, while a LiveData keeps its statement for reruns and releases it
 * from finalize.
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
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContentEntry;
import com.mineza.lib.db.entities.ContentEntryButtonModel;
import com.mineza.lib.db.entities.ContentEntryContentJobItemParams;
import com.mineza.lib.db.entities.ContentEntryWithBlockAndLanguage;
import com.mineza.lib.db.entities.ContentEntryWithLanguage;
import com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer;
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndMostRecentContainer;
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer;
import com.mineza.lib.db.entities.ContentJobItemProgressAndStatus;
import com.mineza.lib.db.entities.DistinctCategorySchema;
import com.mineza.lib.db.entities.DownloadJobSizeInfo;
import com.mineza.lib.db.entities.LangUidAndName;
import com.mineza.lib.db.entities.Language;
import com.mineza.lib.db.entities.UidAndLabel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Function;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-style DAO for ContentEntry rows. Its parts: $1 the insertion adapter, $10 insertListAsync,
 * $11 updateAsync, $12 replicateOnNewNode, $13 replicateOnChange; the list, integer and job item
 * parameter callables run the queries their methods prepare.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentEntryDao_Impl extends ContentEntryDao {
  // The only field that is not private; database(dao) returns this same object to other classes in
  // the package.
  final RoomDatabase __db;

  // Its bind fills the 26 ContentEntry columns in the UPDATE's SET order, because the update
  // adapter calls it and then binds the key at 27. Reordering the columns here shifts every
  // update.
  private final ContentEntryDao_Impl$1 __insertionAdapterOfContentEntry;

  // Used by insertWithReplace and replaceList; the plain adapter above serves insert, insertAsync
  // and insertList.
  private final EntityInsertionAdapter<ContentEntry> __insertionAdapterOfContentEntry_1;

  // Shared by update and updateList; updateAdapter(dao) exposes it to the package.
  private final EntityDeletionOrUpdateAdapter<ContentEntry> __updateAdapterOfContentEntry;

  // Compiled once and reused through acquire and release; replicateOnNewNodeStatement(dao) exposes
  // it.
  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  // Takes no arguments; replicateOnChangeStatement(dao) exposes it.
  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  // This statement and the next two bind the value, the change time and the key at 1, 2 and 3,
  // which is the layout __executeUpdate assumes.
  private final SharedSQLiteStatement __preparedStmtOfUpdateContentEntryActiveByContentJobUid;

  private final SharedSQLiteStatement __preparedStmtOfUpdateContentEntryContentFlag;

  private final SharedSQLiteStatement __preparedStmtOfUpdateContentEntryInActive;

  // Builds every adapter and statement once. Their SQL is compiled on first use and bound again on
  // each call.
  public ContentEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentEntry = new ContentEntryDao_Impl$1(this, __db);
    // The same columns and binding as $1, but a row with the same uid is replaced.
    this.__insertionAdapterOfContentEntry_1 = new ContentEntryDao_Impl$1(this, __db) {
      @Override
      public String createQuery() {
        // If the parent's query ever stops containing the exact text INSERT OR ABORT, replace
        // changes nothing and this adapter inserts like the plain one.
        return super.createQuery().replace("INSERT OR ABORT", "INSERT OR REPLACE");
      }
    };
    // handle returns how many rows changed, which is 0 when no row has the entry's uid; OR ABORT
    // makes a constraint failure throw.
    this.__updateAdapterOfContentEntry = new EntityDeletionOrUpdateAdapter<ContentEntry>(__db) {
      @Override
      public String createQuery() {
        // SET lists the columns in the order the insertion adapter binds them, at positions 1 to
        // 26, and the WHERE key is position 27.
        return "UPDATE OR ABORT `ContentEntry` SET `contentEntryUid` = ?,`title` = ?,`description` = ?,`entryId` = ?,`author` = ?,`publisher` = ?,`licenseType` = ?,`licenseName` = ?,`licenseUrl` = ?,`sourceUrl` = ?,`thumbnailUrl` = ?,`lastModified` = ?,`primaryLanguageUid` = ?,`languageVariantUid` = ?,`contentFlags` = ?,`leaf` = ?,`publik` = ?,`ceInactive` = ?,`completionCriteria` = ?,`minScore` = ?,`contentTypeFlag` = ?,`contentOwner` = ?,`contentEntryLocalChangeSeqNum` = ?,`contentEntryMasterChangeSeqNum` = ?,`contentEntryLastChangedBy` = ?,`contentEntryLct` = ? WHERE `contentEntryUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntry value) {
        // The 26 column values are bound as the insertion adapter binds them; the key follows.
        __insertionAdapterOfContentEntry.bind(stmt, value);
        // The same uid also fills SET contentEntryUid at position 1, so an update never moves a
        // row to another key.
        stmt.bindLong(27, value.getContentEntryUid());
      }
    };
    // Queues every entry for the new node, unless its current version is already queued there.
    this.__preparedStmtOfReplicateOnNewNode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first ? is the destination written and the second is the destination checked, so
        // both must carry the same node id. contentEntryLct serves as the version. For example, an
        // entry queued for node 3 at lct 40 that now has lct 50 gets a new pending row (uid, 50,
        // 3, 1).
        return "REPLACE INTO ContentEntryReplicate(cePk, ceVersionId, ceDestination, cePending)\n"
            + "     SELECT ContentEntry.contentEntryUid AS cePk, ContentEntry.contentEntryLct AS ceVersionId,\n"
            + "            ? AS ceDestination, 1 AS cePending\n"
            + "       FROM ContentEntry\n"
            + "      WHERE NOT EXISTS(\n"
            + "            SELECT 1\n"
            + "              FROM ContentEntryReplicate\n"
            + "             WHERE cePk = ContentEntry.contentEntryUid\n"
            + "               AND ceDestination = ?\n"
            + "               AND ceVersionId = ContentEntry.contentEntryLct)";
      }
    };
    // Queues changed entries (ChangeLog table 42) for the nodes of active sessions other than
    // this node, unless that version is already queued there.
    this.__preparedStmtOfReplicateOnChange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // UserSession is joined on status alone, so each changed entry pairs with each active
        // session. DISTINCT drops the duplicates that two sessions on one node, or several
        // ChangeLog rows for one entry, would produce. With no SyncNode row, COALESCE compares
        // against 0.
        return "REPLACE INTO ContentEntryReplicate(cePk, ceVersionId, ceDestination, cePending)\n"
            + "     SELECT DISTINCT ContentEntry.contentEntryUid AS cePk, ContentEntry.contentEntryLct AS ceVersionId,\n"
            + "            UserSession.usClientNodeId AS ceDestination, 1 AS cePending\n"
            + "       FROM ChangeLog\n"
            + "            JOIN ContentEntry ON ChangeLog.chTableId = 42\n"
            + "                 AND ChangeLog.chEntityPk = ContentEntry.contentEntryUid\n"
            + "            JOIN UserSession ON UserSession.usStatus = 1\n"
            + "      WHERE UserSession.usClientNodeId != COALESCE((SELECT nodeClientId FROM SyncNode LIMIT 1), 0)\n"
            + "        AND NOT EXISTS(\n"
            + "            SELECT 1\n"
            + "              FROM ContentEntryReplicate\n"
            + "             WHERE cePk = ContentEntry.contentEntryUid\n"
            + "               AND ceDestination = UserSession.usClientNodeId\n"
            + "               AND ceVersionId = ContentEntry.contentEntryLct)";
      }
    };
    this.__preparedStmtOfUpdateContentEntryActiveByContentJobUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Position 3 is a job uid here, not an entry uid. For example, job 5 with items for
        // entries 10 and 11 updates both rows in one call.
        return "UPDATE ContentEntry\n"
            + "   SET ceInactive = ?,\n"
            + "       contentEntryLct = ?\n"
            + " WHERE contentEntryUid IN (\n"
            + "       SELECT ContentJobItem.cjiContentEntryUid\n"
            + "         FROM ContentJobItem\n"
            + "        WHERE ContentJobItem.cjiJobUid = ?)";
      }
    };
    this.__preparedStmtOfUpdateContentEntryContentFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // contentFlags is overwritten whole, not combined with the bits already set.
        return "UPDATE ContentEntry SET contentFlags = ?, contentEntryLct = ? WHERE contentEntryUid = ?";
      }
    };
    this.__preparedStmtOfUpdateContentEntryInActive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the change time to contentEntryLct along with the flag, as the other two updates
        // do.
        return "UPDATE ContentEntry SET ceInactive = ?, contentEntryLct = ? WHERE contentEntryUid = ?";
      }
    };
  }

  // These static accessors let other classes in the package that are given a DAO reach its private
  // adapters, statements and database.
  static RoomDatabase database(ContentEntryDao_Impl dao) {
    return dao.__db;
  }

  static EntityInsertionAdapter<ContentEntry> insertionAdapter(ContentEntryDao_Impl dao) {
    return dao.__insertionAdapterOfContentEntry;
  }

  static EntityDeletionOrUpdateAdapter<ContentEntry> updateAdapter(ContentEntryDao_Impl dao) {
    return dao.__updateAdapterOfContentEntry;
  }

  static SharedSQLiteStatement replicateOnNewNodeStatement(ContentEntryDao_Impl dao) {
    return dao.__preparedStmtOfReplicateOnNewNode;
  }

  static SharedSQLiteStatement replicateOnChangeStatement(ContentEntryDao_Impl dao) {
    return dao.__preparedStmtOfReplicateOnChange;
  }

  // Returns the new row id. If insertAndReturnId throws, setTransactionSuccessful is skipped and
  // endTransaction rolls the insert back.
  @Override
  public long insert(final ContentEntry entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfContentEntry.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // CoroutinesRoom runs this with inTransaction true. The callable repeats insert's transaction
  // steps, and its Long becomes the suspend result.
  @Override
  public Object insertAsync(final ContentEntry entity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfContentEntry.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // All or nothing: one failing row skips setTransactionSuccessful, so the rows already inserted
  // in this call roll back too.
  @Override
  public void insertList(final List<? extends ContentEntry> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentEntry.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertListAsync(final List<? extends ContentEntry> entityList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new ContentEntryDao_Impl$10(this, entityList), continuation);
  }

  // Uses the OR REPLACE adapter, so an entry whose uid already exists overwrites that row instead
  // of failing. No id is returned.
  @Override
  public void insertWithReplace(final ContentEntry entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentEntry_1.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Replaces the whole list in one transaction, so a failure partway through leaves none of the
  // entries written.
  @Override
  public void replaceList(final List<? extends ContentEntry> entries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentEntry_1.insert(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // An entry whose uid has no row changes nothing and raises no error; the count from handle is
  // dropped.
  @Override
  public void update(final ContentEntry entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContentEntry.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the UPDATE once per entry, all inside this one transaction.
  @Override
  public void updateList(final List<? extends ContentEntry> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContentEntry.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateAsync(final ContentEntry entity, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new ContentEntryDao_Impl$11(this, entity), continuation);
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new ContentEntryDao_Impl$12(this, newNodeId), continuation);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new ContentEntryDao_Impl$13(this), continuation);
  }

  /** Runs one of the update statements with its three values, in one transaction. */
  private void __executeUpdate(final SharedSQLiteStatement _preparedStmt, final long _value, final long _changedTime,
      final long _uid) {
    __db.assertNotSuspendingTransaction();
    // acquire gives the shared compiled statement, or a new one while another caller holds it. The
    // release in finally returns it even if the update throws.
    final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
    // For example, updateContentEntryInActive(9, true, 1000) binds 1, 1000 and 9, setting
    // ceInactive to 1 and contentEntryLct to 1000 on entry 9.
    _stmt.bindLong(1, _value);
    _stmt.bindLong(2, _changedTime);
    _stmt.bindLong(3, _uid);
    __db.beginTransaction();
    try {
      // The changed row count is not returned, so callers are not told when no row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      _preparedStmt.release(_stmt);
    }
  }

  @Override
  public void updateContentEntryActiveByContentJobUid(final long jobId, final boolean inactive,
      final long changedTime) {
    // jobId fills the key slot, which this statement compares with ContentJobItem.cjiJobUid.
    __executeUpdate(__preparedStmtOfUpdateContentEntryActiveByContentJobUid, inactive ? 1 : 0, changedTime, jobId);
  }

  @Override
  public void updateContentEntryContentFlag(final int contentFlag, final long contentEntryUid,
      final long changedTime) {
    // The Int flag is widened to long for binding.
    __executeUpdate(__preparedStmtOfUpdateContentEntryContentFlag, contentFlag, changedTime, contentEntryUid);
  }

  @Override
  public void updateContentEntryInActive(final long contentEntryUid, final boolean ceInactive,
      final long changedTime) {
    __executeUpdate(__preparedStmtOfUpdateContentEntryInActive, ceInactive ? 1 : 0, changedTime, contentEntryUid);
  }

  // The SQL is built on each call because the IN list needs one placeholder per selected uid.
  @Override
  public Object toggleVisibilityContentEntryItems(final boolean toggleVisibility,
      final List<Long> selectedItem, final long changedTime, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE ContentEntry SET ceInactive = ?, contentEntryLct = ? WHERE contentEntryUid IN (");
        StringUtil.appendPlaceholders(_stringBuilder, selectedItem.size());
        _stringBuilder.append(")");
        // compileStatement makes a fresh statement on each call rather than using a shared one,
        // since the SQL changes with the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        // true sets ceInactive to 1, and the filtered child list leaves such rows out unless
        // showHidden is set.
        _stmt.bindLong(1, toggleVisibility ? 1 : 0);
        _stmt.bindLong(2, changedTime);
        // Positions 1 and 2 are taken, so uids start at 3. For example, [4, 8] gives IN (?,?) with
        // 4 at position 3 and 8 at position 4.
        int _argIndex = 3;
        for (Long _item : selectedItem) {
          // A null uid binds NULL, which IN never matches, so that element changes no row.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // One UPDATE covers the whole list, so the transaction applies to all selected rows or to
        // none.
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

  /** Reads the ContentEntry columns of the cursor's current row into the given entry. */
  private static <T extends ContentEntry> T __readContentEntry(final Cursor _cursor, final T _item) {
    // Columns are looked up by name, so every query read here must return all ContentEntry columns
    // under their own names; getColumnIndexOrThrow throws when one is missing.
    _item.setContentEntryUid(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryUid")));
    // Text columns go through __readString so that NULL stays null, while number columns are read
    // directly.
    _item.setTitle(__readString(_cursor, "title"));
    _item.setDescription(__readString(_cursor, "description"));
    _item.setEntryId(__readString(_cursor, "entryId"));
    _item.setAuthor(__readString(_cursor, "author"));
    _item.setPublisher(__readString(_cursor, "publisher"));
    _item.setLicenseType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "licenseType")));
    _item.setLicenseName(__readString(_cursor, "licenseName"));
    _item.setLicenseUrl(__readString(_cursor, "licenseUrl"));
    _item.setSourceUrl(__readString(_cursor, "sourceUrl"));
    _item.setThumbnailUrl(__readString(_cursor, "thumbnailUrl"));
    _item.setLastModified(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified")));
    _item.setPrimaryLanguageUid(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLanguageUid")));
    _item.setLanguageVariantUid(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "languageVariantUid")));
    _item.setContentFlags(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "contentFlags")));
    // Booleans are stored as integers, and any nonzero value reads as true.
    _item.setLeaf(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "leaf")) != 0);
    _item.setPublik(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "publik")) != 0);
    _item.setCeInactive(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "ceInactive")) != 0);
    _item.setCompletionCriteria(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "completionCriteria")));
    _item.setMinScore(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "minScore")));
    _item.setContentTypeFlag(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "contentTypeFlag")));
    _item.setContentOwner(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "contentOwner")));
    _item.setContentEntryLocalChangeSeqNum(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryLocalChangeSeqNum")));
    _item.setContentEntryMasterChangeSeqNum(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryMasterChangeSeqNum")));
    _item.setContentEntryLastChangedBy(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryLastChangedBy")));
    _item.setContentEntryLct(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryLct")));
    // Only ContentEntry's own setters are called, so any field a subtype adds keeps its
    // constructed value.
    return _item;
  }

  private static String __readString(final Cursor _cursor, final String _column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, _column);
    // A NULL column returns null instead of being read as text.
    return _cursor.isNull(_index) ? null : _cursor.getString(_index);
  }

  /**
   * Runs the query and reads its first row into the given entry, or gives null when there is no
   * row. The statement is released afterwards unless a LiveData still reruns it.
   */
  private <T extends ContentEntry> T __findEntry(final RoomSQLiteQuery _statement, final T _item,
      final boolean _release) {
    // No cancellation signal is passed, so once the query starts it runs to the end.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is read, so a query with several matches gives the one its ORDER BY
      // puts first.
      return _cursor.moveToFirst() ? __readContentEntry(_cursor, _item) : null;
    } finally {
      _cursor.close();
      // _release is false only when called from __liveEntry, whose statement must outlive this run
      // for later reruns.
      if (_release) {
        _statement.release();
      }
    }
  }

  // Creates a new statement on each call, so concurrent lookups never share bindings; whoever
  // reads it decides when to release it.
  private static RoomSQLiteQuery __queryByUid(final long uid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM ContentEntry WHERE contentEntryUid = ?", 1);
    _statement.bindLong(1, uid);
    return _statement;
  }

  /** A suspend read of the query's first entry into the given kind of entry, null if none. */
  private <T extends ContentEntry> Object __findEntryAsync(final RoomSQLiteQuery _statement, final T _item,
      final Continuation<? super T> continuation) {
    // Wraps __findEntry, with release on, in a CoroutinesRoom call. The entry passed in is filled
    // and returned, so each call needs its own object.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<T>() {
      @Override
      public T call() throws Exception {
        return __findEntry(_statement, _item, true);
      }
    }, continuation);
  }


  /** A LiveData of the query's first entry, read into a new entry from the supplier, null if none. */
  private <T extends ContentEntry> LiveData<T> __liveEntry(final RoomSQLiteQuery _statement, final Supplier<T> _newItem) {
    // The LiveData reruns the callable each time the ContentEntry table is invalidated. The
    // supplier gives a new object per run, so a value already emitted is never overwritten.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ContentEntry"}, false, new Callable<T>() {
      @Override
      public T call() throws Exception {
        return __findEntry(_statement, _newItem.get(), false);
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when the callable is finalized after becoming
        // unreachable.
        _statement.release();
      }
    });
  }

  /** Pages of the query's entries, each read into a new entry from the supplier. */
  private <T extends ContentEntry> DataSource.Factory<Integer, T> __pagedEntries(final RoomSQLiteQuery _statement,
      final Supplier<T> _newItem, final String... _tables) {
    // Each create() makes a new LimitOffsetDataSource over the same statement. _tables lists the
    // tables whose changes invalidate it, so a query that reads another table must name that table
    // here.
    return new DataSource.Factory<Integer, T>() {
      @Override
      public LimitOffsetDataSource<T> create() {
        return new LimitOffsetDataSource<T>(__db, _statement, false, true, _tables) {
          @Override
          protected List<T> convertRows(Cursor cursor) {
            final List<T> _res = new ArrayList<T>(cursor.getCount());
            // Each row gets a new object from the supplier, so entries in one page never share
            // state.
            while (cursor.moveToNext()) {
              _res.add(__readContentEntry(cursor, _newItem.get()));
            }
            return _res;
          }
        };
      }
    };
  }

  /** Runs the query of ContentEntry rows through ContentEntryListCallable on this thread. */
  private List<ContentEntry> __loadEntries(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    try {
      // RuntimeExceptions pass through unchanged and checked ones are wrapped, since this method
      // declares no exceptions.
      return (List<ContentEntry>) new ContentEntryListCallable(this, _statement).loadEntries();
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /** A suspend query whose rows each give an object read by the reader. */
  private <T> Object __rowsAsync(final RoomSQLiteQuery _statement, final Function<Cursor, T> _reader,
      final Continuation<? super List<? extends T>> continuation) {
    // Unlike __findEntry, this passes the cancellation signal to DBUtil.query, so cancelling the
    // coroutine can stop the read. The statement is released in finally, even when reading fails.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<T>>() {
      @Override
      public List<T> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // getCount sizes the list once, so it does not grow as rows are added.
          final List<T> _result = new ArrayList<T>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_reader.apply(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /** A suspend query whose result is the object the reader reads from its first row, else null. */
  private <T> Object __rowAsync(final RoomSQLiteQuery _statement, final Function<Cursor, T> _reader,
      final Continuation<? super T> continuation) {
    // Returns null when the query has no row; the nullable single results below depend on this.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<T>() {
      @Override
      public T call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          return _cursor.moveToFirst() ? _reader.apply(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking; gives null when no entry has the uid.
  @Override
  public ContentEntry findByUid(final long entryUid) {
    __db.assertNotSuspendingTransaction();
    return __findEntry(__queryByUid(entryUid), new ContentEntry(), true);
  }

  @Override
  public Object findByUidAsync(final long entryUid, final Continuation<? super ContentEntry> continuation) {
    return __findEntryAsync(__queryByUid(entryUid), new ContentEntry(), continuation);
  }

  // Looks up the entry whose own uid is parentUid, using the same query as findByUidAsync.
  @Override
  public Object getContentByUuidAsync(final long parentUid, final Continuation<? super ContentEntry> continuation) {
    return __findEntryAsync(__queryByUid(parentUid), new ContentEntry(), continuation);
  }

  @Override
  public Object findByUidWithLanguageAsync(final long uid,
      final Continuation<? super ContentEntryWithLanguage> continuation) {
    // SELECT * FROM ContentEntry fills only the entry columns of the ContentEntryWithLanguage,
    // since nothing is joined.
    return __findEntryAsync(__queryByUid(uid), new ContentEntryWithLanguage(), continuation);
  }

  @Override
  public Object findEntryWithLanguageByEntryIdAsync(final long entryUuid,
      final Continuation<? super ContentEntryWithLanguage> continuation) {
    // Same lookup and result type as findByUidWithLanguageAsync.
    return __findEntryAsync(__queryByUid(entryUuid), new ContentEntryWithLanguage(), continuation);
  }

  @Override
  public Object findEntryWithBlockAndLanguageByUidAsync(final long entityUid,
      final Continuation<? super ContentEntryWithBlockAndLanguage> continuation) {
    // As above, only the ContentEntry part of the object is filled.
    return __findEntryAsync(__queryByUid(entityUid), new ContentEntryWithBlockAndLanguage(), continuation);
  }

  @Override
  public Object findEntryWithContainerByEntryId(final long entryUuid,
      final Continuation<? super ContentEntryWithMostRecentContainer> continuation) {
    // Only the ContentEntry part is filled; no container is read by this query.
    return __findEntryAsync(__queryByUid(entryUuid), new ContentEntryWithMostRecentContainer(), continuation);
  }

  @Override
  public LiveData<ContentEntryWithMostRecentContainer> findEntryWithContainerByEntryIdLive(final long entryUuid) {
    final RoomSQLiteQuery _statement = __queryByUid(entryUuid);
    // Emits null while no row has the uid, then the entry once one appears, and reads again on
    // each ContentEntry change.
    return __liveEntry(_statement, ContentEntryWithMostRecentContainer::new);
  }

  @Override
  public LiveData<ContentEntry> findLiveContentEntry(final long parentUid) {
    final RoomSQLiteQuery _statement = __queryByUid(parentUid);
    // The same lookup as findByUid, watched as LiveData.
    return __liveEntry(_statement, ContentEntry::new);
  }

  @Override
  public LiveData<ContentEntry> findByTitle(final String title) {
    // When several entries share a title, ORDER BY contentEntryUid LIMIT 1 picks the lowest uid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM ContentEntry WHERE title = ? ORDER BY contentEntryUid LIMIT 1", 1);
    // A null title binds NULL. Since title = NULL is never true in SQL, the LiveData then emits
    // null.
    if (title == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, title);
    }
    return __liveEntry(_statement, ContentEntry::new);
  }

  private static RoomSQLiteQuery __queryBySourceUrl(final String sourceUrl) {
    // Shared by the blocking and suspend source URL lookups. As with findByTitle, a null URL
    // matches no row and several matches give the lowest uid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM ContentEntry WHERE sourceUrl = ? ORDER BY contentEntryUid LIMIT 1", 1);
    if (sourceUrl == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sourceUrl);
    }
    return _statement;
  }

  @Override
  public ContentEntry findBySourceUrl(final String sourceUrl) {
    __db.assertNotSuspendingTransaction();
    return __findEntry(__queryBySourceUrl(sourceUrl), new ContentEntry(), true);
  }

  @Override
  public Object findBySourceUrlWithContentEntryStatusAsync(final String sourceUrl,
      final Continuation<? super ContentEntry> continuation) {
    return __findEntryAsync(__queryBySourceUrl(sourceUrl), new ContentEntry(), continuation);
  }

  @Override
  public List<ContentEntry> findSimilarIdEntryForKhan(final String sourceUrl) {
    // sourceUrl is the LIKE pattern as given, and no wildcards are added. A prefix match needs a
    // trailing % from the caller; without wildcards, LIKE matches whole values, ignoring ASCII
    // case.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM ContentEntry WHERE sourceUrl LIKE ? ORDER BY contentEntryUid", 1);
    if (sourceUrl == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sourceUrl);
    }
    // Blocking; __loadEntries runs the query on the calling thread.
    return __loadEntries(_statement);
  }

  /** The children of an entry in their child order. */
  private static final String _childrenSql = "SELECT ContentEntry.*\n"
      + "  FROM ContentEntryParentChildJoin\n"
      + "       JOIN ContentEntry\n"
      + "            ON ContentEntry.contentEntryUid = ContentEntryParentChildJoin.cepcjChildContentEntryUid\n"
      + " WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = ?\n"
      + " ORDER BY ContentEntryParentChildJoin.childIndex, ContentEntry.contentEntryUid";

  // The blocking form of the child list, in childIndex order.
  @Override
  public List<ContentEntry> getChildrenByAll(final long parentUid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_childrenSql, 1);
    _statement.bindLong(1, parentUid);
    return __loadEntries(_statement);
  }

  @Override
  public Object getChildrenByParentAsync(final long parentUid, final Continuation<? super List<? extends ContentEntry>> continuation) {
    // The suspend form of getChildrenByAll with the same SQL. CoroutinesRoom gets a cancellation
    // signal that is cancelled along with the coroutine.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_childrenSql, 1);
    _statement.bindLong(1, parentUid);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(),
        new ContentEntryListCallable(this, _statement), continuation);
  }

  // For example, with joins 3→5 and 8→3, entry 3 gives 3, 5 and 8. UNION and the IN test keep each
  // entry once, even one related in both directions.
  @Override
  public Object findAllLanguageRelatedEntriesAsync(final long entryUuid,
      final Continuation<? super List<? extends ContentEntry>> continuation) {
    // The entry itself and the entries joined to it as related, in either direction.
    final String _sql = "SELECT ContentEntry.*\n"
        + "  FROM ContentEntry\n"
        + " WHERE ContentEntry.contentEntryUid = ?\n"
        + "    OR ContentEntry.contentEntryUid IN (\n"
        + "       SELECT cerejRelatedEntryUid FROM ContentEntryRelatedEntryJoin WHERE cerejContentEntryUid = ?\n"
        + "        UNION\n"
        + "       SELECT cerejContentEntryUid FROM ContentEntryRelatedEntryJoin WHERE cerejRelatedEntryUid = ?)\n"
        + " ORDER BY ContentEntry.contentEntryUid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // All three placeholders carry the same uid: one for the entry itself and one for each
    // direction of the join.
    _statement.bindLong(1, entryUuid);
    _statement.bindLong(2, entryUuid);
    _statement.bindLong(3, entryUuid);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(),
        new ContentEntryListCallable(this, _statement), continuation);
  }

  @Override
  public Object findContentEntriesWhereIsLeafAndLatestContainerHasNoEntriesOrHasZeroFileSize(
      final Continuation<? super List<? extends ContentEntry>> continuation) {
    // The inner JOIN drops entries that have no container at all, and only the latest container,
    // by cntLastModified and then containerUid, is tested. For example, containers modified at 10
    // with 4 entries and at 20 with 0 entries make the one at 20 the latest, so the leaf is
    // returned.
    final String _sql = "SELECT ContentEntry.*\n"
        + "  FROM ContentEntry\n"
        + "       JOIN Container ON Container.containerUid = (\n"
        + "            SELECT containerUid\n"
        + "              FROM Container\n"
        + "             WHERE containerContentEntryUid = ContentEntry.contentEntryUid\n"
        + "             ORDER BY cntLastModified DESC, containerUid DESC\n"
        + "             LIMIT 1)\n"
        + " WHERE CAST(ContentEntry.leaf AS INTEGER) = 1\n"
        + "   AND (Container.cntNumEntries = 0 OR Container.fileSize = 0)\n"
        + " ORDER BY ContentEntry.contentEntryUid";
    // There are no placeholders, so the query is acquired with 0 arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(),
        new ContentEntryListCallable(this, _statement), continuation);
  }

  @Override
  public LiveData<List<ContentEntryWithLanguage>> findAllLive() {
    // Reads every entry into ContentEntryWithLanguage objects, filling only their entry columns,
    // and reruns on each ContentEntry change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM ContentEntry ORDER BY contentEntryUid", 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ContentEntry"}, false,
        new Callable<List<ContentEntryWithLanguage>>() {
      @Override
      public List<ContentEntryWithLanguage> call() throws Exception {
        // Each run reads rows into a new list, so lists already emitted stay unchanged.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ContentEntryWithLanguage> _result = new ArrayList<ContentEntryWithLanguage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readContentEntry(_cursor, new ContentEntryWithLanguage()));
          }
          return _result;
        } finally {
          // The statement is not released here because the LiveData reruns it; the finalize below
          // releases it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, ContentEntry> getChildrenByParentUid(final long parentUid) {
    // The join table is watched too, so relinking or reordering children refreshes the pages.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_childrenSql, 1);
    _statement.bindLong(1, parentUid);
    return __pagedEntries(_statement, ContentEntry::new, "ContentEntryParentChildJoin", "ContentEntry");
  }

  @Override
  public DataSource.Factory<Integer, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> getChildrenByParentUidWithCategoryFilterOrderByName(
      final long parentUid, final long langParam, final long categoryParam0, final long personUid,
      final boolean showHidden, final boolean onlyFolder, final int sortOrder) {
    // A language or category of 0 filters nothing; hidden entries only when showHidden, only
    // folders (not leaves) when onlyFolder; sortOrder 1 sorts by title ascending, 2 descending
    // (RoleDao.SORT_NAME_ASC / SORT_NAME_DESC), any other keeps the child order.
    final String _sql = "SELECT ContentEntry.*\n"
        + "  FROM ContentEntryParentChildJoin\n"
        + "       JOIN ContentEntry\n"
        + "            ON ContentEntry.contentEntryUid = ContentEntryParentChildJoin.cepcjChildContentEntryUid\n"
        + " WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = ?\n"
        + "   AND (? = 0 OR ContentEntry.primaryLanguageUid = ?)\n"
        + "   AND (? = 0 OR ContentEntry.contentEntryUid IN (\n"
        + "        SELECT ceccjContentEntryUid\n"
        + "          FROM ContentEntryContentCategoryJoin\n"
        + "         WHERE ceccjContentCategoryUid = ?))\n"
        + "   AND (? OR NOT ContentEntry.ceInactive)\n"
        + "   AND (NOT ? OR NOT ContentEntry.leaf)\n"
        + " ORDER BY CASE ? WHEN 1 THEN ContentEntry.title END ASC,\n"
        + "          CASE ? WHEN 2 THEN ContentEntry.title END DESC,\n"
        + "          ContentEntryParentChildJoin.childIndex, ContentEntry.contentEntryUid";
    // Each filter value appears twice in the SQL and so is bound twice: positions 2 and 3 hold the
    // language, 4 and 5 the category, 6 showHidden, 7 onlyFolder, and 8 and 9 sortOrder. For
    // example, sortOrder 1 makes the first CASE give the title and the second give NULL, so rows
    // sort by title ascending with child order breaking ties.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    _statement.bindLong(1, parentUid);
    _statement.bindLong(2, langParam);
    _statement.bindLong(3, langParam);
    _statement.bindLong(4, categoryParam0);
    _statement.bindLong(5, categoryParam0);
    // showHidden 0 keeps only rows with ceInactive 0, and onlyFolder 1 keeps only rows with leaf
    // 0.
    _statement.bindLong(6, showHidden ? 1 : 0);
    _statement.bindLong(7, onlyFolder ? 1 : 0);
    _statement.bindLong(8, sortOrder);
    _statement.bindLong(9, sortOrder);
    // The category join table is watched as well, since the category filter reads it.
    return __pagedEntries(_statement, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer::new, "ContentEntryParentChildJoin", "ContentEntry",
        "ContentEntryContentCategoryJoin");
  }

  @Override
  public DataSource.Factory<Integer, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> getContentByOwner(
      final long personUid) {
    // Entries whose contentOwner is the person, sorted by title with uid breaking ties.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM ContentEntry WHERE contentOwner = ? ORDER BY title, contentEntryUid", 1);
    _statement.bindLong(1, personUid);
    // Only ContentEntry is watched, as it is the one table this query reads.
    return __pagedEntries(_statement, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer::new, "ContentEntry");
  }

  @Override
  public DataSource.Factory<Integer, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> getContentFromMyCourses(
      final long personUid) {
    // Entries joined to the courses the person is actively enrolled in, each once.
    final String _sql = "SELECT ContentEntry.*\n"
        + "  FROM ContentEntry\n"
        + " WHERE ContentEntry.contentEntryUid IN (\n"
        + "       SELECT ClazzContentJoin.ccjContentEntryUid\n"
        + "         FROM ClazzEnrolment\n"
        + "              JOIN ClazzContentJoin\n"
        + "                   ON ClazzContentJoin.ccjClazzUid = ClazzEnrolment.clazzEnrolmentClazzUid\n"
        + "                  AND CAST(ClazzContentJoin.ccjActive AS INTEGER) = 1\n"
        + "        WHERE ClazzEnrolment.clazzEnrolmentPersonUid = ?\n"
        + "          AND CAST(ClazzEnrolment.clazzEnrolmentActive AS INTEGER) = 1)\n"
        + " ORDER BY ContentEntry.title, ContentEntry.contentEntryUid";
    // Matching the courses through IN instead of a join is what keeps an entry linked to several
    // active courses from repeating.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, personUid);
    // The enrolment and course link tables are watched, so a new enrolment or link refreshes the
    // pages.
    return __pagedEntries(_statement, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer::new, "ContentEntry", "ClazzEnrolment", "ClazzContentJoin");
  }

  /** The entry and every entry below it through parent-child joins, each once. */
  private static final String _recursiveSql = "WITH RECURSIVE ContentEntry_recursive(recursiveUid) AS (\n"
      + "       SELECT ?\n"
      + "        UNION\n"
      + "       SELECT ContentEntryParentChildJoin.cepcjChildContentEntryUid\n"
      + "         FROM ContentEntryParentChildJoin\n"
      + "              JOIN ContentEntry_recursive\n"
      + "                   ON ContentEntryParentChildJoin.cepcjParentContentEntryUid = ContentEntry_recursive.recursiveUid)\n"
      + "SELECT ContentEntry.*\n"
      + "  FROM ContentEntry_recursive\n"
      + "       JOIN ContentEntry ON ContentEntry.contentEntryUid = ContentEntry_recursive.recursiveUid\n"
      + " ORDER BY ContentEntry.contentEntryUid";

  // UNION rather than UNION ALL drops uids already produced, so an entry reached by two paths
  // appears once and a cycle in the joins ends the recursion. The start uid is in the result only
  // if a ContentEntry row has it.
  @Override
  public DataSource.Factory<Integer, ContentEntryWithParentChildJoinAndMostRecentContainer> getAllEntriesRecursively(
      final long contentEntryUid) {
    // The paged form; both the join table and ContentEntry are watched.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_recursiveSql, 1);
    _statement.bindLong(1, contentEntryUid);
    return __pagedEntries(_statement, ContentEntryWithParentChildJoinAndMostRecentContainer::new,
        "ContentEntryParentChildJoin", "ContentEntry");
  }

  @Override
  public List<ContentEntryWithParentChildJoinAndMostRecentContainer> getAllEntriesRecursivelyAsList(
      final long contentEntryUid) {
    // A blocking list over the same recursive SQL, with the statement released once read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_recursiveSql, 1);
    _statement.bindLong(1, contentEntryUid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ContentEntryWithParentChildJoinAndMostRecentContainer> _result =
          new ArrayList<ContentEntryWithParentChildJoinAndMostRecentContainer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__readContentEntry(_cursor, new ContentEntryWithParentChildJoinAndMostRecentContainer()));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getRecursiveDownloadTotals(final long contentEntryUid,
      final Continuation<? super DownloadJobSizeInfo> continuation) {
    // One row of totals over the entry and those below it, none when the entry does not exist.
    final String _sql = "WITH RECURSIVE ContentEntry_recursive(recursiveUid) AS (\n"
        + "       SELECT ?\n"
        + "        UNION\n"
        + "       SELECT ContentEntryParentChildJoin.cepcjChildContentEntryUid\n"
        + "         FROM ContentEntryParentChildJoin\n"
        + "              JOIN ContentEntry_recursive\n"
        + "                   ON ContentEntryParentChildJoin.cepcjParentContentEntryUid = ContentEntry_recursive.recursiveUid)\n"
        + "SELECT * FROM (SELECT COUNT(*) AS numEntries, COALESCE(SUM(Container.fileSize), 0) AS totalSize\n"
        + "  FROM ContentEntry_recursive\n"
        + "       JOIN ContentEntry ON ContentEntry.contentEntryUid = ContentEntry_recursive.recursiveUid\n"
        + "       LEFT JOIN Container ON Container.containerUid = (\n"
        + "            SELECT containerUid FROM Container\n"
        + "             WHERE containerContentEntryUid = ContentEntry.contentEntryUid\n"
        + "             ORDER BY cntLastModified DESC, containerUid DESC LIMIT 1)\n"
        + ") WHERE numEntries > 0";
    // For example, entry 5 with children 6 and 7 whose latest containers are 100 bytes, 0 bytes
    // and none gives numEntries 3 and totalSize 100. SUM skips the NULL from the missing
    // container, and COALESCE gives 0 when every container is missing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, contentEntryUid);
    // __rowAsync gives null when WHERE numEntries > 0 removes the only row.
    return __rowAsync(_statement, _cursor -> {
      final DownloadJobSizeInfo _item = new DownloadJobSizeInfo();
      _item.setNumEntries(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "numEntries")));
      _item.setTotalSize(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize")));
      return _item;
    }, continuation);
  }

  @Override
  public Object getContentJobItemParamsByParentUid(final long parentUid, final int limit, final int offset,
      final Continuation<? super List<? extends ContentEntryContentJobItemParams>> continuation) {
    // Columns in the order ContentEntryContentJobItemParamsListCallable reads them.
    final String _sql = "SELECT ContentEntry.contentEntryUid AS contentEntryUid,\n"
        + "       ContentEntry.leaf AS leaf,\n"
        + "       COALESCE(Container.containerUid, 0) AS mostRecentContainerUid,\n"
        + "       COALESCE(Container.fileSize, 0) AS mostRecentContainerSize\n"
        + "  FROM ContentEntryParentChildJoin\n"
        + "       JOIN ContentEntry\n"
        + "            ON ContentEntry.contentEntryUid = ContentEntryParentChildJoin.cepcjChildContentEntryUid\n"
        + "       LEFT JOIN Container ON Container.containerUid = (\n"
        + "            SELECT containerUid FROM Container\n"
        + "             WHERE containerContentEntryUid = ContentEntry.contentEntryUid\n"
        + "             ORDER BY cntLastModified DESC, containerUid DESC LIMIT 1)\n"
        + " WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = ?\n"
        + " ORDER BY ContentEntryParentChildJoin.childIndex, ContentEntry.contentEntryUid\n"
        + " LIMIT ? OFFSET ?";
    // For example, limit 100 and offset 200 return the 201st to 300th children in child order.
    // COALESCE gives 0 for a child that has no container.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, parentUid);
    _statement.bindLong(2, limit);
    _statement.bindLong(3, offset);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(),
        new ContentEntryContentJobItemParamsListCallable(this, _statement), continuation);
  }

  @Override
  public Object getCountNumberOfChildrenByParentUUidAsync(final long parentUid,
      final Continuation<? super Integer> continuation) {
    // Counts join rows, so a child link whose entry row is missing still counts.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT COUNT(*) FROM ContentEntryParentChildJoin WHERE cepcjParentContentEntryUid = ?", 1);
    _statement.bindLong(1, parentUid);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(),
        new ContentEntryIntegerCallable(this, _statement), continuation);
  }

  @Override
  public Object statusForDownloadDialog(final long contentEntryUid, final Continuation<? super Integer> continuation) {
    // The status of the entry's latest content job item, 0 when it has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT COALESCE((SELECT cjiRecursiveStatus FROM ContentJobItem WHERE cjiContentEntryUid = ? "
            + "ORDER BY cjiUid DESC LIMIT 1), 0)", 1);
    // COALESCE keeps one row even when no job item exists, so the integer read always has a value.
    // The latest item is the one with the highest cjiUid.
    _statement.bindLong(1, contentEntryUid);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(),
        new ContentEntryIntegerCallable(this, _statement), continuation);
  }

  @Override
  public Object statusForContentEntryList(final long contentEntryUid,
      final Continuation<? super ContentJobItemProgressAndStatus> continuation) {
    // The entry's latest content job item, null when it has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT cjiRecursiveProgress, cjiRecursiveTotal, cjiRecursiveStatus FROM ContentJobItem "
            + "WHERE cjiContentEntryUid = ? ORDER BY cjiUid DESC LIMIT 1", 1);
    // There is no COALESCE here: an entry without job items gives no row, which __rowAsync turns
    // into null.
    _statement.bindLong(1, contentEntryUid);
    return __rowAsync(_statement, _cursor -> {
      final ContentJobItemProgressAndStatus _item = new ContentJobItemProgressAndStatus();
      _item.setCjiRecursiveProgress(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "cjiRecursiveProgress")));
      _item.setCjiRecursiveTotal(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "cjiRecursiveTotal")));
      _item.setCjiRecursiveStatus(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "cjiRecursiveStatus")));
      return _item;
    }, continuation);
  }

  @Override
  public Object buttonsToShowForContentEntry(final long contentEntryUid, final boolean platformDownloadEnabled,
      final Continuation<? super ContentEntryButtonModel> continuation) {
    // A model for an entry that exists, null for one that does not.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT contentEntryUid, ? AS showDownloadButton FROM ContentEntry WHERE contentEntryUid = ?", 2);
    // platformDownloadEnabled is bound as 1 or 0 and comes back unchanged in showDownloadButton;
    // the row exists only if the entry does.
    _statement.bindLong(1, platformDownloadEnabled ? 1 : 0);
    _statement.bindLong(2, contentEntryUid);
    return __rowAsync(_statement, _cursor -> {
      final ContentEntryButtonModel _item = new ContentEntryButtonModel();
      _item.setContentEntryUid(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryUid")));
      _item.setShowDownloadButton(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "showDownloadButton")) != 0);
      return _item;
    }, continuation);
  }

  /** Runs a query of one integer column and reads its first row as a boolean, false when none. */
  private Object __queryBoolean(final RoomSQLiteQuery _statement, final Continuation<? super Boolean> continuation) {
    // For example, the permission query returns 1 or 0. A 1 gives true, while 0, NULL or no row
    // all give false.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          return _cursor.moveToFirst() && !_cursor.isNull(0) && _cursor.getInt(0) != 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object isMeteredAllowedForEntry(final long contentEntryUid, final Continuation<? super Boolean> continuation) {
    // Whether the job of the entry's latest content job item allows metered connections.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT COALESCE((SELECT ContentJob.cjIsMeteredAllowed\n"
            + "  FROM ContentJobItem\n"
            + "       JOIN ContentJob ON ContentJob.cjUid = ContentJobItem.cjiJobUid\n"
            + " WHERE ContentJobItem.cjiContentEntryUid = ?\n"
            + " ORDER BY ContentJobItem.cjiUid DESC\n"
            + " LIMIT 1), 0)", 1);
    // COALESCE gives 0, and so false, when the entry has no job item or the item's job is missing.
    _statement.bindLong(1, contentEntryUid);
    return __queryBoolean(_statement, continuation);
  }

  @Override
  public Object personHasPermissionWithContentEntry(final long accountPersonUid, final long contentEntryUid,
      final long permission, final Continuation<? super Boolean> continuation) {
    // An admin has every permission; anyone else needs a grant of all the asked bits, on this
    // entry (table 42), to a group the person is an active member of.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT EXISTS(SELECT 1 FROM Person WHERE Person.personUid = ? AND CAST(Person.admin AS INTEGER) = 1)\n"
            + "    OR EXISTS(\n"
            + "       SELECT 1\n"
            + "         FROM PersonGroupMember\n"
            + "              JOIN ScopedGrant ON ScopedGrant.sgGroupUid = PersonGroupMember.groupMemberGroupUid\n"
            + "        WHERE PersonGroupMember.groupMemberPersonUid = ?\n"
            + "          AND CAST(PersonGroupMember.groupMemberActive AS INTEGER) = 1\n"
            + "          AND ScopedGrant.sgTableId = 42\n"
            + "          AND ScopedGrant.sgEntityUid = ?\n"
            + "          AND (ScopedGrant.sgPermissions & ?) = ?)", 5);
    // The person uid goes to positions 1 and 2, the entry uid to 3, and the mask to both 4 and 5.
    // For example, asking for 6 against a grant of 7 gives 7 & 6 = 6, which is allowed, while a
    // grant of 4 gives 4 and is refused. Asking for 0 succeeds with any grant for the entry, since
    // x & 0 = 0.
    _statement.bindLong(1, accountPersonUid);
    _statement.bindLong(2, accountPersonUid);
    _statement.bindLong(3, contentEntryUid);
    _statement.bindLong(4, permission);
    _statement.bindLong(5, permission);
    return __queryBoolean(_statement, continuation);
  }

  @Override
  public Object findTitleByUidAsync(final long contentEntryUid, final Continuation<? super String> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT title FROM ContentEntry WHERE contentEntryUid = ?", 1);
    _statement.bindLong(1, contentEntryUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Null both for a missing entry and for a NULL title; this method cannot tell the two
          // apart.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public long getContentEntryUidFromXapiObjectId(final String objectId) {
    // The entry of the xAPI object with this id, 0 when there is none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT COALESCE((SELECT objectContentEntryUid FROM XObjectEntity WHERE objectId = ? "
            + "ORDER BY xObjectUid LIMIT 1), 0)", 1);
    // A null objectId binds NULL, which = never matches, so the result is 0.
    if (objectId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, objectId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COALESCE always yields one row, so 0L is reached only if the cursor is empty. When several
      // objects share the id, the lowest xObjectUid wins.
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0L;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getContentEntryFromUids(final List<Long> contentEntryUids,
      final Continuation<? super List<? extends UidAndLabel>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT contentEntryUid AS uid, title AS labelName FROM ContentEntry WHERE contentEntryUid IN (");
    StringUtil.appendPlaceholders(_stringBuilder, contentEntryUids.size());
    _stringBuilder.append(") ORDER BY contentEntryUid");
    // One placeholder per uid: three uids give IN (?,?,?), bound at positions 1 to 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), contentEntryUids.size());
    int _argIndex = 1;
    for (Long _item : contentEntryUids) {
      // A null uid binds NULL and matches no entry.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UidAndLabel>>() {
      @Override
      public List<UidAndLabel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<UidAndLabel> _result = new ArrayList<UidAndLabel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UidAndLabel _item = new UidAndLabel();
            // Read by position, since the SELECT fixes uid at column 0 and labelName at column 1.
            _item.setUid(_cursor.getLong(0));
            _item.setLabelName(_cursor.isNull(1) ? null : _cursor.getString(1));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /** The languages of an entry's children, each once, by name. */
  private static final String _childLanguagesSql = "SELECT DISTINCT Language.*\n"
      + "  FROM ContentEntryParentChildJoin\n"
      + "       JOIN ContentEntry\n"
      + "            ON ContentEntry.contentEntryUid = ContentEntryParentChildJoin.cepcjChildContentEntryUid\n"
      + "       JOIN Language ON Language.langUid = ContentEntry.primaryLanguageUid\n"
      + " WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = ?\n"
      + " ORDER BY Language.name, Language.langUid";

  @Override
  public Object findUniqueLanguagesInListAsync(final long parentUid,
      final Continuation<? super List<? extends Language>> continuation) {
    // The inner joins drop children whose primaryLanguageUid matches no Language row, and DISTINCT
    // leaves one row per language however many children use it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_childLanguagesSql, 1);
    _statement.bindLong(1, parentUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Language>>() {
      @Override
      public List<Language> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Language _item = new Language();
            // Every Language column is read by name, so _childLanguagesSql must keep selecting
            // Language.*.
            _item.setLangUid(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "langUid")));
            _item.setName(__readString(_cursor, "name"));
            _item.setIso_639_1_standard(__readString(_cursor, "iso_639_1_standard"));
            _item.setIso_639_2_standard(__readString(_cursor, "iso_639_2_standard"));
            _item.setIso_639_3_standard(__readString(_cursor, "iso_639_3_standard"));
            _item.setLanguage_Type(__readString(_cursor, "Language_Type"));
            _item.setLanguageActive(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "languageActive")) != 0);
            _item.setLangLocalChangeSeqNum(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "langLocalChangeSeqNum")));
            _item.setLangMasterChangeSeqNum(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "langMasterChangeSeqNum")));
            _item.setLangLastChangedBy(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "langLastChangedBy")));
            _item.setLangLct(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "langLct")));
            _result.add(_item);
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
  public Object findUniqueLanguageWithParentUid(final long parentUid,
      final Continuation<? super List<? extends LangUidAndName>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_childLanguagesSql, 1);
    _statement.bindLong(1, parentUid);
    // Same SQL as findUniqueLanguagesInListAsync, but only langUid and name are read.
    return __rowsAsync(_statement, _cursor -> {
      final LangUidAndName _item = new LangUidAndName();
      _item.setLangUid(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "langUid")));
      _item.setName(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")));
      return _item;
    }, continuation);
  }

  @Override
  public Object findListOfCategoriesAsync(final long parentUid,
      final Continuation<? super List<? extends DistinctCategorySchema>> continuation) {
    // The categories (with their schema) of an entry's children, each once.
    final String _sql = "SELECT DISTINCT ContentCategory.contentCategoryUid, ContentCategorySchema.contentCategorySchemaUid\n"
        + "  FROM ContentEntryParentChildJoin\n"
        + "       JOIN ContentEntryContentCategoryJoin\n"
        + "            ON ContentEntryContentCategoryJoin.ceccjContentEntryUid = ContentEntryParentChildJoin.cepcjChildContentEntryUid\n"
        + "       JOIN ContentCategory\n"
        + "            ON ContentCategory.contentCategoryUid = ContentEntryContentCategoryJoin.ceccjContentCategoryUid\n"
        + "       JOIN ContentCategorySchema\n"
        + "            ON ContentCategorySchema.contentCategorySchemaUid = ContentCategory.ctnCatContentCategorySchemaUid\n"
        + " WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = ?";
    // There is no ORDER BY, so SQLite decides the order of the pairs. DISTINCT removes a pair
    // repeated across several children.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, parentUid);
    return __rowsAsync(_statement, _cursor -> {
      final DistinctCategorySchema _item = new DistinctCategorySchema();
      _item.setContentCategoryUid(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategoryUid")));
      _item.setContentCategorySchemaUid(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategorySchemaUid")));
      return _item;
    }, continuation);
  }

  // Empty, since none of these queries needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

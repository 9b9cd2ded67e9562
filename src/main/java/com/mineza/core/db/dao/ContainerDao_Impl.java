/*
 * Implements ContainerDao on a Room database. Blocking writes first assert that no suspending
 * transaction is active, and most run between begin and end transaction calls, marking success
 * only after the adapter or statement returns, so a write that throws is rolled back. Suspend
 * methods give a Callable to CoroutinesRoom.execute: writes run with the transaction flag and
 * reads with a cancellation signal. hasContainerWithFilesToDownload builds LiveData from the
 * invalidation tracker. Reads bind one uid through __queryWithUid and map full Container rows
 * through __queryContainers, and the most-recent lookups append _mostRecentOrder. Shared
 * statements are acquired, bound, run and released in finally, so they can be reused.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.Container;
import com.mineza.lib.db.entities.ContainerUidAndMimeType;
import com.mineza.lib.db.entities.ContainerWithContentEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-style DAO for Container rows. Its parts: $1 the insertion adapter, ContainerInsertAdapter
 * the replacing one, $10 insertListAsync, $11 replicateOnNewNode, $12 replicateOnChange, $13
 * updateContainerSizeAndNumEntriesAsync, and the callables its suspend and LiveData queries run.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContainerDao_Impl extends ContainerDao {
  // The database that the statements, transactions and callables here use; database(dao) exposes
  // it to other code in this package.
  final RoomDatabase __db;

  // Serves insert, insertAsync and insertList. The update adapter reuses its bind, so its column
  // order also fixes parameters 1 to 12 of the UPDATE.
  final ContainerDao_Impl$1 __insertionAdapterOfContainer;

  // Backs insertWithReplace and replaceList.
  private final EntityInsertionAdapter<Container> __insertionAdapterOfContainer_1;

  private final EntityDeletionOrUpdateAdapter<Container> __updateAdapterOfContainer;

  final SharedSQLiteStatement __preparedStmtOfInsertNewContainerTrackerBatch;

  final SharedSQLiteStatement __preparedStmtOfInsertReceivedTrackers;

  final SharedSQLiteStatement __preparedStmtOfSetMasterChangeTimeForEntryTracker;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUid;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMimeType;

  /** The most recent container of an entry: the one last modified, the newest uid first on a tie. */
  private static final String _mostRecentOrder = " ORDER BY Container.cntLastModified DESC, Container.containerUid DESC LIMIT 1";

  // Builds the adapters and shared statements once per DAO; a SharedSQLiteStatement compiles its
  // SQL on first acquire and reuses it after that.
  public ContainerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContainer = new ContainerDao_Impl$1(this, __db);
    this.__insertionAdapterOfContainer_1 = new ContainerInsertAdapter(this, __db);
    // UPDATE OR ABORT: on a constraint conflict the statement fails and the exception leaves
    // update or updateList before setTransactionSuccessful. endTransaction then rolls back the
    // whole batch.
    this.__updateAdapterOfContainer = new EntityDeletionOrUpdateAdapter<Container>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Container` SET `containerUid` = ?,`cntLocalCsn` = ?,`cntMasterCsn` = ?,`cntLastModBy` = ?,`cntLct` = ?,`fileSize` = ?,`containerContentEntryUid` = ?,`cntLastModified` = ?,`mimeType` = ?,`remarks` = ?,`mobileOptimized` = ?,`cntNumEntries` = ? WHERE `containerUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Container value) {
        // The 12 column values are bound as the insertion adapter binds them; the key follows.
        __insertionAdapterOfContainer.bind(stmt, value);
        stmt.bindLong(13, value.getContainerUid());
      }
    };
    // Queues every container for the new node, unless its current version is already queued there.
    this.__preparedStmtOfInsertNewContainerTrackerBatch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both placeholders take the new node id, once as destination and once in the duplicate
        // check. For node 7, a container at cntLct 100 already queued for 7 at version 100 is
        // skipped. One queued there only at version 90 gets a new row at version 100 with pending
        // 1.
        return "REPLACE INTO ContainerReplicate(containerPk, containerVersionId, containerDestination, containerPending)\n"
            + "     SELECT Container.containerUid AS containerPk, Container.cntLct AS containerVersionId,\n"
            + "            ? AS containerDestination, 1 AS containerPending\n"
            + "       FROM Container\n"
            + "      WHERE NOT EXISTS(\n"
            + "            SELECT 1\n"
            + "              FROM ContainerReplicate\n"
            + "             WHERE containerPk = Container.containerUid\n"
            + "               AND containerDestination = ?\n"
            + "               AND containerVersionId = Container.cntLct)";
      }
    };
    // Queues changed containers (ChangeLog table 51) for the nodes of active sessions other than
    // this node, unless that version is already queued there.
    this.__preparedStmtOfInsertReceivedTrackers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // DISTINCT keeps one row per container and node when ChangeLog holds several changes for a
        // container. When SyncNode is empty, COALESCE makes the node check compare with 0, so
        // every active session's node is a destination unless its id is 0. REPLACE overwrites rows
        // that clash on a unique key of ContainerReplicate.
        return "REPLACE INTO ContainerReplicate(containerPk, containerVersionId, containerDestination, containerPending)\n"
            + "     SELECT DISTINCT Container.containerUid AS containerPk, Container.cntLct AS containerVersionId,\n"
            + "            UserSession.usClientNodeId AS containerDestination, 1 AS containerPending\n"
            + "       FROM ChangeLog\n"
            + "            JOIN Container ON ChangeLog.chTableId = 51\n"
            + "                 AND ChangeLog.chEntityPk = Container.containerUid\n"
            + "            JOIN UserSession ON UserSession.usStatus = 1\n"
            + "      WHERE UserSession.usClientNodeId != COALESCE((SELECT nodeClientId FROM SyncNode LIMIT 1), 0)\n"
            + "        AND NOT EXISTS(\n"
            + "            SELECT 1\n"
            + "              FROM ContainerReplicate\n"
            + "             WHERE containerPk = Container.containerUid\n"
            + "               AND containerDestination = UserSession.usClientNodeId\n"
            + "               AND containerVersionId = Container.cntLct)";
      }
    };
    // The number of the container's entries and the total size of their files, and the change time.
    this.__preparedStmtOfSetMasterChangeTimeForEntryTracker = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the change time written to cntLct and parameter 2 the container uid. A
        // container with no entries gets cntNumEntries 0 and fileSize 0 through COALESCE. An entry
        // whose file row is missing is counted but adds no size, because the inner join drops it.
        return "UPDATE Container\n"
            + "   SET cntNumEntries = (SELECT COUNT(*) FROM ContainerEntry\n"
            + "                         WHERE ContainerEntry.ceContainerUid = Container.containerUid),\n"
            + "       fileSize = (SELECT COALESCE(SUM(ContainerEntryFile.ceCompressedSize), 0)\n"
            + "                     FROM ContainerEntry\n"
            + "                          JOIN ContainerEntryFile ON ContainerEntryFile.cefUid = ContainerEntry.ceCefUid\n"
            + "                    WHERE ContainerEntry.ceContainerUid = Container.containerUid),\n"
            + "       cntLct = ?\n"
            + " WHERE containerUid = ?";
      }
    };
    this.__preparedStmtOfDeleteByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Container WHERE containerUid = ?";
      }
    };
    this.__preparedStmtOfUpdateMimeType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE Container SET mimeType = ? WHERE containerUid = ?";
      }
    };
  }

  // Static accessor, so package code that holds only the DAO can reach its database.
  static RoomDatabase database(ContainerDao_Impl dao) {
    return dao.__db;
  }

  @Override
  public long insert(final Container entity) {
    // Room's check that this blocking call is not made from a suspending transaction's context,
    // where it would run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id. Success is marked only after this returns, so a failing insert is rolled
      // back by endTransaction in finally.
      long _result = __insertionAdapterOfContainer.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final Container entity, final Continuation<? super Long> continuation) {
    // The true flag makes Room run the callable inside a transaction on its transaction
    // dispatcher; the begin and end calls inside the callable nest within it.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfContainer.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertList(final List<? extends Container> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under this one transaction, so one failing row rolls back the whole list.
      __insertionAdapterOfContainer.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertListAsync(final List<? extends Container> containerList, final Continuation<? super Unit> continuation) {
    // The list insert runs in $10 with the transaction flag set, like the single insert in
    // insertAsync.
    return CoroutinesRoom.execute(__db, true, new ContainerDao_Impl$10(this, containerList), continuation);
  }

  @Override
  public void insertWithReplace(final Container container) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replacing adapter: a conflicting existing row is overwritten instead of failing the
      // insert.
      __insertionAdapterOfContainer_1.insert(container);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceList(final List<? extends Container> entries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written under one transaction, so one failure undoes all of it.
      __insertionAdapterOfContainer_1.insert(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Container entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE; a uid that matches no row changes nothing and
      // raises no error.
      __updateAdapterOfContainer.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<? extends Container> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple updates each entity in turn under this one transaction.
      __updateAdapterOfContainer.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object replicateOnNewNode(final long newNodeId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new ContainerDao_Impl$11(this, newNodeId), continuation);
  }

  @Override
  public Object replicateOnChange(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new ContainerDao_Impl$12(this), continuation);
  }

  @Override
  public Object updateContainerSizeAndNumEntriesAsync(final long containerUid, final long changeTime,
      final Continuation<? super Unit> continuation) {
    // $13 takes changeTime before containerUid, the reverse of this method's parameters; the
    // blocking variant builds it the same way.
    return CoroutinesRoom.execute(__db, true, new ContainerDao_Impl$13(this, changeTime, containerUid), continuation);
  }

  @Override
  public void updateContainerSizeAndNumEntries(final long containerUid, final long changeTime) {
    __db.assertNotSuspendingTransaction();
    try {
      // Builds the same $13 object and calls doUpdate on the calling thread. Checked exceptions
      // come back wrapped in RuntimeException and runtime ones come back unchanged.
      new ContainerDao_Impl$13(this, changeTime, containerUid).doUpdate();
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void deleteByUid(final long containerUid) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction starts; release in finally returns the shared
    // statement even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUid.acquire();
    _stmt.bindLong(1, containerUid);
    __db.beginTransaction();
    try {
      // Deleting a uid with no row affects zero rows and is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUid.release(_stmt);
    }
  }

  @Override
  public void updateMimeType(final String mimeType, final long containerUid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMimeType.acquire();
    // bindString cannot take null, so a null mime type from a Java caller is stored as SQL NULL.
    if (mimeType == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, mimeType);
    }
    _stmt.bindLong(2, containerUid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMimeType.release(_stmt);
    }
  }

  // Acquires a pooled query for SQL with exactly one placeholder and binds the uid to it; whatever
  // runs the query must release it, as __queryContainers does.
  private static RoomSQLiteQuery __queryWithUid(final String _sql, final long _uid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, _uid);
    return _statement;
  }

  /** Runs the query on this thread and reads every row into a new container from the supplier. */
  private <T extends Container> List<T> __queryContainers(final RoomSQLiteQuery _statement, final Supplier<T> _newItem) {
    __db.assertNotSuspendingTransaction();
    // No cancellation signal, so a coroutine cannot interrupt this blocking read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once when a column is absent. Only queries that return
      // every Container column, such as SELECT * or Container.*, can use this mapping.
      final int _cursorIndexOfContainerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerUid");
      final int _cursorIndexOfCntLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLocalCsn");
      final int _cursorIndexOfCntMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntMasterCsn");
      final int _cursorIndexOfCntLastModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModBy");
      final int _cursorIndexOfCntLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLct");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfContainerContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerContentEntryUid");
      final int _cursorIndexOfCntLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModified");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfMobileOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileOptimized");
      final int _cursorIndexOfCntNumEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "cntNumEntries");
      final List<T> _result = new ArrayList<T>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final T _item = _newItem.get();
        _item.setContainerUid(_cursor.getLong(_cursorIndexOfContainerUid));
        _item.setCntLocalCsn(_cursor.getLong(_cursorIndexOfCntLocalCsn));
        _item.setCntMasterCsn(_cursor.getLong(_cursorIndexOfCntMasterCsn));
        _item.setCntLastModBy(_cursor.getInt(_cursorIndexOfCntLastModBy));
        _item.setCntLct(_cursor.getLong(_cursorIndexOfCntLct));
        _item.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
        _item.setContainerContentEntryUid(_cursor.getLong(_cursorIndexOfContainerContentEntryUid));
        _item.setCntLastModified(_cursor.getLong(_cursorIndexOfCntLastModified));
        _item.setMimeType(_cursor.isNull(_cursorIndexOfMimeType) ? null : _cursor.getString(_cursorIndexOfMimeType));
        _item.setRemarks(_cursor.isNull(_cursorIndexOfRemarks) ? null : _cursor.getString(_cursorIndexOfRemarks));
        // The flag is stored as an integer; any nonzero value reads as true.
        _item.setMobileOptimized(_cursor.getInt(_cursorIndexOfMobileOptimized) != 0);
        _item.setCntNumEntries(_cursor.getInt(_cursorIndexOfCntNumEntries));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally keeps the pool usable when the
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Container findByUid(final long uid) {
    final List<Container> _result = __queryContainers(
        __queryWithUid("SELECT * FROM Container WHERE containerUid = ?", uid), Container::new);
    // No row gives null; otherwise the first row is returned.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<Container> findAllWithId(final long containerUid) {
    // Same SQL as findByUid, but the rows come back as a list, which is empty when none match.
    return __queryContainers(__queryWithUid("SELECT * FROM Container WHERE containerUid = ?", containerUid),
        Container::new);
  }

  @Override
  public List<Container> findAllPublikContainers() {
    // Containers of public content entries.
    return __queryContainers(RoomSQLiteQuery.acquire("SELECT Container.* FROM Container\n"
        + "  JOIN ContentEntry ON ContentEntry.contentEntryUid = Container.containerContentEntryUid\n"
        + " WHERE CAST(ContentEntry.publik AS INTEGER) = 1\n"
        + " ORDER BY Container.containerUid", 0), Container::new);
  }

  @Override
  public List<ContainerWithContentEntry> findKhanContainers() {
    // Containers of the content entries imported from Khan Academy (by their source URL).
    return __queryContainers(RoomSQLiteQuery.acquire("SELECT Container.* FROM Container\n"
        + "  JOIN ContentEntry ON ContentEntry.contentEntryUid = Container.containerContentEntryUid\n"
        + " WHERE ContentEntry.sourceUrl LIKE '%khanacademy.org%'\n"
        + " ORDER BY Container.containerUid", 0), ContainerWithContentEntry::new);
  }

  @Override
  public Container getMostRecentContainerForContentEntry(final long contentEntryUid) {
    // Take an entry's containers modified at 500, 500 and 300 with uids 4, 9 and 2. The order
    // picks uid 9: the two times tie at 500 and the larger uid wins.
    final List<Container> _result = __queryContainers(__queryWithUid(
        "SELECT * FROM Container WHERE containerContentEntryUid = ?" + _mostRecentOrder, contentEntryUid), Container::new);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public long findLocalAvailabilityByUid(final long containerUid) {
    // The container's uid when it is locally available, else 0.
    final RoomSQLiteQuery _statement = __queryWithUid("SELECT COALESCE((SELECT laContainerUid "
        + "FROM LocallyAvailableContainer WHERE laContainerUid = ?), 0)", containerUid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The COALESCE yields one row holding 0 when no row matches; a missing first row also falls
      // back to 0.
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0L;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object findByUidAsync(final long containerUid, final Continuation<? super Container> continuation) {
    final RoomSQLiteQuery _statement = __queryWithUid("SELECT * FROM Container WHERE containerUid = ?", containerUid);
    // The false flag reads without a transaction on Room's query dispatcher; the cancellation
    // signal lets a cancelled coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(),
        new ContainerCallable(this, _statement), continuation);
  }

  @Override
  public Object getMostRecentContainerForContentEntryAsync(final long contentEntryUid,
      final Continuation<? super Container> continuation) {
    final RoomSQLiteQuery _statement = __queryWithUid(
        "SELECT * FROM Container WHERE containerContentEntryUid = ?" + _mostRecentOrder, contentEntryUid);
    // Same ordering as the blocking getMostRecentContainerForContentEntry, run as a suspend read.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(),
        new ContainerCallable2(this, _statement), continuation);
  }

  @Override
  public Object findContainerWithFilesByContentEntryUid(final long contentEntryUid,
      final Continuation<? super Container> continuation) {
    // The entry's most recent container that has entries.
    final RoomSQLiteQuery _statement = __queryWithUid("SELECT * FROM Container\n"
        + " WHERE containerContentEntryUid = ?\n"
        + "   AND EXISTS(SELECT 1 FROM ContainerEntry WHERE ContainerEntry.ceContainerUid = Container.containerUid)"
        + _mostRecentOrder, contentEntryUid);
    // A newer container with no ContainerEntry rows is passed over, so an entry whose newest
    // container is empty yields its newest container that has entries.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(),
        new ContainerDao_Impl$14(this, _statement), continuation);
  }

  @Override
  public Object getMostRecentDownloadedContainerForContentEntryAsync(final long contentEntry,
      final Continuation<? super Container> continuation) {
    // The entry's most recent container that is locally available.
    final RoomSQLiteQuery _statement = __queryWithUid("SELECT * FROM Container\n"
        + " WHERE containerContentEntryUid = ?\n"
        + "   AND EXISTS(SELECT 1 FROM LocallyAvailableContainer WHERE laContainerUid = Container.containerUid)"
        + _mostRecentOrder, contentEntry);
    // Only containers listed in LocallyAvailableContainer qualify; among them, the most recent
    // wins by the shared ordering.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(),
        new ContainerDao_Impl$19(this, _statement), continuation);
  }

  @Override
  public Object getMostRecentAvailableContainerUidAndMimeType(final long contentEntryUid,
      final boolean downloadRequired, final Continuation<? super ContainerUidAndMimeType> continuation) {
    // The entry's most recent container; when a download is required, its most recent locally
    // available one. Uid first and mime type second, as ContainerUidAndMimeTypeCallable reads them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Container.containerUid, Container.mimeType\n"
        + "  FROM Container\n"
        + " WHERE containerContentEntryUid = ?\n"
        + "   AND (NOT ? OR EXISTS(SELECT 1 FROM LocallyAvailableContainer WHERE laContainerUid = Container.containerUid))"
        + _mostRecentOrder, 2);
    _statement.bindLong(1, contentEntryUid);
    // The flag is bound as 0 or 1. With 0, NOT ? is true and any container of the entry qualifies;
    // with 1, only containers in LocallyAvailableContainer do.
    _statement.bindLong(2, downloadRequired ? 1 : 0);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(),
        new ContainerUidAndMimeTypeCallable(this, _statement), continuation);
  }

  @Override
  public Object getMostRecentContainerUidForContentEntryAsync(final long contentEntryUid,
      final Continuation<? super Long> continuation) {
    // Only the uid column is selected, so __queryContainers, which requires every Container
    // column, cannot read this result.
    final RoomSQLiteQuery _statement = __queryWithUid(
        "SELECT containerUid FROM Container WHERE containerContentEntryUid = ?" + _mostRecentOrder, contentEntryUid);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(),
        new ContainerDao_Impl$15(this, _statement), continuation);
  }

  @Override
  public Object findSizeByUid(final long uid, final Continuation<? super Long> continuation) {
    // A missing container reads as size 0, the same as an empty one. This reads the stored
    // fileSize, whereas getContainerSizeByUid sums the entry files on each call.
    final RoomSQLiteQuery _statement = __queryWithUid(
        "SELECT COALESCE((SELECT fileSize FROM Container WHERE containerUid = ?), 0)", uid);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(),
        new LongCallable(this, _statement), continuation);
  }

  @Override
  public Object getContainerSizeByUid(final long containerUid, final Continuation<? super Long> continuation) {
    // The total size of the container's entry files.
    final RoomSQLiteQuery _statement = __queryWithUid("SELECT COALESCE(SUM(ContainerEntryFile.ceCompressedSize), 0)\n"
        + "  FROM ContainerEntry\n"
        + "       JOIN ContainerEntryFile ON ContainerEntryFile.cefUid = ContainerEntry.ceCefUid\n"
        + " WHERE ContainerEntry.ceContainerUid = ?", containerUid);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(),
        new LongCallable2(this, _statement), continuation);
  }

  @Override
  public Object findContainersForContentEntryUid(final long contentEntryUid,
      final Continuation<? super List<? extends Container>> continuation) {
    // Every container of the entry, newest first, in the order of _mostRecentOrder without the
    // limit.
    final RoomSQLiteQuery _statement = __queryWithUid("SELECT * FROM Container WHERE containerContentEntryUid = ? "
        + "ORDER BY cntLastModified DESC, containerUid DESC", contentEntryUid);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(),
        new ContainerDao_Impl$16(this, _statement), continuation);
  }

  @Override
  public Object findRecentContainerToBeMonitoredWithEntriesUid(final List<Long> contentEntries,
      final Continuation<? super List<? extends Container>> continuation) {
    // The most recent container of each of the entries.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For each row, the correlated subquery finds the newest container of the same entry and keeps
    // the row only if it is that container. With entries [3, 5], at most one container per entry
    // is returned, sorted by uid.
    _stringBuilder.append("SELECT * FROM Container\n"
        + " WHERE containerUid = (SELECT recent.containerUid FROM Container recent\n"
        + "                        WHERE recent.containerContentEntryUid = Container.containerContentEntryUid\n"
        + "                        ORDER BY recent.cntLastModified DESC, recent.containerUid DESC LIMIT 1)\n"
        + "   AND containerContentEntryUid IN (");
    // One placeholder per list item; for an empty list SQLite accepts IN () and matches nothing.
    StringUtil.appendPlaceholders(_stringBuilder, contentEntries.size());
    _stringBuilder.append(") ORDER BY containerUid");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), contentEntries.size());
    int _argIndex = 1;
    for (Long _item : contentEntries) {
      // A null element is bound as NULL, which matches no row under IN.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(),
        new ContainerDao_Impl$17(this, _statement), continuation);
  }

  @Override
  public LiveData<Boolean> hasContainerWithFilesToDownload(final long contentEntryUid) {
    // Whether the entry has a container with entries that is not yet locally available.
    final RoomSQLiteQuery _statement = __queryWithUid("SELECT EXISTS(\n"
        + "       SELECT 1 FROM Container\n"
        + "        WHERE containerContentEntryUid = ?\n"
        + "          AND cntNumEntries > 0\n"
        + "          AND NOT EXISTS(SELECT 1 FROM LocallyAvailableContainer\n"
        + "                          WHERE laContainerUid = Container.containerUid))", contentEntryUid);
    // The LiveData reruns the query whenever Container or LocallyAvailableContainer changes; the
    // false flag reads outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Container", "LocallyAvailableContainer"}, false,
        new ContainerDao_Impl$18(this, _statement));
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

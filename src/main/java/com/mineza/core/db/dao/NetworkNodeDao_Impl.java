/*
 * Stores and reads `NetworkNode` rows through Room on one `RoomDatabase`, mapping each of the
 * thirteen table columns to and from the entity's getters and setters. The constructor builds an
 * insert adapter, an update adapter and six reusable SQL statements, all bound to that database.
 * Blocking methods first call `assertNotSuspendingTransaction`, then run writes inside
 * `beginTransaction`, `setTransactionSuccessful` and `endTransaction`. The asynchronous methods
 * pass a `Callable` or function to `CoroutinesRoom.execute` or `withTransaction` and hand back
 * whatever that returns for the continuation. Read methods take a pooled `RoomSQLiteQuery`, copy
 * cursor rows into new entities, and close the cursor and release the query in `finally`.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.NetworkNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Unchecked and deprecation warnings are silenced for the whole class, so anonymous adapters and
 * the Room helpers it calls compile without warnings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NetworkNodeDao_Impl extends NetworkNodeDao {
  // Every adapter, statement, query and transaction in this class goes through this one database,
  // passed in once by the constructor.
  final RoomDatabase __db;

  // Builds and runs the INSERT OR REPLACE statement; `replace` and `insertList` both use it, so a
  // single-row write and a batch write handle key conflicts the same way.
  final EntityInsertionAdapter<NetworkNode> __insertionAdapterOfNetworkNode;

  // Writes a full entity over the row that has the same `nodeId`; only `update` uses it.
  private final EntityDeletionOrUpdateAdapter<NetworkNode> __updateAdapterOfNetworkNode;

  // Compiled once and shared; `deleteByBluetoothAddress` takes it with `acquire` and hands it back
  // with `release`.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByBluetoothAddress;

  // Reused statement for wiping the table, used only by `deleteAllAsync`.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAsync;

  // Reused statement that raises one node's failure counter inside SQL, used by
  // `updateRetryCountAsync`.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRetryCountAsync;

  // Reused statement that stamps a node as seen and clears its failure counter, used by
  // `updateLastSeenAsync`.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastSeenAsync;

  // Reused pruning statement with two bound thresholds, used by `deleteOldAndBadNode`.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldAndBadNode;

  // Reused statement that rewrites two columns of one row by key, used by
  // `updateNetworkNodeGroupSsid`.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNetworkNodeGroupSsid;

  // Builds every statement object once for this instance. Each one is tied to `__db`, so an
  // instance of this class can only ever work against the database it was built with.
  public NetworkNodeDao_Impl(final RoomDatabase __db) {
    boolean[] $jacocoInit = $jacocoInit();
    // The database is stored before any adapter is built, because each adapter and statement below
    // receives the same `__db`.
    this.__db = __db;
    $jacocoInit[0] = true;
    // `bind` fills the thirteen placeholders in exactly the order of the column list in
    // `createQuery`. Adding, removing or moving a column means changing both together, or values
    // will land in the wrong columns.
    this.__insertionAdapterOfNetworkNode = new EntityInsertionAdapter<NetworkNode>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` sends a `nodeId` of 0 as NULL rather than 0. For an integer primary key
        // SQLite then chooses the key, so new nodes with id 0 do not overwrite one another. OR
        // REPLACE deletes any row that clashes on a key or unique constraint and then inserts the
        // new one.
        return "INSERT OR REPLACE INTO `NetworkNode` (`nodeId`,`bluetoothMacAddress`,`ipAddress`,`wifiDirectMacAddress`,`deviceWifiDirectName`,`endpointUrl`,`lastUpdateTimeStamp`,`networkServiceLastUpdated`,`nsdServiceName`,`port`,`numFailureCount`,`wifiDirectDeviceStatus`,`groupSsid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called by the adapter for each entity it inserts, on the adapter's own compiled statement.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final NetworkNode entity) {
        boolean[] $jacocoInit = $jacocoInit();
        // Position 1 takes the raw id. A value of 0 reaches the database as NULL because of the
        // `nullif` in the SQL.
        stmt.bindLong(1, entity.getNodeId());
        $jacocoInit[0] = true;
        // Each nullable string column is checked first. `bindNull` writes SQL NULL, while
        // `bindString` would be given a null reference. The same test repeats for every string
        // column below.
        if (entity.getBluetoothMacAddress() == null) {
          $jacocoInit[1] = true;
          stmt.bindNull(2);
          $jacocoInit[2] = true;
        } else {
          stmt.bindString(2, entity.getBluetoothMacAddress());
          $jacocoInit[3] = true;
        }
        if (entity.getIpAddress() == null) {
          $jacocoInit[4] = true;
          stmt.bindNull(3);
          $jacocoInit[5] = true;
        } else {
          stmt.bindString(3, entity.getIpAddress());
          $jacocoInit[6] = true;
        }
        if (entity.getWifiDirectMacAddress() == null) {
          $jacocoInit[7] = true;
          stmt.bindNull(4);
          $jacocoInit[8] = true;
        } else {
          stmt.bindString(4, entity.getWifiDirectMacAddress());
          $jacocoInit[9] = true;
        }
        if (entity.getDeviceWifiDirectName() == null) {
          $jacocoInit[10] = true;
          stmt.bindNull(5);
          $jacocoInit[11] = true;
        } else {
          stmt.bindString(5, entity.getDeviceWifiDirectName());
          $jacocoInit[12] = true;
        }
        if (entity.getEndpointUrl() == null) {
          $jacocoInit[13] = true;
          stmt.bindNull(6);
          $jacocoInit[14] = true;
        } else {
          stmt.bindString(6, entity.getEndpointUrl());
          $jacocoInit[15] = true;
        }
        // The two timestamps, the port, the failure count and the device status are primitives, so
        // they are bound directly with no null branch.
        stmt.bindLong(7, entity.getLastUpdateTimeStamp());
        $jacocoInit[16] = true;
        stmt.bindLong(8, entity.getNetworkServiceLastUpdated());
        $jacocoInit[17] = true;
        if (entity.getNsdServiceName() == null) {
          $jacocoInit[18] = true;
          stmt.bindNull(9);
          $jacocoInit[19] = true;
        } else {
          stmt.bindString(9, entity.getNsdServiceName());
          $jacocoInit[20] = true;
        }
        stmt.bindLong(10, entity.getPort());
        $jacocoInit[21] = true;
        stmt.bindLong(11, entity.getNumFailureCount());
        $jacocoInit[22] = true;
        stmt.bindLong(12, entity.getWifiDirectDeviceStatus());
        $jacocoInit[23] = true;
        // `groupSsid` is the last column in the list and takes position 13.
        if (entity.getGroupSsid() == null) {
          $jacocoInit[24] = true;
          stmt.bindNull(13);
          $jacocoInit[25] = true;
        } else {
          stmt.bindString(13, entity.getGroupSsid());
          $jacocoInit[26] = true;
        }
        $jacocoInit[27] = true;
      }
    };
    $jacocoInit[1] = true;
    // Unlike the insert adapter, this one matches a row by key and never adds one. If no row has
    // the entity's `nodeId`, nothing changes.
    this.__updateAdapterOfNetworkNode = new EntityDeletionOrUpdateAdapter<NetworkNode>(__db) {
      @Override
      public String createQuery() {
        // All thirteen columns are written, including `nodeId`, which is set to its own value. The
        // fourteenth placeholder is the key in WHERE. OR ABORT stops this one statement if it
        // breaks a constraint, and the enclosing transaction in `update` is then not marked
        // successful.
        return "UPDATE OR ABORT `NetworkNode` SET `nodeId` = ?,`bluetoothMacAddress` = ?,`ipAddress` = ?,`wifiDirectMacAddress` = ?,`deviceWifiDirectName` = ?,`endpointUrl` = ?,`lastUpdateTimeStamp` = ?,`networkServiceLastUpdated` = ?,`nsdServiceName` = ?,`port` = ?,`numFailureCount` = ?,`wifiDirectDeviceStatus` = ?,`groupSsid` = ? WHERE `nodeId` = ?";
      }

      // Binds the same thirteen values in the same order as the insert adapter, then adds the key
      // for WHERE.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final NetworkNode entity) {
        boolean[] $jacocoInit = $jacocoInit();
        // Position 1 rewrites `nodeId`. Because position 14 carries the same value, an entity
        // update can never move a row to a different key.
        stmt.bindLong(1, entity.getNodeId());
        $jacocoInit[28] = true;
        if (entity.getBluetoothMacAddress() == null) {
          $jacocoInit[29] = true;
          stmt.bindNull(2);
          $jacocoInit[30] = true;
        } else {
          stmt.bindString(2, entity.getBluetoothMacAddress());
          $jacocoInit[31] = true;
        }
        if (entity.getIpAddress() == null) {
          $jacocoInit[32] = true;
          stmt.bindNull(3);
          $jacocoInit[33] = true;
        } else {
          stmt.bindString(3, entity.getIpAddress());
          $jacocoInit[34] = true;
        }
        if (entity.getWifiDirectMacAddress() == null) {
          $jacocoInit[35] = true;
          stmt.bindNull(4);
          $jacocoInit[36] = true;
        } else {
          stmt.bindString(4, entity.getWifiDirectMacAddress());
          $jacocoInit[37] = true;
        }
        if (entity.getDeviceWifiDirectName() == null) {
          $jacocoInit[38] = true;
          stmt.bindNull(5);
          $jacocoInit[39] = true;
        } else {
          stmt.bindString(5, entity.getDeviceWifiDirectName());
          $jacocoInit[40] = true;
        }
        if (entity.getEndpointUrl() == null) {
          $jacocoInit[41] = true;
          stmt.bindNull(6);
          $jacocoInit[42] = true;
        } else {
          stmt.bindString(6, entity.getEndpointUrl());
          $jacocoInit[43] = true;
        }
        stmt.bindLong(7, entity.getLastUpdateTimeStamp());
        $jacocoInit[44] = true;
        stmt.bindLong(8, entity.getNetworkServiceLastUpdated());
        $jacocoInit[45] = true;
        if (entity.getNsdServiceName() == null) {
          $jacocoInit[46] = true;
          stmt.bindNull(9);
          $jacocoInit[47] = true;
        } else {
          stmt.bindString(9, entity.getNsdServiceName());
          $jacocoInit[48] = true;
        }
        stmt.bindLong(10, entity.getPort());
        $jacocoInit[49] = true;
        stmt.bindLong(11, entity.getNumFailureCount());
        $jacocoInit[50] = true;
        stmt.bindLong(12, entity.getWifiDirectDeviceStatus());
        $jacocoInit[51] = true;
        if (entity.getGroupSsid() == null) {
          $jacocoInit[52] = true;
          stmt.bindNull(13);
          $jacocoInit[53] = true;
        } else {
          stmt.bindString(13, entity.getGroupSsid());
          $jacocoInit[54] = true;
        }
        // The WHERE key comes from the same getter as position 1. For an entity with `nodeId` 7,
        // the statement therefore sets `nodeId = 7 WHERE nodeId = 7`.
        stmt.bindLong(14, entity.getNodeId());
        $jacocoInit[55] = true;
        $jacocoInit[56] = true;
      }
    };
    $jacocoInit[2] = true;
    // Deletes every row whose Bluetooth address equals the bound value. If several rows share an
    // address, all of them go.
    this.__preparedStmtOfDeleteByBluetoothAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so the lowercase `networknode` here
        // and the `NetworkNode` used elsewhere refer to the same table.
        return "DELETE FROM networknode WHERE bluetoothMacAddress = ?";
      }
    };
    $jacocoInit[3] = true;
    // No placeholders, so the statement needs no binding before it runs.
    this.__preparedStmtOfDeleteAllAsync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed.
        return "DELETE FROM networknode";
      }
    };
    $jacocoInit[4] = true;
    // The counter is raised inside SQL, so no read-modify-write happens in Java and no separately
    // read value can be lost. A key that matches no row changes nothing.
    this.__preparedStmtOfUpdateRetryCountAsync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // For example, a row holding `numFailureCount` 2 holds 3 after one call.
        return "UPDATE networknode SET numFailureCount = numFailureCount + 1 WHERE nodeId = ?";
      }
    };
    $jacocoInit[5] = true;
    // Stamps every row that has the given Bluetooth address and puts its failure count back to 0.
    // After that, the row passes a `findAllActiveNodes` failure limit of 0 or more, and the
    // `deleteOldAndBadNode` check for any limit above 0 no longer removes it.
    this.__preparedStmtOfUpdateLastSeenAsync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is timestamp first and address second, and the binding code in
        // `updateLastSeenAsync` follows that order.
        return "UPDATE networknode SET lastUpdateTimeStamp = ?, numFailureCount = 0 WHERE bluetoothMacAddress = ?";
      }
    };
    $jacocoInit[6] = true;
    // A row is removed only when both tests hold: it was last updated before the cutoff, and it
    // has at least the given number of failures.
    this.__preparedStmtOfDeleteOldAndBadNode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a cutoff of 1000 and a limit of 3: a row at (900, 3) is deleted, (900, 2) is kept
        // because it has too few failures, and (1200, 5) is kept because it is recent.
        return "DELETE FROM networknode WHERE lastUpdateTimeStamp < ? AND numFailureCount >= ?";
      }
    };
    $jacocoInit[7] = true;
    // Changes the group SSID and endpoint URL of one row by key and leaves its other columns as
    // they are.
    this.__preparedStmtOfUpdateNetworkNodeGroupSsid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are ordered SSID, URL, then key, and `updateNetworkNodeGroupSsid` binds
        // them in that order.
        return "UPDATE NetworkNode Set groupSsid = ?, endpointUrl = ? WHERE nodeId = ?";
      }
    };
    $jacocoInit[8] = true;
  }

  // Inserts the node, or replaces a clashing row, and returns the row id SQLite reports for the
  // write.
  @Override
  public long replace(final NetworkNode node) {
    boolean[] $jacocoInit = $jacocoInit();
    // Throws if this thread carries the context of a suspending transaction that it does not hold,
    // instead of running a blocking call outside that transaction.
    this.__db.assertNotSuspendingTransaction();
    $jacocoInit[9] = true;
    // The insert runs in its own transaction, so a failure inside the adapter leaves the table as
    // it was.
    this.__db.beginTransaction();
    try {
      $jacocoInit[10] = true;
      // If `nodeId` was 0, the returned id is the key SQLite chose. Otherwise it is the id that
      // was given.
      long _result = this.__insertionAdapterOfNetworkNode.insertAndReturnId(node);
      $jacocoInit[11] = true;
      // Marked successful only after the insert returns. An exception skips this line, so
      // `endTransaction` rolls the write back.
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure, so the transaction begun above is closed on every path.
      this.__db.endTransaction();
      $jacocoInit[12] = true;
      $jacocoInit[13] = true;
    }
  }

  // Passing `true` to `CoroutinesRoom.execute` asks Room to run the callable inside a transaction.
  // The `Object` returned is whatever Room yields for the continuation, either the result or a
  // suspension marker, and must be handed back unchanged.
  @Override
  public Object insertAsync(final NetworkNode node,
      final Continuation<? super Long> continuation) {
    boolean[] $jacocoInit = $jacocoInit();
    // The callable receives this DAO and the node. What it inserts is decided in that class.
    Object _result = CoroutinesRoom.execute(__db, true, new NetworkNodeInsertCallable(this, node), continuation);
    $jacocoInit[15] = true;
    return _result;
  }

  // Inserts or replaces all nodes in one transaction. If any row fails, none of them remain.
  @Override
  public Long[] insertList(final List<? extends NetworkNode> nodeList) {
    boolean[] $jacocoInit = $jacocoInit();
    // Applies the same check as `replace` before a blocking transaction is opened.
    this.__db.assertNotSuspendingTransaction();
    $jacocoInit[16] = true;
    this.__db.beginTransaction();
    try {
      $jacocoInit[17] = true;
      // Returns boxed row ids in the same order as `nodeList`; an empty list inserts nothing and
      // yields an empty array.
      Long[] _result = this.__insertionAdapterOfNetworkNode.insertAndReturnIdsArrayBox(nodeList);
      $jacocoInit[18] = true;
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
      $jacocoInit[19] = true;
      $jacocoInit[20] = true;
    }
  }

  // Overwrites the stored row that has the entity's `nodeId`. The count of changed rows from
  // `handle` is discarded, so callers cannot tell whether any row matched.
  @Override
  public void update(final NetworkNode node) {
    boolean[] $jacocoInit = $jacocoInit();
    this.__db.assertNotSuspendingTransaction();
    $jacocoInit[22] = true;
    this.__db.beginTransaction();
    try {
      $jacocoInit[23] = true;
      // Binds the entity through the update adapter and runs it. A constraint error aborts here,
      // before the transaction is marked successful.
      this.__updateAdapterOfNetworkNode.handle(node);
      $jacocoInit[24] = true;
      this.__db.setTransactionSuccessful();
    } finally {
      // Closes the transaction whether or not the update succeeded. It commits only if
      // `setTransactionSuccessful` was reached.
      this.__db.endTransaction();
      $jacocoInit[25] = true;
    }
    $jacocoInit[27] = true;
  }

  // Wraps the superclass's own implementation in a Room suspending transaction, so all its writes
  // for the map commit together or are rolled back together.
  @Override
  public Object updateNodeLastSeen(final Map<String, Long> knownNodes,
      final Continuation<? super Unit> continuation) {
    boolean[] $jacocoInit = $jacocoInit();
    // `withTransaction` gives the function a continuation that runs inside the transaction. Any
    // DAO call made through that continuation joins the same transaction.
    Object _result = RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        boolean[] $jacocoInit = $jacocoInit();
        // Calls the superclass version with `super`. Calling this class's override from here would
        // wrap the transaction again and recurse without end.
        Object _result = NetworkNodeDao_Impl.super.updateNodeLastSeen(knownNodes, __cont);
        $jacocoInit[448] = true;
        return _result;
      }
    }, continuation);
    $jacocoInit[28] = true;
    return _result;
  }

  // Removes every row with this Bluetooth address. A null address is bound as SQL NULL, and `=
  // NULL` matches no row, so nothing is deleted.
  @Override
  public void deleteByBluetoothAddress(final String bluetoothAddress) {
    boolean[] $jacocoInit = $jacocoInit();
    this.__db.assertNotSuspendingTransaction();
    $jacocoInit[29] = true;
    // Takes the shared compiled statement. It must be given back with `release` in `finally`, or
    // later calls cannot reuse it.
    SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByBluetoothAddress.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction begins; only running the statement needs the
    // transaction.
    if (bluetoothAddress == null) {
      $jacocoInit[30] = true;
      _stmt.bindNull(_argIndex);
      $jacocoInit[31] = true;
    } else {
      _stmt.bindString(_argIndex, bluetoothAddress);
      $jacocoInit[32] = true;
    }
    // The delete runs in its own short transaction, so it commits before this method returns.
    this.__db.beginTransaction();
    try {
      $jacocoInit[33] = true;
      // The number of deleted rows is not used; callers cannot tell whether the address existed.
      _stmt.executeUpdateDelete();
      $jacocoInit[34] = true;
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      $jacocoInit[35] = true;
      // Returns the statement after the transaction ends, including when the delete threw.
      this.__preparedStmtOfDeleteByBluetoothAddress.release(_stmt);
      $jacocoInit[36] = true;
    }
    $jacocoInit[39] = true;
  }

  // Deletes every row on Room's transaction path. The returned `Object` carries the outcome to the
  // continuation.
  @Override
  public Object deleteAllAsync(final Continuation<? super Unit> continuation) {
    boolean[] $jacocoInit = $jacocoInit();
    // With `true` here, Room already runs the callable in a transaction. The `beginTransaction`
    // inside then nests in it and commits with it.
    Object _result = CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        // Takes the shared wipe statement. The `finally` below gives it back on success and on
        // failure alike.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAsync.acquire();
        __db.beginTransaction();
        try {
          $jacocoInit[1] = true;
          _stmt.executeUpdateDelete();
          $jacocoInit[2] = true;
          __db.setTransactionSuccessful();
          $jacocoInit[3] = true;
          // `Unit.INSTANCE` is the result a suspend function with no value expects.
          return Unit.INSTANCE;
        } finally {
          $jacocoInit[4] = true;
          __db.endTransaction();
          $jacocoInit[5] = true;
          // Released only after `endTransaction`, so the statement is not handed on while its
          // transaction is still open.
          __preparedStmtOfDeleteAllAsync.release(_stmt);
          $jacocoInit[6] = true;
        }
      }
    }, continuation);
    $jacocoInit[40] = true;
    return _result;
  }

  // Adds one to the failure counter of a single node, through Room's coroutine transaction path.
  @Override
  public Object updateRetryCountAsync(final long nodeId,
      final Continuation<? super Unit> continuation) {
    boolean[] $jacocoInit = $jacocoInit();
    Object _result = CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        // `nodeId` is final and captured by the callable, so it is read when Room runs the
        // callable, not when this method is called.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRetryCountAsync.acquire();
        int _argIndex = 1;
        $jacocoInit[1] = true;
        // The key is the only placeholder. It is bound before the nested transaction starts.
        _stmt.bindLong(_argIndex, nodeId);
        $jacocoInit[2] = true;
        __db.beginTransaction();
        try {
          $jacocoInit[3] = true;
          // The number of changed rows is ignored; an unknown `nodeId` completes with no error and
          // no change.
          _stmt.executeUpdateDelete();
          $jacocoInit[4] = true;
          __db.setTransactionSuccessful();
          $jacocoInit[5] = true;
          return Unit.INSTANCE;
        } finally {
          $jacocoInit[6] = true;
          __db.endTransaction();
          $jacocoInit[7] = true;
          __preparedStmtOfUpdateRetryCountAsync.release(_stmt);
          $jacocoInit[8] = true;
        }
      }
    }, continuation);
    $jacocoInit[41] = true;
    return _result;
  }

  // Sets the last-seen timestamp and clears failures for every row with this address. The number
  // of changed rows is passed on as the result.
  @Override
  public Object updateLastSeenAsync(final String bluetoothAddress, final long lastUpdateTimeStamp,
      final Continuation<? super Integer> continuation) {
    boolean[] $jacocoInit = $jacocoInit();
    Object _result = CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        // Takes the shared last-seen statement. The `finally` below gives it back, including when
        // the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastSeenAsync.acquire();
        int _argIndex = 1;
        $jacocoInit[1] = true;
        // The timestamp fills the first placeholder, matching `lastUpdateTimeStamp = ?` in the
        // SQL.
        _stmt.bindLong(_argIndex, lastUpdateTimeStamp);
        int _argIndex_1 = 2;
        $jacocoInit[2] = true;
        // A null address is bound as NULL and matches nothing, so the result is 0.
        if (bluetoothAddress == null) {
          $jacocoInit[3] = true;
          _stmt.bindNull(_argIndex_1);
          $jacocoInit[4] = true;
        } else {
          _stmt.bindString(_argIndex_1, bluetoothAddress);
          $jacocoInit[5] = true;
        }
        __db.beginTransaction();
        try {
          $jacocoInit[6] = true;
          // The result is the number of rows changed. A 0 tells the caller that no stored node had
          // this address, and 2 means two rows shared it.
          final Integer _result = _stmt.executeUpdateDelete();
          $jacocoInit[7] = true;
          __db.setTransactionSuccessful();
          $jacocoInit[8] = true;
          return _result;
        } finally {
          $jacocoInit[9] = true;
          __db.endTransaction();
          $jacocoInit[10] = true;
          __preparedStmtOfUpdateLastSeenAsync.release(_stmt);
          $jacocoInit[11] = true;
        }
      }
    }, continuation);
    $jacocoInit[42] = true;
    return _result;
  }

  // Prunes nodes that are both stale and failing, using the thresholds in the statement built in
  // the constructor. Rows failing only one test stay.
  @Override
  public void deleteOldAndBadNode(final long minLastSeenTimestamp, final int maxFailuresInPeriod) {
    boolean[] $jacocoInit = $jacocoInit();
    this.__db.assertNotSuspendingTransaction();
    $jacocoInit[43] = true;
    SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteOldAndBadNode.acquire();
    int _argIndex = 1;
    $jacocoInit[44] = true;
    // The cutoff is bound first, matching `lastUpdateTimeStamp < ?`. A row stamped exactly at the
    // cutoff is not old enough to delete.
    _stmt.bindLong(_argIndex, minLastSeenTimestamp);
    int _argIndex_1 = 2;
    $jacocoInit[45] = true;
    // The failure limit is bound second, matching `numFailureCount >= ?`. A limit of 0 makes the
    // failure test hold for every row whose count is 0 or more, so only age decides.
    _stmt.bindLong(_argIndex_1, maxFailuresInPeriod);
    $jacocoInit[46] = true;
    this.__db.beginTransaction();
    try {
      $jacocoInit[47] = true;
      // The number of deleted rows is not returned, so callers cannot see how many nodes were
      // pruned.
      _stmt.executeUpdateDelete();
      $jacocoInit[48] = true;
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      $jacocoInit[49] = true;
      this.__preparedStmtOfDeleteOldAndBadNode.release(_stmt);
      $jacocoInit[50] = true;
    }
    $jacocoInit[53] = true;
  }

  // Rewrites the group SSID and endpoint URL of the row with this key. Null arguments store NULL
  // in those columns.
  @Override
  public void updateNetworkNodeGroupSsid(final long nodeId, final String groupSsid,
      final String endpointUrl) {
    boolean[] $jacocoInit = $jacocoInit();
    this.__db.assertNotSuspendingTransaction();
    $jacocoInit[54] = true;
    SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateNetworkNodeGroupSsid.acquire();
    int _argIndex = 1;
    // A null SSID writes NULL into `groupSsid`. Afterwards `getEndpointUrlByGroupSsid` cannot find
    // the row, since `= NULL` never matches.
    if (groupSsid == null) {
      $jacocoInit[55] = true;
      _stmt.bindNull(_argIndex);
      $jacocoInit[56] = true;
    } else {
      _stmt.bindString(_argIndex, groupSsid);
      $jacocoInit[57] = true;
    }
    int _argIndex_1 = 2;
    // The URL is the second placeholder, and a null URL clears the stored one.
    if (endpointUrl == null) {
      $jacocoInit[58] = true;
      _stmt.bindNull(_argIndex_1);
      $jacocoInit[59] = true;
    } else {
      _stmt.bindString(_argIndex_1, endpointUrl);
      $jacocoInit[60] = true;
    }
    int _argIndex_2 = 3;
    $jacocoInit[61] = true;
    // The key goes last, matching the WHERE placeholder; a key with no row leaves the table
    // unchanged.
    _stmt.bindLong(_argIndex_2, nodeId);
    $jacocoInit[62] = true;
    this.__db.beginTransaction();
    try {
      $jacocoInit[63] = true;
      // The count of changed rows is not returned, so this method gives no sign of whether the key
      // existed.
      _stmt.executeUpdateDelete();
      $jacocoInit[64] = true;
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      $jacocoInit[65] = true;
      this.__preparedStmtOfUpdateNetworkNodeGroupSsid.release(_stmt);
      $jacocoInit[66] = true;
    }
    $jacocoInit[69] = true;
  }

  // Reads every row into a new list. An empty table gives an empty list, never null. The order is
  // whatever SQLite returns, because the query has no ORDER BY.
  @Override
  public List<NetworkNode> all() {
    boolean[] $jacocoInit = $jacocoInit();
    final String _sql = "SELECT * FROM NetworkNode";
    $jacocoInit[70] = true;
    // Takes a pooled query object with zero arguments. The `finally` block releases it back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    $jacocoInit[71] = true;
    // Throws on the same wrong-context condition the write methods check, before the blocking
    // query runs.
    __db.assertNotSuspendingTransaction();
    $jacocoInit[72] = true;
    // `false` asks Room not to copy the cursor, and `null` means no cancellation signal, so the
    // query runs to completion on this thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      $jacocoInit[73] = true;
      // Column positions are looked up once, before the loop, and reused for every row. A missing
      // column throws here, before any entity is built.
      final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeId");
      $jacocoInit[74] = true;
      final int _cursorIndexOfBluetoothMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothMacAddress");
      $jacocoInit[75] = true;
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
      $jacocoInit[76] = true;
      final int _cursorIndexOfWifiDirectMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiDirectMacAddress");
      $jacocoInit[77] = true;
      final int _cursorIndexOfDeviceWifiDirectName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceWifiDirectName");
      $jacocoInit[78] = true;
      final int _cursorIndexOfEndpointUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "endpointUrl");
      $jacocoInit[79] = true;
      final int _cursorIndexOfLastUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTimeStamp");
      $jacocoInit[80] = true;
      final int _cursorIndexOfNetworkServiceLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "networkServiceLastUpdated");
      $jacocoInit[81] = true;
      final int _cursorIndexOfNsdServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "nsdServiceName");
      $jacocoInit[82] = true;
      final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
      $jacocoInit[83] = true;
      final int _cursorIndexOfNumFailureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "numFailureCount");
      $jacocoInit[84] = true;
      final int _cursorIndexOfWifiDirectDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiDirectDeviceStatus");
      $jacocoInit[85] = true;
      final int _cursorIndexOfGroupSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupSsid");
      $jacocoInit[86] = true;
      // The list is sized from the cursor's row count, so adding rows does not make it grow.
      final List<NetworkNode> _result = new ArrayList<NetworkNode>(_cursor.getCount());
      $jacocoInit[87] = true;
      // `moveToNext` starts before the first row, so an empty result skips the loop entirely.
      while (_cursor.moveToNext()) {
        $jacocoInit[88] = true;
        final NetworkNode _item;
        // A fresh entity for each row, filled only through setters. Every column is copied, so the
        // entity matches the stored row.
        _item = new NetworkNode();
        $jacocoInit[89] = true;
        final long _tmpNodeId;
        // The key is read as a long with no null check; it is the table's key column.
        _tmpNodeId = _cursor.getLong(_cursorIndexOfNodeId);
        $jacocoInit[90] = true;
        _item.setNodeId(_tmpNodeId);
        $jacocoInit[91] = true;
        final String _tmpBluetoothMacAddress;
        // String columns are tested with `isNull` so that SQL NULL becomes Java null rather than
        // being passed through `getString`.
        if (_cursor.isNull(_cursorIndexOfBluetoothMacAddress)) {
          _tmpBluetoothMacAddress = null;
          $jacocoInit[92] = true;
        } else {
          _tmpBluetoothMacAddress = _cursor.getString(_cursorIndexOfBluetoothMacAddress);
          $jacocoInit[93] = true;
        }
        _item.setBluetoothMacAddress(_tmpBluetoothMacAddress);
        $jacocoInit[94] = true;
        final String _tmpIpAddress;
        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
          _tmpIpAddress = null;
          $jacocoInit[95] = true;
        } else {
          _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
          $jacocoInit[96] = true;
        }
        _item.setIpAddress(_tmpIpAddress);
        $jacocoInit[97] = true;
        final String _tmpWifiDirectMacAddress;
        if (_cursor.isNull(_cursorIndexOfWifiDirectMacAddress)) {
          _tmpWifiDirectMacAddress = null;
          $jacocoInit[98] = true;
        } else {
          _tmpWifiDirectMacAddress = _cursor.getString(_cursorIndexOfWifiDirectMacAddress);
          $jacocoInit[99] = true;
        }
        _item.setWifiDirectMacAddress(_tmpWifiDirectMacAddress);
        $jacocoInit[100] = true;
        final String _tmpDeviceWifiDirectName;
        if (_cursor.isNull(_cursorIndexOfDeviceWifiDirectName)) {
          _tmpDeviceWifiDirectName = null;
          $jacocoInit[101] = true;
        } else {
          _tmpDeviceWifiDirectName = _cursor.getString(_cursorIndexOfDeviceWifiDirectName);
          $jacocoInit[102] = true;
        }
        _item.setDeviceWifiDirectName(_tmpDeviceWifiDirectName);
        $jacocoInit[103] = true;
        final String _tmpEndpointUrl;
        if (_cursor.isNull(_cursorIndexOfEndpointUrl)) {
          _tmpEndpointUrl = null;
          $jacocoInit[104] = true;
        } else {
          _tmpEndpointUrl = _cursor.getString(_cursorIndexOfEndpointUrl);
          $jacocoInit[105] = true;
        }
        _item.setEndpointUrl(_tmpEndpointUrl);
        $jacocoInit[106] = true;
        final long _tmpLastUpdateTimeStamp;
        // Timestamps and other numeric columns are read without a null test, with `getLong` or
        // `getInt` taking the stored value directly.
        _tmpLastUpdateTimeStamp = _cursor.getLong(_cursorIndexOfLastUpdateTimeStamp);
        $jacocoInit[107] = true;
        _item.setLastUpdateTimeStamp(_tmpLastUpdateTimeStamp);
        $jacocoInit[108] = true;
        final long _tmpNetworkServiceLastUpdated;
        _tmpNetworkServiceLastUpdated = _cursor.getLong(_cursorIndexOfNetworkServiceLastUpdated);
        $jacocoInit[109] = true;
        _item.setNetworkServiceLastUpdated(_tmpNetworkServiceLastUpdated);
        $jacocoInit[110] = true;
        final String _tmpNsdServiceName;
        if (_cursor.isNull(_cursorIndexOfNsdServiceName)) {
          _tmpNsdServiceName = null;
          $jacocoInit[111] = true;
        } else {
          _tmpNsdServiceName = _cursor.getString(_cursorIndexOfNsdServiceName);
          $jacocoInit[112] = true;
        }
        _item.setNsdServiceName(_tmpNsdServiceName);
        $jacocoInit[113] = true;
        final int _tmpPort;
        // `port` is read with `getInt`, matching the `bindLong` used on write, which widens the
        // int.
        _tmpPort = _cursor.getInt(_cursorIndexOfPort);
        $jacocoInit[114] = true;
        _item.setPort(_tmpPort);
        $jacocoInit[115] = true;
        final int _tmpNumFailureCount;
        _tmpNumFailureCount = _cursor.getInt(_cursorIndexOfNumFailureCount);
        $jacocoInit[116] = true;
        _item.setNumFailureCount(_tmpNumFailureCount);
        $jacocoInit[117] = true;
        final int _tmpWifiDirectDeviceStatus;
        _tmpWifiDirectDeviceStatus = _cursor.getInt(_cursorIndexOfWifiDirectDeviceStatus);
        $jacocoInit[118] = true;
        _item.setWifiDirectDeviceStatus(_tmpWifiDirectDeviceStatus);
        $jacocoInit[119] = true;
        final String _tmpGroupSsid;
        if (_cursor.isNull(_cursorIndexOfGroupSsid)) {
          _tmpGroupSsid = null;
          $jacocoInit[120] = true;
        } else {
          _tmpGroupSsid = _cursor.getString(_cursorIndexOfGroupSsid);
          $jacocoInit[121] = true;
        }
        _item.setGroupSsid(_tmpGroupSsid);
        $jacocoInit[122] = true;
        // Each row becomes its own list entry in cursor order; duplicates in the table give
        // duplicate entries.
        _result.add(_item);
        $jacocoInit[123] = true;
      }
      $jacocoInit[124] = true;
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query even if mapping threw partway through.
      _cursor.close();
      $jacocoInit[125] = true;
      _statement.release();
      $jacocoInit[126] = true;
    }
  }

  // Returns the first row whose IP address matches, or null when none does. A null argument
  // matches no row, so it also yields null.
  @Override
  public NetworkNode findNodeByIpAddress(final String ipAddress) {
    boolean[] $jacocoInit = $jacocoInit();
    // There is no ORDER BY or LIMIT. If several rows share an IP, the row returned is whichever
    // SQLite gives first, and the rest are read past but not mapped.
    final String _sql = "SELECT * From NetworkNode WHERE ipAddress = ?";
    $jacocoInit[129] = true;
    // Sized for one argument, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null IP is bound as SQL NULL, and `ipAddress = NULL` is never true, so the result is null.
    if (ipAddress == null) {
      $jacocoInit[130] = true;
      _statement.bindNull(_argIndex);
      $jacocoInit[131] = true;
    } else {
      _statement.bindString(_argIndex, ipAddress);
      $jacocoInit[132] = true;
    }
    __db.assertNotSuspendingTransaction();
    $jacocoInit[133] = true;
    // Runs the blocking query on the calling thread after the context check above.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      $jacocoInit[134] = true;
      final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeId");
      $jacocoInit[135] = true;
      final int _cursorIndexOfBluetoothMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothMacAddress");
      $jacocoInit[136] = true;
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
      $jacocoInit[137] = true;
      final int _cursorIndexOfWifiDirectMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiDirectMacAddress");
      $jacocoInit[138] = true;
      final int _cursorIndexOfDeviceWifiDirectName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceWifiDirectName");
      $jacocoInit[139] = true;
      final int _cursorIndexOfEndpointUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "endpointUrl");
      $jacocoInit[140] = true;
      final int _cursorIndexOfLastUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTimeStamp");
      $jacocoInit[141] = true;
      final int _cursorIndexOfNetworkServiceLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "networkServiceLastUpdated");
      $jacocoInit[142] = true;
      final int _cursorIndexOfNsdServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "nsdServiceName");
      $jacocoInit[143] = true;
      final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
      $jacocoInit[144] = true;
      final int _cursorIndexOfNumFailureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "numFailureCount");
      $jacocoInit[145] = true;
      final int _cursorIndexOfWifiDirectDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiDirectDeviceStatus");
      $jacocoInit[146] = true;
      final int _cursorIndexOfGroupSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupSsid");
      final NetworkNode _result;
      $jacocoInit[147] = true;
      // Only the first row is mapped. With no row, `moveToFirst` returns false and the method
      // returns null.
      if (_cursor.moveToFirst()) {
        $jacocoInit[148] = true;
        _result = new NetworkNode();
        $jacocoInit[149] = true;
        final long _tmpNodeId;
        _tmpNodeId = _cursor.getLong(_cursorIndexOfNodeId);
        $jacocoInit[150] = true;
        _result.setNodeId(_tmpNodeId);
        $jacocoInit[151] = true;
        final String _tmpBluetoothMacAddress;
        if (_cursor.isNull(_cursorIndexOfBluetoothMacAddress)) {
          _tmpBluetoothMacAddress = null;
          $jacocoInit[152] = true;
        } else {
          _tmpBluetoothMacAddress = _cursor.getString(_cursorIndexOfBluetoothMacAddress);
          $jacocoInit[153] = true;
        }
        _result.setBluetoothMacAddress(_tmpBluetoothMacAddress);
        $jacocoInit[154] = true;
        final String _tmpIpAddress;
        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
          _tmpIpAddress = null;
          $jacocoInit[155] = true;
        } else {
          _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
          $jacocoInit[156] = true;
        }
        _result.setIpAddress(_tmpIpAddress);
        $jacocoInit[157] = true;
        final String _tmpWifiDirectMacAddress;
        if (_cursor.isNull(_cursorIndexOfWifiDirectMacAddress)) {
          _tmpWifiDirectMacAddress = null;
          $jacocoInit[158] = true;
        } else {
          _tmpWifiDirectMacAddress = _cursor.getString(_cursorIndexOfWifiDirectMacAddress);
          $jacocoInit[159] = true;
        }
        _result.setWifiDirectMacAddress(_tmpWifiDirectMacAddress);
        $jacocoInit[160] = true;
        final String _tmpDeviceWifiDirectName;
        if (_cursor.isNull(_cursorIndexOfDeviceWifiDirectName)) {
          _tmpDeviceWifiDirectName = null;
          $jacocoInit[161] = true;
        } else {
          _tmpDeviceWifiDirectName = _cursor.getString(_cursorIndexOfDeviceWifiDirectName);
          $jacocoInit[162] = true;
        }
        _result.setDeviceWifiDirectName(_tmpDeviceWifiDirectName);
        $jacocoInit[163] = true;
        final String _tmpEndpointUrl;
        if (_cursor.isNull(_cursorIndexOfEndpointUrl)) {
          _tmpEndpointUrl = null;
          $jacocoInit[164] = true;
        } else {
          _tmpEndpointUrl = _cursor.getString(_cursorIndexOfEndpointUrl);
          $jacocoInit[165] = true;
        }
        _result.setEndpointUrl(_tmpEndpointUrl);
        $jacocoInit[166] = true;
        final long _tmpLastUpdateTimeStamp;
        _tmpLastUpdateTimeStamp = _cursor.getLong(_cursorIndexOfLastUpdateTimeStamp);
        $jacocoInit[167] = true;
        _result.setLastUpdateTimeStamp(_tmpLastUpdateTimeStamp);
        $jacocoInit[168] = true;
        final long _tmpNetworkServiceLastUpdated;
        _tmpNetworkServiceLastUpdated = _cursor.getLong(_cursorIndexOfNetworkServiceLastUpdated);
        $jacocoInit[169] = true;
        _result.setNetworkServiceLastUpdated(_tmpNetworkServiceLastUpdated);
        $jacocoInit[170] = true;
        final String _tmpNsdServiceName;
        if (_cursor.isNull(_cursorIndexOfNsdServiceName)) {
          _tmpNsdServiceName = null;
          $jacocoInit[171] = true;
        } else {
          _tmpNsdServiceName = _cursor.getString(_cursorIndexOfNsdServiceName);
          $jacocoInit[172] = true;
        }
        _result.setNsdServiceName(_tmpNsdServiceName);
        $jacocoInit[173] = true;
        final int _tmpPort;
        _tmpPort = _cursor.getInt(_cursorIndexOfPort);
        $jacocoInit[174] = true;
        _result.setPort(_tmpPort);
        $jacocoInit[175] = true;
        final int _tmpNumFailureCount;
        _tmpNumFailureCount = _cursor.getInt(_cursorIndexOfNumFailureCount);
        $jacocoInit[176] = true;
        _result.setNumFailureCount(_tmpNumFailureCount);
        $jacocoInit[177] = true;
        final int _tmpWifiDirectDeviceStatus;
        _tmpWifiDirectDeviceStatus = _cursor.getInt(_cursorIndexOfWifiDirectDeviceStatus);
        $jacocoInit[178] = true;
        _result.setWifiDirectDeviceStatus(_tmpWifiDirectDeviceStatus);
        $jacocoInit[179] = true;
        final String _tmpGroupSsid;
        if (_cursor.isNull(_cursorIndexOfGroupSsid)) {
          _tmpGroupSsid = null;
          $jacocoInit[180] = true;
        } else {
          _tmpGroupSsid = _cursor.getString(_cursorIndexOfGroupSsid);
          $jacocoInit[181] = true;
        }
        _result.setGroupSsid(_tmpGroupSsid);
        $jacocoInit[182] = true;
      } else {
        // No matching node: null is returned rather than an empty entity, so callers must check
        // for null.
        _result = null;
        $jacocoInit[183] = true;
      }
      $jacocoInit[184] = true;
      return _result;
    } finally {
      // Closes the cursor and returns the query to the pool whether or not a row was found.
      _cursor.close();
      $jacocoInit[185] = true;
      _statement.release();
      $jacocoInit[186] = true;
    }
  }

  // Looks up one node by key and returns null when the key is absent. Since the key is bound as a
  // long, 0 is searched like any other value.
  @Override
  public NetworkNode findNodeById(final long nodeId) {
    boolean[] $jacocoInit = $jacocoInit();
    // The WHERE clause is on `nodeId`, so at most one row should match if it is the key.
    final String _sql = "SELECT * From NetworkNode WHERE nodeId = ?";
    $jacocoInit[189] = true;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    $jacocoInit[190] = true;
    // The id is a primitive, so it needs no null branch and is bound as a long.
    _statement.bindLong(_argIndex, nodeId);
    $jacocoInit[191] = true;
    __db.assertNotSuspendingTransaction();
    $jacocoInit[192] = true;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      $jacocoInit[193] = true;
      final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeId");
      $jacocoInit[194] = true;
      final int _cursorIndexOfBluetoothMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothMacAddress");
      $jacocoInit[195] = true;
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
      $jacocoInit[196] = true;
      final int _cursorIndexOfWifiDirectMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiDirectMacAddress");
      $jacocoInit[197] = true;
      final int _cursorIndexOfDeviceWifiDirectName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceWifiDirectName");
      $jacocoInit[198] = true;
      final int _cursorIndexOfEndpointUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "endpointUrl");
      $jacocoInit[199] = true;
      final int _cursorIndexOfLastUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTimeStamp");
      $jacocoInit[200] = true;
      final int _cursorIndexOfNetworkServiceLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "networkServiceLastUpdated");
      $jacocoInit[201] = true;
      final int _cursorIndexOfNsdServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "nsdServiceName");
      $jacocoInit[202] = true;
      final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
      $jacocoInit[203] = true;
      final int _cursorIndexOfNumFailureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "numFailureCount");
      $jacocoInit[204] = true;
      final int _cursorIndexOfWifiDirectDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiDirectDeviceStatus");
      $jacocoInit[205] = true;
      final int _cursorIndexOfGroupSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupSsid");
      final NetworkNode _result;
      $jacocoInit[206] = true;
      // A row is found only if the key exists. The null branch below handles a key that was
      // deleted or never stored.
      if (_cursor.moveToFirst()) {
        $jacocoInit[207] = true;
        _result = new NetworkNode();
        $jacocoInit[208] = true;
        final long _tmpNodeId;
        _tmpNodeId = _cursor.getLong(_cursorIndexOfNodeId);
        $jacocoInit[209] = true;
        _result.setNodeId(_tmpNodeId);
        $jacocoInit[210] = true;
        final String _tmpBluetoothMacAddress;
        if (_cursor.isNull(_cursorIndexOfBluetoothMacAddress)) {
          _tmpBluetoothMacAddress = null;
          $jacocoInit[211] = true;
        } else {
          _tmpBluetoothMacAddress = _cursor.getString(_cursorIndexOfBluetoothMacAddress);
          $jacocoInit[212] = true;
        }
        _result.setBluetoothMacAddress(_tmpBluetoothMacAddress);
        $jacocoInit[213] = true;
        final String _tmpIpAddress;
        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
          _tmpIpAddress = null;
          $jacocoInit[214] = true;
        } else {
          _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
          $jacocoInit[215] = true;
        }
        _result.setIpAddress(_tmpIpAddress);
        $jacocoInit[216] = true;
        final String _tmpWifiDirectMacAddress;
        if (_cursor.isNull(_cursorIndexOfWifiDirectMacAddress)) {
          _tmpWifiDirectMacAddress = null;
          $jacocoInit[217] = true;
        } else {
          _tmpWifiDirectMacAddress = _cursor.getString(_cursorIndexOfWifiDirectMacAddress);
          $jacocoInit[218] = true;
        }
        _result.setWifiDirectMacAddress(_tmpWifiDirectMacAddress);
        $jacocoInit[219] = true;
        final String _tmpDeviceWifiDirectName;
        if (_cursor.isNull(_cursorIndexOfDeviceWifiDirectName)) {
          _tmpDeviceWifiDirectName = null;
          $jacocoInit[220] = true;
        } else {
          _tmpDeviceWifiDirectName = _cursor.getString(_cursorIndexOfDeviceWifiDirectName);
          $jacocoInit[221] = true;
        }
        _result.setDeviceWifiDirectName(_tmpDeviceWifiDirectName);
        $jacocoInit[222] = true;
        final String _tmpEndpointUrl;
        if (_cursor.isNull(_cursorIndexOfEndpointUrl)) {
          _tmpEndpointUrl = null;
          $jacocoInit[223] = true;
        } else {
          _tmpEndpointUrl = _cursor.getString(_cursorIndexOfEndpointUrl);
          $jacocoInit[224] = true;
        }
        _result.setEndpointUrl(_tmpEndpointUrl);
        $jacocoInit[225] = true;
        final long _tmpLastUpdateTimeStamp;
        _tmpLastUpdateTimeStamp = _cursor.getLong(_cursorIndexOfLastUpdateTimeStamp);
        $jacocoInit[226] = true;
        _result.setLastUpdateTimeStamp(_tmpLastUpdateTimeStamp);
        $jacocoInit[227] = true;
        final long _tmpNetworkServiceLastUpdated;
        _tmpNetworkServiceLastUpdated = _cursor.getLong(_cursorIndexOfNetworkServiceLastUpdated);
        $jacocoInit[228] = true;
        _result.setNetworkServiceLastUpdated(_tmpNetworkServiceLastUpdated);
        $jacocoInit[229] = true;
        final String _tmpNsdServiceName;
        if (_cursor.isNull(_cursorIndexOfNsdServiceName)) {
          _tmpNsdServiceName = null;
          $jacocoInit[230] = true;
        } else {
          _tmpNsdServiceName = _cursor.getString(_cursorIndexOfNsdServiceName);
          $jacocoInit[231] = true;
        }
        _result.setNsdServiceName(_tmpNsdServiceName);
        $jacocoInit[232] = true;
        final int _tmpPort;
        _tmpPort = _cursor.getInt(_cursorIndexOfPort);
        $jacocoInit[233] = true;
        _result.setPort(_tmpPort);
        $jacocoInit[234] = true;
        final int _tmpNumFailureCount;
        _tmpNumFailureCount = _cursor.getInt(_cursorIndexOfNumFailureCount);
        $jacocoInit[235] = true;
        _result.setNumFailureCount(_tmpNumFailureCount);
        $jacocoInit[236] = true;
        final int _tmpWifiDirectDeviceStatus;
        _tmpWifiDirectDeviceStatus = _cursor.getInt(_cursorIndexOfWifiDirectDeviceStatus);
        $jacocoInit[237] = true;
        _result.setWifiDirectDeviceStatus(_tmpWifiDirectDeviceStatus);
        $jacocoInit[238] = true;
        final String _tmpGroupSsid;
        if (_cursor.isNull(_cursorIndexOfGroupSsid)) {
          _tmpGroupSsid = null;
          $jacocoInit[239] = true;
        } else {
          _tmpGroupSsid = _cursor.getString(_cursorIndexOfGroupSsid);
          $jacocoInit[240] = true;
        }
        _result.setGroupSsid(_tmpGroupSsid);
        $jacocoInit[241] = true;
      } else {
        // Absent key: null, not an exception.
        _result = null;
        $jacocoInit[242] = true;
      }
      $jacocoInit[243] = true;
      return _result;
    } finally {
      _cursor.close();
      $jacocoInit[244] = true;
      _statement.release();
      $jacocoInit[245] = true;
    }
  }

  // Finds a node matching either the IP or the Wi-Fi Direct MAC address and returns the first such
  // row, or null.
  @Override
  public NetworkNode findNodeByIpOrWifiDirectMacAddress(final String ipAddress,
      final String wifiDirectMacAddress) {
    boolean[] $jacocoInit = $jacocoInit();
    // A row qualifies through whichever argument matches. For example, IP "a" with MAC "m" finds a
    // row with IP "a" and any MAC, or a row with MAC "m" and any IP. With no ORDER BY, which of
    // several such rows is returned is left to SQLite.
    final String _sql = "Select * From NetworkNode Where ((ipAddress = ? AND ipAddress IS NOT NULL) OR (wifiDirectMacAddress = ? AND wifiDirectMacAddress IS NOT NULL))";
    $jacocoInit[248] = true;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null IP is bound as NULL. That branch of the OR can then never match, so the search falls
    // back to the MAC alone.
    if (ipAddress == null) {
      $jacocoInit[249] = true;
      _statement.bindNull(_argIndex);
      $jacocoInit[250] = true;
    } else {
      _statement.bindString(_argIndex, ipAddress);
      $jacocoInit[251] = true;
    }
    int _argIndex_1 = 2;
    // Likewise, a null MAC leaves only the IP test. When both arguments are null, no row matches
    // and the method returns null.
    if (wifiDirectMacAddress == null) {
      $jacocoInit[252] = true;
      _statement.bindNull(_argIndex_1);
      $jacocoInit[253] = true;
    } else {
      _statement.bindString(_argIndex_1, wifiDirectMacAddress);
      $jacocoInit[254] = true;
    }
    __db.assertNotSuspendingTransaction();
    $jacocoInit[255] = true;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      $jacocoInit[256] = true;
      final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeId");
      $jacocoInit[257] = true;
      final int _cursorIndexOfBluetoothMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothMacAddress");
      $jacocoInit[258] = true;
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
      $jacocoInit[259] = true;
      final int _cursorIndexOfWifiDirectMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiDirectMacAddress");
      $jacocoInit[260] = true;
      final int _cursorIndexOfDeviceWifiDirectName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceWifiDirectName");
      $jacocoInit[261] = true;
      final int _cursorIndexOfEndpointUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "endpointUrl");
      $jacocoInit[262] = true;
      final int _cursorIndexOfLastUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTimeStamp");
      $jacocoInit[263] = true;
      final int _cursorIndexOfNetworkServiceLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "networkServiceLastUpdated");
      $jacocoInit[264] = true;
      final int _cursorIndexOfNsdServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "nsdServiceName");
      $jacocoInit[265] = true;
      final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
      $jacocoInit[266] = true;
      final int _cursorIndexOfNumFailureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "numFailureCount");
      $jacocoInit[267] = true;
      final int _cursorIndexOfWifiDirectDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiDirectDeviceStatus");
      $jacocoInit[268] = true;
      final int _cursorIndexOfGroupSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupSsid");
      final NetworkNode _result;
      $jacocoInit[269] = true;
      // Only the first qualifying row is mapped, even when one row matches by IP and another by
      // MAC.
      if (_cursor.moveToFirst()) {
        $jacocoInit[270] = true;
        _result = new NetworkNode();
        $jacocoInit[271] = true;
        final long _tmpNodeId;
        _tmpNodeId = _cursor.getLong(_cursorIndexOfNodeId);
        $jacocoInit[272] = true;
        _result.setNodeId(_tmpNodeId);
        $jacocoInit[273] = true;
        final String _tmpBluetoothMacAddress;
        if (_cursor.isNull(_cursorIndexOfBluetoothMacAddress)) {
          _tmpBluetoothMacAddress = null;
          $jacocoInit[274] = true;
        } else {
          _tmpBluetoothMacAddress = _cursor.getString(_cursorIndexOfBluetoothMacAddress);
          $jacocoInit[275] = true;
        }
        _result.setBluetoothMacAddress(_tmpBluetoothMacAddress);
        $jacocoInit[276] = true;
        final String _tmpIpAddress;
        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
          _tmpIpAddress = null;
          $jacocoInit[277] = true;
        } else {
          _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
          $jacocoInit[278] = true;
        }
        _result.setIpAddress(_tmpIpAddress);
        $jacocoInit[279] = true;
        final String _tmpWifiDirectMacAddress;
        if (_cursor.isNull(_cursorIndexOfWifiDirectMacAddress)) {
          _tmpWifiDirectMacAddress = null;
          $jacocoInit[280] = true;
        } else {
          _tmpWifiDirectMacAddress = _cursor.getString(_cursorIndexOfWifiDirectMacAddress);
          $jacocoInit[281] = true;
        }
        _result.setWifiDirectMacAddress(_tmpWifiDirectMacAddress);
        $jacocoInit[282] = true;
        final String _tmpDeviceWifiDirectName;
        if (_cursor.isNull(_cursorIndexOfDeviceWifiDirectName)) {
          _tmpDeviceWifiDirectName = null;
          $jacocoInit[283] = true;
        } else {
          _tmpDeviceWifiDirectName = _cursor.getString(_cursorIndexOfDeviceWifiDirectName);
          $jacocoInit[284] = true;
        }
        _result.setDeviceWifiDirectName(_tmpDeviceWifiDirectName);
        $jacocoInit[285] = true;
        final String _tmpEndpointUrl;
        if (_cursor.isNull(_cursorIndexOfEndpointUrl)) {
          _tmpEndpointUrl = null;
          $jacocoInit[286] = true;
        } else {
          _tmpEndpointUrl = _cursor.getString(_cursorIndexOfEndpointUrl);
          $jacocoInit[287] = true;
        }
        _result.setEndpointUrl(_tmpEndpointUrl);
        $jacocoInit[288] = true;
        final long _tmpLastUpdateTimeStamp;
        _tmpLastUpdateTimeStamp = _cursor.getLong(_cursorIndexOfLastUpdateTimeStamp);
        $jacocoInit[289] = true;
        _result.setLastUpdateTimeStamp(_tmpLastUpdateTimeStamp);
        $jacocoInit[290] = true;
        final long _tmpNetworkServiceLastUpdated;
        _tmpNetworkServiceLastUpdated = _cursor.getLong(_cursorIndexOfNetworkServiceLastUpdated);
        $jacocoInit[291] = true;
        _result.setNetworkServiceLastUpdated(_tmpNetworkServiceLastUpdated);
        $jacocoInit[292] = true;
        final String _tmpNsdServiceName;
        if (_cursor.isNull(_cursorIndexOfNsdServiceName)) {
          _tmpNsdServiceName = null;
          $jacocoInit[293] = true;
        } else {
          _tmpNsdServiceName = _cursor.getString(_cursorIndexOfNsdServiceName);
          $jacocoInit[294] = true;
        }
        _result.setNsdServiceName(_tmpNsdServiceName);
        $jacocoInit[295] = true;
        final int _tmpPort;
        _tmpPort = _cursor.getInt(_cursorIndexOfPort);
        $jacocoInit[296] = true;
        _result.setPort(_tmpPort);
        $jacocoInit[297] = true;
        final int _tmpNumFailureCount;
        _tmpNumFailureCount = _cursor.getInt(_cursorIndexOfNumFailureCount);
        $jacocoInit[298] = true;
        _result.setNumFailureCount(_tmpNumFailureCount);
        $jacocoInit[299] = true;
        final int _tmpWifiDirectDeviceStatus;
        _tmpWifiDirectDeviceStatus = _cursor.getInt(_cursorIndexOfWifiDirectDeviceStatus);
        $jacocoInit[300] = true;
        _result.setWifiDirectDeviceStatus(_tmpWifiDirectDeviceStatus);
        $jacocoInit[301] = true;
        final String _tmpGroupSsid;
        if (_cursor.isNull(_cursorIndexOfGroupSsid)) {
          _tmpGroupSsid = null;
          $jacocoInit[302] = true;
        } else {
          _tmpGroupSsid = _cursor.getString(_cursorIndexOfGroupSsid);
          $jacocoInit[303] = true;
        }
        _result.setGroupSsid(_tmpGroupSsid);
        $jacocoInit[304] = true;
      } else {
        // Neither address matched any stored node.
        _result = null;
        $jacocoInit[305] = true;
      }
      $jacocoInit[306] = true;
      return _result;
    } finally {
      _cursor.close();
      $jacocoInit[307] = true;
      _statement.release();
      $jacocoInit[308] = true;
    }
  }

  // Returns the first node with this Bluetooth address, or null. A null address matches nothing,
  // for the same reason as in `deleteByBluetoothAddress`.
  @Override
  public NetworkNode findNodeByBluetoothAddress(final String bluetoothAddress) {
    boolean[] $jacocoInit = $jacocoInit();
    // There is no LIMIT; if addresses repeat, later rows are left on the cursor and never read.
    final String _sql = "SELECT * from NetworkNode WHERE bluetoothMacAddress = ?";
    $jacocoInit[311] = true;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null address is bound as NULL, so the WHERE test fails for every row.
    if (bluetoothAddress == null) {
      $jacocoInit[312] = true;
      _statement.bindNull(_argIndex);
      $jacocoInit[313] = true;
    } else {
      _statement.bindString(_argIndex, bluetoothAddress);
      $jacocoInit[314] = true;
    }
    __db.assertNotSuspendingTransaction();
    $jacocoInit[315] = true;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      $jacocoInit[316] = true;
      final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeId");
      $jacocoInit[317] = true;
      final int _cursorIndexOfBluetoothMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothMacAddress");
      $jacocoInit[318] = true;
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
      $jacocoInit[319] = true;
      final int _cursorIndexOfWifiDirectMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiDirectMacAddress");
      $jacocoInit[320] = true;
      final int _cursorIndexOfDeviceWifiDirectName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceWifiDirectName");
      $jacocoInit[321] = true;
      final int _cursorIndexOfEndpointUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "endpointUrl");
      $jacocoInit[322] = true;
      final int _cursorIndexOfLastUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTimeStamp");
      $jacocoInit[323] = true;
      final int _cursorIndexOfNetworkServiceLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "networkServiceLastUpdated");
      $jacocoInit[324] = true;
      final int _cursorIndexOfNsdServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "nsdServiceName");
      $jacocoInit[325] = true;
      final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
      $jacocoInit[326] = true;
      final int _cursorIndexOfNumFailureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "numFailureCount");
      $jacocoInit[327] = true;
      final int _cursorIndexOfWifiDirectDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiDirectDeviceStatus");
      $jacocoInit[328] = true;
      final int _cursorIndexOfGroupSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupSsid");
      final NetworkNode _result;
      $jacocoInit[329] = true;
      // With no matching row, the method returns null.
      if (_cursor.moveToFirst()) {
        $jacocoInit[330] = true;
        _result = new NetworkNode();
        $jacocoInit[331] = true;
        final long _tmpNodeId;
        _tmpNodeId = _cursor.getLong(_cursorIndexOfNodeId);
        $jacocoInit[332] = true;
        _result.setNodeId(_tmpNodeId);
        $jacocoInit[333] = true;
        final String _tmpBluetoothMacAddress;
        if (_cursor.isNull(_cursorIndexOfBluetoothMacAddress)) {
          _tmpBluetoothMacAddress = null;
          $jacocoInit[334] = true;
        } else {
          _tmpBluetoothMacAddress = _cursor.getString(_cursorIndexOfBluetoothMacAddress);
          $jacocoInit[335] = true;
        }
        _result.setBluetoothMacAddress(_tmpBluetoothMacAddress);
        $jacocoInit[336] = true;
        final String _tmpIpAddress;
        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
          _tmpIpAddress = null;
          $jacocoInit[337] = true;
        } else {
          _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
          $jacocoInit[338] = true;
        }
        _result.setIpAddress(_tmpIpAddress);
        $jacocoInit[339] = true;
        final String _tmpWifiDirectMacAddress;
        if (_cursor.isNull(_cursorIndexOfWifiDirectMacAddress)) {
          _tmpWifiDirectMacAddress = null;
          $jacocoInit[340] = true;
        } else {
          _tmpWifiDirectMacAddress = _cursor.getString(_cursorIndexOfWifiDirectMacAddress);
          $jacocoInit[341] = true;
        }
        _result.setWifiDirectMacAddress(_tmpWifiDirectMacAddress);
        $jacocoInit[342] = true;
        final String _tmpDeviceWifiDirectName;
        if (_cursor.isNull(_cursorIndexOfDeviceWifiDirectName)) {
          _tmpDeviceWifiDirectName = null;
          $jacocoInit[343] = true;
        } else {
          _tmpDeviceWifiDirectName = _cursor.getString(_cursorIndexOfDeviceWifiDirectName);
          $jacocoInit[344] = true;
        }
        _result.setDeviceWifiDirectName(_tmpDeviceWifiDirectName);
        $jacocoInit[345] = true;
        final String _tmpEndpointUrl;
        if (_cursor.isNull(_cursorIndexOfEndpointUrl)) {
          _tmpEndpointUrl = null;
          $jacocoInit[346] = true;
        } else {
          _tmpEndpointUrl = _cursor.getString(_cursorIndexOfEndpointUrl);
          $jacocoInit[347] = true;
        }
        _result.setEndpointUrl(_tmpEndpointUrl);
        $jacocoInit[348] = true;
        final long _tmpLastUpdateTimeStamp;
        _tmpLastUpdateTimeStamp = _cursor.getLong(_cursorIndexOfLastUpdateTimeStamp);
        $jacocoInit[349] = true;
        _result.setLastUpdateTimeStamp(_tmpLastUpdateTimeStamp);
        $jacocoInit[350] = true;
        final long _tmpNetworkServiceLastUpdated;
        _tmpNetworkServiceLastUpdated = _cursor.getLong(_cursorIndexOfNetworkServiceLastUpdated);
        $jacocoInit[351] = true;
        _result.setNetworkServiceLastUpdated(_tmpNetworkServiceLastUpdated);
        $jacocoInit[352] = true;
        final String _tmpNsdServiceName;
        if (_cursor.isNull(_cursorIndexOfNsdServiceName)) {
          _tmpNsdServiceName = null;
          $jacocoInit[353] = true;
        } else {
          _tmpNsdServiceName = _cursor.getString(_cursorIndexOfNsdServiceName);
          $jacocoInit[354] = true;
        }
        _result.setNsdServiceName(_tmpNsdServiceName);
        $jacocoInit[355] = true;
        final int _tmpPort;
        _tmpPort = _cursor.getInt(_cursorIndexOfPort);
        $jacocoInit[356] = true;
        _result.setPort(_tmpPort);
        $jacocoInit[357] = true;
        final int _tmpNumFailureCount;
        _tmpNumFailureCount = _cursor.getInt(_cursorIndexOfNumFailureCount);
        $jacocoInit[358] = true;
        _result.setNumFailureCount(_tmpNumFailureCount);
        $jacocoInit[359] = true;
        final int _tmpWifiDirectDeviceStatus;
        _tmpWifiDirectDeviceStatus = _cursor.getInt(_cursorIndexOfWifiDirectDeviceStatus);
        $jacocoInit[360] = true;
        _result.setWifiDirectDeviceStatus(_tmpWifiDirectDeviceStatus);
        $jacocoInit[361] = true;
        final String _tmpGroupSsid;
        if (_cursor.isNull(_cursorIndexOfGroupSsid)) {
          _tmpGroupSsid = null;
          $jacocoInit[362] = true;
        } else {
          _tmpGroupSsid = _cursor.getString(_cursorIndexOfGroupSsid);
          $jacocoInit[363] = true;
        }
        _result.setGroupSsid(_tmpGroupSsid);
        $jacocoInit[364] = true;
      } else {
        // Unknown address: the caller receives null.
        _result = null;
        $jacocoInit[365] = true;
      }
      $jacocoInit[366] = true;
      return _result;
    } finally {
      _cursor.close();
      $jacocoInit[367] = true;
      _statement.release();
      $jacocoInit[368] = true;
    }
  }

  // Lists nodes updated at or after the given time whose failure count is at most the given limit,
  // in no set order. An empty result gives an empty list.
  @Override
  public List<NetworkNode> findAllActiveNodes(final long lastUpdatedTime,
      final int maxNumFailure) {
    boolean[] $jacocoInit = $jacocoInit();
    // Both bounds are inclusive. With a time of 1000 and a limit of 3, a row at (1000, 3) is
    // included and a row at (999, 0) is not. This is not the exact opposite of
    // `deleteOldAndBadNode`: with the same numbers there, a row at (900, 1) is neither active here
    // nor deleted there.
    final String _sql = "Select * From NetworkNode WHERE lastUpdateTimeStamp >= ? AND numFailureCount <= ?";
    $jacocoInit[371] = true;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    $jacocoInit[372] = true;
    // The time fills the first placeholder, matching `lastUpdateTimeStamp >= ?`.
    _statement.bindLong(_argIndex, lastUpdatedTime);
    int _argIndex_1 = 2;
    $jacocoInit[373] = true;
    // The int limit is widened to a long when bound. A negative limit selects no rows, since
    // counts start at 0 and the SQL only ever adds to them or resets them.
    _statement.bindLong(_argIndex_1, maxNumFailure);
    $jacocoInit[374] = true;
    __db.assertNotSuspendingTransaction();
    $jacocoInit[375] = true;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      $jacocoInit[376] = true;
      final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeId");
      $jacocoInit[377] = true;
      final int _cursorIndexOfBluetoothMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothMacAddress");
      $jacocoInit[378] = true;
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
      $jacocoInit[379] = true;
      final int _cursorIndexOfWifiDirectMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiDirectMacAddress");
      $jacocoInit[380] = true;
      final int _cursorIndexOfDeviceWifiDirectName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceWifiDirectName");
      $jacocoInit[381] = true;
      final int _cursorIndexOfEndpointUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "endpointUrl");
      $jacocoInit[382] = true;
      final int _cursorIndexOfLastUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTimeStamp");
      $jacocoInit[383] = true;
      final int _cursorIndexOfNetworkServiceLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "networkServiceLastUpdated");
      $jacocoInit[384] = true;
      final int _cursorIndexOfNsdServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "nsdServiceName");
      $jacocoInit[385] = true;
      final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
      $jacocoInit[386] = true;
      final int _cursorIndexOfNumFailureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "numFailureCount");
      $jacocoInit[387] = true;
      final int _cursorIndexOfWifiDirectDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiDirectDeviceStatus");
      $jacocoInit[388] = true;
      final int _cursorIndexOfGroupSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupSsid");
      $jacocoInit[389] = true;
      // Sized from the cursor's row count, as in `all`.
      final List<NetworkNode> _result = new ArrayList<NetworkNode>(_cursor.getCount());
      $jacocoInit[390] = true;
      // Each matching row becomes a new entity. With no matches the loop is skipped and the empty
      // list is returned.
      while (_cursor.moveToNext()) {
        $jacocoInit[391] = true;
        final NetworkNode _item;
        _item = new NetworkNode();
        $jacocoInit[392] = true;
        final long _tmpNodeId;
        _tmpNodeId = _cursor.getLong(_cursorIndexOfNodeId);
        $jacocoInit[393] = true;
        _item.setNodeId(_tmpNodeId);
        $jacocoInit[394] = true;
        final String _tmpBluetoothMacAddress;
        if (_cursor.isNull(_cursorIndexOfBluetoothMacAddress)) {
          _tmpBluetoothMacAddress = null;
          $jacocoInit[395] = true;
        } else {
          _tmpBluetoothMacAddress = _cursor.getString(_cursorIndexOfBluetoothMacAddress);
          $jacocoInit[396] = true;
        }
        _item.setBluetoothMacAddress(_tmpBluetoothMacAddress);
        $jacocoInit[397] = true;
        final String _tmpIpAddress;
        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
          _tmpIpAddress = null;
          $jacocoInit[398] = true;
        } else {
          _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
          $jacocoInit[399] = true;
        }
        _item.setIpAddress(_tmpIpAddress);
        $jacocoInit[400] = true;
        final String _tmpWifiDirectMacAddress;
        if (_cursor.isNull(_cursorIndexOfWifiDirectMacAddress)) {
          _tmpWifiDirectMacAddress = null;
          $jacocoInit[401] = true;
        } else {
          _tmpWifiDirectMacAddress = _cursor.getString(_cursorIndexOfWifiDirectMacAddress);
          $jacocoInit[402] = true;
        }
        _item.setWifiDirectMacAddress(_tmpWifiDirectMacAddress);
        $jacocoInit[403] = true;
        final String _tmpDeviceWifiDirectName;
        if (_cursor.isNull(_cursorIndexOfDeviceWifiDirectName)) {
          _tmpDeviceWifiDirectName = null;
          $jacocoInit[404] = true;
        } else {
          _tmpDeviceWifiDirectName = _cursor.getString(_cursorIndexOfDeviceWifiDirectName);
          $jacocoInit[405] = true;
        }
        _item.setDeviceWifiDirectName(_tmpDeviceWifiDirectName);
        $jacocoInit[406] = true;
        final String _tmpEndpointUrl;
        if (_cursor.isNull(_cursorIndexOfEndpointUrl)) {
          _tmpEndpointUrl = null;
          $jacocoInit[407] = true;
        } else {
          _tmpEndpointUrl = _cursor.getString(_cursorIndexOfEndpointUrl);
          $jacocoInit[408] = true;
        }
        _item.setEndpointUrl(_tmpEndpointUrl);
        $jacocoInit[409] = true;
        final long _tmpLastUpdateTimeStamp;
        _tmpLastUpdateTimeStamp = _cursor.getLong(_cursorIndexOfLastUpdateTimeStamp);
        $jacocoInit[410] = true;
        _item.setLastUpdateTimeStamp(_tmpLastUpdateTimeStamp);
        $jacocoInit[411] = true;
        final long _tmpNetworkServiceLastUpdated;
        _tmpNetworkServiceLastUpdated = _cursor.getLong(_cursorIndexOfNetworkServiceLastUpdated);
        $jacocoInit[412] = true;
        _item.setNetworkServiceLastUpdated(_tmpNetworkServiceLastUpdated);
        $jacocoInit[413] = true;
        final String _tmpNsdServiceName;
        if (_cursor.isNull(_cursorIndexOfNsdServiceName)) {
          _tmpNsdServiceName = null;
          $jacocoInit[414] = true;
        } else {
          _tmpNsdServiceName = _cursor.getString(_cursorIndexOfNsdServiceName);
          $jacocoInit[415] = true;
        }
        _item.setNsdServiceName(_tmpNsdServiceName);
        $jacocoInit[416] = true;
        final int _tmpPort;
        _tmpPort = _cursor.getInt(_cursorIndexOfPort);
        $jacocoInit[417] = true;
        _item.setPort(_tmpPort);
        $jacocoInit[418] = true;
        final int _tmpNumFailureCount;
        _tmpNumFailureCount = _cursor.getInt(_cursorIndexOfNumFailureCount);
        $jacocoInit[419] = true;
        _item.setNumFailureCount(_tmpNumFailureCount);
        $jacocoInit[420] = true;
        final int _tmpWifiDirectDeviceStatus;
        _tmpWifiDirectDeviceStatus = _cursor.getInt(_cursorIndexOfWifiDirectDeviceStatus);
        $jacocoInit[421] = true;
        _item.setWifiDirectDeviceStatus(_tmpWifiDirectDeviceStatus);
        $jacocoInit[422] = true;
        final String _tmpGroupSsid;
        if (_cursor.isNull(_cursorIndexOfGroupSsid)) {
          _tmpGroupSsid = null;
          $jacocoInit[423] = true;
        } else {
          _tmpGroupSsid = _cursor.getString(_cursorIndexOfGroupSsid);
          $jacocoInit[424] = true;
        }
        _item.setGroupSsid(_tmpGroupSsid);
        $jacocoInit[425] = true;
        // Rows are added in cursor order; no sorting is applied.
        _result.add(_item);
        $jacocoInit[426] = true;
      }
      $jacocoInit[427] = true;
      return _result;
    } finally {
      _cursor.close();
      $jacocoInit[428] = true;
      _statement.release();
      $jacocoInit[429] = true;
    }
  }

  // Returns only the endpoint URL of the first row with this group SSID. The result is null both
  // when no row matches and when the matching row's URL is NULL, so callers cannot tell those
  // cases apart.
  @Override
  public String getEndpointUrlByGroupSsid(final String ssid) {
    boolean[] $jacocoInit = $jacocoInit();
    // Only one column is selected, so the code reads it at index 0 without looking up a column
    // index by name.
    final String _sql = "SELECT endpointUrl FROM NetworkNode WHERE groupSsid = ?";
    $jacocoInit[432] = true;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ssid == null) {
      $jacocoInit[433] = true;
      _statement.bindNull(_argIndex);
      $jacocoInit[434] = true;
    } else {
      _statement.bindString(_argIndex, ssid);
      $jacocoInit[435] = true;
    }
    __db.assertNotSuspendingTransaction();
    $jacocoInit[436] = true;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      $jacocoInit[437] = true;
      // Only the first matching row is read; other rows with the same SSID are ignored.
      if (_cursor.moveToFirst()) {
        $jacocoInit[438] = true;
        // The stored URL may itself be NULL, for example after `updateNetworkNodeGroupSsid` was
        // given a null URL.
        if (_cursor.isNull(0)) {
          _result = null;
          $jacocoInit[439] = true;
        } else {
          _result = _cursor.getString(0);
          $jacocoInit[440] = true;
        }
      } else {
        // No row has this SSID, and a null argument also lands here.
        _result = null;
        $jacocoInit[441] = true;
      }
      $jacocoInit[442] = true;
      return _result;
    } finally {
      // Cursor and pooled query are released on every path, including the early null results.
      _cursor.close();
      $jacocoInit[443] = true;
      _statement.release();
      $jacocoInit[444] = true;
    }
  }

  // Room asks for the type converters this DAO needs; the empty list reports none, since every
  // column maps to a plain string, long or int.
  public static List<Class<?>> getRequiredConverters() {
    boolean[] $jacocoInit = $jacocoInit();
    final List<Class<?>> _result = Collections.emptyList();
    $jacocoInit[447] = true;
    return _result;
  }

  // The shared probe array behind every `$jacocoInit()` call in this class and its anonymous
  // classes. It stays null until the first call fills it.
  private static transient /* synthetic */ boolean[] $jacocoData;

  // Lazily fetches the coverage probe array for this class.
  static /* synthetic */ boolean[] $jacocoInit() {
    // Reads the cached array first, so the lookup below runs only while the field is still null.
    boolean[] $jacocoData = NetworkNodeDao_Impl.$jacocoData;
    // On first use, the array is fetched once and stored in both the field and the local variable;
    // later calls return the cached array.
    if ($jacocoData == null) {
      $jacocoData = NetworkNodeDao_Impl.$jacocoData = Offline.getProbes(7210620567231470200L, "com/mineza/core/db/dao/NetworkNodeDao_Impl", 455);
    }
    return $jacocoData;
  }
}

/*
 * Implements the ConnectivityStatus data-access object on top of a Room database. Rows are written
 * with an INSERT OR REPLACE adapter, and the state (and optionally the Wi-Fi SSID) is changed
 * through two shared UPDATE statements that have no WHERE clause, so they touch every row. Reads
 * fetch one row either once (status) or as LiveData that re-queries whenever the table changes.
 * Blocking methods assert they are not inside a suspending transaction and wrap their work in
 * begin/setTransactionSuccessful/end, while the suspend variants hand a Callable to
 * CoroutinesRoom.execute. Every method marks entries in a JaCoCo coverage probe array obtained
 * from $jacocoInit.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ConnectivityStatus;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Concrete subclass of ConnectivityStatusDao. The constructor builds the insert adapter and both
 * UPDATE statements once, and every call afterwards reuses them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConnectivityStatusDao_Impl extends ConnectivityStatusDao {
  // Every query, statement and transaction in this class runs against this database.
  private final RoomDatabase __db;

  // Produces and binds the INSERT OR REPLACE statement that insert and insertAsync use. A row that
  // breaks a uniqueness constraint is replaced instead of failing.
  private final EntityInsertionAdapter<ConnectivityStatus> __insertionAdapterOfConnectivityStatus;

  // Changes only connectivityState, and does so in every row. Only updateStateAsync uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStateAsync;

  // Sets connectivityState and wifiSsid together in every row. Both updateState and
  // updateStateSync share it, so only one caller holds the compiled statement at a time, between
  // acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateState;

  public ConnectivityStatusDao_Impl(RoomDatabase __db) {
    // The coverage probe array is shared by the whole class; each assignment below only records
    // that a point was reached.
    boolean[] $jacocoInit = $jacocoInit();
    this.__db = __db;
    $jacocoInit[0] = true;
    this.__insertionAdapterOfConnectivityStatus = new EntityInsertionAdapter<ConnectivityStatus>(__db) {
      @Override
      public String createQuery() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        return "INSERT OR REPLACE INTO `ConnectivityStatus` (`csUid`,`connectivityState`,`wifiSsid`,`connectedOrConnecting`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectivityStatus value) {
        boolean[] $jacocoInit = $jacocoInit();
        // Bind positions 1 to 4 must follow the column order in the INSERT column list: csUid,
        // connectivityState, wifiSsid, connectedOrConnecting.
        stmt.bindLong(1, value.getCsUid());
        $jacocoInit[2] = true;
        stmt.bindLong(2, value.getConnectivityState());
        $jacocoInit[3] = true;
        // A null SSID is stored as SQL NULL, and the readers turn it back into null through
        // isNull.
        if (value.getWifiSsid() == null) {
          $jacocoInit[4] = true;
          stmt.bindNull(3);
          $jacocoInit[5] = true;
        } else {
          stmt.bindString(3, value.getWifiSsid());
          $jacocoInit[6] = true;
        }
        int _tmp;
        $jacocoInit[7] = true;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers map any
        // non-zero value back to true.
        if (value.getConnectedOrConnecting()) {
          _tmp = 1;
          $jacocoInit[8] = true;
        } else {
          _tmp = 0;
          $jacocoInit[9] = true;
        }
        stmt.bindLong(4, _tmp);
        $jacocoInit[10] = true;
      }
    };
    $jacocoInit[1] = true;
    this.__preparedStmtOfUpdateStateAsync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        return "UPDATE ConnectivityStatus SET connectivityState = ?";
      }
    };
    $jacocoInit[2] = true;
    this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        return "UPDATE ConnectivityStatus SET connectivityState = ? , wifiSsid = ?";
      }
    };
    $jacocoInit[3] = true;
  }

  @Override
  public long insert(final ConnectivityStatus connectivityStatus) {
    boolean[] $jacocoInit = $jacocoInit();
    // Throws if called from inside a coroutine transaction, because this blocking call would run
    // outside that transaction's context.
    __db.assertNotSuspendingTransaction();
    $jacocoInit[4] = true;
    __db.beginTransaction();
    try {
      $jacocoInit[5] = true;
      // Returns the SQLite row id of the inserted or replacing row.
      long _result = __insertionAdapterOfConnectivityStatus.insertAndReturnId(connectivityStatus);
      $jacocoInit[6] = true;
      // Without this mark, endTransaction in the finally block rolls the insert back, even though
      // _result has already been computed.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      $jacocoInit[7] = true;
      $jacocoInit[8] = true;
    }
  }

  @Override
  public Object insertAsync(final ConnectivityStatus connectivityStatus,
      Continuation<? super Long> continuation) {
    boolean[] $jacocoInit = $jacocoInit();
    // The true flag asks Room to run the Callable on its transaction executor. The returned Object
    // is either the finished Long or the coroutine suspension marker.
    Object _result = CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        __db.beginTransaction();
        try {
          $jacocoInit[1] = true;
          long _result = __insertionAdapterOfConnectivityStatus.insertAndReturnId(connectivityStatus);
          $jacocoInit[2] = true;
          __db.setTransactionSuccessful();
          $jacocoInit[3] = true;
          return _result;
        } finally {
          __db.endTransaction();
          $jacocoInit[4] = true;
          $jacocoInit[5] = true;
        }
      }
    }, continuation);
    $jacocoInit[10] = true;
    return _result;
  }

  @Override
  public Object addConnectivityStatusRecord(final int state, final String wifiSsid,
      final boolean connectedOrConnecting, Continuation<? super Unit> continuation) {
    boolean[] $jacocoInit = $jacocoInit();
    // Runs the inherited addConnectivityStatusRecord inside one Room transaction, so every
    // database call it makes commits together or rolls back together.
    Object _result = RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      boolean[] $jacocoInit1 = $jacocoInit();
      // Calling super avoids recursing into this override. The continuation passed in is the
      // transaction's own __cont, not the outer caller's.
      Object _result1 = ConnectivityStatusDao_Impl.super.addConnectivityStatusRecord(state, wifiSsid, connectedOrConnecting, __cont);
      $jacocoInit1[57] = true;
      return _result1;
    }, continuation);
    $jacocoInit[11] = true;
    return _result;
  }

  @Override
  public Object updateStateAsync(final int connectivityState,
      Continuation<? super Unit> continuation) {
    boolean[] $jacocoInit = $jacocoInit();
    Object _result = CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        // Statement values are bound before the transaction begins. The release in finally returns
        // the statement even if executeUpdateDelete throws.
        SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStateAsync.acquire();
        int _argIndex = 1;
        $jacocoInit[1] = true;
        _stmt.bindLong(_argIndex, connectivityState);
        $jacocoInit[2] = true;
        __db.beginTransaction();
        try {
          $jacocoInit[3] = true;
          // With no WHERE clause, every row changes. For example, if three rows exist and
          // connectivityState is 2, all three now hold 2.
          _stmt.executeUpdateDelete();
          $jacocoInit[4] = true;
          __db.setTransactionSuccessful();
          Unit _result = Unit.INSTANCE;
          $jacocoInit[5] = true;
          return _result;
        } finally {
          __db.endTransaction();
          $jacocoInit[6] = true;
          __preparedStmtOfUpdateStateAsync.release(_stmt);
          $jacocoInit[7] = true;
        }
      }
    }, continuation);
    $jacocoInit[12] = true;
    return _result;
  }

  @Override
  public Object updateState(final int connectivityState, final String wifiSsid,
      Continuation<? super Unit> continuation) {
    boolean[] $jacocoInit = $jacocoInit();
    Object _result = CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
        int _argIndex = 1;
        $jacocoInit[1] = true;
        _stmt.bindLong(_argIndex, connectivityState);
        _argIndex = 2;
        // Position 2 is the SSID. A null value clears the column in every row rather than keeping
        // the old value.
        if (wifiSsid == null) {
          $jacocoInit[2] = true;
          _stmt.bindNull(_argIndex);
          $jacocoInit[3] = true;
        } else {
          _stmt.bindString(_argIndex, wifiSsid);
          $jacocoInit[4] = true;
        }
        __db.beginTransaction();
        try {
          $jacocoInit[5] = true;
          _stmt.executeUpdateDelete();
          $jacocoInit[6] = true;
          __db.setTransactionSuccessful();
          Unit _result = Unit.INSTANCE;
          $jacocoInit[7] = true;
          return _result;
        } finally {
          __db.endTransaction();
          $jacocoInit[8] = true;
          __preparedStmtOfUpdateState.release(_stmt);
          $jacocoInit[9] = true;
        }
      }
    }, continuation);
    $jacocoInit[13] = true;
    return _result;
  }

  @Override
  public void updateStateSync(final int connectivityState, final String wifiSsid) {
    boolean[] $jacocoInit = $jacocoInit();
    // Blocking twin of updateState. It uses the same shared statement and the same null handling,
    // but runs on the caller's thread.
    __db.assertNotSuspendingTransaction();
    $jacocoInit[14] = true;
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
    int _argIndex = 1;
    $jacocoInit[15] = true;
    _stmt.bindLong(_argIndex, connectivityState);
    _argIndex = 2;
    if (wifiSsid == null) {
      $jacocoInit[16] = true;
      _stmt.bindNull(_argIndex);
      $jacocoInit[17] = true;
    } else {
      _stmt.bindString(_argIndex, wifiSsid);
      $jacocoInit[18] = true;
    }
    __db.beginTransaction();
    try {
      $jacocoInit[19] = true;
      _stmt.executeUpdateDelete();
      $jacocoInit[20] = true;
      __db.setTransactionSuccessful();
      $jacocoInit[21] = true;
    } finally {
      __db.endTransaction();
      $jacocoInit[22] = true;
      // Released only after endTransaction, so the statement is not handed to another caller while
      // this transaction is still open.
      __preparedStmtOfUpdateState.release(_stmt);
      $jacocoInit[23] = true;
    }
    $jacocoInit[24] = true;
  }

  @Override
  public LiveData<ConnectivityStatus> statusLive() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[26] = true;
    // LIMIT 1 with no ORDER BY returns a single row. If several rows exist, which one is returned
    // is left to SQLite.
    final String _sql = "SELECT ConnectivityStatus.* FROM ConnectivityStatus LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    $jacocoInit[27] = true;
    // Room reruns the Callable each time the ConnectivityStatus table is invalidated. The false
    // flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ConnectivityStatus"}, false, new Callable<ConnectivityStatus>() {
      @Override
      public ConnectivityStatus call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        // The Callable reuses the same _statement on every rerun, which is why it is not released
        // here.
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          $jacocoInit[1] = true;
          int _cursorIndexOfCsUid = CursorUtil.getColumnIndexOrThrow(_cursor, "csUid");
          $jacocoInit[2] = true;
          int _cursorIndexOfConnectivityState = CursorUtil.getColumnIndexOrThrow(_cursor, "connectivityState");
          $jacocoInit[3] = true;
          int _cursorIndexOfWifiSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiSsid");
          $jacocoInit[4] = true;
          int _cursorIndexOfConnectedOrConnecting = CursorUtil.getColumnIndexOrThrow(_cursor, "connectedOrConnecting");
          ConnectivityStatus _result = null;
          $jacocoInit[5] = true;
          // If the table is empty, moveToFirst fails and the LiveData emits null.
          if (_cursor.moveToFirst()) {
            $jacocoInit[6] = true;
            _result = new ConnectivityStatus();
            int _tmpCsUid;
            $jacocoInit[7] = true;
            _tmpCsUid = _cursor.getInt(_cursorIndexOfCsUid);
            $jacocoInit[8] = true;
            _result.setCsUid(_tmpCsUid);
            int _tmpConnectivityState;
            $jacocoInit[9] = true;
            _tmpConnectivityState = _cursor.getInt(_cursorIndexOfConnectivityState);
            $jacocoInit[10] = true;
            _result.setConnectivityState(_tmpConnectivityState);
            String _tmpWifiSsid;
            $jacocoInit[11] = true;
            if (_cursor.isNull(_cursorIndexOfWifiSsid)) {
              _tmpWifiSsid = null;
              $jacocoInit[12] = true;
            } else {
              _tmpWifiSsid = _cursor.getString(_cursorIndexOfWifiSsid);
              $jacocoInit[13] = true;
            }
            _result.setWifiSsid(_tmpWifiSsid);
            boolean _tmpConnectedOrConnecting;
            $jacocoInit[14] = true;
            // For example, a stored 1 becomes true and a stored 0 becomes false.
            _tmpConnectedOrConnecting = _cursor.getInt(_cursorIndexOfConnectedOrConnecting) != 0;
            $jacocoInit[15] = true;
            // Both branches only record coverage; the value is set identically afterwards.
            if (_tmpConnectedOrConnecting) {
              $jacocoInit[16] = true;
            } else {
              $jacocoInit[17] = true;
            }
            _result.setConnectedOrConnecting(_tmpConnectedOrConnecting);
            $jacocoInit[18] = true;
          } else {
            $jacocoInit[19] = true;
          }
          return _result;
        } finally {
          _cursor.close();
          $jacocoInit[20] = true;
          $jacocoInit[21] = true;
        }
      }

      @Override
      protected void finalize() {
        boolean[] $jacocoInit = $jacocoInit();
        // The query is released only when this Callable is garbage-collected, because the LiveData
        // may rerun it at any time until then.
        _statement.release();
        $jacocoInit[22] = true;
      }
    });
  }

  @Override
  public ConnectivityStatus status() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[29] = true;
    final String _sql = "SELECT ConnectivityStatus.* FROM ConnectivityStatus LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    $jacocoInit[30] = true;
    // Throws if called from inside a coroutine transaction, since this is a blocking read.
    __db.assertNotSuspendingTransaction();
    $jacocoInit[31] = true;
    // A one-shot read: if the table is empty it returns null, as statusLive does.
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      $jacocoInit[32] = true;
      int _cursorIndexOfCsUid = CursorUtil.getColumnIndexOrThrow(_cursor, "csUid");
      $jacocoInit[33] = true;
      int _cursorIndexOfConnectivityState = CursorUtil.getColumnIndexOrThrow(_cursor, "connectivityState");
      $jacocoInit[34] = true;
      int _cursorIndexOfWifiSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiSsid");
      $jacocoInit[35] = true;
      int _cursorIndexOfConnectedOrConnecting = CursorUtil.getColumnIndexOrThrow(_cursor, "connectedOrConnecting");
      ConnectivityStatus _result = null;
      $jacocoInit[36] = true;
      if (_cursor.moveToFirst()) {
        $jacocoInit[37] = true;
        _result = new ConnectivityStatus();
        int _tmpCsUid;
        $jacocoInit[38] = true;
        _tmpCsUid = _cursor.getInt(_cursorIndexOfCsUid);
        $jacocoInit[39] = true;
        _result.setCsUid(_tmpCsUid);
        int _tmpConnectivityState;
        $jacocoInit[40] = true;
        _tmpConnectivityState = _cursor.getInt(_cursorIndexOfConnectivityState);
        $jacocoInit[41] = true;
        _result.setConnectivityState(_tmpConnectivityState);
        String _tmpWifiSsid;
        $jacocoInit[42] = true;
        if (_cursor.isNull(_cursorIndexOfWifiSsid)) {
          _tmpWifiSsid = null;
          $jacocoInit[43] = true;
        } else {
          _tmpWifiSsid = _cursor.getString(_cursorIndexOfWifiSsid);
          $jacocoInit[44] = true;
        }
        _result.setWifiSsid(_tmpWifiSsid);
        boolean _tmpConnectedOrConnecting;
        $jacocoInit[45] = true;
        _tmpConnectedOrConnecting = _cursor.getInt(_cursorIndexOfConnectedOrConnecting) != 0;
        $jacocoInit[46] = true;
        if (_tmpConnectedOrConnecting) {
          $jacocoInit[47] = true;
        } else {
          $jacocoInit[48] = true;
        }
        _result.setConnectedOrConnecting(_tmpConnectedOrConnecting);
        $jacocoInit[49] = true;
      } else {
        $jacocoInit[50] = true;
      }
      return _result;
    } finally {
      _cursor.close();
      $jacocoInit[51] = true;
      // Unlike statusLive, the query is used once, so it is returned to Room's pool right after
      // the cursor closes.
      _statement.release();
      $jacocoInit[52] = true;
      $jacocoInit[53] = true;
    }
  }

  // Returns an empty list because every column maps to an int, a String or a boolean, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    boolean[] $jacocoInit = $jacocoInit();
    List<Class<?>> list = Collections.emptyList();
    $jacocoInit[56] = true;
    return list;
  }

  // Cached probe array, filled lazily on the first $jacocoInit call.
  private static transient boolean[] $jacocoData;

  // Returns the cached probe array. On the first call it fetches the array from the JaCoCo runtime
  // and stores it for later calls.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoProbes = $jacocoData;
    if ($jacocoProbes != null) {
      return $jacocoProbes;
    }
    // The last argument asks for 63 probes, which covers every index this class marks, up to 57.
    $jacocoProbes = Offline.getProbes(-2968263199506229404L, "com/mineza/core/db/dao/ConnectivityStatusDao_Impl", 63);
    $jacocoData = $jacocoProbes;
    return $jacocoProbes;
  }
}

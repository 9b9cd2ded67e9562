/*
 * Implements the CourseTerminologyDao operations on a Room database. Writes go through one
 * insertion adapter and one update adapter, each binding the columns ctUid, ctTitle, ctTerminology
 * and ctLct. Each write runs in a transaction that commits only if the adapter call returns
 * without throwing. Reads run fixed SQL and turn cursor rows into CourseTerminology objects, as a
 * paged source, a plain list or a single row returned through a coroutine. Two shared prepared
 * statements fill CourseTerminologyReplicate with (pk, version, destination, pending) rows, and
 * every method also sets flags in one static boolean array fetched once from the JaCoCo Offline
 * runtime.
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

import com.mineza.lib.db.entities.CourseTerminology;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Concrete DAO whose adapters and prepared statements are all created in the constructor and
 * shared by every call on this instance, so one instance serves the whole database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseTerminologyDao_Impl extends CourseTerminologyDao {
  // Database every statement and transaction in this class runs against; the adapters and shared
  // statements are built on it as well.
  private final RoomDatabase __db;

  // Reused INSERT helper; both insert and insertList go through it, so its SQL and binding order
  // decide what every insert writes.
  private final EntityInsertionAdapter<CourseTerminology> __insertionAdapterOfCourseTerminology;

  // Reused UPDATE helper for update, updateList and updateAsync; it keys the row by ctUid and
  // reports how many rows matched.
  private final EntityDeletionOrUpdateAdapter<CourseTerminology> __updateAdapterOfCourseTerminology;

  // One compiled statement reused across calls; callers must pair acquire with release so the next
  // call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  // Same reuse rule as the new-node statement; this one takes no parameters, so nothing is bound
  // between acquire and executeInsert.
  private final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  // Builds all four helpers eagerly; the anonymous subclasses only supply SQL text and bindings,
  // while the base classes compile and cache the statements.
  public CourseTerminologyDao_Impl(RoomDatabase __db) {
    boolean[] $jacocoInit = $jacocoInit();
    this.__db = __db;
    $jacocoInit[0] = true;
    // Columns are bound by position, so the order in bind must match the column list in
    // createQuery exactly.
    this.__insertionAdapterOfCourseTerminology = new EntityInsertionAdapter<CourseTerminology>(__db) {
      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public String createQuery() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        // nullif(?, 0) lets SQLite assign the uid when it is still 0
        return "INSERT OR ABORT INTO `CourseTerminology` (`ctUid`,`ctTitle`,`ctTerminology`,`ctLct`) VALUES (nullif(?, 0),?,?,?)";
      }

      // Text columns get bindNull when the getter returns null, because binding a null string
      // directly is not allowed; the long columns are always bound as values.
      @Override
      public void bind(SupportSQLiteStatement stmt, CourseTerminology value) {
        boolean[] $jacocoInit = $jacocoInit();
        stmt.bindLong(1, value.getCtUid());
        $jacocoInit[2] = true;
        if (value.getCtTitle() == null) {
          $jacocoInit[3] = true;
          stmt.bindNull(2);
          $jacocoInit[4] = true;
        } else {
          stmt.bindString(2, value.getCtTitle());
          $jacocoInit[5] = true;
        }
        if (value.getCtTerminology() == null) {
          $jacocoInit[6] = true;
          stmt.bindNull(3);
          $jacocoInit[7] = true;
        } else {
          stmt.bindString(3, value.getCtTerminology());
          $jacocoInit[8] = true;
        }
        stmt.bindLong(4, value.getCtLct());
        $jacocoInit[9] = true;
      }
    };
    $jacocoInit[1] = true;
    // Updates every column of the row whose ctUid equals the entity's own ctUid.
    this.__updateAdapterOfCourseTerminology = new EntityDeletionOrUpdateAdapter<CourseTerminology>(__db) {
      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public String createQuery() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        return "UPDATE OR ABORT `CourseTerminology` SET `ctUid` = ?,`ctTitle` = ?,`ctTerminology` = ?,`ctLct` = ? WHERE `ctUid` = ?";
      }

      // Binds five parameters: four for SET and the uid again for WHERE. For an entity with uid 7,
      // the statement becomes SET ctUid = 7 ... WHERE ctUid = 7, so an update can change title,
      // terminology and ctLct but never moves a row to another uid.
      @Override
      public void bind(SupportSQLiteStatement stmt, CourseTerminology value) {
        boolean[] $jacocoInit = $jacocoInit();
        stmt.bindLong(1, value.getCtUid());
        $jacocoInit[2] = true;
        if (value.getCtTitle() == null) {
          $jacocoInit[3] = true;
          stmt.bindNull(2);
          $jacocoInit[4] = true;
        } else {
          stmt.bindString(2, value.getCtTitle());
          $jacocoInit[5] = true;
        }
        if (value.getCtTerminology() == null) {
          $jacocoInit[6] = true;
          stmt.bindNull(3);
          $jacocoInit[7] = true;
        } else {
          stmt.bindString(3, value.getCtTerminology());
          $jacocoInit[8] = true;
        }
        stmt.bindLong(4, value.getCtLct());
        $jacocoInit[9] = true;
        // Fifth parameter feeds the WHERE clause; if no row has this uid, nothing changes and the
        // update count is 0.
        stmt.bindLong(5, value.getCtUid());
        $jacocoInit[10] = true;
      }
    };
    $jacocoInit[2] = true;
    // Queues every CourseTerminology row for one destination node, whatever its change history.
    this.__preparedStmtOfReplicateOnNewNode = new SharedSQLiteStatement(__db) {
      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public String createQuery() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        // Parameter 1 is the destination node. With rows (uid 1, ctLct 100) and (uid 2, ctLct 200)
        // and node 42, this writes (1, 100, 42, 1) and (2, 200, 42, 1). REPLACE deletes any
        // existing row that collides on a unique key of CourseTerminologyReplicate before
        // inserting.
        String _query = "REPLACE INTO CourseTerminologyReplicate(ctPk, ctVersionId, ctDestination, ctPending)\n             SELECT CourseTerminology.ctUid AS ctPk, CourseTerminology.ctLct AS ctVersionId,\n                    ? AS ctDestination, 1 AS ctPending\n               FROM CourseTerminology";
        $jacocoInit[2] = true;
        return _query;
      }
    };
    $jacocoInit[3] = true;
    // Queues only rows named in ChangeLog, sent to the client node of each UserSession whose
    // usStatus is 1.
    this.__preparedStmtOfReplicateOnChange = new SharedSQLiteStatement(__db) {
      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public String createQuery() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        // UserSession is joined with no link to CourseTerminology, so each changed row pairs with
        // every matching session. DISTINCT collapses repeated ChangeLog entries. Example: two log
        // entries for uid 5, sessions on nodes 10 and 11, SyncNode nodeClientId 10 gives one row
        // (5, ctLct, 11, 1). With SyncNode empty, COALESCE compares against 0.
        String _query = "REPLACE INTO CourseTerminologyReplicate(ctPk, ctVersionId, ctDestination, ctPending)\n             SELECT DISTINCT CourseTerminology.ctUid AS ctPk, CourseTerminology.ctLct AS ctVersionId,\n                    UserSession.usClientNodeId AS ctDestination, 1 AS ctPending\n               FROM ChangeLog\n                    JOIN CourseTerminology ON ChangeLog.chTableId = 450\n                         AND ChangeLog.chEntityPk = CourseTerminology.ctUid\n                    JOIN UserSession ON UserSession.usStatus = 1\n              WHERE UserSession.usClientNodeId != COALESCE((SELECT nodeClientId FROM SyncNode LIMIT 1), 0)";
        $jacocoInit[2] = true;
        return _query;
      }
    };
    $jacocoInit[4] = true;
  }

  // Returns the rowid SQLite gives the new row; when ctUid was 0 this is the uid SQLite chose.
  @Override
  public long insert(final CourseTerminology entity) {
    boolean[] $jacocoInit = $jacocoInit();
    // Fails fast when called inside a suspending transaction, since this blocking path would start
    // its own transaction on the wrong thread.
    this.__db.assertNotSuspendingTransaction();
    $jacocoInit[5] = true;
    // If insertAndReturnId throws, for example on a constraint clash that OR ABORT turns into an
    // error, setTransactionSuccessful is skipped and endTransaction rolls back.
    this.__db.beginTransaction();
    try {
      $jacocoInit[6] = true;
      long _result = this.__insertionAdapterOfCourseTerminology.insertAndReturnId(entity);
      $jacocoInit[7] = true;
      this.__db.setTransactionSuccessful();
      $jacocoInit[8] = true;
      return _result;
    } finally {
      this.__db.endTransaction();
      $jacocoInit[9] = true;
    }
  }

  // Runs insert through CoroutinesRoom.execute with its transaction flag set. The Object returned
  // is the coroutine result, or the suspension marker while the work is still pending.
  @Override
  public Object insertAsync(final CourseTerminology entity, Continuation<? super Long> continuation) {
    boolean[] $jacocoInit = $jacocoInit();
    Object _result = CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public Long call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        // Reuses the blocking insert, so the transaction and the rowid result are the same as in
        // the direct call.
        long _result = CourseTerminologyDao_Impl.this.insert(entity);
        Long _tmp;
        _tmp = _result;
        $jacocoInit[1] = true;
        return _tmp;
      }
    }, continuation);
    $jacocoInit[11] = true;
    return _result;
  }

  // All entities go in under one transaction, so one failing row rolls back the rows already
  // inserted from the same list. An empty list runs no statement.
  @Override
  public void insertList(final List<? extends CourseTerminology> entityList) {
    boolean[] $jacocoInit = $jacocoInit();
    this.__db.assertNotSuspendingTransaction();
    $jacocoInit[12] = true;
    this.__db.beginTransaction();
    try {
      $jacocoInit[13] = true;
      this.__insertionAdapterOfCourseTerminology.insert(entityList);
      $jacocoInit[14] = true;
      this.__db.setTransactionSuccessful();
      $jacocoInit[15] = true;
    } finally {
      this.__db.endTransaction();
      $jacocoInit[16] = true;
    }
    $jacocoInit[17] = true;
  }

  // Same all-or-nothing rule as insertList; rows whose uid is missing simply match nothing and do
  // not fail the batch.
  @Override
  public void updateList(final List<? extends CourseTerminology> entityList) {
    boolean[] $jacocoInit = $jacocoInit();
    this.__db.assertNotSuspendingTransaction();
    $jacocoInit[18] = true;
    this.__db.beginTransaction();
    try {
      $jacocoInit[19] = true;
      this.__updateAdapterOfCourseTerminology.handleMultiple(entityList);
      $jacocoInit[20] = true;
      this.__db.setTransactionSuccessful();
      $jacocoInit[21] = true;
    } finally {
      this.__db.endTransaction();
      $jacocoInit[22] = true;
    }
    $jacocoInit[23] = true;
  }

  // Ignores the matched-row count that handle returns, so callers cannot tell whether the uid
  // existed; use updateAsync for that.
  @Override
  public void update(final CourseTerminology entity) {
    boolean[] $jacocoInit = $jacocoInit();
    this.__db.assertNotSuspendingTransaction();
    $jacocoInit[24] = true;
    this.__db.beginTransaction();
    try {
      $jacocoInit[25] = true;
      this.__updateAdapterOfCourseTerminology.handle(entity);
      $jacocoInit[26] = true;
      this.__db.setTransactionSuccessful();
      $jacocoInit[27] = true;
    } finally {
      this.__db.endTransaction();
      $jacocoInit[28] = true;
    }
    $jacocoInit[29] = true;
  }

  // Runs its own transaction inside the callable instead of calling update, because it needs the
  // count that handle returns.
  @Override
  public Object updateAsync(final CourseTerminology entity, Continuation<? super Integer> continuation) {
    boolean[] $jacocoInit = $jacocoInit();
    // The result is the number of rows the UPDATE matched: 1, or 0 for an unknown uid.
    Object _result = CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public Integer call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        Integer _tmp;
        __db.beginTransaction();
        try {
          _tmp = __updateAdapterOfCourseTerminology.handle(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        $jacocoInit[1] = true;
        return _tmp;
      }
    }, continuation);
    $jacocoInit[30] = true;
    return _result;
  }

  // Suspends until the new-node statement has run; the Unit result carries no row count.
  @Override
  public Object replicateOnNewNode(final long newNodeId, Continuation<? super Unit> continuation) {
    boolean[] $jacocoInit = $jacocoInit();
    Object _result = CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public Unit call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        // The node id is bound before the transaction opens; the statement is released in finally
        // even if executeInsert throws, so a failure never leaves the shared statement held.
        SupportSQLiteStatement _stmt = __preparedStmtOfReplicateOnNewNode.acquire();
        _stmt.bindLong(1, newNodeId);
        __db.beginTransaction();
        try {
          $jacocoInit[1] = true;
          _stmt.executeInsert();
          $jacocoInit[2] = true;
          __db.setTransactionSuccessful();
          $jacocoInit[3] = true;
        } finally {
          __db.endTransaction();
          $jacocoInit[4] = true;
          __preparedStmtOfReplicateOnNewNode.release(_stmt);
          $jacocoInit[5] = true;
        }
        Unit _tmp;
        _tmp = Unit.INSTANCE;
        $jacocoInit[6] = true;
        return _tmp;
      }
    }, continuation);
    $jacocoInit[31] = true;
    return _result;
  }

  // Same acquire, execute and release pattern as replicateOnNewNode, but with nothing to bind.
  @Override
  public Object replicateOnChange(Continuation<? super Unit> continuation) {
    boolean[] $jacocoInit = $jacocoInit();
    Object _result = CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      public Unit call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        SupportSQLiteStatement _stmt = __preparedStmtOfReplicateOnChange.acquire();
        __db.beginTransaction();
        try {
          $jacocoInit[1] = true;
          // executeInsert is used for a multi-row REPLACE ... SELECT; only its side effects matter
          // here, and the returned rowid is discarded.
          _stmt.executeInsert();
          $jacocoInit[2] = true;
          __db.setTransactionSuccessful();
          $jacocoInit[3] = true;
        } finally {
          __db.endTransaction();
          $jacocoInit[4] = true;
          __preparedStmtOfReplicateOnChange.release(_stmt);
          $jacocoInit[5] = true;
        }
        Unit _tmp;
        _tmp = Unit.INSTANCE;
        $jacocoInit[6] = true;
        return _tmp;
      }
    }, continuation);
    $jacocoInit[32] = true;
    return _result;
  }

  // Returns a factory rather than rows. Each data source it creates reruns the query page by page,
  // and the one acquired query object is shared by all of them.
  @Override
  public DataSource.Factory<Integer, CourseTerminology> findAllCourseTerminology() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[33] = true;
    // Ascending order puts rows with a null ctTitle first in SQLite: titles null, "B", "A" come
    // back as null, "A", "B".
    final String _sql = "\n        SELECT *\n         FROM CourseTerminology\n     ORDER BY ctTitle   \n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    $jacocoInit[34] = true;
    DataSource.Factory<Integer, CourseTerminology> _factory = new DataSource.Factory<Integer, CourseTerminology>() {
      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public LimitOffsetDataSource<CourseTerminology> create() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        // Names CourseTerminology as the watched table so that writes to it invalidate data
        // sources already handed out.
        return new LimitOffsetDataSource<CourseTerminology>(__db, _statement, false, false, "CourseTerminology") {
          {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
          }

          // Called once per loaded page. Column positions are looked up by name each time and
          // throw if a column is missing.
          @Override
          protected List<CourseTerminology> convertRows(Cursor cursor) {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[1] = true;
            int _cursorIndexOfCtUid = CursorUtil.getColumnIndexOrThrow(cursor, "ctUid");
            $jacocoInit[2] = true;
            int _cursorIndexOfCtTitle = CursorUtil.getColumnIndexOrThrow(cursor, "ctTitle");
            $jacocoInit[3] = true;
            int _cursorIndexOfCtTerminology = CursorUtil.getColumnIndexOrThrow(cursor, "ctTerminology");
            $jacocoInit[4] = true;
            int _cursorIndexOfCtLct = CursorUtil.getColumnIndexOrThrow(cursor, "ctLct");
            $jacocoInit[5] = true;
            List<CourseTerminology> _result = new ArrayList<CourseTerminology>(cursor.getCount());
            $jacocoInit[6] = true;
            while (cursor.moveToNext()) {
              CourseTerminology _item;
              $jacocoInit[7] = true;
              _item = new CourseTerminology();
              long _tmpCtUid;
              $jacocoInit[8] = true;
              _tmpCtUid = cursor.getLong(_cursorIndexOfCtUid);
              $jacocoInit[9] = true;
              _item.setCtUid(_tmpCtUid);
              $jacocoInit[10] = true;
              String _tmpCtTitle;
              // A SQL NULL title stays null on the object rather than becoming an empty string;
              // the terminology column below follows the same rule.
              if (cursor.isNull(_cursorIndexOfCtTitle)) {
                _tmpCtTitle = null;
                $jacocoInit[11] = true;
              } else {
                _tmpCtTitle = cursor.getString(_cursorIndexOfCtTitle);
                $jacocoInit[12] = true;
              }
              _item.setCtTitle(_tmpCtTitle);
              $jacocoInit[13] = true;
              String _tmpCtTerminology;
              if (cursor.isNull(_cursorIndexOfCtTerminology)) {
                _tmpCtTerminology = null;
                $jacocoInit[14] = true;
              } else {
                _tmpCtTerminology = cursor.getString(_cursorIndexOfCtTerminology);
                $jacocoInit[15] = true;
              }
              _item.setCtTerminology(_tmpCtTerminology);
              long _tmpCtLct;
              $jacocoInit[16] = true;
              _tmpCtLct = cursor.getLong(_cursorIndexOfCtLct);
              $jacocoInit[17] = true;
              _item.setCtLct(_tmpCtLct);
              $jacocoInit[18] = true;
              _result.add(_item);
              $jacocoInit[19] = true;
            }
            $jacocoInit[20] = true;
            return _result;
          }
        };
      }
    };
    $jacocoInit[35] = true;
    return _factory;
  }

  // Blocking version of the same ordered query; it must not run on a thread that forbids database
  // access.
  @Override
  public List<CourseTerminology> findAllCourseTerminologyList() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[36] = true;
    final String _sql = "\n        SELECT *\n         FROM CourseTerminology\n     ORDER BY ctTitle   \n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    $jacocoInit[37] = true;
    this.__db.assertNotSuspendingTransaction();
    $jacocoInit[38] = true;
    // Passes no cancellation signal, so the read runs to completion once started.
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      $jacocoInit[39] = true;
      int _cursorIndexOfCtUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ctUid");
      $jacocoInit[40] = true;
      int _cursorIndexOfCtTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ctTitle");
      $jacocoInit[41] = true;
      int _cursorIndexOfCtTerminology = CursorUtil.getColumnIndexOrThrow(_cursor, "ctTerminology");
      $jacocoInit[42] = true;
      int _cursorIndexOfCtLct = CursorUtil.getColumnIndexOrThrow(_cursor, "ctLct");
      $jacocoInit[43] = true;
      // The cursor's row count sizes the list, so an empty table yields an empty list, never null.
      List<CourseTerminology> _result = new ArrayList<CourseTerminology>(_cursor.getCount());
      $jacocoInit[44] = true;
      while (_cursor.moveToNext()) {
        CourseTerminology _item;
        $jacocoInit[45] = true;
        _item = new CourseTerminology();
        long _tmpCtUid;
        $jacocoInit[46] = true;
        _tmpCtUid = _cursor.getLong(_cursorIndexOfCtUid);
        $jacocoInit[47] = true;
        _item.setCtUid(_tmpCtUid);
        $jacocoInit[48] = true;
        String _tmpCtTitle;
        if (_cursor.isNull(_cursorIndexOfCtTitle)) {
          _tmpCtTitle = null;
          $jacocoInit[49] = true;
        } else {
          _tmpCtTitle = _cursor.getString(_cursorIndexOfCtTitle);
          $jacocoInit[50] = true;
        }
        _item.setCtTitle(_tmpCtTitle);
        $jacocoInit[51] = true;
        String _tmpCtTerminology;
        if (_cursor.isNull(_cursorIndexOfCtTerminology)) {
          _tmpCtTerminology = null;
          $jacocoInit[52] = true;
        } else {
          _tmpCtTerminology = _cursor.getString(_cursorIndexOfCtTerminology);
          $jacocoInit[53] = true;
        }
        _item.setCtTerminology(_tmpCtTerminology);
        long _tmpCtLct;
        $jacocoInit[54] = true;
        _tmpCtLct = _cursor.getLong(_cursorIndexOfCtLct);
        $jacocoInit[55] = true;
        _item.setCtLct(_tmpCtLct);
        $jacocoInit[56] = true;
        _result.add(_item);
        $jacocoInit[57] = true;
      }
      $jacocoInit[58] = true;
      return _result;
    } finally {
      // The cursor is closed before the query object is released, on both the normal path and the
      // exception path.
      _cursor.close();
      $jacocoInit[59] = true;
      _statement.release();
      $jacocoInit[60] = true;
    }
  }

  // Finds the terminology a class points to through Clazz.clazzTerminologyUid, and resolves to
  // null when the class is missing or points at no row.
  @Override
  public Object getTerminologyForClazz(final long clazzUid,
      Continuation<? super CourseTerminology> continuation) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[63] = true;
    // SELECT * over the join returns columns of both tables; only the four CourseTerminology
    // columns are read, by name.
    final String _sql = "\n        SELECT *\n          FROM CourseTerminology\n               JOIN Clazz \n               ON Clazz.clazzTerminologyUid = CourseTerminology.ctUid\n         WHERE Clazz.clazzUid = ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    $jacocoInit[64] = true;
    _statement.bindLong(_argIndex, clazzUid);
    $jacocoInit[65] = true;
    // The signal lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    $jacocoInit[66] = true;
    Object _result = CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CourseTerminology>() {
      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public CourseTerminology call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          $jacocoInit[1] = true;
          int _cursorIndexOfCtUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ctUid");
          $jacocoInit[2] = true;
          int _cursorIndexOfCtTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ctTitle");
          $jacocoInit[3] = true;
          int _cursorIndexOfCtTerminology = CursorUtil.getColumnIndexOrThrow(_cursor, "ctTerminology");
          $jacocoInit[4] = true;
          int _cursorIndexOfCtLct = CursorUtil.getColumnIndexOrThrow(_cursor, "ctLct");
          $jacocoInit[5] = true;
          CourseTerminology _result;
          // Only the first row is read; any further matches are ignored.
          if (_cursor.moveToFirst()) {
            final CourseTerminology _tmpResult;
            $jacocoInit[6] = true;
            _tmpResult = new CourseTerminology();
            long _tmpCtUid;
            $jacocoInit[7] = true;
            _tmpCtUid = _cursor.getLong(_cursorIndexOfCtUid);
            $jacocoInit[8] = true;
            _tmpResult.setCtUid(_tmpCtUid);
            $jacocoInit[9] = true;
            String _tmpCtTitle;
            if (_cursor.isNull(_cursorIndexOfCtTitle)) {
              _tmpCtTitle = null;
              $jacocoInit[10] = true;
            } else {
              _tmpCtTitle = _cursor.getString(_cursorIndexOfCtTitle);
              $jacocoInit[11] = true;
            }
            _tmpResult.setCtTitle(_tmpCtTitle);
            $jacocoInit[12] = true;
            String _tmpCtTerminology;
            if (_cursor.isNull(_cursorIndexOfCtTerminology)) {
              _tmpCtTerminology = null;
              $jacocoInit[13] = true;
            } else {
              _tmpCtTerminology = _cursor.getString(_cursorIndexOfCtTerminology);
              $jacocoInit[14] = true;
            }
            _tmpResult.setCtTerminology(_tmpCtTerminology);
            long _tmpCtLct;
            $jacocoInit[15] = true;
            _tmpCtLct = _cursor.getLong(_cursorIndexOfCtLct);
            $jacocoInit[16] = true;
            _tmpResult.setCtLct(_tmpCtLct);
            _result = _tmpResult;
            $jacocoInit[17] = true;
          } else {
            // No matching row gives a null result instead of an exception.
            _result = null;
            $jacocoInit[18] = true;
          }
          CourseTerminology _tmp;
          _tmp = _result;
          $jacocoInit[19] = true;
          return _tmp;
        } finally {
          _cursor.close();
          $jacocoInit[20] = true;
          _statement.release();
          $jacocoInit[21] = true;
        }
      }
    }, continuation);
    $jacocoInit[67] = true;
    return _result;
  }

  // Reads one row by ctUid; like getTerminologyForClazz, it reads only the first row and resolves
  // to null when none matches.
  @Override
  public Object findByUidAsync(final long uid, Continuation<? super CourseTerminology> continuation) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[68] = true;
    final String _sql = "\n        SELECT * \n         FROM CourseTerminology \n        WHERE ctUid = ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    $jacocoInit[69] = true;
    _statement.bindLong(_argIndex, uid);
    $jacocoInit[70] = true;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    $jacocoInit[71] = true;
    Object _result = CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CourseTerminology>() {
      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public CourseTerminology call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          $jacocoInit[1] = true;
          int _cursorIndexOfCtUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ctUid");
          $jacocoInit[2] = true;
          int _cursorIndexOfCtTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ctTitle");
          $jacocoInit[3] = true;
          int _cursorIndexOfCtTerminology = CursorUtil.getColumnIndexOrThrow(_cursor, "ctTerminology");
          $jacocoInit[4] = true;
          int _cursorIndexOfCtLct = CursorUtil.getColumnIndexOrThrow(_cursor, "ctLct");
          $jacocoInit[5] = true;
          CourseTerminology _result;
          if (_cursor.moveToFirst()) {
            final CourseTerminology _tmpResult;
            $jacocoInit[6] = true;
            _tmpResult = new CourseTerminology();
            long _tmpCtUid;
            $jacocoInit[7] = true;
            _tmpCtUid = _cursor.getLong(_cursorIndexOfCtUid);
            $jacocoInit[8] = true;
            _tmpResult.setCtUid(_tmpCtUid);
            $jacocoInit[9] = true;
            String _tmpCtTitle;
            if (_cursor.isNull(_cursorIndexOfCtTitle)) {
              _tmpCtTitle = null;
              $jacocoInit[10] = true;
            } else {
              _tmpCtTitle = _cursor.getString(_cursorIndexOfCtTitle);
              $jacocoInit[11] = true;
            }
            _tmpResult.setCtTitle(_tmpCtTitle);
            $jacocoInit[12] = true;
            String _tmpCtTerminology;
            if (_cursor.isNull(_cursorIndexOfCtTerminology)) {
              _tmpCtTerminology = null;
              $jacocoInit[13] = true;
            } else {
              _tmpCtTerminology = _cursor.getString(_cursorIndexOfCtTerminology);
              $jacocoInit[14] = true;
            }
            _tmpResult.setCtTerminology(_tmpCtTerminology);
            long _tmpCtLct;
            $jacocoInit[15] = true;
            _tmpCtLct = _cursor.getLong(_cursorIndexOfCtLct);
            $jacocoInit[16] = true;
            _tmpResult.setCtLct(_tmpCtLct);
            _result = _tmpResult;
            $jacocoInit[17] = true;
          } else {
            _result = null;
            $jacocoInit[18] = true;
          }
          CourseTerminology _tmp;
          _tmp = _result;
          $jacocoInit[19] = true;
          return _tmp;
        } finally {
          _cursor.close();
          $jacocoInit[20] = true;
          _statement.release();
          $jacocoInit[21] = true;
        }
      }
    }, continuation);
    $jacocoInit[72] = true;
    return _result;
  }

  // Returns an empty list because every mapped column is a long or a String, which need no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    boolean[] $jacocoInit = $jacocoInit();
    List<Class<?>> _result = Collections.emptyList();
    $jacocoInit[73] = true;
    return _result;
  }

  // Shared by all instances and fetched lazily; transient keeps it out of any serialized form.
  private static transient boolean[] $jacocoData;

  // Fetches the probe array on first use and caches it in the static field. Two threads racing
  // here may both call getProbes, and the last assignment wins.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = CourseTerminologyDao_Impl.$jacocoData;
    if ($jacocoData == null) {
      // The array has 82 slots. Each method writes true into its own index range to record which
      // points ran.
      $jacocoData = CourseTerminologyDao_Impl.$jacocoData = Offline.getProbes(9194195279849157021L, "com/mineza/core/db/dao/CourseTerminologyDao_Impl", 82);
    }
    return $jacocoData;
  }
}

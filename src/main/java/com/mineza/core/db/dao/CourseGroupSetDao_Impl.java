/*
 * Room data access for CourseGroupSet rows, all through the one RoomDatabase given to the
 * constructor. Blocking writes wrap the insertion or update adapter in an explicit transaction.
 * Suspending writes hand small callables to CoroutinesRoom.execute, asking it to run them in a
 * transaction. Reads either return a bound query unrun inside a paging factory, run it at once
 * into a list, or run it through a coroutine callable that yields one entity or null.
 * Package-level static getters expose the database, adapters and shared statements to the helper
 * classes built here.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.CourseGroupSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jacoco.agent.rt.internal_3570298.Offline;

public final class CourseGroupSetDao_Impl extends CourseGroupSetDao {
  // Coverage probes filled in by the JaCoCo offline instrumentation
  private static transient boolean[] $jacocoData;

  /**
   * Database used by every adapter, shared statement and callable below; every read and write goes
   * through it.
   */
  final RoomDatabase __db;

  /**
   * Insert adapter built from CourseGroupSetDao_Impl$1, used by the blocking inserts and handed to
   * helpers through insertionAdapter.
   */
  final EntityInsertionAdapter<CourseGroupSet> __insertionAdapterOfCourseGroupSet;

  final EntityDeletionOrUpdateAdapter<CourseGroupSet> __updateAdapterOfCourseGroupSet;

  /**
   * Shared statements built from $3 and $4 and reached by helpers through the static getters;
   * their SQL is defined in those classes.
   */
  final SharedSQLiteStatement __preparedStmtOfReplicateOnNewNode;

  final SharedSQLiteStatement __preparedStmtOfReplicateOnChange;

  public CourseGroupSetDao_Impl(RoomDatabase __db) {
    boolean[] $jacocoInit = $jacocoInit();
    this.__db = __db;
    $jacocoInit[0] = true;
    // The adapters and shared statements are created once here and reused by every later call on
    // this DAO.
    this.__insertionAdapterOfCourseGroupSet = new CourseGroupSetDao_Impl$1(this, __db);
    $jacocoInit[1] = true;
    this.__updateAdapterOfCourseGroupSet = new CourseGroupSetDao_Impl$2(this, __db);
    $jacocoInit[2] = true;
    this.__preparedStmtOfReplicateOnNewNode = new CourseGroupSetDao_Impl$3(this, __db);
    $jacocoInit[3] = true;
    this.__preparedStmtOfReplicateOnChange = new CourseGroupSetDao_Impl$4(this, __db);
    $jacocoInit[4] = true;
  }

  public long insert(final CourseGroupSet group) {
    boolean[] $jacocoInit = $jacocoInit();
    // Throws if a suspending transaction is open on this thread, since this method blocks while it
    // works.
    this.__db.assertNotSuspendingTransaction();
    $jacocoInit[5] = true;
    // setTransactionSuccessful marks the insert for commit, and endTransaction then commits it, or
    // rolls it back when an exception skipped that mark.
    this.__db.beginTransaction();
    long _result;
    try {
      $jacocoInit[6] = true;
      // Returns the rowid SQLite gave the new row.
      _result = this.__insertionAdapterOfCourseGroupSet.insertAndReturnId(group);
      $jacocoInit[7] = true;
      this.__db.setTransactionSuccessful();
    } catch (Throwable e) {
      this.__db.endTransaction();
      $jacocoInit[10] = true;
      throw e;
    }
    $jacocoInit[8] = true;
    this.__db.endTransaction();
    $jacocoInit[9] = true;
    return _result;
  }

  public Object insertAsync(final CourseGroupSet group,
      Continuation<? super Long> $completion) {
    boolean[] $jacocoInit = $jacocoInit();
    // true asks CoroutinesRoom to run the $5 callable in a transaction. The returned Object is
    // either the suspension marker or the inserted id handed on to $completion.
    Object _result = CoroutinesRoom.execute(this.__db, true, new CourseGroupSetDao_Impl$5(this, group), $completion);
    $jacocoInit[11] = true;
    return _result;
  }

  public void insertList(final List<? extends CourseGroupSet> entityList) {
    boolean[] $jacocoInit = $jacocoInit();
    this.__db.assertNotSuspendingTransaction();
    $jacocoInit[12] = true;
    this.__db.beginTransaction();
    try {
      $jacocoInit[13] = true;
      // Every element is inserted in one transaction. If the third of five rows breaks a
      // constraint, the first two are rolled back as well.
      this.__insertionAdapterOfCourseGroupSet.insert(entityList);
      $jacocoInit[14] = true;
      this.__db.setTransactionSuccessful();
    } catch (Throwable e) {
      this.__db.endTransaction();
      $jacocoInit[16] = true;
      throw e;
    }
    $jacocoInit[15] = true;
    this.__db.endTransaction();
    $jacocoInit[17] = true;
  }

  public void updateList(final List<? extends CourseGroupSet> entityList) {
    boolean[] $jacocoInit = $jacocoInit();
    this.__db.assertNotSuspendingTransaction();
    $jacocoInit[18] = true;
    this.__db.beginTransaction();
    try {
      $jacocoInit[19] = true;
      // Each entity updates the row with its uid. Entities with no matching row change nothing,
      // and an exception on any of them undoes the whole batch.
      this.__updateAdapterOfCourseGroupSet.handleMultiple(entityList);
      $jacocoInit[20] = true;
      this.__db.setTransactionSuccessful();
    } catch (Throwable e) {
      this.__db.endTransaction();
      $jacocoInit[22] = true;
      throw e;
    }
    $jacocoInit[21] = true;
    this.__db.endTransaction();
    $jacocoInit[23] = true;
  }

  public void update(final CourseGroupSet group) {
    boolean[] $jacocoInit = $jacocoInit();
    this.__db.assertNotSuspendingTransaction();
    $jacocoInit[24] = true;
    this.__db.beginTransaction();
    try {
      $jacocoInit[25] = true;
      // handle returns the number of rows changed, which this method does not pass on; 0 would
      // mean no row had that uid.
      this.__updateAdapterOfCourseGroupSet.handle(group);
      $jacocoInit[26] = true;
      this.__db.setTransactionSuccessful();
    } catch (Throwable e) {
      this.__db.endTransaction();
      $jacocoInit[28] = true;
      throw e;
    }
    $jacocoInit[27] = true;
    this.__db.endTransaction();
    $jacocoInit[29] = true;
  }

  public Object updateAsync(final CourseGroupSet group,
      Continuation<? super Integer> $completion) {
    boolean[] $jacocoInit = $jacocoInit();
    Object _result = CoroutinesRoom.execute(this.__db, true, new CourseGroupSetDao_Impl$6(this, group), $completion);
    $jacocoInit[30] = true;
    return _result;
  }

  /**
   * newNodeId is handed to the $7 callable, which CoroutinesRoom runs in a transaction.
   */
  public Object replicateOnNewNode(final long newNodeId, Continuation<? super Unit> $completion) {
    boolean[] $jacocoInit = $jacocoInit();
    Object _result = CoroutinesRoom.execute(this.__db, true, new CourseGroupSetDao_Impl$7(this, newNodeId), $completion);
    $jacocoInit[31] = true;
    return _result;
  }

  public Object replicateOnChange(Continuation<? super Unit> $completion) {
    boolean[] $jacocoInit = $jacocoInit();
    // Same pattern with the $8 callable, which receives only this DAO.
    Object _result = CoroutinesRoom.execute(this.__db, true, new CourseGroupSetDao_Impl$8(this), $completion);
    $jacocoInit[32] = true;
    return _result;
  }

  public DataSource.Factory<Integer, CourseGroupSet> findAllCourseGroupSetForClazz(
      final long clazzUid) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[33] = true;
    // Matches only rows whose cgsActive is nonzero, sorted by name. The statement is bound here
    // but handed to the paging factory $9 instead of being run or released.
    final String _sql = "\n        SELECT *\n         FROM CourseGroupSet\n        WHERE cgsActive\n          AND cgsClazzUid = ?\n     ORDER BY cgsName   \n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    $jacocoInit[34] = true;
    _statement.bindLong(_argIndex, clazzUid);
    $jacocoInit[35] = true;
    CourseGroupSetDao_Impl$9 _result = new CourseGroupSetDao_Impl$9(this, _statement);
    $jacocoInit[36] = true;
    return _result;
  }

  public List<CourseGroupSet> findAllCourseGroupSetForClazzList(final long clazzUid) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[37] = true;
    final String _sql = "\n        SELECT *\n         FROM CourseGroupSet\n        WHERE cgsActive\n          AND cgsClazzUid = ?\n     ORDER BY cgsName   \n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    $jacocoInit[38] = true;
    _statement.bindLong(_argIndex, clazzUid);
    $jacocoInit[39] = true;
    // The query runs on the calling thread, so this must not be called while a suspending
    // transaction is open.
    __db.assertNotSuspendingTransaction();
    $jacocoInit[40] = true;
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    List<CourseGroupSet> _result;
    try {
      $jacocoInit[41] = true;
      int _cursorIndexOfCgsUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cgsUid");
      $jacocoInit[42] = true;
      int _cursorIndexOfCgsName = CursorUtil.getColumnIndexOrThrow(_cursor, "cgsName");
      $jacocoInit[43] = true;
      int _cursorIndexOfCgsTotalGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "cgsTotalGroups");
      $jacocoInit[44] = true;
      int _cursorIndexOfCgsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "cgsActive");
      $jacocoInit[45] = true;
      int _cursorIndexOfCgsClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cgsClazzUid");
      $jacocoInit[46] = true;
      int _cursorIndexOfCgsLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cgsLct");
      $jacocoInit[47] = true;
      // The list is sized from the row count; no matching rows give an empty list, never null.
      _result = new ArrayList<CourseGroupSet>(_cursor.getCount());
      $jacocoInit[48] = true;
      while (_cursor.moveToNext()) {
        final CourseGroupSet _item;
        $jacocoInit[49] = true;
        _item = new CourseGroupSet();
        final long _tmpCgsUid;
        $jacocoInit[50] = true;
        _tmpCgsUid = _cursor.getLong(_cursorIndexOfCgsUid);
        $jacocoInit[51] = true;
        _item.setCgsUid(_tmpCgsUid);
        $jacocoInit[52] = true;
        final String _tmpCgsName;
        if (_cursor.isNull(_cursorIndexOfCgsName)) {
          _tmpCgsName = null;
          $jacocoInit[53] = true;
        } else {
          _tmpCgsName = _cursor.getString(_cursorIndexOfCgsName);
          $jacocoInit[54] = true;
        }
        _item.setCgsName(_tmpCgsName);
        $jacocoInit[55] = true;
        final int _tmpCgsTotalGroups;
        _tmpCgsTotalGroups = _cursor.getInt(_cursorIndexOfCgsTotalGroups);
        $jacocoInit[56] = true;
        _item.setCgsTotalGroups(_tmpCgsTotalGroups);
        $jacocoInit[57] = true;
        final boolean _tmpCgsActive;
        final int _tmp;
        // Any nonzero stored value, e.g. 1 or 2, becomes true; only 0 becomes false.
        _tmp = _cursor.getInt(_cursorIndexOfCgsActive);
        if (_tmp != 0) {
          $jacocoInit[58] = true;
          _tmpCgsActive = true;
        } else {
          $jacocoInit[59] = true;
          _tmpCgsActive = false;
        }
        $jacocoInit[60] = true;
        _item.setCgsActive(_tmpCgsActive);
        $jacocoInit[61] = true;
        final long _tmpCgsClazzUid;
        _tmpCgsClazzUid = _cursor.getLong(_cursorIndexOfCgsClazzUid);
        $jacocoInit[62] = true;
        _item.setCgsClazzUid(_tmpCgsClazzUid);
        $jacocoInit[63] = true;
        final long _tmpCgsLct;
        _tmpCgsLct = _cursor.getLong(_cursorIndexOfCgsLct);
        $jacocoInit[64] = true;
        _item.setCgsLct(_tmpCgsLct);
        $jacocoInit[65] = true;
        _result.add(_item);
        $jacocoInit[66] = true;
      }
    } catch (Throwable e) {
      _cursor.close();
      $jacocoInit[70] = true;
      _statement.release();
      $jacocoInit[71] = true;
      throw e;
    }
    $jacocoInit[67] = true;
    _cursor.close();
    $jacocoInit[68] = true;
    _statement.release();
    $jacocoInit[69] = true;
    return _result;
  }

  public Object findByUidAsync(final long uid,
      Continuation<? super CourseGroupSet> $completion) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[72] = true;
    final String _sql = "\n        SELECT * \n         FROM CourseGroupSet \n        WHERE cgsUid = ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    $jacocoInit[73] = true;
    _statement.bindLong(_argIndex, uid);
    $jacocoInit[74] = true;
    // The cancellation signal lets CoroutinesRoom stop the query if the calling coroutine is
    // cancelled; false means no transaction is opened for this read.
    CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    $jacocoInit[75] = true;
    // $10 reads the first matching row into an entity, or yields null, and releases the statement
    // afterwards.
    Object _result = CoroutinesRoom.execute(this.__db, false, _cancellationSignal,
        new CourseGroupSetDao_Impl$10(this, _statement), $completion);
    $jacocoInit[76] = true;
    return _result;
  }

  /**
   * No type converters are needed: every column maps to a long, int, boolean or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    boolean[] $jacocoInit = $jacocoInit();
    List<Class<?>> _result = Collections.emptyList();
    $jacocoInit[77] = true;
    return _result;
  }

  /**
   * Static getters let helper classes such as $10 reach this DAO's fields through a method call;
   * each returns the field as is.
   */
  static RoomDatabase database(CourseGroupSetDao_Impl dao) {
    boolean[] $jacocoInit = $jacocoInit();
    RoomDatabase database = dao.__db;
    $jacocoInit[81] = true;
    return database;
  }

  static EntityInsertionAdapter insertionAdapter(CourseGroupSetDao_Impl dao) {
    boolean[] $jacocoInit = $jacocoInit();
    EntityInsertionAdapter<CourseGroupSet> adapter = dao.__insertionAdapterOfCourseGroupSet;
    $jacocoInit[82] = true;
    return adapter;
  }

  static EntityDeletionOrUpdateAdapter updateAdapter(CourseGroupSetDao_Impl dao) {
    boolean[] $jacocoInit = $jacocoInit();
    EntityDeletionOrUpdateAdapter<CourseGroupSet> adapter = dao.__updateAdapterOfCourseGroupSet;
    $jacocoInit[83] = true;
    return adapter;
  }

  static SharedSQLiteStatement replicateOnNewNodeStatement(CourseGroupSetDao_Impl dao) {
    boolean[] $jacocoInit = $jacocoInit();
    SharedSQLiteStatement statement = dao.__preparedStmtOfReplicateOnNewNode;
    $jacocoInit[84] = true;
    return statement;
  }

  static SharedSQLiteStatement replicateOnChangeStatement(CourseGroupSetDao_Impl dao) {
    boolean[] $jacocoInit = $jacocoInit();
    SharedSQLiteStatement statement = dao.__preparedStmtOfReplicateOnChange;
    $jacocoInit[85] = true;
    return statement;
  }

  /**
   * Loads this class's probe array once and caches it, sized to cover indexes up to 85.
   */
  static boolean[] $jacocoInit() {
    boolean[] $jacocoData = CourseGroupSetDao_Impl.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(787650924279748714L, "com/mineza/core/db/dao/CourseGroupSetDao_Impl", 86);
      CourseGroupSetDao_Impl.$jacocoData = $jacocoData;
      return $jacocoData;
    }
    return $jacocoData;
  }
}

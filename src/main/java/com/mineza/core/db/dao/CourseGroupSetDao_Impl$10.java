/*
 * Loads at most one CourseGroupSet for a query that its creator, the by-uid lookup in
 * CourseGroupSetDao_Impl, has already bound. The coroutine runner then invokes call. If the cursor
 * has a first row, its columns are copied one by one into a new entity; otherwise null is
 * returned. The cursor and the query are freed on every exit, so one instance serves a single
 * call.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.CourseGroupSet;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class CourseGroupSetDao_Impl$10 implements Callable<CourseGroupSet> {
  private static transient boolean[] $jacocoData;

  final CourseGroupSetDao_Impl outer;

  /**
   * Bound query held by this callable; call releases it at the end, so it must not be used again
   * afterwards.
   */
  final RoomSQLiteQuery statement;

  CourseGroupSetDao_Impl$10(CourseGroupSetDao_Impl outer, RoomSQLiteQuery statement) {
    boolean[] $jacocoInit = $jacocoInit();
    this.outer = outer;
    this.statement = statement;
    $jacocoInit[0] = true;
  }

  public CourseGroupSet call() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    RoomDatabase database = CourseGroupSetDao_Impl.database(this.outer);
    RoomSQLiteQuery query = this.statement;
    // Starts false and is set to true only when the stored flag is nonzero, so a row holding 0
    // leaves it false.
    boolean _tmpCgsActive = false;
    CourseGroupSet _result = null;
    Cursor _cursor = DBUtil.query(database, query, false, null);
    try {
      $jacocoInit[1] = true;
      // Column positions are looked up by name, so SELECT * may return the columns in any order. A
      // missing column throws before any row is read.
      int _cursorIndexOfCgsUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cgsUid");
      $jacocoInit[2] = true;
      int _cursorIndexOfCgsName = CursorUtil.getColumnIndexOrThrow(_cursor, "cgsName");
      $jacocoInit[3] = true;
      int _cursorIndexOfCgsTotalGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "cgsTotalGroups");
      $jacocoInit[4] = true;
      int _cursorIndexOfCgsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "cgsActive");
      $jacocoInit[5] = true;
      int _cursorIndexOfCgsClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cgsClazzUid");
      $jacocoInit[6] = true;
      int _cursorIndexOfCgsLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cgsLct");
      $jacocoInit[7] = true;
      // Only the first row is read and any further rows are ignored; an empty result leaves
      // _result null, which becomes the return value.
      if (_cursor.moveToFirst()) {
        $jacocoInit[8] = true;
        _result = new CourseGroupSet();
        $jacocoInit[9] = true;
        long _tmpCgsUid = _cursor.getLong(_cursorIndexOfCgsUid);
        $jacocoInit[10] = true;
        _result.setCgsUid(_tmpCgsUid);
        $jacocoInit[11] = true;
        String _tmpCgsName;
        // A NULL name column becomes a null string instead of going through getString.
        if (_cursor.isNull(_cursorIndexOfCgsName)) {
          _tmpCgsName = null;
          $jacocoInit[12] = true;
        } else {
          _tmpCgsName = _cursor.getString(_cursorIndexOfCgsName);
          $jacocoInit[13] = true;
        }
        _result.setCgsName(_tmpCgsName);
        $jacocoInit[14] = true;
        int _tmpCgsTotalGroups = _cursor.getInt(_cursorIndexOfCgsTotalGroups);
        $jacocoInit[15] = true;
        _result.setCgsTotalGroups(_tmpCgsTotalGroups);
        $jacocoInit[16] = true;
        // Any nonzero integer counts as active, not just 1, so a stored 2 also reads as true.
        if (_cursor.getInt(_cursorIndexOfCgsActive) != 0) {
          $jacocoInit[17] = true;
          _tmpCgsActive = true;
        } else {
          $jacocoInit[18] = true;
        }
        $jacocoInit[19] = true;
        _result.setCgsActive(_tmpCgsActive);
        $jacocoInit[20] = true;
        long _tmpCgsClazzUid = _cursor.getLong(_cursorIndexOfCgsClazzUid);
        $jacocoInit[21] = true;
        _result.setCgsClazzUid(_tmpCgsClazzUid);
        $jacocoInit[22] = true;
        long _tmpCgsLct = _cursor.getLong(_cursorIndexOfCgsLct);
        $jacocoInit[23] = true;
        _result.setCgsLct(_tmpCgsLct);
        $jacocoInit[24] = true;
      } else {
        $jacocoInit[25] = true;
      }
    } catch (Throwable e) {
      _cursor.close();
      $jacocoInit[29] = true;
      this.statement.release();
      $jacocoInit[30] = true;
      throw e;
    }
    $jacocoInit[26] = true;
    _cursor.close();
    $jacocoInit[27] = true;
    this.statement.release();
    $jacocoInit[28] = true;
    return _result;
  }

  /**
   * Fetches the probe array once and caches it in the static field for later calls.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = CourseGroupSetDao_Impl$10.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(-1539568570055988910L, "com/mineza/core/db/dao/CourseGroupSetDao_Impl$10", 32);
      CourseGroupSetDao_Impl$10.$jacocoData = $jacocoData;
      return $jacocoData;
    }
    return $jacocoData;
  }
}

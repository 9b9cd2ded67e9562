/*
 * Runs a prepared Room query against the DAO's database and returns the first column of the first
 * row as a Long. It returns null when the query yields no rows or when that cell is SQL NULL. The
 * cursor is closed and the statement released whether call returns or throws, so the statement
 * must not be reused afterwards.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ClazzEnrolmentFirstLongCallable implements Callable<Long> {
  final ClazzEnrolmentDao_Impl dao;
  final RoomSQLiteQuery statement;

  ClazzEnrolmentFirstLongCallable(ClazzEnrolmentDao_Impl dao, RoomSQLiteQuery statement) {
    boolean[] $jacocoInit = $jacocoInit();
    this.dao = dao;
    this.statement = statement;
    $jacocoInit[0] = true;
  }

  @Override
  public Long call() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    Long value;
    // Runs the query directly on the DAO's database with no cancellation signal.
    Cursor _cursor = DBUtil.query(ClazzEnrolmentDao_Impl.database(dao), statement, false, null);
    try {
      $jacocoInit[1] = true;
      if (_cursor.moveToFirst()) {
        $jacocoInit[2] = true;
        Long _result;
        // NULL is checked first because getLong alone cannot tell a NULL cell from a stored 0.
        if (_cursor.isNull(0)) {
          _result = null;
          $jacocoInit[3] = true;
        } else {
          _result = _cursor.getLong(0);
          $jacocoInit[4] = true;
        }
        value = _result;
        $jacocoInit[5] = true;
      } else {
        $jacocoInit[6] = true;
        value = null;
      }
    } catch (Throwable e) {
      _cursor.close();
      $jacocoInit[10] = true;
      statement.release();
      $jacocoInit[11] = true;
      throw e;
    }
    $jacocoInit[7] = true;
    _cursor.close();
    $jacocoInit[8] = true;
    statement.release();
    $jacocoInit[9] = true;
    $jacocoInit[12] = true;
    return value;
  }

  private static transient /* synthetic */ boolean[] $jacocoData;

  /**
   * Fetches the coverage probe flags from JaCoCo's offline agent on first use and caches them in
   * the static field for later calls.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoProbes = $jacocoData;
    if ($jacocoProbes != null) {
        return $jacocoProbes;
    }
    $jacocoProbes = Offline.getProbes(-5984821105685153986L, "com/mineza/core/db/dao/ClazzEnrolmentDao_Impl$20", 13);
    $jacocoData = $jacocoProbes;
    return $jacocoProbes;
  }
}

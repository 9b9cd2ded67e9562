/*
 * Runs a prepared single-value query on the DAO's database and turns the first column of the first
 * row into a nullable Boolean. call hands off to callBoolean, which opens a cursor, reads at most
 * one value, then closes the cursor and releases the query on both the normal and the failing
 * path. The query object is supplied by the caller and released here, so the caller should not
 * release it again.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContentJobItemDao_Impl$28 implements Callable<Boolean> {
  /**
   * Coverage probe array shared by every instance of this class, filled on the first call to
   * $jacocoInit and reused afterwards.
   */
  private static transient boolean[] $jacocoData;

  final RoomSQLiteQuery statement;

  final ContentJobItemDao_Impl contentJobItemDao;

  ContentJobItemDao_Impl$28(final ContentJobItemDao_Impl contentJobItemDao,
      final RoomSQLiteQuery statement) {
    boolean[] $jacocoInit = $jacocoInit();
    this.contentJobItemDao = contentJobItemDao;
    this.statement = statement;
    $jacocoInit[0] = true;
  }

  @Override
  public Boolean call() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    Boolean _result = callBoolean();
    $jacocoInit[16] = true;
    return _result;
  }

  public Boolean callBoolean() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    Boolean _result;
    // Passing false asks DBUtil not to copy the cursor into memory first, and null means the query
    // has no cancellation signal.
    Cursor _cursor = DBUtil.query(contentJobItemDao.__db, statement, false, null);
    try {
      $jacocoInit[1] = true;
      // An empty result gives null, the same as a NULL column, so callers cannot tell the two
      // cases apart.
      if (_cursor.moveToFirst()) {
        $jacocoInit[2] = true;
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
          $jacocoInit[3] = true;
        } else {
          _tmp = _cursor.getInt(0);
          $jacocoInit[4] = true;
        }
        if (_tmp == null) {
          $jacocoInit[5] = true;
          _result = null;
        } else {
          // Any nonzero integer counts as true, so 1 or 7 give true and only 0 gives false.
          if (_tmp != 0) {
            $jacocoInit[6] = true;
            _result = true;
          } else {
            $jacocoInit[7] = true;
            _result = false;
          }
          $jacocoInit[8] = true;
        }
        $jacocoInit[9] = true;
      } else {
        $jacocoInit[10] = true;
        _result = null;
      }
    } catch (Throwable th) {
      // The cursor is closed and the query released before rethrowing, so a failure while reading
      // does not leave either open.
      _cursor.close();
      $jacocoInit[14] = true;
      statement.release();
      $jacocoInit[15] = true;
      throw th;
    }
    $jacocoInit[11] = true;
    _cursor.close();
    $jacocoInit[12] = true;
    statement.release();
    $jacocoInit[13] = true;
    return _result;
  }

  // Lazily fetches the coverage probe array for this class
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      // The 17 probes cover indices 0 to 16, the highest used above being 16 in call.
      probes = Offline.getProbes(2996611683587644135L, "com/mineza/core/db/dao/ContentJobItemDao_Impl$28", 17);
      $jacocoData = probes;
    }
    return probes;
  }
}

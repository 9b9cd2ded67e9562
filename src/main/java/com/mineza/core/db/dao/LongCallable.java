/*
 * Reads one number from a prepared query: the first column of the first row, returned as a Long.
 * An empty result and a NULL in that column both give null, so a caller cannot tell the two apart.
 * load closes the cursor and releases the query in a finally block, so an instance runs only once.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class LongCallable implements Callable<Long> {
  private static transient boolean[] $jacocoData;
  final ContainerDao_Impl dao;
  final RoomSQLiteQuery statement;

  LongCallable(final ContainerDao_Impl dao, final RoomSQLiteQuery statement) {
    boolean[] $jacocoData = $jacocoInit();
    this.dao = dao;
    this.statement = statement;
    $jacocoData[0] = true;
  }

  public Long call() throws Exception {
    boolean[] $jacocoData = $jacocoInit();
    // Returns load's value unchanged; null means no row or a NULL value.
    Long size = load();
    $jacocoData[12] = true;
    return size;
  }

  public Long load() throws Exception {
    boolean[] $jacocoData = $jacocoInit();
    Cursor _cursor = DBUtil.query(ContainerDao_Impl.database(dao), this.statement, false, null);
    try {
      $jacocoData[1] = true;
      Long _result;
      if (_cursor.moveToFirst()) {
        $jacocoData[2] = true;
        // isNull is checked before getLong so that a NULL value becomes null rather than a number.
        if (_cursor.isNull(0)) {
          _result = null;
          $jacocoData[3] = true;
        } else {
          _result = Long.valueOf(_cursor.getLong(0));
          $jacocoData[4] = true;
        }
        $jacocoData[5] = true;
      } else {
        $jacocoData[6] = true;
        // No row also gives null, the same as a NULL value.
        _result = null;
      }
      $jacocoData[7] = true;
      return _result;
    } finally {
      _cursor.close();
      $jacocoData[8] = true;
      // After this the query belongs back to Room's pool and must not be run again through this
      // instance.
      this.statement.release();
      $jacocoData[9] = true;
    }
  }

  // Lazily fetches the coverage probe array for this class.
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes != null) {
      return probes;
    }
    // 13 flags cover indices 0 through 12.
    probes = Offline.getProbes(-7516524170641648283L, "com/mineza/core/db/dao/ContainerDao_Impl$22", 13);
    $jacocoData = probes;
    return probes;
  }
}

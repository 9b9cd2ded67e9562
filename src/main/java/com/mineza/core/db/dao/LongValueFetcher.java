/*
 * Runs a Room query that should yield a single Long and returns the first column of the first row,
 * for use as a Callable. An empty result and a NULL value both give null, so callers cannot tell
 * the two apart. The cursor is closed and the statement released after the read, whether it
 * succeeds or throws.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class LongValueFetcher implements Callable {
  private static transient boolean[] $jacocoData;
  final ContentJobItemDao_Impl dao;
  final RoomSQLiteQuery statement;

  LongValueFetcher(ContentJobItemDao_Impl dao, RoomSQLiteQuery statement) {
    boolean[] probes = $jacocoInit();
    this.dao = dao;
    this.statement = statement;
    probes[0] = true;
  }

  @Override
  public Object call() throws Exception {
    boolean[] probes = $jacocoInit();
    Long value = queryValue();
    probes[11] = true;
    return value;
  }

  public Long queryValue() throws Exception {
    boolean[] probes = $jacocoInit();
    Cursor cursor = DBUtil.query(ContentJobItemDao_Impl.database(this.dao), this.statement, false, null);
    Long result;
    try {
      probes[1] = true;
      // Rows after the first are ignored. For example, a query returning 5 and then 7 yields 5.
      if (cursor.moveToFirst()) {
        probes[2] = true;
        if (cursor.isNull(0)) {
          result = null;
          probes[3] = true;
        } else {
          result = Long.valueOf(cursor.getLong(0));
          probes[4] = true;
        }
      } else {
        probes[5] = true;
        result = null;
      }
    } catch (Throwable e) {
      cursor.close();
      probes[9] = true;
      this.statement.release();
      probes[10] = true;
      throw e;
    }
    probes[6] = true;
    cursor.close();
    probes[7] = true;
    this.statement.release();
    probes[8] = true;
    return result;
  }

  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes != null) {
      return probes;
    }
    probes = Offline.getProbes(-5436717433979609178L, "com/mineza/core/db/dao/ContentJobItemDao_Impl$33", 12);
    $jacocoData = probes;
    return probes;
  }
}

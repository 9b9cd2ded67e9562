/*
 * Runs a Room query and collects the first column of every row into a List of Long, for use as a
 * Callable. SQL NULLs are kept as null entries. Unlike the single-item fetcher, this one releases
 * the statement right after the cursor is closed, on both the success path and the failure path.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class LongListFetcher implements Callable {
  private static transient boolean[] $jacocoData;
  final ContentJobItemDao_Impl dao;
  final RoomSQLiteQuery statement;

  LongListFetcher(ContentJobItemDao_Impl dao, RoomSQLiteQuery statement) {
    boolean[] probes = $jacocoInit();
    this.dao = dao;
    this.statement = statement;
    probes[0] = true;
  }

  @Override
  public Object call() throws Exception {
    boolean[] probes = $jacocoInit();
    List<Long> values = queryList();
    probes[12] = true;
    return values;
  }

  public List<Long> queryList() throws Exception {
    boolean[] probes = $jacocoInit();
    Cursor cursor = DBUtil.query(ContentJobItemDao_Impl.database(this.dao), this.statement, false, null);
    List<Long> values;
    try {
      probes[1] = true;
      // The list is presized to the row count. An empty result returns an empty list, never null.
      values = new ArrayList<>(cursor.getCount());
      probes[2] = true;
      while (cursor.moveToNext()) {
        probes[3] = true;
        Long item;
        // Column 0 is read by position, so the query's first selected column must hold the value.
        // A NULL becomes a null element, so callers must handle null entries.
        if (cursor.isNull(0)) {
          item = null;
          probes[4] = true;
        } else {
          item = Long.valueOf(cursor.getLong(0));
          probes[5] = true;
        }
        values.add(item);
        probes[6] = true;
      }
    } catch (Throwable e) {
      cursor.close();
      probes[10] = true;
      this.statement.release();
      probes[11] = true;
      throw e;
    }
    probes[7] = true;
    cursor.close();
    probes[8] = true;
    this.statement.release();
    probes[9] = true;
    return values;
  }

  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes != null) {
      return probes;
    }
    probes = Offline.getProbes(9087380048158489531L, "com/mineza/core/db/dao/ContentJobItemDao_Impl$34", 13);
    $jacocoData = probes;
    return probes;
  }
}

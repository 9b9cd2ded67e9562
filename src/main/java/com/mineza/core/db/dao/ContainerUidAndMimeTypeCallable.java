/*
 * Runs a prepared query and maps its first row into a ContainerUidAndMimeType, or returns null
 * when no row comes back. Columns are read by position rather than by name, so the query must
 * select the uid first and the mime type second. load closes the cursor and releases the query in
 * a finally block, so each instance handles one run.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.ContainerUidAndMimeType;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContainerUidAndMimeTypeCallable implements Callable<ContainerUidAndMimeType> {
  private static transient boolean[] $jacocoData;
  final ContainerDao_Impl dao;
  /**
   * Released at the end of load, so it cannot be executed again by a second call.
   */
  final RoomSQLiteQuery statement;

  ContainerUidAndMimeTypeCallable(final ContainerDao_Impl dao,
      final RoomSQLiteQuery statement) {
    boolean[] $jacocoData = $jacocoInit();
    this.dao = dao;
    this.statement = statement;
    $jacocoData[0] = true;
  }

  public ContainerUidAndMimeType call() throws Exception {
    boolean[] $jacocoData = $jacocoInit();
    // Passes load's result through, null included; flag 16 is set only after a normal return.
    ContainerUidAndMimeType containerUidAndMimeType = load();
    $jacocoData[16] = true;
    return containerUidAndMimeType;
  }

  public ContainerUidAndMimeType load() throws Exception {
    boolean[] $jacocoData = $jacocoInit();
    // No cancellation signal is supplied, and false asks for no cursor copy.
    Cursor _cursor = DBUtil.query(ContainerDao_Impl.database(dao), this.statement, false, null);
    try {
      $jacocoData[1] = true;
      $jacocoData[2] = true;
      ContainerUidAndMimeType _result;
      // Only the first row counts; an empty result leads to null.
      if (_cursor.moveToFirst()) {
        $jacocoData[3] = true;
        _result = new ContainerUidAndMimeType();
        $jacocoData[4] = true;
        // Position 0 is read as a long with no NULL check. Position 1 is checked, so a NULL mime
        // type stays null instead of going through getString.
        long _tmpContainerUid = _cursor.getLong(0);
        $jacocoData[5] = true;
        _result.setContainerUid(_tmpContainerUid);
        $jacocoData[6] = true;
        String _tmpMimeType;
        if (_cursor.isNull(1)) {
          _tmpMimeType = null;
          $jacocoData[7] = true;
        } else {
          _tmpMimeType = _cursor.getString(1);
          $jacocoData[8] = true;
        }
        _result.setMimeType(_tmpMimeType);
        $jacocoData[9] = true;
      } else {
        _result = null;
        $jacocoData[10] = true;
      }
      $jacocoData[11] = true;
      return _result;
    } finally {
      _cursor.close();
      $jacocoData[12] = true;
      // Releases the query back to Room only after the cursor has been closed.
      this.statement.release();
      $jacocoData[13] = true;
    }
  }

  // Lazily fetches the coverage probe array for this class.
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes != null) {
      return probes;
    }
    // Requests 17 flags, covering indices 0 through 16.
    probes = Offline.getProbes(-4144391991826097343L, "com/mineza/core/db/dao/ContainerDao_Impl$23", 17);
    $jacocoData = probes;
    return probes;
  }
}

/*
 * Runs a prepared Room query and turns the first row of its result into a Container, or returns
 * null when there is no row. call delegates to load. load opens a cursor on the owning DAO's
 * database, looks up twelve column indices by name, and copies each column into a new entity. A
 * finally block then closes the cursor and releases the query. Because load releases the query,
 * each instance supports a single run.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.Container;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContainerCallable implements Callable<Container> {
  /**
   * Static, so every instance shares one array; $jacocoInit fills it on first use, and call and
   * load set flags in it as they run.
   */
  private static transient boolean[] $jacocoData;
  /**
   * Used only to reach the database through ContainerDao_Impl.database.
   */
  final ContainerDao_Impl dao;
  /**
   * Bound query from the caller; load releases it when done, so it must not be reused afterwards.
   */
  final RoomSQLiteQuery statement;

  ContainerCallable(final ContainerDao_Impl dao, final RoomSQLiteQuery statement) {
    boolean[] $jacocoData = $jacocoInit();
    this.dao = dao;
    this.statement = statement;
    $jacocoData[0] = true;
  }

  public Container call() throws Exception {
    boolean[] $jacocoData = $jacocoInit();
    // Returns whatever load returns, null included; an exception from load propagates and leaves
    // flag 50 unset.
    Container container = load();
    $jacocoData[50] = true;
    return container;
  }

  public Container load() throws Exception {
    boolean[] $jacocoData = $jacocoInit();
    // Passes false and null, so the cursor is not copied and no cancellation signal is attached.
    Cursor _cursor = DBUtil.query(ContainerDao_Impl.database(dao), this.statement, false, null);
    try {
      $jacocoData[1] = true;
      // getColumnIndexOrThrow throws when a name is missing. A query that omits any of these
      // twelve columns therefore fails here, before any row is read, even when the result is
      // empty.
      int _cursorIndexOfContainerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerUid");
      $jacocoData[2] = true;
      int _cursorIndexOfCntLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLocalCsn");
      $jacocoData[3] = true;
      int _cursorIndexOfCntMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntMasterCsn");
      $jacocoData[4] = true;
      int _cursorIndexOfCntLastModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModBy");
      $jacocoData[5] = true;
      int _cursorIndexOfCntLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLct");
      $jacocoData[6] = true;
      int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      $jacocoData[7] = true;
      int _cursorIndexOfContainerContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerContentEntryUid");
      $jacocoData[8] = true;
      int _cursorIndexOfCntLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModified");
      $jacocoData[9] = true;
      int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      $jacocoData[10] = true;
      int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      $jacocoData[11] = true;
      int _cursorIndexOfMobileOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileOptimized");
      $jacocoData[12] = true;
      int _cursorIndexOfCntNumEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "cntNumEntries");
      $jacocoData[13] = true;
      Container _result;
      // Only the first row is mapped and any further rows are ignored; an empty result falls
      // through to null.
      if (_cursor.moveToFirst()) {
        $jacocoData[14] = true;
        _result = new Container();
        $jacocoData[15] = true;
        // Numeric columns are read without a NULL check, unlike mimeType and remarks below.
        long _tmpContainerUid = _cursor.getLong(_cursorIndexOfContainerUid);
        $jacocoData[16] = true;
        _result.setContainerUid(_tmpContainerUid);
        $jacocoData[17] = true;
        long _tmpCntLocalCsn = _cursor.getLong(_cursorIndexOfCntLocalCsn);
        $jacocoData[18] = true;
        _result.setCntLocalCsn(_tmpCntLocalCsn);
        $jacocoData[19] = true;
        long _tmpCntMasterCsn = _cursor.getLong(_cursorIndexOfCntMasterCsn);
        $jacocoData[20] = true;
        _result.setCntMasterCsn(_tmpCntMasterCsn);
        $jacocoData[21] = true;
        int _tmpCntLastModBy = _cursor.getInt(_cursorIndexOfCntLastModBy);
        $jacocoData[22] = true;
        _result.setCntLastModBy(_tmpCntLastModBy);
        $jacocoData[23] = true;
        long _tmpCntLct = _cursor.getLong(_cursorIndexOfCntLct);
        $jacocoData[24] = true;
        _result.setCntLct(_tmpCntLct);
        $jacocoData[25] = true;
        long _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        $jacocoData[26] = true;
        _result.setFileSize(_tmpFileSize);
        $jacocoData[27] = true;
        long _tmpContainerContentEntryUid = _cursor.getLong(_cursorIndexOfContainerContentEntryUid);
        $jacocoData[28] = true;
        _result.setContainerContentEntryUid(_tmpContainerContentEntryUid);
        $jacocoData[29] = true;
        long _tmpCntLastModified = _cursor.getLong(_cursorIndexOfCntLastModified);
        $jacocoData[30] = true;
        _result.setCntLastModified(_tmpCntLastModified);
        $jacocoData[31] = true;
        String _tmpMimeType;
        // The text columns are the only ones checked, so mimeType and remarks can come back null
        // while numeric fields cannot.
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
          $jacocoData[32] = true;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          $jacocoData[33] = true;
        }
        _result.setMimeType(_tmpMimeType);
        $jacocoData[34] = true;
        String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
          $jacocoData[35] = true;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
          $jacocoData[36] = true;
        }
        _result.setRemarks(_tmpRemarks);
        $jacocoData[37] = true;
        // SQLite has no boolean type. Any nonzero integer maps to true, so 1 or 2 give true and 0
        // gives false, matching the 1 or 0 written by ContainerInsertAdapter.bind.
        int _tmp = _cursor.getInt(_cursorIndexOfMobileOptimized);
        boolean _tmpMobileOptimized;
        if (_tmp != 0) {
          $jacocoData[38] = true;
          _tmpMobileOptimized = true;
        } else {
          $jacocoData[39] = true;
          _tmpMobileOptimized = false;
        }
        $jacocoData[40] = true;
        _result.setMobileOptimized(_tmpMobileOptimized);
        $jacocoData[41] = true;
        int _tmpCntNumEntries = _cursor.getInt(_cursorIndexOfCntNumEntries);
        $jacocoData[42] = true;
        _result.setCntNumEntries(_tmpCntNumEntries);
        $jacocoData[43] = true;
      } else {
        $jacocoData[44] = true;
        // An empty result yields null rather than an exception, so callers must check for it.
        _result = null;
      }
      $jacocoData[45] = true;
      return _result;
    } finally {
      _cursor.close();
      $jacocoData[46] = true;
      // Runs after the cursor is closed, on a normal return as well as on an exception raised
      // inside the try.
      this.statement.release();
      $jacocoData[47] = true;
    }
  }

  // Lazily fetches the coverage probe array for this class.
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    // The first call finds the field null and fetches the array; later calls reuse the stored one.
    if (probes != null) {
      return probes;
    }
    // Requests 51 flags, enough for the highest index, 50, set in call.
    probes = Offline.getProbes(4759819415178153915L, "com/mineza/core/db/dao/ContainerDao_Impl$20", 51);
    $jacocoData = probes;
    return probes;
  }
}

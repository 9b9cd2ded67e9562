/*
 * Reads every row of a prepared query into a list of ContentJobItem objects. Before the loop,
 * callList looks up the index of each of the 23 columns by name, then reads each row by those
 * indices, converts integer flags to booleans and passes all values to the ContentJobItem
 * constructor. Only sourceUri and cjiUploadSessionUid are checked for NULL, and the other columns
 * are read as primitives. The cursor is closed and the query released whether reading succeeds or
 * throws, and call simply hands off to callList.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.ContentJobItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContentJobItemDao_Impl$29 implements Callable<List<ContentJobItem>> {
  /**
   * Coverage probe array shared by every instance of this class, fetched once and then reused.
   */
  private static transient boolean[] $jacocoData;

  final RoomSQLiteQuery statement;

  final ContentJobItemDao_Impl contentJobItemDao;

  ContentJobItemDao_Impl$29(final ContentJobItemDao_Impl contentJobItemDao,
      final RoomSQLiteQuery statement) {
    boolean[] $jacocoInit = $jacocoInit();
    this.contentJobItemDao = contentJobItemDao;
    this.statement = statement;
    $jacocoInit[0] = true;
  }

  @Override
  public List<ContentJobItem> call() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    List<ContentJobItem> _result = callList();
    $jacocoInit[67] = true;
    return _result;
  }

  public List<ContentJobItem> callList() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    // false skips copying the cursor into memory, and null means no cancellation signal is
    // attached.
    Cursor _cursor = DBUtil.query(contentJobItemDao.__db, statement, false, null);
    List<ContentJobItem> _result;
    try {
      $jacocoInit[1] = true;
      // getColumnIndexOrThrow throws when the result lacks the named column, so a query that omits
      // any of these 23 columns fails before any row is read, not partway through the list.
      int _cursorIndexOfCjiUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiUid");
      $jacocoInit[2] = true;
      int _cursorIndexOfCjiJobUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiJobUid");
      $jacocoInit[3] = true;
      int _cursorIndexOfSourceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUri");
      $jacocoInit[4] = true;
      int _cursorIndexOfCjiIsLeaf = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiIsLeaf");
      $jacocoInit[5] = true;
      int _cursorIndexOfCjiContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiContentEntryUid");
      $jacocoInit[6] = true;
      int _cursorIndexOfCjiParentContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiParentContentEntryUid");
      $jacocoInit[7] = true;
      int _cursorIndexOfCjiContainerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiContainerUid");
      $jacocoInit[8] = true;
      int _cursorIndexOfCjiItemProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiItemProgress");
      $jacocoInit[9] = true;
      int _cursorIndexOfCjiItemTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiItemTotal");
      $jacocoInit[10] = true;
      int _cursorIndexOfCjiRecursiveProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiRecursiveProgress");
      $jacocoInit[11] = true;
      int _cursorIndexOfCjiRecursiveTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiRecursiveTotal");
      $jacocoInit[12] = true;
      int _cursorIndexOfCjiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiStatus");
      $jacocoInit[13] = true;
      int _cursorIndexOfCjiRecursiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiRecursiveStatus");
      $jacocoInit[14] = true;
      int _cursorIndexOfCjiConnectivityNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiConnectivityNeeded");
      $jacocoInit[15] = true;
      int _cursorIndexOfCjiPluginId = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiPluginId");
      $jacocoInit[16] = true;
      int _cursorIndexOfCjiAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiAttemptCount");
      $jacocoInit[17] = true;
      int _cursorIndexOfCjiParentCjiUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiParentCjiUid");
      $jacocoInit[18] = true;
      int _cursorIndexOfCjiServerJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiServerJobId");
      $jacocoInit[19] = true;
      int _cursorIndexOfCjiStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiStartTime");
      $jacocoInit[20] = true;
      int _cursorIndexOfCjiFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiFinishTime");
      $jacocoInit[21] = true;
      int _cursorIndexOfCjiUploadSessionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiUploadSessionUid");
      $jacocoInit[22] = true;
      int _cursorIndexOfCjiContentDeletedOnCancellation = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiContentDeletedOnCancellation");
      $jacocoInit[23] = true;
      int _cursorIndexOfCjiContainerProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "cjiContainerProcessed");
      $jacocoInit[24] = true;
      // The list is sized from the row count, so an empty result gives an empty list, never null.
      _result = new ArrayList<ContentJobItem>(_cursor.getCount());
      $jacocoInit[25] = true;
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // stops after the last.
      while (_cursor.moveToNext()) {
        $jacocoInit[26] = true;
        final long _tmpCjiUid;
        _tmpCjiUid = _cursor.getLong(_cursorIndexOfCjiUid);
        $jacocoInit[27] = true;
        final long _tmpCjiJobUid;
        _tmpCjiJobUid = _cursor.getLong(_cursorIndexOfCjiJobUid);
        $jacocoInit[28] = true;
        final String _tmpSourceUri;
        // sourceUri may be NULL in the table, so it is checked first and becomes a Java null
        // instead of being read as text.
        if (_cursor.isNull(_cursorIndexOfSourceUri)) {
          _tmpSourceUri = null;
          $jacocoInit[29] = true;
        } else {
          _tmpSourceUri = _cursor.getString(_cursorIndexOfSourceUri);
          $jacocoInit[30] = true;
        }
        final boolean _tmpCjiIsLeaf;
        final int _tmp;
        // Booleans are stored as integers, and any nonzero value means true, for example 1 gives
        // true and 0 gives false. The same rule applies to the three other flags below.
        _tmp = _cursor.getInt(_cursorIndexOfCjiIsLeaf);
        if (_tmp != 0) {
          $jacocoInit[31] = true;
          _tmpCjiIsLeaf = true;
        } else {
          $jacocoInit[32] = true;
          _tmpCjiIsLeaf = false;
        }
        $jacocoInit[33] = true;
        final long _tmpCjiContentEntryUid;
        _tmpCjiContentEntryUid = _cursor.getLong(_cursorIndexOfCjiContentEntryUid);
        $jacocoInit[34] = true;
        final long _tmpCjiParentContentEntryUid;
        _tmpCjiParentContentEntryUid = _cursor.getLong(_cursorIndexOfCjiParentContentEntryUid);
        $jacocoInit[35] = true;
        final long _tmpCjiContainerUid;
        _tmpCjiContainerUid = _cursor.getLong(_cursorIndexOfCjiContainerUid);
        $jacocoInit[36] = true;
        final long _tmpCjiItemProgress;
        _tmpCjiItemProgress = _cursor.getLong(_cursorIndexOfCjiItemProgress);
        $jacocoInit[37] = true;
        final long _tmpCjiItemTotal;
        _tmpCjiItemTotal = _cursor.getLong(_cursorIndexOfCjiItemTotal);
        $jacocoInit[38] = true;
        final long _tmpCjiRecursiveProgress;
        _tmpCjiRecursiveProgress = _cursor.getLong(_cursorIndexOfCjiRecursiveProgress);
        $jacocoInit[39] = true;
        final long _tmpCjiRecursiveTotal;
        _tmpCjiRecursiveTotal = _cursor.getLong(_cursorIndexOfCjiRecursiveTotal);
        $jacocoInit[40] = true;
        final int _tmpCjiStatus;
        _tmpCjiStatus = _cursor.getInt(_cursorIndexOfCjiStatus);
        $jacocoInit[41] = true;
        final int _tmpCjiRecursiveStatus;
        _tmpCjiRecursiveStatus = _cursor.getInt(_cursorIndexOfCjiRecursiveStatus);
        $jacocoInit[42] = true;
        final boolean _tmpCjiConnectivityNeeded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCjiConnectivityNeeded);
        if (_tmp_1 != 0) {
          $jacocoInit[43] = true;
          _tmpCjiConnectivityNeeded = true;
        } else {
          $jacocoInit[44] = true;
          _tmpCjiConnectivityNeeded = false;
        }
        $jacocoInit[45] = true;
        final int _tmpCjiPluginId;
        _tmpCjiPluginId = _cursor.getInt(_cursorIndexOfCjiPluginId);
        $jacocoInit[46] = true;
        final int _tmpCjiAttemptCount;
        _tmpCjiAttemptCount = _cursor.getInt(_cursorIndexOfCjiAttemptCount);
        $jacocoInit[47] = true;
        final long _tmpCjiParentCjiUid;
        _tmpCjiParentCjiUid = _cursor.getLong(_cursorIndexOfCjiParentCjiUid);
        $jacocoInit[48] = true;
        final long _tmpCjiServerJobId;
        _tmpCjiServerJobId = _cursor.getLong(_cursorIndexOfCjiServerJobId);
        $jacocoInit[49] = true;
        final long _tmpCjiStartTime;
        _tmpCjiStartTime = _cursor.getLong(_cursorIndexOfCjiStartTime);
        $jacocoInit[50] = true;
        final long _tmpCjiFinishTime;
        _tmpCjiFinishTime = _cursor.getLong(_cursorIndexOfCjiFinishTime);
        $jacocoInit[51] = true;
        final String _tmpCjiUploadSessionUid;
        // cjiUploadSessionUid is the other nullable text column, handled the same way as
        // sourceUri.
        if (_cursor.isNull(_cursorIndexOfCjiUploadSessionUid)) {
          _tmpCjiUploadSessionUid = null;
          $jacocoInit[52] = true;
        } else {
          _tmpCjiUploadSessionUid = _cursor.getString(_cursorIndexOfCjiUploadSessionUid);
          $jacocoInit[53] = true;
        }
        final boolean _tmpCjiContentDeletedOnCancellation;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCjiContentDeletedOnCancellation);
        if (_tmp_2 != 0) {
          $jacocoInit[54] = true;
          _tmpCjiContentDeletedOnCancellation = true;
        } else {
          $jacocoInit[55] = true;
          _tmpCjiContentDeletedOnCancellation = false;
        }
        $jacocoInit[56] = true;
        final boolean _tmpCjiContainerProcessed;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCjiContainerProcessed);
        if (_tmp_3 != 0) {
          $jacocoInit[57] = true;
          _tmpCjiContainerProcessed = true;
        } else {
          $jacocoInit[58] = true;
          _tmpCjiContainerProcessed = false;
        }
        $jacocoInit[59] = true;
        // The constructor takes its 23 values by position, and many of them are longs, so swapping
        // two of them would still compile but would store the wrong fields. The order here must
        // match the constructor's parameter order.
        ContentJobItem _item = new ContentJobItem(_tmpCjiUid, _tmpCjiJobUid, _tmpSourceUri, _tmpCjiIsLeaf, _tmpCjiContentEntryUid, _tmpCjiParentContentEntryUid, _tmpCjiContainerUid, _tmpCjiItemProgress, _tmpCjiItemTotal, _tmpCjiRecursiveProgress, _tmpCjiRecursiveTotal, _tmpCjiStatus, _tmpCjiRecursiveStatus, _tmpCjiConnectivityNeeded, _tmpCjiPluginId, _tmpCjiAttemptCount, _tmpCjiParentCjiUid, _tmpCjiServerJobId, _tmpCjiStartTime, _tmpCjiFinishTime, _tmpCjiUploadSessionUid, _tmpCjiContentDeletedOnCancellation, _tmpCjiContainerProcessed);
        $jacocoInit[60] = true;
        _result.add(_item);
        $jacocoInit[61] = true;
      }
    } catch (Throwable th) {
      // Closing the cursor and releasing the query before rethrowing keeps a failed read, for
      // example a missing column, from leaving either open.
      _cursor.close();
      $jacocoInit[65] = true;
      statement.release();
      $jacocoInit[66] = true;
      throw th;
    }
    // On success the cursor is closed and the query released only after the loop finishes, so the
    // returned list no longer depends on the cursor.
    $jacocoInit[62] = true;
    _cursor.close();
    $jacocoInit[63] = true;
    statement.release();
    $jacocoInit[64] = true;
    return _result;
  }

  // Lazily fetches the coverage probe array for this class
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      // 68 probes cover indices 0 to 67, the highest being 67 in call.
      probes = Offline.getProbes(-5676453937191793127L, "com/mineza/core/db/dao/ContentJobItemDao_Impl$29", 68);
      $jacocoData = probes;
    }
    return probes;
  }
}

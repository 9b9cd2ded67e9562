/*
 * Runs a prepared Room query against the DAO's database and turns the first result row into a
 * ContentJobItem, or returns null when there are no rows. call() wraps queryItem so the work can
 * be handed to anything that accepts a Callable. Every column position is looked up by name before
 * any row is read, so a result that lacks any of the 23 expected columns throws before any mapping
 * starts. The cursor is closed inside queryItem, while the statement is held by the fetcher and
 * released only from finalize.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.ContentJobItem;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContentJobItemFetcher implements Callable {
  /**
   * Coverage probe flags shared by all instances and filled on first use by $jacocoInit. Each
   * probes[n] = true only records that the point was reached and has no effect on the query
   * result.
   */
  private static transient boolean[] $jacocoData;
  /**
   * Used only to reach the owning database through the static ContentJobItemDao_Impl.database
   * accessor.
   */
  final ContentJobItemDao_Impl dao;
  /**
   * The query to run. This class never binds arguments to it, so any bindings must be in place
   * before call().
   */
  final RoomSQLiteQuery statement;

  ContentJobItemFetcher(ContentJobItemDao_Impl dao, RoomSQLiteQuery statement) {
    boolean[] probes = $jacocoInit();
    this.dao = dao;
    this.statement = statement;
    probes[0] = true;
  }

  @Override
  public Object call() throws Exception {
    boolean[] probes = $jacocoInit();
    // Delegates to queryItem so that code holding the concrete type can get a typed ContentJobItem
    // instead of Object.
    ContentJobItem contentJobItem = queryItem();
    probes[65] = true;
    return contentJobItem;
  }

  public ContentJobItem queryItem() throws Exception {
    boolean[] probes = $jacocoInit();
    // Passing false asks Room not to copy the cursor into memory first, and null passes no
    // cancellation signal, so this query cannot be cancelled from here.
    Cursor cursor = DBUtil.query(ContentJobItemDao_Impl.database(this.dao), this.statement, false, null);
    ContentJobItem contentJobItem;
    try {
      probes[1] = true;
      // Because indexes are resolved by name, the SELECT may list its columns in any order. A
      // missing name makes getColumnIndexOrThrow throw, and the catch block below still closes the
      // cursor.
      int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cjiUid");
      probes[2] = true;
      int jobUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cjiJobUid");
      probes[3] = true;
      int sourceUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceUri");
      probes[4] = true;
      int isLeafIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cjiIsLeaf");
      probes[5] = true;
      int contentEntryUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cjiContentEntryUid");
      probes[6] = true;
      int parentContentEntryUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cjiParentContentEntryUid");
      probes[7] = true;
      int containerUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cjiContainerUid");
      probes[8] = true;
      int itemProgressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cjiItemProgress");
      probes[9] = true;
      int itemTotalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cjiItemTotal");
      probes[10] = true;
      int recursiveProgressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cjiRecursiveProgress");
      probes[11] = true;
      int recursiveTotalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cjiRecursiveTotal");
      probes[12] = true;
      int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cjiStatus");
      probes[13] = true;
      int recursiveStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cjiRecursiveStatus");
      probes[14] = true;
      int connectivityNeededIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cjiConnectivityNeeded");
      probes[15] = true;
      int pluginIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cjiPluginId");
      probes[16] = true;
      int attemptCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cjiAttemptCount");
      probes[17] = true;
      int parentCjiUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cjiParentCjiUid");
      probes[18] = true;
      int serverJobIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cjiServerJobId");
      probes[19] = true;
      int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cjiStartTime");
      probes[20] = true;
      int finishTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cjiFinishTime");
      probes[21] = true;
      int uploadSessionUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cjiUploadSessionUid");
      probes[22] = true;
      int contentDeletedOnCancellationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cjiContentDeletedOnCancellation");
      probes[23] = true;
      int containerProcessedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cjiContainerProcessed");
      probes[24] = true;
      // Only the first row is mapped and any later rows are ignored. An empty result skips to the
      // else branch, and the method returns null.
      if (cursor.moveToFirst()) {
        probes[25] = true;
        long uid = cursor.getLong(uidIndex);
        probes[26] = true;
        long jobUid = cursor.getLong(jobUidIndex);
        probes[27] = true;
        String sourceUri;
        // sourceUri is one of only two columns checked for SQL NULL, so it can come back as a Java
        // null. The numeric columns are read directly without that check.
        if (cursor.isNull(sourceUriIndex)) {
          sourceUri = null;
          probes[28] = true;
        } else {
          sourceUri = cursor.getString(sourceUriIndex);
          probes[29] = true;
        }
        boolean isLeaf;
        // SQLite stores this flag as an integer. Any nonzero value, such as 1 or -1, maps to true,
        // and only 0 maps to false.
        if (cursor.getInt(isLeafIndex) != 0) {
          probes[30] = true;
          isLeaf = true;
        } else {
          probes[31] = true;
          isLeaf = false;
        }
        probes[32] = true;
        long contentEntryUid = cursor.getLong(contentEntryUidIndex);
        probes[33] = true;
        long parentContentEntryUid = cursor.getLong(parentContentEntryUidIndex);
        probes[34] = true;
        long containerUid = cursor.getLong(containerUidIndex);
        probes[35] = true;
        long itemProgress = cursor.getLong(itemProgressIndex);
        probes[36] = true;
        long itemTotal = cursor.getLong(itemTotalIndex);
        probes[37] = true;
        long recursiveProgress = cursor.getLong(recursiveProgressIndex);
        probes[38] = true;
        long recursiveTotal = cursor.getLong(recursiveTotalIndex);
        probes[39] = true;
        // status and recursiveStatus are passed through as raw ints, with no range check here.
        int status = cursor.getInt(statusIndex);
        probes[40] = true;
        int recursiveStatus = cursor.getInt(recursiveStatusIndex);
        probes[41] = true;
        boolean connectivityNeeded;
        if (cursor.getInt(connectivityNeededIndex) != 0) {
          probes[42] = true;
          connectivityNeeded = true;
        } else {
          probes[43] = true;
          connectivityNeeded = false;
        }
        probes[44] = true;
        int pluginId = cursor.getInt(pluginIdIndex);
        probes[45] = true;
        int attemptCount = cursor.getInt(attemptCountIndex);
        probes[46] = true;
        long parentCjiUid = cursor.getLong(parentCjiUidIndex);
        probes[47] = true;
        long serverJobId = cursor.getLong(serverJobIdIndex);
        probes[48] = true;
        long startTime = cursor.getLong(startTimeIndex);
        probes[49] = true;
        long finishTime = cursor.getLong(finishTimeIndex);
        probes[50] = true;
        String uploadSessionUid;
        // Null-checked in the same way as sourceUri, so a missing upload session stays null
        // instead of being read as text.
        if (cursor.isNull(uploadSessionUidIndex)) {
          uploadSessionUid = null;
          probes[51] = true;
        } else {
          uploadSessionUid = cursor.getString(uploadSessionUidIndex);
          probes[52] = true;
        }
        boolean contentDeletedOnCancellation;
        if (cursor.getInt(contentDeletedOnCancellationIndex) != 0) {
          probes[53] = true;
          contentDeletedOnCancellation = true;
        } else {
          probes[54] = true;
          contentDeletedOnCancellation = false;
        }
        probes[55] = true;
        boolean containerProcessed;
        if (cursor.getInt(containerProcessedIndex) != 0) {
          probes[56] = true;
          containerProcessed = true;
        } else {
          probes[57] = true;
          containerProcessed = false;
        }
        probes[58] = true;
        // Arguments follow the constructor's positional order, not the cursor's column order. A
        // new column must be added both to the lookups above and at the matching constructor slot.
        contentJobItem = new ContentJobItem(uid, jobUid, sourceUri, isLeaf, contentEntryUid, parentContentEntryUid,
            containerUid, itemProgress, itemTotal, recursiveProgress, recursiveTotal, status, recursiveStatus,
            connectivityNeeded, pluginId, attemptCount, parentCjiUid, serverJobId, startTime, finishTime,
            uploadSessionUid, contentDeletedOnCancellation, containerProcessed);
        probes[59] = true;
      } else {
        probes[60] = true;
        contentJobItem = null;
      }
    } catch (Throwable e) {
      cursor.close();
      probes[63] = true;
      throw e;
    }
    probes[61] = true;
    // The cursor is closed only after every value has been copied into locals, because each read
    // above pulls straight from it.
    cursor.close();
    probes[62] = true;
    return contentJobItem;
  }

  @Override
  protected void finalize() {
    boolean[] probes = $jacocoInit();
    this.statement.release();
    probes[64] = true;
  }

  /**
   * Returns the cached probe array, or on first use fetches it from the coverage agent with a
   * fixed class id, name and probe count of 66 and caches it. The null check is not synchronized.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes != null) {
      return probes;
    }
    probes = Offline.getProbes(5414185612843611837L, "com/mineza/core/db/dao/ContentJobItemDao_Impl$32", 66);
    $jacocoData = probes;
    return probes;
  }
}

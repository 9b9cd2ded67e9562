package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.ContentJobItem;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Maps the first row of a ContentJobItem query to an entity, or returns null when the query yields
 * no rows. The statement is not released after a run, so call() may be repeated; it is released
 * only when the fetcher is finalized.
 */
class ContentJobItemFetcher implements Callable {
  /**
   * JaCoCo coverage probes, fetched lazily by $jacocoInit; each probes[n] = true only records that
   * a point was reached and never affects results.
   */
  private static transient boolean[] $jacocoData;
  final ContentJobItemDao_Impl dao;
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
    ContentJobItem contentJobItem = queryItem();
    probes[65] = true;
    return contentJobItem;
  }

  public ContentJobItem queryItem() throws Exception {
    boolean[] probes = $jacocoInit();
    // false means the cursor is not copied into memory first; null means no cancellation signal.
    Cursor query = DBUtil.query(ContentJobItemDao_Impl.access$000(this.dao), this.statement, false, null);
    ContentJobItem contentJobItem;
    try {
      probes[1] = true;
      // Columns are found by name, so the SELECT may list them in any order, but each name must be
      // present or getColumnIndexOrThrow throws before any row is read.
      int uidIndex = CursorUtil.getColumnIndexOrThrow(query, "cjiUid");
      probes[2] = true;
      int jobUidIndex = CursorUtil.getColumnIndexOrThrow(query, "cjiJobUid");
      probes[3] = true;
      int sourceUriIndex = CursorUtil.getColumnIndexOrThrow(query, "sourceUri");
      probes[4] = true;
      int isLeafIndex = CursorUtil.getColumnIndexOrThrow(query, "cjiIsLeaf");
      probes[5] = true;
      int contentEntryUidIndex = CursorUtil.getColumnIndexOrThrow(query, "cjiContentEntryUid");
      probes[6] = true;
      int parentContentEntryUidIndex = CursorUtil.getColumnIndexOrThrow(query, "cjiParentContentEntryUid");
      probes[7] = true;
      int containerUidIndex = CursorUtil.getColumnIndexOrThrow(query, "cjiContainerUid");
      probes[8] = true;
      int itemProgressIndex = CursorUtil.getColumnIndexOrThrow(query, "cjiItemProgress");
      probes[9] = true;
      int itemTotalIndex = CursorUtil.getColumnIndexOrThrow(query, "cjiItemTotal");
      probes[10] = true;
      int recursiveProgressIndex = CursorUtil.getColumnIndexOrThrow(query, "cjiRecursiveProgress");
      probes[11] = true;
      int recursiveTotalIndex = CursorUtil.getColumnIndexOrThrow(query, "cjiRecursiveTotal");
      probes[12] = true;
      int statusIndex = CursorUtil.getColumnIndexOrThrow(query, "cjiStatus");
      probes[13] = true;
      int recursiveStatusIndex = CursorUtil.getColumnIndexOrThrow(query, "cjiRecursiveStatus");
      probes[14] = true;
      int connectivityNeededIndex = CursorUtil.getColumnIndexOrThrow(query, "cjiConnectivityNeeded");
      probes[15] = true;
      int pluginIdIndex = CursorUtil.getColumnIndexOrThrow(query, "cjiPluginId");
      probes[16] = true;
      int attemptCountIndex = CursorUtil.getColumnIndexOrThrow(query, "cjiAttemptCount");
      probes[17] = true;
      int parentCjiUidIndex = CursorUtil.getColumnIndexOrThrow(query, "cjiParentCjiUid");
      probes[18] = true;
      int serverJobIdIndex = CursorUtil.getColumnIndexOrThrow(query, "cjiServerJobId");
      probes[19] = true;
      int startTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "cjiStartTime");
      probes[20] = true;
      int finishTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "cjiFinishTime");
      probes[21] = true;
      int uploadSessionUidIndex = CursorUtil.getColumnIndexOrThrow(query, "cjiUploadSessionUid");
      probes[22] = true;
      int contentDeletedOnCancellationIndex = CursorUtil.getColumnIndexOrThrow(query, "cjiContentDeletedOnCancellation");
      probes[23] = true;
      int containerProcessedIndex = CursorUtil.getColumnIndexOrThrow(query, "cjiContainerProcessed");
      probes[24] = true;
      // Only the first row is mapped; any further rows are ignored.
      if (query.moveToFirst()) {
        probes[25] = true;
        long uid = query.getLong(uidIndex);
        probes[26] = true;
        long jobUid = query.getLong(jobUidIndex);
        probes[27] = true;
        String sourceUri;
        // sourceUri and uploadSessionUid are the only columns checked for NULL; the numeric
        // getters below read SQL NULL as 0 on SQLite cursors.
        if (query.isNull(sourceUriIndex)) {
          sourceUri = null;
          probes[28] = true;
        } else {
          sourceUri = query.getString(sourceUriIndex);
          probes[29] = true;
        }
        boolean isLeaf;
        // Booleans are stored as integers; any nonzero value, not only 1, maps to true.
        if (query.getInt(isLeafIndex) != 0) {
          probes[30] = true;
          isLeaf = true;
        } else {
          probes[31] = true;
          isLeaf = false;
        }
        probes[32] = true;
        long contentEntryUid = query.getLong(contentEntryUidIndex);
        probes[33] = true;
        long parentContentEntryUid = query.getLong(parentContentEntryUidIndex);
        probes[34] = true;
        long containerUid = query.getLong(containerUidIndex);
        probes[35] = true;
        long itemProgress = query.getLong(itemProgressIndex);
        probes[36] = true;
        long itemTotal = query.getLong(itemTotalIndex);
        probes[37] = true;
        long recursiveProgress = query.getLong(recursiveProgressIndex);
        probes[38] = true;
        long recursiveTotal = query.getLong(recursiveTotalIndex);
        probes[39] = true;
        int status = query.getInt(statusIndex);
        probes[40] = true;
        int recursiveStatus = query.getInt(recursiveStatusIndex);
        probes[41] = true;
        boolean connectivityNeeded;
        if (query.getInt(connectivityNeededIndex) != 0) {
          probes[42] = true;
          connectivityNeeded = true;
        } else {
          probes[43] = true;
          connectivityNeeded = false;
        }
        probes[44] = true;
        int pluginId = query.getInt(pluginIdIndex);
        probes[45] = true;
        int attemptCount = query.getInt(attemptCountIndex);
        probes[46] = true;
        long parentCjiUid = query.getLong(parentCjiUidIndex);
        probes[47] = true;
        long serverJobId = query.getLong(serverJobIdIndex);
        probes[48] = true;
        long startTime = query.getLong(startTimeIndex);
        probes[49] = true;
        long finishTime = query.getLong(finishTimeIndex);
        probes[50] = true;
        String uploadSessionUid;
        if (query.isNull(uploadSessionUidIndex)) {
          uploadSessionUid = null;
          probes[51] = true;
        } else {
          uploadSessionUid = query.getString(uploadSessionUidIndex);
          probes[52] = true;
        }
        boolean contentDeletedOnCancellation;
        if (query.getInt(contentDeletedOnCancellationIndex) != 0) {
          probes[53] = true;
          contentDeletedOnCancellation = true;
        } else {
          probes[54] = true;
          contentDeletedOnCancellation = false;
        }
        probes[55] = true;
        boolean containerProcessed;
        if (query.getInt(containerProcessedIndex) != 0) {
          probes[56] = true;
          containerProcessed = true;
        } else {
          probes[57] = true;
          containerProcessed = false;
        }
        probes[58] = true;
        // Arguments are positional; swapping two longs or ints still compiles but assigns the
        // wrong fields.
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
      query.close();
      probes[63] = true;
      throw e;
    }
    probes[61] = true;
    query.close();
    probes[62] = true;
    return contentJobItem;
  }

  @Override
  protected void finalize() {
    boolean[] probes = $jacocoInit();
    this.statement.release();
    probes[64] = true;
  }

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

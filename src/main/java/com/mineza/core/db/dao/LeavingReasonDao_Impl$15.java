/*
 * Runs a prepared query once and turns each row into a UidAndLabel pair. call() defers to
 * loadLabels, which reads the uid from column 0 and the label from column 1 by position. It
 * collects the pairs in row order. The cursor is closed and the statement released on both the
 * success and the failure path.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.UidAndLabel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class LeavingReasonDao_Impl$15 implements Callable<List<UidAndLabel>> {
   final RoomSQLiteQuery _statement;
   final LeavingReasonDao_Impl dao;
   private static transient boolean[] $jacocoData;

   LeavingReasonDao_Impl$15(LeavingReasonDao_Impl dao, RoomSQLiteQuery statement) {
      boolean[] probes = $jacocoInit();
      this.dao = dao;
      this._statement = statement;
      probes[0] = true;
   }

   @Override
   public List<UidAndLabel> call() throws Exception {
      boolean[] probes = $jacocoInit();
      List<UidAndLabel> labels = this.loadLabels();
      probes[17] = true;
      return labels;
   }

   public List<UidAndLabel> loadLabels() throws Exception {
      boolean[] probes = $jacocoInit();
      Cursor cursor = DBUtil.query(LeavingReasonDao_Impl.database(this.dao), this._statement, false, null);

      List<UidAndLabel> labels;
      try {
         probes[1] = true;
         probes[2] = true;
         // Sized to the row count; an empty result gives an empty list, never null.
         labels = new ArrayList<>(cursor.getCount());
         probes[3] = true;

         while(cursor.moveToNext()) {
            probes[4] = true;
            UidAndLabel label = new UidAndLabel();
            probes[5] = true;
            // Columns are taken by position, so the query must select the uid first and the label
            // second.
            long uid = cursor.getLong(0);
            probes[6] = true;
            label.setUid(uid);
            probes[7] = true;
            String labelName;
            // A NULL label stays null, so a row (7, NULL) becomes uid 7 with no label name.
            if (cursor.isNull(1)) {
               labelName = null;
               probes[8] = true;
            } else {
               labelName = cursor.getString(1);
               probes[9] = true;
            }

            label.setLabelName(labelName);
            probes[10] = true;
            labels.add(label);
            probes[11] = true;
         }
      } catch (Throwable e) {
         cursor.close();
         probes[15] = true;
         this._statement.release();
         probes[16] = true;
         throw e;
      }

      probes[12] = true;
      cursor.close();
      probes[13] = true;
      this._statement.release();
      probes[14] = true;
      return labels;
   }

   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if (probes == null) {
         probes = Offline.getProbes(7127524262072352122L, "com/mineza/core/db/dao/LeavingReasonDao_Impl$15", 18);
         $jacocoData = probes;
      }

      return probes;
   }
}

/*
 * Runs a prepared query once and collects the first column of every row as a list of Long ids.
 * call() defers to loadIds, which queries the DAO's database and then closes the cursor and
 * releases the statement, whether or not reading succeeds.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class LeavingReasonDao_Impl$13 implements Callable<List<Long>> {
   final RoomSQLiteQuery _statement;
   final LeavingReasonDao_Impl dao;
   private static transient boolean[] $jacocoData;

   LeavingReasonDao_Impl$13(LeavingReasonDao_Impl dao, RoomSQLiteQuery statement) {
      boolean[] probes = $jacocoInit();
      this.dao = dao;
      this._statement = statement;
      probes[0] = true;
   }

   @Override
   public List<Long> call() throws Exception {
      boolean[] probes = $jacocoInit();
      List<Long> ids = this.loadIds();
      probes[12] = true;
      return ids;
   }

   public List<Long> loadIds() throws Exception {
      boolean[] probes = $jacocoInit();
      // The cursor is opened outside the try block, so if the query itself throws, this method
      // neither closes a cursor nor releases the statement.
      Cursor cursor = DBUtil.query(LeavingReasonDao_Impl.database(this.dao), this._statement, false, null);

      List<Long> ids;
      try {
         probes[1] = true;
         ids = new ArrayList<>(cursor.getCount());
         probes[2] = true;

         while(cursor.moveToNext()) {
            probes[3] = true;
            Long id;
            // Column 0 is read by position whatever its name. A NULL value is kept as a null
            // element, so rows 5, NULL, 9 give [5, null, 9].
            if (cursor.isNull(0)) {
               id = null;
               probes[4] = true;
            } else {
               id = cursor.getLong(0);
               probes[5] = true;
            }

            ids.add(id);
            probes[6] = true;
         }
      } catch (Throwable e) {
         cursor.close();
         probes[10] = true;
         this._statement.release();
         probes[11] = true;
         throw e;
      }

      probes[7] = true;
      cursor.close();
      probes[8] = true;
      this._statement.release();
      probes[9] = true;
      return ids;
   }

   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if (probes == null) {
         probes = Offline.getProbes(-1342139814324321914L, "com/mineza/core/db/dao/LeavingReasonDao_Impl$13", 13);
         $jacocoData = probes;
      }

      return probes;
   }
}

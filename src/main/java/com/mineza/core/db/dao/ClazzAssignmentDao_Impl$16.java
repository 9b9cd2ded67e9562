/*
 * Runs a bound Room query and returns the first column of its first row as a Long. It returns null
 * when there is no row or when that value is SQL NULL. The cursor is closed and the statement
 * released on both the success and failure paths, so each instance serves one run.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ClazzAssignmentDao_Impl$16 implements Callable {
   final RoomSQLiteQuery statement;
   final ClazzAssignmentDao_Impl dao;
   private static transient boolean[] $jacocoData;

   ClazzAssignmentDao_Impl$16(ClazzAssignmentDao_Impl dao, RoomSQLiteQuery statement) {
      boolean[] probes = $jacocoInit();
      this.dao = dao;
      this.statement = statement;
      probes[0] = true;
   }

   public Object call() throws Exception {
      boolean[] probes = $jacocoInit();
      Long value = this.queryGroupUid();
      probes[12] = true;
      return value;
   }

   public Long queryGroupUid() throws Exception {
      boolean[] probes = $jacocoInit();
      Cursor cursor = DBUtil.query(ClazzAssignmentDao_Impl.database(this.dao), this.statement, false, null);
      Long value;
      try {
         probes[1] = true;
         // Only the first row is read; a query returning 3 rows yields the value from row 0.
         if (cursor.moveToFirst()) {
            probes[2] = true;
            // The null check keeps a SQL NULL distinct from a stored 0, returning null instead of
            // 0L.
            if (cursor.isNull(0)) {
               value = null;
               probes[3] = true;
            } else {
               value = cursor.getLong(0);
               probes[4] = true;
            }

            probes[5] = true;
         } else {
            probes[6] = true;
            value = null;
         }
      } catch (Throwable e) {
         // Cleanup happens before rethrowing, so the caller gets the original exception with the
         // cursor closed and the statement released.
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
      return value;
   }

   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if (probes == null) {
         probes = Offline.getProbes(7259571148893412174L, "com/mineza/core/db/dao/ClazzAssignmentDao_Impl$16", 13);
         $jacocoData = probes;
      }

      return probes;
   }
}

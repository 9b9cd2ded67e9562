/*
 * Runs a Room query expected to yield one row of five integer columns and maps it to an
 * AssignmentProgressSummary, or to null when there is no row. Columns are read by position, 0 to
 * 4, and only the first row is used. The cursor is closed on every run. The statement is released
 * only in finalize, so repeated calls reuse the same bound statement until the object is
 * collected.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.AssignmentProgressSummary;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ClazzAssignmentDao_Impl$14 implements Callable {
   final RoomSQLiteQuery statement;
   final ClazzAssignmentDao_Impl dao;
   private static transient boolean[] $jacocoData;

   ClazzAssignmentDao_Impl$14(ClazzAssignmentDao_Impl dao, RoomSQLiteQuery statement) {
      boolean[] probes = $jacocoInit();
      this.dao = dao;
      this.statement = statement;
      probes[0] = true;
   }

   public Object call() throws Exception {
      boolean[] probes = $jacocoInit();
      AssignmentProgressSummary summary = this.querySummary();
      probes[22] = true;
      return summary;
   }

   public AssignmentProgressSummary querySummary() throws Exception {
      boolean[] probes = $jacocoInit();
      // Declared outside the try and starts false; it becomes true only when column 4 is nonzero,
      // so 1 gives true and 0 leaves it false.
      boolean hasMetricsPermission = false;
      Cursor cursor = DBUtil.query(ClazzAssignmentDao_Impl.database(this.dao), this.statement, false, null);
      AssignmentProgressSummary result;
      try {
         probes[1] = true;
         probes[2] = true;
         if (cursor.moveToFirst()) {
            probes[3] = true;
            result = new AssignmentProgressSummary();
            probes[4] = true;
            // Positional reads tie the mapping to the SELECT's column order: total, not submitted,
            // submitted, marked, then the permission flag.
            int value = cursor.getInt(0);
            probes[5] = true;
            result.setTotalStudents(value);
            probes[6] = true;
            value = cursor.getInt(1);
            probes[7] = true;
            result.setNotSubmittedStudents(value);
            probes[8] = true;
            value = cursor.getInt(2);
            probes[9] = true;
            result.setSubmittedStudents(value);
            probes[10] = true;
            value = cursor.getInt(3);
            probes[11] = true;
            result.setMarkedStudents(value);
            probes[12] = true;
            value = cursor.getInt(4);
            if (value != 0) {
               probes[13] = true;
               hasMetricsPermission = true;
            } else {
               probes[14] = true;
            }

            probes[15] = true;
            result.setHasMetricsPermission(hasMetricsPermission);
            probes[16] = true;
         } else {
            probes[17] = true;
            result = null;
         }
      } catch (Throwable e) {
         // Only the cursor is closed before rethrowing; the statement stays bound for later calls.
         cursor.close();
         probes[20] = true;
         throw e;
      }

      probes[18] = true;
      cursor.close();
      probes[19] = true;
      return result;
   }

   /**
    * Releases the statement when the garbage collector finalizes this callable, rather than at the
    * end of each query.
    */
   protected void finalize() {
      boolean[] probes = $jacocoInit();
      this.statement.release();
      probes[21] = true;
   }

   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if (probes == null) {
         probes = Offline.getProbes(7534090775071621544L, "com/mineza/core/db/dao/ClazzAssignmentDao_Impl$14", 23);
         $jacocoData = probes;
      }

      return probes;
   }
}

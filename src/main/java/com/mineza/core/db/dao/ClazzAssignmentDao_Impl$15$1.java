/*
 * Maps each page cursor from a LimitOffsetDataSource into PersonGroupAssignmentSummary objects.
 * The base class runs the query with a limit and offset for every page requested and passes that
 * page's cursor to convertRows. convertRows reads the columns by position: submitter uid, name,
 * file submission status, group flag and latest private comment. The factory field refers back to
 * the DataSource.Factory that built this source.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.mineza.lib.db.entities.PersonGroupAssignmentSummary;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ClazzAssignmentDao_Impl$15$1 extends LimitOffsetDataSource<PersonGroupAssignmentSummary> {
   final ClazzAssignmentDao_Impl$15 factory;
   private static transient boolean[] $jacocoData;

   /**
    * super must run first; the table names passed through it decide which table writes invalidate
    * this source.
    */
   ClazzAssignmentDao_Impl$15$1(ClazzAssignmentDao_Impl$15 factory, RoomDatabase db, RoomSQLiteQuery query, boolean inTransaction, boolean registerObserverImmediately, String... tables) {
      super(db, query, inTransaction, registerObserverImmediately, tables);
      boolean[] probes = $jacocoInit();
      this.factory = factory;
      probes[0] = true;
   }

   protected List<PersonGroupAssignmentSummary> convertRows(Cursor cursor) {
      boolean[] probes = $jacocoInit();
      probes[1] = true;
      // Sized to the number of rows in this page's cursor rather than the full result.
      List<PersonGroupAssignmentSummary> result = new ArrayList<>(cursor.getCount());
      probes[2] = true;

      while (cursor.moveToNext()) {
         probes[3] = true;
         PersonGroupAssignmentSummary item = new PersonGroupAssignmentSummary();
         probes[4] = true;
         long submitterUid = cursor.getLong(0);
         probes[5] = true;
         item.setSubmitterUid(submitterUid);
         probes[6] = true;
         String name;
         // Name and latest private comment are the only null-checked reads; a SQL NULL there
         // becomes a Java null.
         if (cursor.isNull(1)) {
            name = null;
            probes[7] = true;
         } else {
            name = cursor.getString(1);
            probes[8] = true;
         }

         item.setName(name);
         probes[9] = true;
         int fileSubmissionStatus = cursor.getInt(2);
         probes[10] = true;
         item.setFileSubmissionStatus(fileSubmissionStatus);
         probes[11] = true;
         boolean groupAssignment;
         // Nonzero integers map to true and 0 maps to false.
         if (cursor.getInt(3) != 0) {
            probes[12] = true;
            groupAssignment = true;
         } else {
            probes[13] = true;
            groupAssignment = false;
         }

         probes[14] = true;
         item.setGroupAssignment(groupAssignment);
         probes[15] = true;
         String latestPrivateComment;
         if (cursor.isNull(4)) {
            latestPrivateComment = null;
            probes[16] = true;
         } else {
            latestPrivateComment = cursor.getString(4);
            probes[17] = true;
         }

         item.setLatestPrivateComment(latestPrivateComment);
         probes[18] = true;
         result.add(item);
         probes[19] = true;
      }

      // The cursor is not closed here; closing it is left to the calling data source.
      probes[20] = true;
      return result;
   }

   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if (probes == null) {
         probes = Offline.getProbes(7105640519721878420L, "com/mineza/core/db/dao/ClazzAssignmentDao_Impl$15$1", 21);
         $jacocoData = probes;
      }

      return probes;
   }
}

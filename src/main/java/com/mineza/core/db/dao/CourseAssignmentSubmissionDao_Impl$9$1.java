/*
 * Turns one page of cursor rows into CourseAssignmentSubmissionWithAttachment objects for the
 * paged data source that CourseAssignmentSubmissionDao_Impl$9 creates. The base
 * LimitOffsetDataSource runs the query with a limit and offset and hands each resulting cursor to
 * convertRows. convertRows looks up every needed column by name, then copies each row into a
 * submission. When the row carries any attachment data, it also builds a nested attachment. The
 * result list keeps the cursor's row order.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.mineza.lib.db.entities.CourseAssignmentSubmissionAttachment;
import com.mineza.lib.db.entities.CourseAssignmentSubmissionWithAttachment;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_3570298.Offline;

class CourseAssignmentSubmissionDao_Impl$9$1 extends LimitOffsetDataSource<CourseAssignmentSubmissionWithAttachment> {
   private static transient boolean[] $jacocoData;
   final CourseAssignmentSubmissionDao_Impl$9 factory;

   /**
    * Arguments go straight to LimitOffsetDataSource: the Room database, the query, whether
    * counting and loading run in one transaction, whether the table observer is registered at
    * once, and the tables whose changes invalidate this source.
    */
   CourseAssignmentSubmissionDao_Impl$9$1(CourseAssignmentSubmissionDao_Impl$9 factory, RoomDatabase db, RoomSQLiteQuery query, boolean inTransaction, boolean registerObserverImmediately, String... tables) {
      super(db, query, inTransaction, registerObserverImmediately, tables);
      boolean[] probes = $jacocoInit();
      this.factory = factory;
      probes[0] = true;
   }

   protected List<CourseAssignmentSubmissionWithAttachment> convertRows(Cursor cursor) {
      boolean[] probes = $jacocoInit();
      // Column indexes are resolved once per call, not per row; getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks any of these fifteen names, so one renamed
      // column fails the whole page.
      int casUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "casUid");
      probes[1] = true;
      int casAssignmentUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "casAssignmentUid");
      probes[2] = true;
      int casSubmitterUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "casSubmitterUid");
      probes[3] = true;
      int casSubmitterPersonUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "casSubmitterPersonUid");
      probes[4] = true;
      int casTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "casText");
      probes[5] = true;
      int casTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "casType");
      probes[6] = true;
      int casTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "casTimestamp");
      probes[7] = true;
      int casaUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "casaUid");
      probes[8] = true;
      int casaSubmissionUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "casaSubmissionUid");
      probes[9] = true;
      int casaMimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "casaMimeType");
      probes[10] = true;
      int casaFileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "casaFileName");
      probes[11] = true;
      int casaUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "casaUri");
      probes[12] = true;
      int casaMd5Index = CursorUtil.getColumnIndexOrThrow(cursor, "casaMd5");
      probes[13] = true;
      int casaSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "casaSize");
      probes[14] = true;
      int casaTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "casaTimestamp");
      probes[15] = true;
      // Sized to the cursor's row count; an empty cursor never enters the row body and an empty
      // list is returned.
      List<CourseAssignmentSubmissionWithAttachment> result = new ArrayList<>(cursor.getCount());
      probes[16] = true;

      while(true) {
         // moveToNext advances before the first read, so the cursor is expected to start before
         // its first row; false ends the page.
         if (!cursor.moveToNext()) {
            probes[66] = true;
            return result;
         }

         CourseAssignmentSubmissionAttachment attachment;
         label83: {
            probes[17] = true;
            // The attachment is only built when at least one of its columns is non-null
            if (!cursor.isNull(casaUidIndex)) {
               probes[18] = true;
            } else if (!cursor.isNull(casaSubmissionUidIndex)) {
               probes[19] = true;
            } else if (!cursor.isNull(casaMimeTypeIndex)) {
               probes[20] = true;
            } else if (!cursor.isNull(casaFileNameIndex)) {
               probes[21] = true;
            } else if (!cursor.isNull(casaUriIndex)) {
               probes[22] = true;
            } else if (!cursor.isNull(casaMd5Index)) {
               probes[23] = true;
            } else if (!cursor.isNull(casaSizeIndex)) {
               probes[24] = true;
            } else if (cursor.isNull(casaTimestampIndex)) {
               attachment = null;
               probes[47] = true;
               break label83;
            } else {
               probes[25] = true;
            }

            attachment = new CourseAssignmentSubmissionAttachment();
            probes[26] = true;
            // Numeric attachment columns are read without null checks, unlike the string columns
            // below, which stay null when the column is null.
            long attachmentLong = cursor.getLong(casaUidIndex);
            probes[27] = true;
            attachment.setCasaUid(attachmentLong);
            probes[28] = true;
            attachmentLong = cursor.getLong(casaSubmissionUidIndex);
            probes[29] = true;
            attachment.setCasaSubmissionUid(attachmentLong);
            probes[30] = true;
            String attachmentString;
            if (cursor.isNull(casaMimeTypeIndex)) {
               attachmentString = null;
               probes[31] = true;
            } else {
               attachmentString = cursor.getString(casaMimeTypeIndex);
               probes[32] = true;
            }

            attachment.setCasaMimeType(attachmentString);
            probes[33] = true;
            if (cursor.isNull(casaFileNameIndex)) {
               attachmentString = null;
               probes[34] = true;
            } else {
               attachmentString = cursor.getString(casaFileNameIndex);
               probes[35] = true;
            }

            attachment.setCasaFileName(attachmentString);
            probes[36] = true;
            if (cursor.isNull(casaUriIndex)) {
               attachmentString = null;
               probes[37] = true;
            } else {
               attachmentString = cursor.getString(casaUriIndex);
               probes[38] = true;
            }

            attachment.setCasaUri(attachmentString);
            probes[39] = true;
            if (cursor.isNull(casaMd5Index)) {
               attachmentString = null;
               probes[40] = true;
            } else {
               attachmentString = cursor.getString(casaMd5Index);
               probes[41] = true;
            }

            attachment.setCasaMd5(attachmentString);
            probes[42] = true;
            int casaSize = cursor.getInt(casaSizeIndex);
            probes[43] = true;
            attachment.setCasaSize(casaSize);
            probes[44] = true;
            long casaTimestamp = cursor.getLong(casaTimestampIndex);
            probes[45] = true;
            attachment.setCasaTimestamp(casaTimestamp);
            probes[46] = true;
         }

         // Submission fields are read from the same row after the attachment, so each row yields
         // exactly one list entry; a submission appearing on several rows yields several entries,
         // each with its own attachment.
         CourseAssignmentSubmissionWithAttachment item = new CourseAssignmentSubmissionWithAttachment();
         probes[48] = true;
         long itemLong = cursor.getLong(casUidIndex);
         probes[49] = true;
         item.setCasUid(itemLong);
         probes[50] = true;
         itemLong = cursor.getLong(casAssignmentUidIndex);
         probes[51] = true;
         item.setCasAssignmentUid(itemLong);
         probes[52] = true;
         itemLong = cursor.getLong(casSubmitterUidIndex);
         probes[53] = true;
         item.setCasSubmitterUid(itemLong);
         probes[54] = true;
         itemLong = cursor.getLong(casSubmitterPersonUidIndex);
         probes[55] = true;
         item.setCasSubmitterPersonUid(itemLong);
         probes[56] = true;
         String casText;
         // casText is the only submission column with a null check, so a null stays null on the
         // object.
         if (cursor.isNull(casTextIndex)) {
            casText = null;
            probes[57] = true;
         } else {
            casText = cursor.getString(casTextIndex);
            probes[58] = true;
         }

         item.setCasText(casText);
         probes[59] = true;
         // casType is copied as a plain int and is not interpreted here.
         int casType = cursor.getInt(casTypeIndex);
         probes[60] = true;
         item.setCasType(casType);
         probes[61] = true;
         itemLong = cursor.getLong(casTimestampIndex);
         probes[62] = true;
         item.setCasTimestamp(itemLong);
         probes[63] = true;
         // Attaches the object built above, or null when the row had no attachment data.
         item.setAttachment(attachment);
         probes[64] = true;
         result.add(item);
         probes[65] = true;
      }
   }

   /**
    * Lazily fetches this class's coverage probe array, 67 entries long, from the JaCoCo offline
    * runtime and caches it in the static field so later calls reuse the same array.
    */
   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if (probes == null) {
         probes = Offline.getProbes(6025495868146898969L, "com/mineza/core/db/dao/CourseAssignmentSubmissionDao_Impl$9$1", 67);
         $jacocoData = probes;
         return probes;
      } else {
         return probes;
      }
   }
}

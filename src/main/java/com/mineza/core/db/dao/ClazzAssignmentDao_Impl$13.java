/*
 * Runs one bound Room query on the DAO's database and turns each result row into a
 * ClazzAssignment, returning them all as a list. The constructor stores the DAO and the statement.
 * call, or queryAssignments directly, then opens a cursor and resolves every expected column by
 * name once. It copies each row through the entity setters, then closes the cursor and releases
 * the statement, whether mapping succeeds or throws. Because release happens at the end of every
 * run, the bound statement only serves a single run of this instance.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.ClazzAssignment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ClazzAssignmentDao_Impl$13 implements Callable {
   /**
    * Bound query whose result must contain every column name looked up below; it is released when
    * the query finishes.
    */
   final RoomSQLiteQuery statement;
   /**
    * Owning DAO, used only to reach its database through the static accessor
    * ClazzAssignmentDao_Impl.database.
    */
   final ClazzAssignmentDao_Impl dao;
   /**
    * Coverage flags shared by all instances and fetched lazily by $jacocoInit; each probes[n] =
    * true line only records that a point was reached and never affects the returned data.
    */
   private static transient boolean[] $jacocoData;

   ClazzAssignmentDao_Impl$13(ClazzAssignmentDao_Impl dao, RoomSQLiteQuery statement) {
      boolean[] probes = $jacocoInit();
      this.dao = dao;
      this.statement = statement;
      probes[0] = true;
   }

   /**
    * Untyped Callable entry point that only forwards to queryAssignments, so both return the same
    * list.
    */
   public Object call() throws Exception {
      boolean[] probes = $jacocoInit();
      List<? extends ClazzAssignment> result = this.queryAssignments();
      probes[92] = true;
      return result;
   }

   /**
    * Returns an empty list, not null, when the query yields no rows. If any expected column is
    * absent, getColumnIndexOrThrow throws before a row is read, and the catch block still closes
    * the cursor and releases the statement before rethrowing.
    */
   public List<? extends ClazzAssignment> queryAssignments() throws Exception {
      boolean[] probes = $jacocoInit();
      // DBUtil.query gets false for maybeCopy and null for the cancellation signal, so the cursor
      // is returned as the database gives it and the query cannot be cancelled from here.
      Cursor cursor = DBUtil.query(ClazzAssignmentDao_Impl.database(this.dao), this.statement, false, null);
      List<ClazzAssignment> result;
      try {
         probes[1] = true;
         // Indexes are resolved by name once, before the loop, so the row loop only does
         // positional reads and the mapping does not depend on the column order of the SELECT.
         int indexOfCaUid = CursorUtil.getColumnIndexOrThrow(cursor, "caUid");
         probes[2] = true;
         int indexOfCaTitle = CursorUtil.getColumnIndexOrThrow(cursor, "caTitle");
         probes[3] = true;
         int indexOfCaDescription = CursorUtil.getColumnIndexOrThrow(cursor, "caDescription");
         probes[4] = true;
         int indexOfCaGroupUid = CursorUtil.getColumnIndexOrThrow(cursor, "caGroupUid");
         probes[5] = true;
         int indexOfCaActive = CursorUtil.getColumnIndexOrThrow(cursor, "caActive");
         probes[6] = true;
         int indexOfCaClassCommentEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "caClassCommentEnabled");
         probes[7] = true;
         int indexOfCaPrivateCommentsEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "caPrivateCommentsEnabled");
         probes[8] = true;
         int indexOfCaCompletionCriteria = CursorUtil.getColumnIndexOrThrow(cursor, "caCompletionCriteria");
         probes[9] = true;
         int indexOfCaRequireFileSubmission = CursorUtil.getColumnIndexOrThrow(cursor, "caRequireFileSubmission");
         probes[10] = true;
         int indexOfCaFileType = CursorUtil.getColumnIndexOrThrow(cursor, "caFileType");
         probes[11] = true;
         int indexOfCaSizeLimit = CursorUtil.getColumnIndexOrThrow(cursor, "caSizeLimit");
         probes[12] = true;
         int indexOfCaNumberOfFiles = CursorUtil.getColumnIndexOrThrow(cursor, "caNumberOfFiles");
         probes[13] = true;
         int indexOfCaSubmissionPolicy = CursorUtil.getColumnIndexOrThrow(cursor, "caSubmissionPolicy");
         probes[14] = true;
         int indexOfCaMarkingType = CursorUtil.getColumnIndexOrThrow(cursor, "caMarkingType");
         probes[15] = true;
         int indexOfCaRequireTextSubmission = CursorUtil.getColumnIndexOrThrow(cursor, "caRequireTextSubmission");
         probes[16] = true;
         int indexOfCaTextLimitType = CursorUtil.getColumnIndexOrThrow(cursor, "caTextLimitType");
         probes[17] = true;
         int indexOfCaTextLimit = CursorUtil.getColumnIndexOrThrow(cursor, "caTextLimit");
         probes[18] = true;
         int indexOfCaXObjectUid = CursorUtil.getColumnIndexOrThrow(cursor, "caXObjectUid");
         probes[19] = true;
         int indexOfCaClazzUid = CursorUtil.getColumnIndexOrThrow(cursor, "caClazzUid");
         probes[20] = true;
         int indexOfCaLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "caLocalChangeSeqNum");
         probes[21] = true;
         int indexOfCaMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "caMasterChangeSeqNum");
         probes[22] = true;
         int indexOfCaLastChangedBy = CursorUtil.getColumnIndexOrThrow(cursor, "caLastChangedBy");
         probes[23] = true;
         int indexOfCaLct = CursorUtil.getColumnIndexOrThrow(cursor, "caLct");
         probes[24] = true;
         // Presized to the row count to avoid regrowth; a 3-row result starts the list with
         // capacity 3.
         result = new ArrayList<>(cursor.getCount());
         probes[25] = true;

         // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
         // loop stops after the last row without skipping any.
         while (cursor.moveToNext()) {
            probes[26] = true;
            // A fresh entity per row; only the columns read below are set, and any other field
            // keeps whatever the entity's constructor gives it.
            ClazzAssignment item = new ClazzAssignment();
            probes[27] = true;
            long caUid = cursor.getLong(indexOfCaUid);
            probes[28] = true;
            item.setCaUid(caUid);
            probes[29] = true;
            String caTitle;
            // Only the title and description columns get an explicit null check, so a SQL NULL
            // there becomes a Java null; the numeric columns are read directly with no null check.
            if (cursor.isNull(indexOfCaTitle)) {
               caTitle = null;
               probes[30] = true;
            } else {
               caTitle = cursor.getString(indexOfCaTitle);
               probes[31] = true;
            }

            item.setCaTitle(caTitle);
            probes[32] = true;
            String caDescription;
            if (cursor.isNull(indexOfCaDescription)) {
               caDescription = null;
               probes[33] = true;
            } else {
               caDescription = cursor.getString(indexOfCaDescription);
               probes[34] = true;
            }

            item.setCaDescription(caDescription);
            probes[35] = true;
            long caGroupUid = cursor.getLong(indexOfCaGroupUid);
            probes[36] = true;
            item.setCaGroupUid(caGroupUid);
            probes[37] = true;
            // One flag variable serves all five boolean columns; SQLite stores them as integers,
            // and any nonzero value such as 1 or -1 maps to true while 0 maps to false.
            boolean flag;
            if (cursor.getInt(indexOfCaActive) != 0) {
               probes[38] = true;
               flag = true;
            } else {
               probes[39] = true;
               flag = false;
            }

            probes[40] = true;
            item.setCaActive(flag);
            probes[41] = true;
            if (cursor.getInt(indexOfCaClassCommentEnabled) != 0) {
               probes[42] = true;
               flag = true;
            } else {
               probes[43] = true;
               flag = false;
            }

            probes[44] = true;
            item.setCaClassCommentEnabled(flag);
            probes[45] = true;
            if (cursor.getInt(indexOfCaPrivateCommentsEnabled) != 0) {
               probes[46] = true;
               flag = true;
            } else {
               probes[47] = true;
               flag = false;
            }

            probes[48] = true;
            item.setCaPrivateCommentsEnabled(flag);
            probes[49] = true;
            // intValue, and longValue further down, are reused across columns, but each is
            // assigned right before its setter, so no value carries over from a previous column.
            int intValue = cursor.getInt(indexOfCaCompletionCriteria);
            probes[50] = true;
            item.setCaCompletionCriteria(intValue);
            probes[51] = true;
            if (cursor.getInt(indexOfCaRequireFileSubmission) != 0) {
               probes[52] = true;
               flag = true;
            } else {
               probes[53] = true;
               flag = false;
            }

            probes[54] = true;
            item.setCaRequireFileSubmission(flag);
            probes[55] = true;
            intValue = cursor.getInt(indexOfCaFileType);
            probes[56] = true;
            item.setCaFileType(intValue);
            probes[57] = true;
            intValue = cursor.getInt(indexOfCaSizeLimit);
            probes[58] = true;
            item.setCaSizeLimit(intValue);
            probes[59] = true;
            intValue = cursor.getInt(indexOfCaNumberOfFiles);
            probes[60] = true;
            item.setCaNumberOfFiles(intValue);
            probes[61] = true;
            intValue = cursor.getInt(indexOfCaSubmissionPolicy);
            probes[62] = true;
            item.setCaSubmissionPolicy(intValue);
            probes[63] = true;
            intValue = cursor.getInt(indexOfCaMarkingType);
            probes[64] = true;
            item.setCaMarkingType(intValue);
            probes[65] = true;
            if (cursor.getInt(indexOfCaRequireTextSubmission) != 0) {
               probes[66] = true;
               flag = true;
            } else {
               probes[67] = true;
               flag = false;
            }

            probes[68] = true;
            item.setCaRequireTextSubmission(flag);
            probes[69] = true;
            intValue = cursor.getInt(indexOfCaTextLimitType);
            probes[70] = true;
            item.setCaTextLimitType(intValue);
            probes[71] = true;
            intValue = cursor.getInt(indexOfCaTextLimit);
            probes[72] = true;
            item.setCaTextLimit(intValue);
            probes[73] = true;
            long longValue = cursor.getLong(indexOfCaXObjectUid);
            probes[74] = true;
            item.setCaXObjectUid(longValue);
            probes[75] = true;
            longValue = cursor.getLong(indexOfCaClazzUid);
            probes[76] = true;
            item.setCaClazzUid(longValue);
            probes[77] = true;
            longValue = cursor.getLong(indexOfCaLocalChangeSeqNum);
            probes[78] = true;
            item.setCaLocalChangeSeqNum(longValue);
            probes[79] = true;
            longValue = cursor.getLong(indexOfCaMasterChangeSeqNum);
            probes[80] = true;
            item.setCaMasterChangeSeqNum(longValue);
            probes[81] = true;
            // caLastChangedBy is read with getInt and handed to an int setter, while the uid,
            // sequence-number and caLct columns around it use getLong.
            intValue = cursor.getInt(indexOfCaLastChangedBy);
            probes[82] = true;
            item.setCaLastChangedBy(intValue);
            probes[83] = true;
            longValue = cursor.getLong(indexOfCaLct);
            probes[84] = true;
            item.setCaLct(longValue);
            probes[85] = true;
            result.add(item);
            probes[86] = true;
         }
      } catch (Throwable e) {
         // On failure the cursor is closed and the statement released before the original
         // exception is rethrown, so the error path frees the same resources as the success path.
         cursor.close();
         probes[90] = true;
         this.statement.release();
         probes[91] = true;
         throw e;
      }

      probes[87] = true;
      // Success path: the list is fully built before the cursor is closed, so no entity depends on
      // the open cursor afterwards.
      cursor.close();
      probes[88] = true;
      // After release the statement no longer holds this query, which is why this instance is not
      // run a second time.
      this.statement.release();
      probes[89] = true;
      return result;
   }

   /**
    * Gets this class's probe array from the JaCoCo offline runtime on first use and caches it in
    * $jacocoData; the count 93 covers indexes 0 to 92 used in this class.
    */
   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if (probes == null) {
         probes = Offline.getProbes(7767564076381144975L, "com/mineza/core/db/dao/ClazzAssignmentDao_Impl$13", 93);
         $jacocoData = probes;
      }

      return probes;
   }
}

/*
 * Runs a prepared query once and maps its first row, if there is one, to a LeavingReason. call()
 * lets the lookup run on whatever executor takes the callable and defers to loadReason. loadReason
 * opens a cursor on the DAO's database, resolves the six column indexes by name and copies the
 * first row into a new entity. It then closes the cursor and releases the statement on both the
 * success and the failure path, so the statement serves one query only.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.LeavingReason;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class LeavingReasonDao_Impl$12 implements Callable<LeavingReason> {
   final RoomSQLiteQuery _statement;
   final LeavingReasonDao_Impl dao;
   private static transient boolean[] $jacocoData;

   LeavingReasonDao_Impl$12(LeavingReasonDao_Impl dao, RoomSQLiteQuery statement) {
      boolean[] probes = $jacocoInit();
      this.dao = dao;
      this._statement = statement;
      probes[0] = true;
   }

   @Override
   public LeavingReason call() throws Exception {
      boolean[] probes = $jacocoInit();
      LeavingReason reason = this.loadReason();
      probes[29] = true;
      return reason;
   }

   public LeavingReason loadReason() throws Exception {
      boolean[] probes = $jacocoInit();
      RoomDatabase database = LeavingReasonDao_Impl.database(this.dao);
      RoomSQLiteQuery query = this._statement;
      LeavingReason reason = null;
      // With false, the cursor is not copied in advance, and no cancellation signal is given.
      Cursor cursor = DBUtil.query(database, query, false, null);

      try {
         probes[1] = true;
         int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leavingReasonUid");
         probes[2] = true;
         int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leavingReasonTitle");
         probes[3] = true;
         int mcsnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leavingReasonMCSN");
         probes[4] = true;
         int csnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leavingReasonCSN");
         probes[5] = true;
         int lcbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leavingReasonLCB");
         probes[6] = true;
         int lctIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leavingReasonLct");
         probes[7] = true;
         // Only the first row is read. With no rows the method returns null, and any extra rows
         // are ignored.
         if (cursor.moveToFirst()) {
            probes[8] = true;
            reason = new LeavingReason();
            probes[9] = true;
            long uid = cursor.getLong(uidIndex);
            probes[10] = true;
            reason.setLeavingReasonUid(uid);
            probes[11] = true;
            String title;
            // A NULL title is kept as null; the numeric columns are read without a null check.
            if (cursor.isNull(titleIndex)) {
               title = null;
               probes[12] = true;
            } else {
               title = cursor.getString(titleIndex);
               probes[13] = true;
            }

            reason.setLeavingReasonTitle(title);
            probes[14] = true;
            long mcsn = cursor.getLong(mcsnIndex);
            probes[15] = true;
            reason.setLeavingReasonMCSN(mcsn);
            probes[16] = true;
            long csn = cursor.getLong(csnIndex);
            probes[17] = true;
            reason.setLeavingReasonCSN(csn);
            probes[18] = true;
            int lcb = cursor.getInt(lcbIndex);
            probes[19] = true;
            reason.setLeavingReasonLCB(lcb);
            probes[20] = true;
            long lct = cursor.getLong(lctIndex);
            probes[21] = true;
            reason.setLeavingReasonLct(lct);
            probes[22] = true;
         } else {
            probes[23] = true;
         }
      } catch (Throwable e) {
         cursor.close();
         probes[27] = true;
         this._statement.release();
         probes[28] = true;
         throw e;
      }

      probes[24] = true;
      // The statement is released only after the cursor that reads from it is closed, in the same
      // order as on the failure path.
      cursor.close();
      probes[25] = true;
      this._statement.release();
      probes[26] = true;
      return reason;
   }

   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if (probes == null) {
         probes = Offline.getProbes(7172193290837669414L, "com/mineza/core/db/dao/LeavingReasonDao_Impl$12", 30);
         $jacocoData = probes;
      }

      return probes;
   }
}

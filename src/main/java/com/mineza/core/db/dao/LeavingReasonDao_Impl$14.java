/*
 * Maps the first row of a prepared LeavingReason query to an entity, like
 * LeavingReasonDao_Impl$12, but keeps the statement so the same callable can run more than once.
 * call() defers to loadReason, which opens a fresh cursor each time. loadReason resolves the six
 * columns by name, fills a LeavingReason from the first row and closes the cursor. The statement
 * is released only in finalize, so this callable owns it for its whole life.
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

class LeavingReasonDao_Impl$14 implements Callable<LeavingReason> {
   final RoomSQLiteQuery _statement;
   final LeavingReasonDao_Impl dao;
   private static transient boolean[] $jacocoData;

   LeavingReasonDao_Impl$14(LeavingReasonDao_Impl dao, RoomSQLiteQuery statement) {
      boolean[] probes = $jacocoInit();
      this.dao = dao;
      this._statement = statement;
      probes[0] = true;
   }

   @Override
   public LeavingReason call() throws Exception {
      boolean[] probes = $jacocoInit();
      LeavingReason reason = this.loadReason();
      probes[28] = true;
      return reason;
   }

   public LeavingReason loadReason() throws Exception {
      boolean[] probes = $jacocoInit();
      RoomDatabase database = LeavingReasonDao_Impl.database(this.dao);
      RoomSQLiteQuery query = this._statement;
      LeavingReason reason = null;
      // A new cursor is opened on every call; nothing here caches the previous result.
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
         // The result is null when the query returns no rows; later rows are never read.
         if (cursor.moveToFirst()) {
            probes[8] = true;
            reason = new LeavingReason();
            probes[9] = true;
            long uid = cursor.getLong(uidIndex);
            probes[10] = true;
            reason.setLeavingReasonUid(uid);
            probes[11] = true;
            String title;
            // Only the title can come back null; the other fields are read as numbers.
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
         probes[26] = true;
         throw e;
      }

      // On the success path the cursor is closed but the statement is kept for the next call.
      probes[24] = true;
      cursor.close();
      probes[25] = true;
      return reason;
   }

   // The query may run repeatedly, so the statement is only released once this callable is collected.
   @Override
   protected void finalize() {
      boolean[] probes = $jacocoInit();
      this._statement.release();
      probes[27] = true;
   }

   /**
    * The probe array is fetched once per class and cached in the static field.
    */
   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if (probes == null) {
         probes = Offline.getProbes(-8510857607506651936L, "com/mineza/core/db/dao/LeavingReasonDao_Impl$14", 29);
         $jacocoData = probes;
      }

      return probes;
   }
}

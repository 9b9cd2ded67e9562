/*
 * Turns each page of rows from a LeavingReason query into LeavingReason objects for the paging
 * library. The factory in LeavingReasonDao_Impl$11 builds one of these per create() call. The
 * LimitOffsetDataSource superclass runs the query with a limit and offset for each page and passes
 * the resulting cursor to convertRows. convertRows copies six columns into a new entity for each
 * row. All instances of the class share one static coverage probe array.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.mineza.lib.db.entities.LeavingReason;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_3570298.Offline;

class LeavingReasonDao_Impl$11$1 extends LimitOffsetDataSource<LeavingReason> {
   /**
    * Factory that built this source; it is stored here but not read by this code.
    */
   final LeavingReasonDao_Impl$11 factory;
   private static transient boolean[] $jacocoData;

   /**
    * Passes the database, query, table list and flags straight to the superclass, which uses the
    * table names to invalidate this source when those tables change.
    */
   LeavingReasonDao_Impl$11$1(LeavingReasonDao_Impl$11 factory, RoomDatabase database, RoomSQLiteQuery query, boolean inTransaction, boolean registerObserverImmediately, String... tables) {
      super(database, query, inTransaction, registerObserverImmediately, tables);
      boolean[] probes = $jacocoInit();
      this.factory = factory;
      probes[0] = true;
   }

   /**
    * Columns are found by name, so the query may select them in any order. A missing column throws
    * IllegalArgumentException before any row is read, and an empty cursor gives an empty list.
    */
   @Override
   protected List<LeavingReason> convertRows(Cursor cursor) {
      boolean[] probes = $jacocoInit();
      int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leavingReasonUid");
      probes[1] = true;
      int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leavingReasonTitle");
      probes[2] = true;
      int mcsnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leavingReasonMCSN");
      probes[3] = true;
      int csnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leavingReasonCSN");
      probes[4] = true;
      int lcbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leavingReasonLCB");
      probes[5] = true;
      int lctIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leavingReasonLct");
      probes[6] = true;
      // Sized to the page's row count so the list does not need to grow.
      List<LeavingReason> reasons = new ArrayList<>(cursor.getCount());
      probes[7] = true;

      while(cursor.moveToNext()) {
         probes[8] = true;
         LeavingReason reason = new LeavingReason();
         probes[9] = true;
         long uid = cursor.getLong(uidIndex);
         probes[10] = true;
         reason.setLeavingReasonUid(uid);
         probes[11] = true;
         String title;
         // Only the title is null-checked, so a NULL title stays null while the numeric columns
         // are read directly.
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
         reasons.add(reason);
         probes[23] = true;
      }

      probes[24] = true;
      return reasons;
   }

   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if (probes == null) {
         probes = Offline.getProbes(-5148353651235622713L, "com/mineza/core/db/dao/LeavingReasonDao_Impl$11$1", 25);
         $jacocoData = probes;
      }

      return probes;
   }
}

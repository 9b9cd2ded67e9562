/*
 * Writes LeavingReason entities into the LeavingReason table through Room's
 * EntityInsertionAdapter. The superclass compiles the SQL from createQuery and calls bind for each
 * entity. The untyped bind casts its argument and forwards to the typed one, which fills the six
 * placeholders in column order.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.LeavingReason;

import org.jacoco.agent.rt.internal_3570298.Offline;

class LeavingReasonDao_Impl$2 extends EntityInsertionAdapter {
   final LeavingReasonDao_Impl dao;
   private static transient boolean[] $jacocoData;

   LeavingReasonDao_Impl$2(LeavingReasonDao_Impl dao, RoomDatabase database) {
      super(database);
      boolean[] probes = $jacocoInit();
      this.dao = dao;
      probes[0] = true;
   }

   // Untyped entry point of the raw adapter; forwards to the typed binder below.
   @Override
   public void bind(SupportSQLiteStatement statement, Object value) {
      boolean[] probes = $jacocoInit();
      bind(statement, (LeavingReason) value);
      probes[10] = true;
   }

   /**
    * OR REPLACE overwrites any row that conflicts on a key instead of failing. nullif(?, 0) stores
    * NULL for a uid of 0, which for an integer primary key lets SQLite assign a new key.
    */
   @Override
   public String createQuery() {
      $jacocoInit()[1] = true;
      return "INSERT OR REPLACE INTO `LeavingReason` (`leavingReasonUid`,`leavingReasonTitle`,`leavingReasonMCSN`,`leavingReasonCSN`,`leavingReasonLCB`,`leavingReasonLct`) VALUES (nullif(?, 0),?,?,?,?,?)";
   }

   public void bind(SupportSQLiteStatement statement, LeavingReason reason) {
      boolean[] probes = $jacocoInit();
      statement.bindLong(1, reason.getLeavingReasonUid());
      probes[2] = true;
      // Placeholder 2 gets an explicit NULL when there is no title.
      if (reason.getLeavingReasonTitle() == null) {
         probes[3] = true;
         statement.bindNull(2);
         probes[4] = true;
      } else {
         statement.bindString(2, reason.getLeavingReasonTitle());
         probes[5] = true;
      }

      statement.bindLong(3, reason.getLeavingReasonMCSN());
      probes[6] = true;
      statement.bindLong(4, reason.getLeavingReasonCSN());
      probes[7] = true;
      // The int LCB value is widened to long for binding.
      statement.bindLong(5, reason.getLeavingReasonLCB());
      probes[8] = true;
      statement.bindLong(6, reason.getLeavingReasonLct());
      probes[9] = true;
   }

   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if (probes == null) {
         probes = Offline.getProbes(-8486162060357641790L, "com/mineza/core/db/dao/LeavingReasonDao_Impl$2", 11);
         $jacocoData = probes;
      }

      return probes;
   }
}

/*
 * Supplies fresh paged data sources over one prepared LeavingReason query. create() defers to
 * createSource, which wraps the stored statement and the DAO's database in a new
 * LeavingReasonDao_Impl$11$1 that watches the LeavingReason table. A new source can then replace
 * one that a change to that table has invalidated.
 */
package com.mineza.core.db.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.mineza.lib.db.entities.LeavingReason;

import org.jacoco.agent.rt.internal_3570298.Offline;

class LeavingReasonDao_Impl$11 extends DataSource.Factory<Integer, LeavingReason> {
   final RoomSQLiteQuery _statement;
   final LeavingReasonDao_Impl dao;
   private static transient boolean[] $jacocoData;

   LeavingReasonDao_Impl$11(LeavingReasonDao_Impl dao, RoomSQLiteQuery statement) {
      super();
      boolean[] probes = $jacocoInit();
      this.dao = dao;
      this._statement = statement;
      probes[0] = true;
   }

   @Override
   public DataSource<Integer, LeavingReason> create() {
      boolean[] probes = $jacocoInit();
      LimitOffsetDataSource<LeavingReason> source = this.createSource();
      probes[2] = true;
      return source;
   }

   public LimitOffsetDataSource<LeavingReason> createSource() {
      boolean[] probes = $jacocoInit();
      // Every source shares the same statement object. The false flag means pages are not read
      // inside a transaction, and the true flag registers the table observer at construction.
      LimitOffsetDataSource<LeavingReason> source = new LeavingReasonDao_Impl$11$1(this, LeavingReasonDao_Impl.database(this.dao), this._statement, false, true, new String[]{"LeavingReason"});
      probes[1] = true;
      return source;
   }

   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if (probes == null) {
         probes = Offline.getProbes(-8018309406489544655L, "com/mineza/core/db/dao/LeavingReasonDao_Impl$11", 3);
         $jacocoData = probes;
      }

      return probes;
   }
}

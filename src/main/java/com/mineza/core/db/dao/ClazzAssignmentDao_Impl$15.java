/*
 * Supplies paged data sources for one bound Room query. Each create call builds a new
 * ClazzAssignmentDao_Impl$15$1 over the DAO's database and the same statement, so a fresh source
 * can replace one that was invalidated by a table change.
 */
package com.mineza.core.db.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.mineza.lib.db.entities.PersonGroupAssignmentSummary;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ClazzAssignmentDao_Impl$15 extends DataSource.Factory<Integer, PersonGroupAssignmentSummary> {
   final RoomSQLiteQuery statement;
   final ClazzAssignmentDao_Impl dao;
   private static transient boolean[] $jacocoData;

   ClazzAssignmentDao_Impl$15(ClazzAssignmentDao_Impl dao, RoomSQLiteQuery statement) {
      boolean[] probes = $jacocoInit();
      this.dao = dao;
      this.statement = statement;
      probes[0] = true;
   }

   public DataSource create() {
      boolean[] probes = $jacocoInit();
      LimitOffsetDataSource<PersonGroupAssignmentSummary> source = this.createLimitOffsetDataSource();
      probes[2] = true;
      return source;
   }

   public LimitOffsetDataSource<PersonGroupAssignmentSummary> createLimitOffsetDataSource() {
      boolean[] probes = $jacocoInit();
      // false runs page queries outside a transaction and true registers the table observer at
      // once. A write to any of the eight listed tables invalidates the returned source.
      ClazzAssignmentDao_Impl$15$1 source = new ClazzAssignmentDao_Impl$15$1(this, ClazzAssignmentDao_Impl.database(this.dao), this.statement, false, true, new String[]{"ClazzEnrolment", "Person", "ClazzAssignment", "CourseBlock", "CourseGroupMember", "CourseAssignmentMark", "CourseAssignmentSubmission", "Comments"});
      probes[1] = true;
      return source;
   }

   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if (probes == null) {
         probes = Offline.getProbes(-2268504358313185144L, "com/mineza/core/db/dao/ClazzAssignmentDao_Impl$15", 3);
         $jacocoData = probes;
      }

      return probes;
   }
}

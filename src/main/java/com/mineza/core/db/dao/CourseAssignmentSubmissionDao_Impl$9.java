/*
 * Supplies paged lists of submissions with attachments. Each create call builds a fresh data
 * source from CourseAssignmentSubmissionDao_Impl$9$1 over the same prepared query and the DAO's
 * database. A data source becomes invalid after table changes, and the paging library then asks
 * this factory for a new one. For that reason the query object is held here and reused rather than
 * rebuilt.
 */
package com.mineza.core.db.dao;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.mineza.lib.db.entities.CourseAssignmentSubmissionWithAttachment;

import org.jacoco.agent.rt.internal_3570298.Offline;

class CourseAssignmentSubmissionDao_Impl$9 extends DataSource.Factory<Integer, CourseAssignmentSubmissionWithAttachment> {
   final CourseAssignmentSubmissionDao_Impl dao;
   private static transient boolean[] $jacocoData;
   final RoomSQLiteQuery statement;

   CourseAssignmentSubmissionDao_Impl$9(CourseAssignmentSubmissionDao_Impl dao, RoomSQLiteQuery statement) {
      boolean[] probes = $jacocoInit();
      this.dao = dao;
      this.statement = statement;
      probes[0] = true;
   }

   public DataSource create() {
      boolean[] probes = $jacocoInit();
      LimitOffsetDataSource<CourseAssignmentSubmissionWithAttachment> source = this.createDataSource();
      probes[2] = true;
      return source;
   }

   /**
    * Watches both the submission and the attachment tables, so a write to either invalidates the
    * current source; inTransaction false and registerObserverImmediately true are passed unchanged
    * to the base class.
    */
   public LimitOffsetDataSource<CourseAssignmentSubmissionWithAttachment> createDataSource() {
      boolean[] probes = $jacocoInit();
      RoomDatabase database = CourseAssignmentSubmissionDao_Impl.database(this.dao);
      RoomSQLiteQuery query = this.statement;
      String[] tables = new String[]{"CourseAssignmentSubmission", "CourseAssignmentSubmissionAttachment"};
      CourseAssignmentSubmissionDao_Impl$9$1 source = new CourseAssignmentSubmissionDao_Impl$9$1(this, database, query, false, true, tables);
      probes[1] = true;
      return source;
   }

   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if (probes == null) {
         probes = Offline.getProbes(8087974471645506707L, "com/mineza/core/db/dao/CourseAssignmentSubmissionDao_Impl$9", 3);
         $jacocoData = probes;
         return probes;
      } else {
         return probes;
      }
   }
}

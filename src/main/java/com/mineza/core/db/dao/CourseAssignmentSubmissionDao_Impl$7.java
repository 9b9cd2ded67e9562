/*
 * Runs one write on the DAO's shared replicateOnNewNode statement as a Callable. insert binds the
 * stored node id, executes the statement inside a database transaction and returns Unit. The
 * statement is acquired from and released back to the same holder on the DAO. The transaction is
 * ended before the statement is released, both on success and on any thrown error.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class CourseAssignmentSubmissionDao_Impl$7 implements Callable {
   final CourseAssignmentSubmissionDao_Impl dao;
   private static transient boolean[] $jacocoData;
   /**
    * Node id that is written into every parameter position this class binds.
    */
   final long newNodeId;

   CourseAssignmentSubmissionDao_Impl$7(CourseAssignmentSubmissionDao_Impl dao, long newNodeId) {
      boolean[] probes = $jacocoInit();
      this.dao = dao;
      this.newNodeId = newNodeId;
      probes[0] = true;
   }

   public Object call() throws Exception {
      boolean[] probes = $jacocoInit();
      Object result = this.insert();
      probes[12] = true;
      return result;
   }

   public Unit insert() throws Exception {
      boolean[] probes = $jacocoInit();
      SupportSQLiteStatement stmt = CourseAssignmentSubmissionDao_Impl.replicateOnNewNodeStatement(this.dao).acquire();
      int argIndex = 1;
      probes[1] = true;
      // The same newNodeId fills positions 1, 2 and 3; argIndex only tracks which position is
      // being set.
      stmt.bindLong(argIndex, this.newNodeId);
      probes[2] = true;
      argIndex = 2;
      stmt.bindLong(argIndex, this.newNodeId);
      probes[3] = true;
      argIndex = 3;
      stmt.bindLong(argIndex, this.newNodeId);
      probes[4] = true;
      CourseAssignmentSubmissionDao_Impl.database(this.dao).beginTransaction();

      Unit result;
      try {
         probes[5] = true;
         stmt.executeInsert();
         probes[6] = true;
         // Only reached when executeInsert returns normally, so a thrown error leaves the
         // transaction unmarked and endTransaction in the catch rolls it back before the error is
         // rethrown.
         CourseAssignmentSubmissionDao_Impl.database(this.dao).setTransactionSuccessful();
         result = Unit.INSTANCE;
      } catch (Throwable e) {
         CourseAssignmentSubmissionDao_Impl.database(this.dao).endTransaction();
         probes[10] = true;
         CourseAssignmentSubmissionDao_Impl.replicateOnNewNodeStatement(this.dao).release(stmt);
         probes[11] = true;
         throw e;
      }

      probes[7] = true;
      CourseAssignmentSubmissionDao_Impl.database(this.dao).endTransaction();
      probes[8] = true;
      CourseAssignmentSubmissionDao_Impl.replicateOnNewNodeStatement(this.dao).release(stmt);
      probes[9] = true;
      return result;
   }

   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if (probes == null) {
         probes = Offline.getProbes(2632216050655827740L, "com/mineza/core/db/dao/CourseAssignmentSubmissionDao_Impl$7", 13);
         $jacocoData = probes;
         return probes;
      } else {
         return probes;
      }
   }
}

/*
 * Follows the same pattern as the node-id insert, but for the replicateOnChange statement, which
 * gets no bound parameters. insert acquires the statement, executes it in a transaction, marks the
 * transaction successful and returns Unit. The transaction is ended and the statement released on
 * both the normal and the error path, so the shared statement is handed back even when execution
 * throws.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class CourseAssignmentSubmissionDao_Impl$8 implements Callable {
   final CourseAssignmentSubmissionDao_Impl dao;
   private static transient boolean[] $jacocoData;

   CourseAssignmentSubmissionDao_Impl$8(CourseAssignmentSubmissionDao_Impl dao) {
      boolean[] probes = $jacocoInit();
      this.dao = dao;
      probes[0] = true;
   }

   public Object call() throws Exception {
      boolean[] probes = $jacocoInit();
      Object result = this.insert();
      probes[9] = true;
      return result;
   }

   public Unit insert() throws Exception {
      boolean[] probes = $jacocoInit();
      SupportSQLiteStatement stmt = CourseAssignmentSubmissionDao_Impl.replicateOnChangeStatement(this.dao).acquire();
      probes[1] = true;
      // Nothing is bound before executing; the statement is run exactly as acquired.
      CourseAssignmentSubmissionDao_Impl.database(this.dao).beginTransaction();

      Unit result;
      try {
         probes[2] = true;
         stmt.executeInsert();
         probes[3] = true;
         CourseAssignmentSubmissionDao_Impl.database(this.dao).setTransactionSuccessful();
         result = Unit.INSTANCE;
      } catch (Throwable e) {
         // Error path: the transaction was never marked successful, so ending it rolls back the
         // insert; the statement is then released and the original Throwable rethrown unchanged.
         CourseAssignmentSubmissionDao_Impl.database(this.dao).endTransaction();
         probes[7] = true;
         CourseAssignmentSubmissionDao_Impl.replicateOnChangeStatement(this.dao).release(stmt);
         probes[8] = true;
         throw e;
      }

      probes[4] = true;
      CourseAssignmentSubmissionDao_Impl.database(this.dao).endTransaction();
      probes[5] = true;
      CourseAssignmentSubmissionDao_Impl.replicateOnChangeStatement(this.dao).release(stmt);
      probes[6] = true;
      return result;
   }

   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if (probes == null) {
         probes = Offline.getProbes(6807051973761129827L, "com/mineza/core/db/dao/CourseAssignmentSubmissionDao_Impl$8", 10);
         $jacocoData = probes;
         return probes;
      } else {
         return probes;
      }
   }
}

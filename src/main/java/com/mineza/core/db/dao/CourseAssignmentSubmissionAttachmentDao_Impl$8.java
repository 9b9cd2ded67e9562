/*
 * Runs the dao's prepared replicate-on-change statement once inside a transaction and returns
 * Unit. The statement takes no bound arguments here. callInTransaction() acquires it, begins a
 * transaction, executes it as an insert and marks success, then ends the transaction and releases
 * the statement. If a step throws, the transaction is ended without being marked successful, which
 * rolls the insert back. The statement is still released, and the throwable is rethrown to the
 * caller of call().
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class CourseAssignmentSubmissionAttachmentDao_Impl$8 implements Callable {
  private static transient boolean[] $jacocoData;
  final CourseAssignmentSubmissionAttachmentDao_Impl dao;

  CourseAssignmentSubmissionAttachmentDao_Impl$8(
      CourseAssignmentSubmissionAttachmentDao_Impl dao) {
    boolean[] zs = $jacocoInit();
    this.dao = dao;
    zs[0] = true;
  }

  public Unit callInTransaction() throws Exception {
    boolean[] zs = $jacocoInit();
    // The statement is acquired before the transaction begins and released only after the
    // transaction ends, on both paths.
    SupportSQLiteStatement stmt = CourseAssignmentSubmissionAttachmentDao_Impl.replicateOnChangeStatement(this.dao).acquire();
    zs[1] = true;
    CourseAssignmentSubmissionAttachmentDao_Impl.database(this.dao).beginTransaction();
    Unit result;
    try {
      zs[2] = true;
      stmt.executeInsert();
      zs[3] = true;
      CourseAssignmentSubmissionAttachmentDao_Impl.database(this.dao).setTransactionSuccessful();
      result = Unit.INSTANCE;
    } catch (Throwable e) {
      CourseAssignmentSubmissionAttachmentDao_Impl.database(this.dao).endTransaction();
      zs[7] = true;
      CourseAssignmentSubmissionAttachmentDao_Impl.replicateOnChangeStatement(this.dao).release(stmt);
      zs[8] = true;
      throw e;
    }
    zs[4] = true;
    CourseAssignmentSubmissionAttachmentDao_Impl.database(this.dao).endTransaction();
    zs[5] = true;
    CourseAssignmentSubmissionAttachmentDao_Impl.replicateOnChangeStatement(this.dao).release(stmt);
    zs[6] = true;
    return result;
  }

  public Object call() throws Exception {
    boolean[] zs = $jacocoInit();
    Unit result = callInTransaction();
    zs[9] = true;
    return result;
  }

  private static boolean[] $jacocoInit() {
    boolean[] zs = $jacocoData;
    if (zs == null) {
      // The probe array is created once for this class and then reused. Its ten probes cover both
      // the success path and the failure path.
      zs = Offline.getProbes(7242115970170732064L, "com/mineza/core/db/dao/CourseAssignmentSubmissionAttachmentDao_Impl$8", 10);
      $jacocoData = zs;
    }
    return zs;
  }
}

/*
 * Inserts one submission attachment in a database transaction and returns its row id as a Long, so
 * the insert can run wherever a Callable is accepted. call() delegates to callInTransaction(),
 * which begins a transaction on the dao's database, inserts through the dao's insertion adapter,
 * marks the transaction successful and ends it. If any step throws, the transaction is ended
 * without being marked successful, which rolls the insert back, and the error is rethrown. The
 * boolean array zs records coverage probes as each step is passed.
 */
package com.mineza.core.db.dao;

import com.mineza.lib.db.entities.CourseAssignmentSubmissionAttachment;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class CourseAssignmentSubmissionAttachmentDao_Impl$5 implements Callable {
  private static transient boolean[] $jacocoData;
  final CourseAssignmentSubmissionAttachmentDao_Impl dao;
  final CourseAssignmentSubmissionAttachment entity;

  CourseAssignmentSubmissionAttachmentDao_Impl$5(CourseAssignmentSubmissionAttachmentDao_Impl dao, CourseAssignmentSubmissionAttachment entity) {
    boolean[] zs = $jacocoInit();
    this.dao = dao;
    this.entity = entity;
    zs[0] = true;
  }

  public Long callInTransaction() throws Exception {
    boolean[] zs = $jacocoInit();
    CourseAssignmentSubmissionAttachmentDao_Impl.database(this.dao).beginTransaction();
    Long result;
    try {
      zs[1] = true;
      // The id that the insertion adapter returns for the new row becomes the result of the whole
      // call.
      long _result = CourseAssignmentSubmissionAttachmentDao_Impl.insertionAdapter(this.dao).insertAndReturnId(entity);
      zs[2] = true;
      CourseAssignmentSubmissionAttachmentDao_Impl.database(this.dao).setTransactionSuccessful();
      zs[3] = true;
      result = _result;
    } catch (Throwable e) {
      CourseAssignmentSubmissionAttachmentDao_Impl.database(this.dao).endTransaction();
      zs[6] = true;
      throw e;
    }
    zs[4] = true;
    CourseAssignmentSubmissionAttachmentDao_Impl.database(this.dao).endTransaction();
    zs[5] = true;
    return result;
  }

  public Object call() throws Exception {
    boolean[] zs = $jacocoInit();
    Long result = callInTransaction();
    zs[7] = true;
    return result;
  }

  private static boolean[] $jacocoInit() {
    boolean[] zs = $jacocoData;
    if (zs == null) {
      // Runs only on the first call for this class, and the result is cached in $jacocoData. The
      // last argument is the probe count, which is eight here.
      zs = Offline.getProbes(391598846054086161L, "com/mineza/core/db/dao/CourseAssignmentSubmissionAttachmentDao_Impl$5", 8);
      $jacocoData = zs;
    }
    return zs;
  }
}

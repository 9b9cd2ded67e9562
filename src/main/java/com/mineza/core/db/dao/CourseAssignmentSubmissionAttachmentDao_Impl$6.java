/*
 * Inserts a list of submission attachments in one database transaction and returns Unit, for use
 * as a Callable. call() runs callInTransaction(), which begins a transaction, passes the whole
 * list to the dao's insertion adapter, marks success and ends the transaction. If any step throws,
 * the transaction is ended without being marked successful, so none of the list's rows are kept,
 * and the error is rethrown.
 */
package com.mineza.core.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class CourseAssignmentSubmissionAttachmentDao_Impl$6 implements Callable {
  private static transient boolean[] $jacocoData;
  final CourseAssignmentSubmissionAttachmentDao_Impl dao;
  final List entityList;

  CourseAssignmentSubmissionAttachmentDao_Impl$6(CourseAssignmentSubmissionAttachmentDao_Impl dao,
      List entityList) {
    boolean[] zs = $jacocoInit();
    this.dao = dao;
    this.entityList = entityList;
    zs[0] = true;
  }

  public Unit callInTransaction() throws Exception {
    boolean[] zs = $jacocoInit();
    CourseAssignmentSubmissionAttachmentDao_Impl.database(this.dao).beginTransaction();
    Unit result;
    try {
      zs[1] = true;
      // The whole list goes through one adapter call inside one transaction. If the insert fails
      // partway through, the rows already written are rolled back with the rest.
      CourseAssignmentSubmissionAttachmentDao_Impl.insertionAdapter(this.dao).insert(entityList);
      zs[2] = true;
      CourseAssignmentSubmissionAttachmentDao_Impl.database(this.dao).setTransactionSuccessful();
      result = Unit.INSTANCE;
    } catch (Throwable e) {
      CourseAssignmentSubmissionAttachmentDao_Impl.database(this.dao).endTransaction();
      zs[5] = true;
      throw e;
    }
    zs[3] = true;
    CourseAssignmentSubmissionAttachmentDao_Impl.database(this.dao).endTransaction();
    zs[4] = true;
    return result;
  }

  public Object call() throws Exception {
    boolean[] zs = $jacocoInit();
    Unit result = callInTransaction();
    zs[6] = true;
    return result;
  }

  private static boolean[] $jacocoInit() {
    boolean[] zs = $jacocoData;
    if (zs == null) {
      zs = Offline.getProbes(-6820206777173942687L, "com/mineza/core/db/dao/CourseAssignmentSubmissionAttachmentDao_Impl$6", 7);
      $jacocoData = zs;
    }
    return zs;
  }
}

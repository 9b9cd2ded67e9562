/*
 * Runs the dao's prepared replicate-on-new-node statement for one node id inside a transaction and
 * returns Unit. callInTransaction() acquires the statement from the dao and binds the same id to
 * all three placeholders. It then begins a transaction, executes the statement as an insert and
 * marks success. The transaction is ended and the statement released on both the normal and the
 * error path, with the transaction always ended before the release. On error the work is rolled
 * back and the throwable is rethrown.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class CourseAssignmentSubmissionAttachmentDao_Impl$7 implements Callable {
  private static transient boolean[] $jacocoData;
  final CourseAssignmentSubmissionAttachmentDao_Impl dao;
  final long newNodeId;

  CourseAssignmentSubmissionAttachmentDao_Impl$7(CourseAssignmentSubmissionAttachmentDao_Impl dao,
      long newNodeId) {
    boolean[] zs = $jacocoInit();
    this.dao = dao;
    this.newNodeId = newNodeId;
    zs[0] = true;
  }

  public Unit callInTransaction() throws Exception {
    boolean[] zs = $jacocoInit();
    SupportSQLiteStatement stmt = CourseAssignmentSubmissionAttachmentDao_Impl.replicateOnNewNodeStatement(this.dao).acquire();
    // Placeholders are numbered from 1. With a newNodeId of 42, positions 1, 2 and 3 all receive
    // 42.
    int _argIndex = 1;
    zs[1] = true;
    stmt.bindLong(_argIndex, newNodeId);
    _argIndex = 2;
    zs[2] = true;
    stmt.bindLong(_argIndex, newNodeId);
    _argIndex = 3;
    zs[3] = true;
    stmt.bindLong(_argIndex, newNodeId);
    zs[4] = true;
    CourseAssignmentSubmissionAttachmentDao_Impl.database(this.dao).beginTransaction();
    Unit result;
    try {
      zs[5] = true;
      stmt.executeInsert();
      zs[6] = true;
      CourseAssignmentSubmissionAttachmentDao_Impl.database(this.dao).setTransactionSuccessful();
      result = Unit.INSTANCE;
    } catch (Throwable e) {
      CourseAssignmentSubmissionAttachmentDao_Impl.database(this.dao).endTransaction();
      zs[10] = true;
      CourseAssignmentSubmissionAttachmentDao_Impl.replicateOnNewNodeStatement(this.dao).release(stmt);
      zs[11] = true;
      throw e;
    }
    zs[7] = true;
    CourseAssignmentSubmissionAttachmentDao_Impl.database(this.dao).endTransaction();
    zs[8] = true;
    // Releasing gives the statement back to the dao, so a later call can acquire it again.
    CourseAssignmentSubmissionAttachmentDao_Impl.replicateOnNewNodeStatement(this.dao).release(stmt);
    zs[9] = true;
    return result;
  }

  @Override
  public Object call() throws Exception {
    boolean[] zs = $jacocoInit();
    Unit result = callInTransaction();
    zs[12] = true;
    return result;
  }

  private static boolean[] $jacocoInit() {
    boolean[] zs = $jacocoData;
    if (zs == null) {
      zs = Offline.getProbes(4765617022197808356L, "com/mineza/core/db/dao/CourseAssignmentSubmissionAttachmentDao_Impl$7", 13);
      $jacocoData = zs;
    }
    return zs;
  }
}

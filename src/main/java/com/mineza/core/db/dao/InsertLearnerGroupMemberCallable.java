/*
 * Inserts one LearnerGroupMember through the DAO's insertion adapter inside a transaction and
 * returns the generated row id. call delegates to callInTransaction. That method begins the
 * transaction and inserts the entity. It marks the transaction successful and ends it, which
 * commits, or ends it without that mark on failure, which rolls back.
 */
package com.mineza.core.db.dao;

import com.mineza.lib.db.entities.LearnerGroupMember;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

@SuppressWarnings("unchecked")
class InsertLearnerGroupMemberCallable implements Callable<Long> {
  private static transient boolean[] $jacocoData;

  final LearnerGroupMemberDao_Impl dao;

  final LearnerGroupMember entity;

  InsertLearnerGroupMemberCallable(final LearnerGroupMemberDao_Impl dao,
      final LearnerGroupMember entity) {
    boolean[] probes = $jacocoInit();
    this.dao = dao;
    this.entity = entity;
    probes[0] = true;
  }

  @Override
  public Long call() throws Exception {
    boolean[] probes = $jacocoInit();
    Long _result = callInTransaction();
    probes[7] = true;
    return _result;
  }

  public Long callInTransaction() throws Exception {
    boolean[] probes = $jacocoInit();
    LearnerGroupMemberDao_Impl.database(dao).beginTransaction();
    Long _result;
    try {
      probes[1] = true;
      // insertAndReturnId yields the row id of the inserted row, which is later boxed into the
      // Long result.
      final long _tmp_1 = LearnerGroupMemberDao_Impl.insertionAdapter(dao).insertAndReturnId(entity);
      probes[2] = true;
      LearnerGroupMemberDao_Impl.database(dao).setTransactionSuccessful();
      probes[3] = true;
      _result = _tmp_1;
    } catch (Throwable e) {
      // Ends the transaction without marking it successful, so the insert rolls back before the
      // throwable propagates.
      LearnerGroupMemberDao_Impl.database(dao).endTransaction();
      probes[6] = true;
      throw e;
    }
    probes[4] = true;
    // Commit point: the id is returned only after the transaction ends cleanly.
    LearnerGroupMemberDao_Impl.database(dao).endTransaction();
    probes[5] = true;
    return _result;
  }

  /**
   * Caches the 8-slot probe array from the JaCoCo runtime on first use.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(-1541412116415015090L,
          "com/mineza/core/db/dao/LearnerGroupMemberDao_Impl$5", 8);
      $jacocoData = probes;
    }
    return probes;
  }
}

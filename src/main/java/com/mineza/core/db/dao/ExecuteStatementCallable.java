/*
 * Runs the DAO's replicate-on-change statement once, inside a database transaction, with no
 * parameters bound. call delegates to callInTransaction, which borrows the shared statement and
 * executes it as an insert. It commits on success, or rolls back and rethrows on failure. On
 * either path the statement is released afterwards.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

@SuppressWarnings("unchecked")
class ExecuteStatementCallable implements Callable<Unit> {
  private static transient boolean[] $jacocoData;

  final LearnerGroupMemberDao_Impl dao;

  ExecuteStatementCallable(final LearnerGroupMemberDao_Impl dao) {
    boolean[] probes = $jacocoInit();
    this.dao = dao;
    probes[0] = true;
  }

  @Override
  public Unit call() throws Exception {
    boolean[] probes = $jacocoInit();
    Unit _result = callInTransaction();
    probes[9] = true;
    return _result;
  }

  public Unit callInTransaction() throws Exception {
    boolean[] probes = $jacocoInit();
    // Borrowed from a holder shared through the DAO, so it is released on both the success and
    // failure paths.
    final SupportSQLiteStatement _stmt = LearnerGroupMemberDao_Impl.replicateOnChangeStatement(dao).acquire();
    probes[1] = true;
    LearnerGroupMemberDao_Impl.database(dao).beginTransaction();
    Unit _result;
    try {
      probes[2] = true;
      // Nothing is bound before executing, so the statement runs with whatever its own SQL
      // supplies.
      _stmt.executeInsert();
      probes[3] = true;
      LearnerGroupMemberDao_Impl.database(dao).setTransactionSuccessful();
      _result = Unit.INSTANCE;
    } catch (Throwable e) {
      // Without setTransactionSuccessful, endTransaction rolls back; the statement is still
      // released before rethrowing.
      LearnerGroupMemberDao_Impl.database(dao).endTransaction();
      probes[7] = true;
      LearnerGroupMemberDao_Impl.replicateOnChangeStatement(dao).release(_stmt);
      probes[8] = true;
      throw e;
    }
    probes[4] = true;
    // Commits, because setTransactionSuccessful already ran on this path.
    LearnerGroupMemberDao_Impl.database(dao).endTransaction();
    probes[5] = true;
    LearnerGroupMemberDao_Impl.replicateOnChangeStatement(dao).release(_stmt);
    probes[6] = true;
    return _result;
  }

  /**
   * Lazily loads and caches the 10-slot JaCoCo probe array.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(9165706165640688430L,
          "com/mineza/core/db/dao/LearnerGroupMemberDao_Impl$7", 10);
      $jacocoData = probes;
    }
    return probes;
  }
}

/*
 * Executes the DAO's replicate-on-new-node statement once, inside a database transaction, with the
 * given node id bound to each of its three parameters. call only delegates to callInTransaction.
 * That method borrows the prepared statement from the DAO, binds the id, and runs the insert
 * between beginTransaction and setTransactionSuccessful. Both the success path and the failure
 * path then end the transaction and hand the statement back.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

@SuppressWarnings("unchecked")
class BindNewNodeIdCallable implements Callable<Unit> {
  private static transient boolean[] $jacocoData;

  final LearnerGroupMemberDao_Impl dao;

  final long newNodeId;

  BindNewNodeIdCallable(final LearnerGroupMemberDao_Impl dao, final long newNodeId) {
    boolean[] probes = $jacocoInit();
    this.dao = dao;
    this.newNodeId = newNodeId;
    probes[0] = true;
  }

  @Override
  public Unit call() throws Exception {
    boolean[] probes = $jacocoInit();
    Unit _result = callInTransaction();
    probes[12] = true;
    return _result;
  }

  public Unit callInTransaction() throws Exception {
    boolean[] probes = $jacocoInit();
    // The statement comes from a holder shared through the DAO, so it has to be passed back with
    // release on every exit path, as both endings below do.
    final SupportSQLiteStatement _stmt = LearnerGroupMemberDao_Impl.replicateOnNewNodeStatement(dao).acquire();
    int _argIndex = 1;
    probes[1] = true;
    // SQLite parameters start at 1, so indices 1, 2 and 3 all get the same newNodeId.
    _stmt.bindLong(_argIndex, newNodeId);
    _argIndex = 2;
    probes[2] = true;
    _stmt.bindLong(_argIndex, newNodeId);
    _argIndex = 3;
    probes[3] = true;
    _stmt.bindLong(_argIndex, newNodeId);
    probes[4] = true;
    LearnerGroupMemberDao_Impl.database(dao).beginTransaction();
    Unit _result;
    try {
      probes[5] = true;
      _stmt.executeInsert();
      probes[6] = true;
      LearnerGroupMemberDao_Impl.database(dao).setTransactionSuccessful();
      _result = Unit.INSTANCE;
    } catch (Throwable e) {
      // Ending the transaction without setTransactionSuccessful rolls the insert back, and the
      // original throwable is rethrown unchanged.
      LearnerGroupMemberDao_Impl.database(dao).endTransaction();
      probes[10] = true;
      LearnerGroupMemberDao_Impl.replicateOnNewNodeStatement(dao).release(_stmt);
      probes[11] = true;
      throw e;
    }
    probes[7] = true;
    // Reached only after setTransactionSuccessful, so ending the transaction here commits the
    // insert.
    LearnerGroupMemberDao_Impl.database(dao).endTransaction();
    probes[8] = true;
    LearnerGroupMemberDao_Impl.replicateOnNewNodeStatement(dao).release(_stmt);
    probes[9] = true;
    return _result;
  }

  /**
   * Fetches the 13-slot probe array from the JaCoCo offline runtime once and caches it in the
   * static field, so every later call reuses the same array.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(381485195136587622L,
          "com/mineza/core/db/dao/LearnerGroupMemberDao_Impl$6", 13);
      $jacocoData = probes;
    }
    return probes;
  }
}

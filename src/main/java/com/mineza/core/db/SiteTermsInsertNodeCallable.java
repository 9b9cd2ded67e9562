/*
 * Runs a precompiled replication statement for a new node inside a transaction, returning Kotlin's
 * Unit. callTransaction acquires the statement from the DAO, binds the same node id to both of its
 * parameters, and then opens the transaction. It executes the statement, marks the transaction
 * successful and ends it. On both the normal and the failing path, the transaction is ended first
 * and the statement is released back to the DAO second. A thrown error skips the success mark, so
 * the insert is rolled back and the error is rethrown.
 */
package com.mineza.core.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

@SuppressWarnings("unchecked")
class SiteTermsInsertNodeCallable implements Callable {
  private static transient boolean[] $jacocoData;
  final SiteTermsDao_Impl dao;
  final long newNodeId;

  SiteTermsInsertNodeCallable(final SiteTermsDao_Impl dao, final long newNodeId) {
    boolean[] $jacocoInit = $jacocoInit();
    this.dao = dao;
    this.newNodeId = newNodeId;
    $jacocoInit[0] = true;
  }

  @Override
  public Object call() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    Unit unit = callTransaction();
    $jacocoInit[11] = true;
    return unit;
  }

  public Unit callTransaction() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    // The acquired statement must go back to the DAO through release on every exit path. Both the
    // catch block and the normal path below do this.
    SupportSQLiteStatement _stmt = SiteTermsDao_Impl.replicateOnNewNodeStatement(this.dao).acquire();
    int _argIndex = 1;
    $jacocoInit[1] = true;
    // SQLite parameter indexes start at 1, so the two placeholders are 1 and 2, and both receive
    // newNodeId.
    _stmt.bindLong(_argIndex, this.newNodeId);
    _argIndex = 2;
    $jacocoInit[2] = true;
    _stmt.bindLong(_argIndex, this.newNodeId);
    $jacocoInit[3] = true;
    // Binding happens before the transaction opens, so only execution and the success mark sit
    // inside it.
    SiteTermsDao_Impl.database(this.dao).beginTransaction();
    Unit unit;
    try {
      $jacocoInit[4] = true;
      // The row id returned by executeInsert is discarded; the callable only reports completion.
      _stmt.executeInsert();
      $jacocoInit[5] = true;
      SiteTermsDao_Impl.database(this.dao).setTransactionSuccessful();
      unit = Unit.INSTANCE;
    } catch (Throwable e) {
      SiteTermsDao_Impl.database(this.dao).endTransaction();
      $jacocoInit[9] = true;
      // Released after endTransaction, so the statement is freed even though the error is about to
      // be rethrown.
      SiteTermsDao_Impl.replicateOnNewNodeStatement(this.dao).release(_stmt);
      $jacocoInit[10] = true;
      throw e;
    }
    $jacocoInit[6] = true;
    SiteTermsDao_Impl.database(this.dao).endTransaction();
    $jacocoInit[7] = true;
    SiteTermsDao_Impl.replicateOnNewNodeStatement(this.dao).release(_stmt);
    $jacocoInit[8] = true;
    return unit;
  }

  /**
   * Sized 12, matching the highest probe index used, which is 11 in call.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(3250752742994339498L, "com/mineza/core/db/SiteTermsDao_Impl$9", 12);
      $jacocoData = probes;
    }
    return probes;
  }
}

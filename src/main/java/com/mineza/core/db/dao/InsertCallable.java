/*
 * Runs the DAO's change-replication insert statement inside a single database transaction and
 * returns Unit, so callers that expect a Callable<Unit> can use it. call() delegates to
 * doInsert(). doInsert() borrows the statement from a holder shared through the DAO and hands it
 * back on both the normal path and the error path. Each path ends the transaction before it
 * releases the statement.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Uses the same transaction pattern as InsertNodeCallable, but binds nothing
 * before executing the statement from replicateOnChangeStatement.
 */
class InsertCallable implements Callable<Unit> {
  /**
   * Gives access to the statement holder and the database, both read through static accessors on
   * DiscussionPostDao_Impl.
   */
  final  DiscussionPostDao_Impl dao;

  InsertCallable(DiscussionPostDao_Impl dao) {
    boolean[] $jacocoInit = $jacocoInit();
    this.dao = dao;
    $jacocoInit[0] = true;
  }

  @Override
  public Unit call() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    Unit unit = doInsert();
    $jacocoInit[9] = true;
    return unit;
  }

  public Unit doInsert() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    // Each acquire() must be matched by release() on the same holder, and both exits below do
    // this.
    SupportSQLiteStatement _stmt = DiscussionPostDao_Impl.replicateOnChangeStatement(dao).acquire();
    $jacocoInit[1] = true;
    DiscussionPostDao_Impl.database(dao).beginTransaction();
    Unit unit;
    try {
      $jacocoInit[2] = true;
      _stmt.executeInsert();
      $jacocoInit[3] = true;
      // endTransaction commits only if this mark was set, so an exception from executeInsert skips
      // it and the transaction rolls back.
      DiscussionPostDao_Impl.database(dao).setTransactionSuccessful();
      unit = Unit.INSTANCE;
    } catch (Throwable e) {
      // The error path mirrors the normal tail: it rolls back first, releases second, and then
      // rethrows the original Throwable unchanged.
      DiscussionPostDao_Impl.database(dao).endTransaction();
      $jacocoInit[7] = true;
      DiscussionPostDao_Impl.replicateOnChangeStatement(dao).release(_stmt);
      $jacocoInit[8] = true;
      throw e;
    }
    $jacocoInit[4] = true;
    DiscussionPostDao_Impl.database(dao).endTransaction();
    $jacocoInit[5] = true;
    DiscussionPostDao_Impl.replicateOnChangeStatement(dao).release(_stmt);
    $jacocoInit[6] = true;
    return unit;
  }

  private static transient /* synthetic */ boolean[] $jacocoData;

  /**
   * Fetches the probe array once from the JaCoCo offline runtime and caches it in $jacocoData. The
   * size of 10 matches the indices 0 to 9 used in this class.
   */
  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] $jacocoInit = $jacocoData;
    if (null == $jacocoInit) {
       $jacocoInit = Offline.getProbes(1459906758229339190L, "com/mineza/core/db/dao/DiscussionPostDao_Impl$8", 10);
       $jacocoData = $jacocoInit;
    }
    return $jacocoInit;
  }
}

/*
 * Inserts rows tied to a newly added node id. call() delegates to doInsert(), which binds the id,
 * opens a transaction, executes, commits and then returns the statement to the holder it was taken
 * from through the DAO. On failure the transaction is ended without the success mark before the
 * statement is released, and the exception propagates unchanged.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Runs one insert in its own transaction on the DAO's database, binding newNodeId to both
 * parameters of the statement from replicateOnNewNodeStatement.
 */
class InsertNodeCallable implements Callable<Unit> {
  final  DiscussionPostDao_Impl dao;

  /**
   * The same value is bound to placeholders 1 and 2, because SQLite parameter indices start at 1.
   */
  final long newNodeId;

  InsertNodeCallable(DiscussionPostDao_Impl dao, long newNodeId) {
    boolean[] $jacocoInit = $jacocoInit();
    this.dao = dao;
    this.newNodeId = newNodeId;
    $jacocoInit[0] = true;
  }

  @Override
  public Unit call() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    Unit unit = doInsert();
    $jacocoInit[11] = true;
    return unit;
  }

  public Unit doInsert() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    SupportSQLiteStatement _stmt = DiscussionPostDao_Impl.replicateOnNewNodeStatement(dao).acquire();
    int _argIndex = 1;
    $jacocoInit[1] = true;
    // Binding happens before beginTransaction, so the transaction only wraps executeInsert and the
    // commit.
    _stmt.bindLong(_argIndex, newNodeId);
    _argIndex = 2;
    $jacocoInit[2] = true;
    _stmt.bindLong(_argIndex, newNodeId);
    $jacocoInit[3] = true;
    DiscussionPostDao_Impl.database(dao).beginTransaction();
    Unit unit;
    try {
      $jacocoInit[4] = true;
      _stmt.executeInsert();
      $jacocoInit[5] = true;
      // Setting the success mark is what makes the later endTransaction commit instead of rolling
      // back.
      DiscussionPostDao_Impl.database(dao).setTransactionSuccessful();
      unit = Unit.INSTANCE;
    } catch (Throwable e) {
      // No success mark was set on this path, so endTransaction rolls back. The statement is still
      // released before the rethrow, so the holder gets it back.
      DiscussionPostDao_Impl.database(dao).endTransaction();
      $jacocoInit[9] = true;
      DiscussionPostDao_Impl.replicateOnNewNodeStatement(dao).release(_stmt);
      $jacocoInit[10] = true;
      throw e;
    }
    $jacocoInit[6] = true;
    DiscussionPostDao_Impl.database(dao).endTransaction();
    $jacocoInit[7] = true;
    DiscussionPostDao_Impl.replicateOnNewNodeStatement(dao).release(_stmt);
    $jacocoInit[8] = true;
    return unit;
  }

  private static transient /* synthetic */ boolean[] $jacocoData;

  /**
   * Loads and caches the probe array from the JaCoCo offline runtime. A size of 12 covers the
   * indices 0 to 11 set in this class.
   */
  private static /* synthetic */ boolean[] $jacocoInit() {
    boolean[] $jacocoInit = $jacocoData;
    if (null == $jacocoInit) {
       $jacocoInit = Offline.getProbes(4180699784743904353L, "com/mineza/core/db/dao/DiscussionPostDao_Impl$7", 12);
       $jacocoData = $jacocoInit;
    }
    return $jacocoInit;
  }
}

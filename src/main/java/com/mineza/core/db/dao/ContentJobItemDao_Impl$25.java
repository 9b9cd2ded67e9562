/*
 * Sets a new status across the items of one job through the DAO's shared update statement, inside
 * a single transaction. The constructor stores the new status and the job uid, and call()
 * delegates to update(). update() binds three placeholders, executes once, commits, and on each
 * exit ends the transaction before releasing the statement. Any rows the statement changes commit
 * or roll back together.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContentJobItemDao_Impl$25 implements Callable<Unit> {
  private static transient boolean[] $jacocoData;
  /**
   * Provides the shared statement and the database through static accessors on
   * ContentJobItemDao_Impl.
   */
  final ContentJobItemDao_Impl dao;
  final int newStatus;
  final long jobUid;

  ContentJobItemDao_Impl$25(final ContentJobItemDao_Impl dao,
      final int newStatus, final long jobUid) {
    boolean[] $jacocoInit = $jacocoInit();
    this.dao = dao;
    this.newStatus = newStatus;
    this.jobUid = jobUid;
    $jacocoInit[0] = true;
  }

  @Override
  public Unit call() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    Unit _result = update();
    $jacocoInit[12] = true;
    return _result;
  }

  public Unit update() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    // The acquired statement must go back through release, which both the normal tail and the
    // catch block do.
    final SupportSQLiteStatement _stmt = ContentJobItemDao_Impl.updateAllStatusesByJobUidStatement(this.dao).acquire();
    int _argIndex = 1;
    $jacocoInit[1] = true;
    // The statement's SQL has three placeholders, and newStatus fills both the first and the
    // third, with jobUid in between. For example, newStatus 4 and jobUid 7 bind the values 4, 7,
    // 4.
    _stmt.bindLong(_argIndex, newStatus);
    _argIndex = 2;
    $jacocoInit[2] = true;
    _stmt.bindLong(_argIndex, jobUid);
    _argIndex = 3;
    $jacocoInit[3] = true;
    _stmt.bindLong(_argIndex, newStatus);
    $jacocoInit[4] = true;
    ContentJobItemDao_Impl.database(this.dao).beginTransaction();
    final Unit _result;
    try {
      $jacocoInit[5] = true;
      // The number of updated rows is discarded, so a job with no matching items still completes
      // normally.
      _stmt.executeUpdateDelete();
      $jacocoInit[6] = true;
      // Success is marked only once the update returns, so if it throws, every change in this call
      // is rolled back.
      ContentJobItemDao_Impl.database(this.dao).setTransactionSuccessful();
      _result = Unit.INSTANCE;
    } catch (Throwable e) {
      // Failure cleanup ends the transaction, releases the statement, and rethrows the original
      // exception.
      ContentJobItemDao_Impl.database(this.dao).endTransaction();
      $jacocoInit[10] = true;
      ContentJobItemDao_Impl.updateAllStatusesByJobUidStatement(this.dao).release(_stmt);
      $jacocoInit[11] = true;
      throw e;
    }
    $jacocoInit[7] = true;
    ContentJobItemDao_Impl.database(this.dao).endTransaction();
    $jacocoInit[8] = true;
    ContentJobItemDao_Impl.updateAllStatusesByJobUidStatement(this.dao).release(_stmt);
    $jacocoInit[9] = true;
    return _result;
  }

  /**
   * Returns this class's 13-slot probe array, fetching it from the JaCoCo runtime only on the
   * first call.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes != null) {
      return probes;
    }
    probes = Offline.getProbes(-4291724443448585233L, "com/mineza/core/db/dao/ContentJobItemDao_Impl$25", 13);
    $jacocoData = probes;
    return probes;
  }
}

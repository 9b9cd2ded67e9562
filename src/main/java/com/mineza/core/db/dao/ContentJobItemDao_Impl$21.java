/*
 * Stores a finish time on one content job item using the DAO's shared update statement within a
 * transaction. The constructor keeps the finish time and the item uid, and call() just runs
 * update(). update() binds both values, executes the statement, commits, and releases the
 * statement after ending the transaction, on both exit paths.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContentJobItemDao_Impl$21 implements Callable<Unit> {
  private static transient boolean[] $jacocoData;
  /**
   * Reference used only to reach the shared statement and the database through static accessors on
   * ContentJobItemDao_Impl.
   */
  final ContentJobItemDao_Impl dao;
  final long finishTime;
  final long cjiUid;

  ContentJobItemDao_Impl$21(final ContentJobItemDao_Impl dao,
      final long finishTime, final long cjiUid) {
    boolean[] $jacocoInit = $jacocoInit();
    this.dao = dao;
    this.finishTime = finishTime;
    this.cjiUid = cjiUid;
    $jacocoInit[0] = true;
  }

  @Override
  public Unit call() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    Unit _result = update();
    $jacocoInit[11] = true;
    return _result;
  }

  public Unit update() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    // The statement is checked out here and must be given back by release; both the catch block
    // and the normal tail do so.
    final SupportSQLiteStatement _stmt = ContentJobItemDao_Impl.updateFinishTimeForJobStatement(this.dao).acquire();
    int _argIndex = 1;
    $jacocoInit[1] = true;
    // Index 1 is the finish time and index 2 is cjiUid. The value is passed straight to the column
    // without any conversion.
    _stmt.bindLong(_argIndex, finishTime);
    _argIndex = 2;
    $jacocoInit[2] = true;
    _stmt.bindLong(_argIndex, cjiUid);
    $jacocoInit[3] = true;
    ContentJobItemDao_Impl.database(this.dao).beginTransaction();
    final Unit _result;
    try {
      $jacocoInit[4] = true;
      // The count of changed rows is ignored, so a uid that matches nothing still returns Unit
      // without error.
      _stmt.executeUpdateDelete();
      $jacocoInit[5] = true;
      // Commit is marked only once the update has returned; if it throws first, endTransaction
      // rolls back.
      ContentJobItemDao_Impl.database(this.dao).setTransactionSuccessful();
      _result = Unit.INSTANCE;
    } catch (Throwable e) {
      // Cleanup on failure mirrors the success tail: end the transaction, release the statement,
      // then rethrow the same exception.
      ContentJobItemDao_Impl.database(this.dao).endTransaction();
      $jacocoInit[9] = true;
      ContentJobItemDao_Impl.updateFinishTimeForJobStatement(this.dao).release(_stmt);
      $jacocoInit[10] = true;
      throw e;
    }
    $jacocoInit[6] = true;
    ContentJobItemDao_Impl.database(this.dao).endTransaction();
    $jacocoInit[7] = true;
    ContentJobItemDao_Impl.updateFinishTimeForJobStatement(this.dao).release(_stmt);
    $jacocoInit[8] = true;
    return _result;
  }

  /**
   * Caches the 12-slot probe array in $jacocoData after the first lookup.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes != null) {
      return probes;
    }
    probes = Offline.getProbes(-2463147402177997780L, "com/mineza/core/db/dao/ContentJobItemDao_Impl$21", 12);
    $jacocoData = probes;
    return probes;
  }
}

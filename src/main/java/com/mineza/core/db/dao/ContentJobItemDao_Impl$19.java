/*
 * Sets both the status and the attempt count of one content job item in a single UPDATE, using the
 * DAO's shared statement inside a transaction. The constructor stores the two ints and the item
 * uid, and call() delegates to update(). update() binds the three values in order, executes,
 * commits, and on every exit ends the transaction before releasing the statement. Because both
 * columns change in one statement and one transaction, a reader never sees the new status paired
 * with the old attempt count.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContentJobItemDao_Impl$19 implements Callable<Unit> {
  private static transient boolean[] $jacocoData;
  /**
   * Owner that exposes the shared statement and the database through static accessors on
   * ContentJobItemDao_Impl.
   */
  final ContentJobItemDao_Impl dao;
  final int status;
  final int attemptCount;
  final long cjiUid;

  ContentJobItemDao_Impl$19(final ContentJobItemDao_Impl dao,
      final int status, final int attemptCount, final long cjiUid) {
    boolean[] $jacocoInit = $jacocoInit();
    this.dao = dao;
    this.status = status;
    this.attemptCount = attemptCount;
    this.cjiUid = cjiUid;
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
    // The acquired statement stays checked out until the matching release, which the code reaches
    // on both the normal and the exception path.
    final SupportSQLiteStatement _stmt = ContentJobItemDao_Impl.updateItemStatusAndAttemptCountStatement(this.dao).acquire();
    int _argIndex = 1;
    $jacocoInit[1] = true;
    // The ints are widened to long by bindLong, so the index order matters: 1 is status, 2 is
    // attemptCount, 3 is cjiUid. For example, (2, 3, 15) writes status 2 and attempt count 3 to
    // item 15.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    $jacocoInit[2] = true;
    _stmt.bindLong(_argIndex, attemptCount);
    _argIndex = 3;
    $jacocoInit[3] = true;
    _stmt.bindLong(_argIndex, cjiUid);
    $jacocoInit[4] = true;
    // Binding is done before the transaction opens, so only the execute step runs inside it.
    ContentJobItemDao_Impl.database(this.dao).beginTransaction();
    final Unit _result;
    try {
      $jacocoInit[5] = true;
      _stmt.executeUpdateDelete();
      $jacocoInit[6] = true;
      // Without this mark, endTransaction would roll the update back even though it succeeded.
      ContentJobItemDao_Impl.database(this.dao).setTransactionSuccessful();
      _result = Unit.INSTANCE;
    } catch (Throwable e) {
      // On failure the transaction ends unmarked, which rolls it back, and the statement is
      // returned before the exception is rethrown unchanged.
      ContentJobItemDao_Impl.database(this.dao).endTransaction();
      $jacocoInit[10] = true;
      ContentJobItemDao_Impl.updateItemStatusAndAttemptCountStatement(this.dao).release(_stmt);
      $jacocoInit[11] = true;
      throw e;
    }
    $jacocoInit[7] = true;
    ContentJobItemDao_Impl.database(this.dao).endTransaction();
    $jacocoInit[8] = true;
    ContentJobItemDao_Impl.updateItemStatusAndAttemptCountStatement(this.dao).release(_stmt);
    $jacocoInit[9] = true;
    return _result;
  }

  /**
   * Lazily fetches this class's 13-slot probe array and caches it in $jacocoData.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes != null) {
      return probes;
    }
    probes = Offline.getProbes(5862533429906860049L, "com/mineza/core/db/dao/ContentJobItemDao_Impl$19", 13);
    $jacocoData = probes;
    return probes;
  }
}

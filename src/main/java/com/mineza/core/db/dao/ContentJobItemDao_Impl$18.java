/*
 * Writes a new container-processed flag for one content job item through the DAO's shared update
 * statement, inside a database transaction. The constructor captures the DAO, the flag and the
 * item id, and call() hands straight to update(). update() acquires the statement, binds both
 * values, executes it, commits, then ends the transaction and releases the statement on both the
 * success and the failure path. The boolean array from $jacocoInit only records which steps ran
 * for JaCoCo coverage and never changes the result.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContentJobItemDao_Impl$18 implements Callable<Unit> {
  /**
   * Probe array shared by every instance of this class, loaded once by $jacocoInit and indexed by
   * the numbered marks in each method.
   */
  private static transient boolean[] $jacocoData;
  /**
   * Owner of the shared statement and database, both reached through static accessors on
   * ContentJobItemDao_Impl rather than stored here.
   */
  final ContentJobItemDao_Impl dao;
  final boolean cjiContainerProcessed;
  final long contentJobItemId;

  ContentJobItemDao_Impl$18(final ContentJobItemDao_Impl dao, final boolean cjiContainerProcessed,
      final long contentJobItemId) {
    boolean[] $jacocoInit = $jacocoInit();
    this.dao = dao;
    this.cjiContainerProcessed = cjiContainerProcessed;
    this.contentJobItemId = contentJobItemId;
    $jacocoInit[0] = true;
  }

  @Override
  public Unit call() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    Unit _result = update();
    $jacocoInit[13] = true;
    return _result;
  }

  public Unit update() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    // Room's acquire returns the cached compiled statement when no one else holds it, so each
    // acquire must be matched by the release further down.
    final SupportSQLiteStatement _stmt = ContentJobItemDao_Impl.updateContainerProcessedStatement(this.dao).acquire();
    int _argIndex = 1;
    final int _tmp;
    // SQLite has no boolean type, so the flag is stored as an integer: true is bound as 1 and
    // false as 0.
    if (cjiContainerProcessed) {
      $jacocoInit[1] = true;
      _tmp = 1;
    } else {
      _tmp = 0;
      $jacocoInit[2] = true;
    }
    $jacocoInit[3] = true;
    // Placeholders are 1-based and follow the order of the ? marks in the statement's SQL: index 1
    // takes the flag, index 2 the item id.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    $jacocoInit[4] = true;
    _stmt.bindLong(_argIndex, contentJobItemId);
    $jacocoInit[5] = true;
    ContentJobItemDao_Impl.database(this.dao).beginTransaction();
    final Unit _result;
    try {
      $jacocoInit[6] = true;
      // The affected-row count is discarded, so an id that matches no row still finishes normally
      // and returns Unit.
      _stmt.executeUpdateDelete();
      $jacocoInit[7] = true;
      // Success is marked only after the update returns, so a throw from executeUpdateDelete
      // leaves the transaction unmarked and endTransaction rolls it back.
      ContentJobItemDao_Impl.database(this.dao).setTransactionSuccessful();
      _result = Unit.INSTANCE;
    } catch (Throwable e) {
      ContentJobItemDao_Impl.database(this.dao).endTransaction();
      $jacocoInit[11] = true;
      ContentJobItemDao_Impl.updateContainerProcessedStatement(this.dao).release(_stmt);
      $jacocoInit[12] = true;
      throw e;
    }
    $jacocoInit[8] = true;
    ContentJobItemDao_Impl.database(this.dao).endTransaction();
    $jacocoInit[9] = true;
    ContentJobItemDao_Impl.updateContainerProcessedStatement(this.dao).release(_stmt);
    $jacocoInit[10] = true;
    return _result;
  }

  /**
   * Returns the cached probe array, asking the JaCoCo runtime for a 14-slot array only on the
   * first call.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes != null) {
      return probes;
    }
    probes = Offline.getProbes(-3867049794105087828L, "com/mineza/core/db/dao/ContentJobItemDao_Impl$18", 14);
    $jacocoData = probes;
    return probes;
  }
}

/*
 * Points one content job item at a content entry by writing a new content entry uid through the
 * DAO's shared update statement, inside a transaction. The constructor captures the entry uid and
 * the item uid, and call() forwards to update(). update() binds the two longs, executes, commits,
 * and always ends the transaction before releasing the statement, whether it returns or rethrows.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContentJobItemDao_Impl$22 implements Callable<Unit> {
  private static transient boolean[] $jacocoData;
  /**
   * Owner used through static accessors to reach the shared statement and the database.
   */
  final ContentJobItemDao_Impl dao;
  final long contentEntryUid;
  final long cjiUid;

  ContentJobItemDao_Impl$22(final ContentJobItemDao_Impl dao,
      final long contentEntryUid, final long cjiUid) {
    boolean[] $jacocoInit = $jacocoInit();
    this.dao = dao;
    this.contentEntryUid = contentEntryUid;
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
    // acquire hands out the DAO's one cached statement when it is free, and the release calls
    // below return it on every exit.
    final SupportSQLiteStatement _stmt = ContentJobItemDao_Impl.updateContentEntryUidStatement(this.dao).acquire();
    int _argIndex = 1;
    $jacocoInit[1] = true;
    // Index 1 is the content entry uid and index 2 the item's own uid. Swapping them would update
    // the wrong row with the wrong value, since both are plain longs.
    _stmt.bindLong(_argIndex, contentEntryUid);
    _argIndex = 2;
    $jacocoInit[2] = true;
    _stmt.bindLong(_argIndex, cjiUid);
    $jacocoInit[3] = true;
    ContentJobItemDao_Impl.database(this.dao).beginTransaction();
    final Unit _result;
    try {
      $jacocoInit[4] = true;
      // The affected-row count is not checked, so updating a missing item is silent.
      _stmt.executeUpdateDelete();
      $jacocoInit[5] = true;
      // The transaction counts as successful only when execution did not throw; otherwise ending
      // it discards the change.
      ContentJobItemDao_Impl.database(this.dao).setTransactionSuccessful();
      _result = Unit.INSTANCE;
    } catch (Throwable e) {
      // Ends the transaction, returns the statement, and rethrows, so callers see the original
      // failure.
      ContentJobItemDao_Impl.database(this.dao).endTransaction();
      $jacocoInit[9] = true;
      ContentJobItemDao_Impl.updateContentEntryUidStatement(this.dao).release(_stmt);
      $jacocoInit[10] = true;
      throw e;
    }
    $jacocoInit[6] = true;
    ContentJobItemDao_Impl.database(this.dao).endTransaction();
    $jacocoInit[7] = true;
    ContentJobItemDao_Impl.updateContentEntryUidStatement(this.dao).release(_stmt);
    $jacocoInit[8] = true;
    return _result;
  }

  /**
   * Lazily obtains this class's 12-slot probe array and caches it.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes != null) {
      return probes;
    }
    probes = Offline.getProbes(4666114742985421409L, "com/mineza/core/db/dao/ContentJobItemDao_Impl$22", 12);
    $jacocoData = probes;
    return probes;
  }
}

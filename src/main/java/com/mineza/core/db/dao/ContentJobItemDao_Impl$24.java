/*
 * Writes an upload session UUID, or clears it, for one content job item through the DAO's shared
 * update statement inside a transaction. The constructor captures the possibly null UUID string
 * and the item uid, and call() forwards to update(). update() binds SQL NULL or the string, then
 * the uid, executes, commits, and ends the transaction before releasing the statement on both the
 * normal and the exception path.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContentJobItemDao_Impl$24 implements Callable<Unit> {
  private static transient boolean[] $jacocoData;
  /**
   * Owner whose static accessors give the shared statement and the database.
   */
  final ContentJobItemDao_Impl dao;
  /**
   * May be null, and a null value clears the column instead of storing a string.
   */
  final String uploadSessionUuid;
  final long cjiUid;

  ContentJobItemDao_Impl$24(final ContentJobItemDao_Impl dao,
      final String uploadSessionUuid, final long cjiUid) {
    boolean[] $jacocoInit = $jacocoInit();
    this.dao = dao;
    this.uploadSessionUuid = uploadSessionUuid;
    this.cjiUid = cjiUid;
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
    // The checked-out statement is returned by release in both the catch block and the normal
    // tail.
    final SupportSQLiteStatement _stmt = ContentJobItemDao_Impl.updateUploadSessionUuidStatement(this.dao).acquire();
    int _argIndex = 1;
    // A null UUID is written as SQL NULL through bindNull rather than passed to bindString. For
    // example, (null, 8) sets the column to NULL for item 8.
    if (uploadSessionUuid == null) {
      $jacocoInit[1] = true;
      _stmt.bindNull(_argIndex);
      $jacocoInit[2] = true;
    } else {
      _stmt.bindString(_argIndex, uploadSessionUuid);
      $jacocoInit[3] = true;
    }
    // The uid always goes to index 2, whichever branch bound index 1.
    _argIndex = 2;
    $jacocoInit[4] = true;
    _stmt.bindLong(_argIndex, cjiUid);
    $jacocoInit[5] = true;
    ContentJobItemDao_Impl.database(this.dao).beginTransaction();
    final Unit _result;
    try {
      $jacocoInit[6] = true;
      _stmt.executeUpdateDelete();
      $jacocoInit[7] = true;
      // Commit is flagged only after the update returns, so an exception from execute leaves the
      // write rolled back.
      ContentJobItemDao_Impl.database(this.dao).setTransactionSuccessful();
      _result = Unit.INSTANCE;
    } catch (Throwable e) {
      // On failure the transaction ends unmarked, the statement is released, and the exception
      // propagates unchanged.
      ContentJobItemDao_Impl.database(this.dao).endTransaction();
      $jacocoInit[11] = true;
      ContentJobItemDao_Impl.updateUploadSessionUuidStatement(this.dao).release(_stmt);
      $jacocoInit[12] = true;
      throw e;
    }
    $jacocoInit[8] = true;
    ContentJobItemDao_Impl.database(this.dao).endTransaction();
    $jacocoInit[9] = true;
    ContentJobItemDao_Impl.updateUploadSessionUuidStatement(this.dao).release(_stmt);
    $jacocoInit[10] = true;
    return _result;
  }

  /**
   * Fetches the 14-slot probe array once and caches it in $jacocoData.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes != null) {
      return probes;
    }
    probes = Offline.getProbes(1966220243562969970L, "com/mineza/core/db/dao/ContentJobItemDao_Impl$24", 14);
    $jacocoData = probes;
    return probes;
  }
}

/*
 * Runs the replicate-on-change statement of a LanguageVariantDao_Impl as a Callable that returns
 * Unit. call hands off to callInsert, which acquires the shared statement, executes it inside a
 * database transaction and marks the transaction successful. On both the normal and the failing
 * path it then ends the transaction and releases the statement. Coverage probes are set along the
 * way in an array fetched once per class.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class LanguageVariantDao_ImplInsert implements Callable<Unit> {
  private static transient boolean[] $jacocoData;
  final LanguageVariantDao_Impl dao;

  LanguageVariantDao_ImplInsert(LanguageVariantDao_Impl dao) {
    boolean[] probes = $jacocoInit();
    this.dao = dao;
    probes[0] = true;
  }

  public Unit call() throws Exception {
    boolean[] probes = $jacocoInit();
    Unit unit = callInsert();
    probes[9] = true;
    return unit;
  }

  public Unit callInsert() throws Exception {
    boolean[] probes = $jacocoInit();
    // Nothing is bound: the statement from replicateOnChangeStatement runs as acquired, and every
    // exit path must release it.
    SupportSQLiteStatement _stmt = LanguageVariantDao_Impl.replicateOnChangeStatement(this.dao).acquire();
    probes[1] = true;
    // The transaction starts only after acquire returns, so a failing acquire leaves no
    // transaction open.
    LanguageVariantDao_Impl.database(this.dao).beginTransaction();

    Unit unit;
    try {
      probes[2] = true;
      _stmt.executeInsert();
      probes[3] = true;
      LanguageVariantDao_Impl.database(this.dao).setTransactionSuccessful();
      unit = Unit.INSTANCE;
    } catch (Throwable e) {
      // If anything throws, setTransactionSuccessful was never reached, so ending the transaction
      // rolls the insert back; the statement is released before the exception is rethrown.
      LanguageVariantDao_Impl.database(this.dao).endTransaction();
      probes[7] = true;
      LanguageVariantDao_Impl.replicateOnChangeStatement(this.dao).release(_stmt);
      probes[8] = true;
      throw e;
    }

    probes[4] = true;
    LanguageVariantDao_Impl.database(this.dao).endTransaction();
    probes[5] = true;
    LanguageVariantDao_Impl.replicateOnChangeStatement(this.dao).release(_stmt);
    probes[6] = true;
    return unit;
  }

  // Coverage probes for this class, fetched once from the agent.
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      // The array has 10 slots, covering probe indices 0 through 9 used above.
      probes = Offline.getProbes(2533966121659374321L, "com/mineza/core/db/dao/LanguageVariantDao_Impl$7", 10);
      $jacocoData = probes;
    }
    return probes;
  }
}

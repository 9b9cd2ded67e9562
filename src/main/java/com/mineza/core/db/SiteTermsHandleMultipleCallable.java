/*
 * Runs a batch update of a list of entities inside one database transaction, as a Callable whose
 * result is Kotlin's Unit. call delegates to callTransaction, which begins the transaction on the
 * DAO's database, passes the list to the DAO's update adapter, marks the transaction successful
 * and then ends it. If the update throws, the transaction is ended without the success mark, so
 * SQLite rolls it back, and the error is rethrown.
 */
package com.mineza.core.db;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

@SuppressWarnings("unchecked")
class SiteTermsHandleMultipleCallable implements Callable {
  private static transient boolean[] $jacocoData;
  final SiteTermsDao_Impl dao;
  final List entityList;

  SiteTermsHandleMultipleCallable(final SiteTermsDao_Impl dao, final List entityList) {
    boolean[] $jacocoInit = $jacocoInit();
    this.dao = dao;
    this.entityList = entityList;
    $jacocoInit[0] = true;
  }

  @Override
  public Object call() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    Unit unit = callTransaction();
    $jacocoInit[6] = true;
    return unit;
  }

  public Unit callTransaction() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    // Begun outside the try, so a failure to begin never reaches an endTransaction for a
    // transaction that was never opened.
    SiteTermsDao_Impl.database(this.dao).beginTransaction();
    Unit unit;
    try {
      $jacocoInit[1] = true;
      SiteTermsDao_Impl.updateAdapter(this.dao).handleMultiple(this.entityList);
      $jacocoInit[2] = true;
      SiteTermsDao_Impl.database(this.dao).setTransactionSuccessful();
      unit = Unit.INSTANCE;
    } catch (Throwable e) {
      // No success mark was set on this path, so ending here discards the batch before the
      // original error propagates.
      SiteTermsDao_Impl.database(this.dao).endTransaction();
      $jacocoInit[5] = true;
      throw e;
    }
    $jacocoInit[3] = true;
    SiteTermsDao_Impl.database(this.dao).endTransaction();
    $jacocoInit[4] = true;
    return unit;
  }

  /**
   * Lazily fetches the shared JaCoCo probe array once, sized 7 so the indexes 0 to 6 used above
   * are valid.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(912191039044347943L, "com/mineza/core/db/SiteTermsDao_Impl$8", 7);
      $jacocoData = probes;
    }
    return probes;
  }
}

/*
 * Inserts one entity in its own transaction and returns the row id the insertion adapter reports,
 * boxed as a Long. call only forwards the result of callTransaction. That method begins the
 * transaction, inserts, marks it successful, keeps the id and ends the transaction. On a thrown
 * error the transaction is ended unmarked, which rolls the insert back, and the error is rethrown.
 */
package com.mineza.core.db;

import com.mineza.lib.db.entities.SiteTerms;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

@SuppressWarnings("unchecked")
class SiteTermsInsertCallable implements Callable {
  private static transient boolean[] $jacocoData;
  final SiteTermsDao_Impl dao;
  final SiteTerms siteTerms;

  SiteTermsInsertCallable(final SiteTermsDao_Impl dao, final SiteTerms siteTerms) {
    boolean[] $jacocoInit = $jacocoInit();
    this.dao = dao;
    this.siteTerms = siteTerms;
    $jacocoInit[0] = true;
  }

  @Override
  public Object call() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    Long insertedId = callTransaction();
    $jacocoInit[7] = true;
    return insertedId;
  }

  public Long callTransaction() throws Exception {
    Long insertedId;
    boolean[] $jacocoInit = $jacocoInit();
    SiteTermsDao_Impl.database(this.dao).beginTransaction();
    try {
      $jacocoInit[1] = true;
      // The primitive long from the adapter is boxed into the Long result only after the insert
      // succeeds.
      long _result = SiteTermsDao_Impl.insertionAdapter(this.dao).insertAndReturnId(this.siteTerms);
      $jacocoInit[2] = true;
      SiteTermsDao_Impl.database(this.dao).setTransactionSuccessful();
      $jacocoInit[3] = true;
      insertedId = _result;
    } catch (Throwable e) {
      // The error path returns no id, so callers get the exception rather than a partial result.
      SiteTermsDao_Impl.database(this.dao).endTransaction();
      $jacocoInit[6] = true;
      throw e;
    }

    $jacocoInit[4] = true;
    SiteTermsDao_Impl.database(this.dao).endTransaction();
    $jacocoInit[5] = true;
    return insertedId;
  }

  /**
   * Sized 8, covering probe indexes 0 to 7, including index 7 set in call.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(-7169996016760547866L, "com/mineza/core/db/SiteTermsDao_Impl$7", 8);
      $jacocoData = probes;
    }
    return probes;
  }
}

/*
 * Writes a list of entities through the DAO's replacingInsertionAdapter in one database
 * transaction and returns Kotlin's Unit.INSTANCE. call delegates to callInTransaction. The
 * transaction is begun first and marked successful only after the insert returns. It is ended on
 * both the normal and the throwing path, and the throwable is rethrown unchanged.
 */
package com.mineza.core.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class InsertListCallable implements Callable {
  /**
   * Coverage probe flags, fetched once per class by $jacocoInit and shared by every instance.
   */
  private static transient boolean[] $jacocoData;
  final DiscussionTopicDao_Impl dao;
  final List list;

  InsertListCallable(final DiscussionTopicDao_Impl dao, final List list) {
    boolean[] $jacocoInit = $jacocoInit();
    this.dao = dao;
    this.list = list;
    $jacocoInit[0] = true;
  }

  public Unit call() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    Unit callInTransaction = callInTransaction();
    $jacocoInit[6] = true;
    return callInTransaction;
  }

  public Unit callInTransaction() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    DiscussionTopicDao_Impl.database(this.dao).beginTransaction();
    Unit unit;
    try {
      $jacocoInit[1] = true;
      // Inserts through replacingInsertionAdapter, where InsertEntityListCallable uses
      // insertionAdapter. The transaction steps are the same.
      DiscussionTopicDao_Impl.replacingInsertionAdapter(this.dao).insert(this.list);
      $jacocoInit[2] = true;
      // Skipped when insert throws, which leaves the transaction unmarked for the endTransaction
      // in the catch block.
      DiscussionTopicDao_Impl.database(this.dao).setTransactionSuccessful();
      unit = Unit.INSTANCE;
    } catch (Throwable e) {
      DiscussionTopicDao_Impl.database(this.dao).endTransaction();
      $jacocoInit[5] = true;
      throw e;
    }
    $jacocoInit[3] = true;
    // Normal path: ends the transaction only after it was marked successful.
    DiscussionTopicDao_Impl.database(this.dao).endTransaction();
    $jacocoInit[4] = true;
    return unit;
  }

  // Fetches the coverage probe array once and caches it
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(-295520916495471547L, "com/mineza/core/db/dao/DiscussionTopicDao_Impl$9", 7);
      $jacocoData = probes;
    }
    return probes;
  }
}

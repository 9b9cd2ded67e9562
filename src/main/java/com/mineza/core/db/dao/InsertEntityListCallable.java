/*
 * Inserts a whole list of entities through the DAO's insertionAdapter in one transaction and
 * returns Kotlin's Unit.INSTANCE, since there is no value to report. The steps run in the same
 * order as in the single-entity callable: begin, insert, mark successful, end. So the list's
 * inserts share one transaction, which is marked successful only if insert returns without
 * throwing.
 */
package com.mineza.core.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class InsertEntityListCallable implements Callable {
  private static transient boolean[] $jacocoData;
  final DiscussionTopicDao_Impl dao;
  /**
   * Raw List handed to insert unchanged; its element type is not checked here.
   */
  final List entityList;

  InsertEntityListCallable(final DiscussionTopicDao_Impl dao, final List entityList) {
    boolean[] $jacocoInit = $jacocoInit();
    this.dao = dao;
    this.entityList = entityList;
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
      DiscussionTopicDao_Impl.insertionAdapter(this.dao).insert(this.entityList);
      $jacocoInit[2] = true;
      DiscussionTopicDao_Impl.database(this.dao).setTransactionSuccessful();
      unit = Unit.INSTANCE;
    } catch (Throwable e) {
      // Failure path: ends the still-unmarked transaction before rethrowing, so a throwing insert
      // never leaves it open.
      DiscussionTopicDao_Impl.database(this.dao).endTransaction();
      $jacocoInit[5] = true;
      throw e;
    }
    $jacocoInit[3] = true;
    DiscussionTopicDao_Impl.database(this.dao).endTransaction();
    $jacocoInit[4] = true;
    return unit;
  }

  // Fetches the coverage probe array once and caches it
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(7893074445555371360L, "com/mineza/core/db/dao/DiscussionTopicDao_Impl$8", 7);
      $jacocoData = probes;
    }
    return probes;
  }
}

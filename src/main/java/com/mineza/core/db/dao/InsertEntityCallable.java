/*
 * Inserts one DiscussionTopic through the DAO's insertionAdapter inside a single database
 * transaction and returns the new row id as a Long. call only delegates to callInTransaction.
 * callInTransaction begins the transaction, inserts, marks the transaction successful and then
 * ends it. If anything throws, it ends the transaction without that mark and rethrows.
 */
package com.mineza.core.db.dao;

import com.mineza.lib.db.entities.DiscussionTopic;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class InsertEntityCallable implements Callable {
  private static transient boolean[] $jacocoData;
  /**
   * Only its database and insertionAdapter are read, through static accessors on
   * DiscussionTopicDao_Impl.
   */
  final DiscussionTopicDao_Impl dao;
  final DiscussionTopic entity;

  InsertEntityCallable(final DiscussionTopicDao_Impl dao, final DiscussionTopic entity) {
    boolean[] $jacocoInit = $jacocoInit();
    this.dao = dao;
    this.entity = entity;
    $jacocoInit[0] = true;
  }

  public Long call() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    Long callInTransaction = callInTransaction();
    $jacocoInit[7] = true;
    return callInTransaction;
  }

  public Long callInTransaction() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    DiscussionTopicDao_Impl.database(this.dao).beginTransaction();
    Long id;
    try {
      $jacocoInit[1] = true;
      long result = DiscussionTopicDao_Impl.insertionAdapter(this.dao).insertAndReturnId(this.entity);
      $jacocoInit[2] = true;
      // Reached only if the insert returned, so a failed insert leaves the transaction unmarked.
      DiscussionTopicDao_Impl.database(this.dao).setTransactionSuccessful();
      $jacocoInit[3] = true;
      id = result;
    } catch (Throwable e) {
      // Ends the transaction on the failure path too, so it is never left open, then rethrows the
      // original throwable.
      DiscussionTopicDao_Impl.database(this.dao).endTransaction();
      $jacocoInit[6] = true;
      throw e;
    }
    $jacocoInit[4] = true;
    DiscussionTopicDao_Impl.database(this.dao).endTransaction();
    $jacocoInit[5] = true;
    return id;
  }

  // Fetches the coverage probe array once and caches it
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(6589195234083585743L, "com/mineza/core/db/dao/DiscussionTopicDao_Impl$7", 8);
      $jacocoData = probes;
    }
    return probes;
  }
}

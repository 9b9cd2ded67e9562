/*
 * Inserts one ClazzEnrolment as a Callable, so the insert can run on whatever executor receives
 * it, and returns the new row id. call delegates to insertEntity. insertEntity begins a
 * transaction on the DAO's __db and inserts through the DAO's insertion adapter. It marks the
 * transaction successful only after insertAndReturnId returns, and it ends the transaction on both
 * the normal and the failing path.
 */
package com.mineza.core.db.dao;

import com.mineza.lib.db.entities.ClazzEnrolment;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class InsertEnrolmentCallable implements Callable {
  private static transient boolean[] $jacocoData;
  final ClazzEnrolmentDao_Impl clazzEnrolmentDao;
  final ClazzEnrolment entity;

  InsertEnrolmentCallable(ClazzEnrolmentDao_Impl clazzEnrolmentDao, ClazzEnrolment entity) {
    boolean[] $jacocoInit = $jacocoInit();
    this.clazzEnrolmentDao = clazzEnrolmentDao;
    this.entity = entity;
    $jacocoInit[0] = true;
  }

  @Override
  public Object call() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    Long result = insertEntity();
    $jacocoInit[7] = true;
    return result;
  }

  public Long insertEntity() throws Exception {
    boolean[] $jacocoInit = $jacocoInit();
    clazzEnrolmentDao.__db.beginTransaction();
    Long insertedId;
    try {
      $jacocoInit[1] = true;
      long _result = clazzEnrolmentDao.__insertionAdapterOfClazzEnrolment.insertAndReturnId(entity);
      $jacocoInit[2] = true;
      clazzEnrolmentDao.__db.setTransactionSuccessful();
      $jacocoInit[3] = true;
      insertedId = _result;
    } catch (Throwable e) {
      clazzEnrolmentDao.__db.endTransaction();
      $jacocoInit[6] = true;
      throw e;
    }
    $jacocoInit[4] = true;
    clazzEnrolmentDao.__db.endTransaction();
    $jacocoInit[5] = true;
    return insertedId;
  }

  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(8523357269017753971L, "com/mineza/core/db/dao/ClazzEnrolmentDao_Impl$9", 8);
      $jacocoData = probes;
    }
    return probes;
  }
}

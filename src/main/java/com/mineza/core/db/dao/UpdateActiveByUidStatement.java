/*
 * Holds a reusable UPDATE that sets clazzEnrolmentActive and clazzEnrolmentLct on the
 * ClazzEnrolment row with a given clazzEnrolmentUid.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import org.jacoco.agent.rt.internal_3570298.Offline;

class UpdateActiveByUidStatement extends SharedSQLiteStatement {
  private static transient boolean[] $jacocoData;
  final ClazzEnrolmentDao_Impl __dao;

  UpdateActiveByUidStatement(ClazzEnrolmentDao_Impl __dao,
      RoomDatabase database) {
    super(database);
    boolean[] $jacocoInit = $jacocoInit();
    this.__dao = __dao;
    $jacocoInit[0] = true;
  }

  @Override
  public String createQuery() {
    boolean[] $jacocoInit = $jacocoInit();
    // Callers bind three parameters in this order: active flag, Lct, uid. A uid with no matching
    // row changes nothing.
    String _query = "\n        UPDATE ClazzEnrolment \n          SET clazzEnrolmentActive = ?,\n              clazzEnrolmentLct = ?\n        WHERE clazzEnrolmentUid = ?";
    $jacocoInit[1] = true;
    return _query;
  }

  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(1554748164345592900L, "com/mineza/core/db/dao/ClazzEnrolmentDao_Impl$7", 2);
      $jacocoData = probes;
    }
    return probes;
  }
}

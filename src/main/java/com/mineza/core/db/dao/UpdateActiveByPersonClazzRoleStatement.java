/*
 * Holds a reusable UPDATE that sets clazzEnrolmentActive and clazzEnrolmentLct on every
 * ClazzEnrolment row matching a person uid, a clazz uid and a role. SharedSQLiteStatement calls
 * createQuery for the text when it compiles the statement.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import org.jacoco.agent.rt.internal_3570298.Offline;

class UpdateActiveByPersonClazzRoleStatement extends SharedSQLiteStatement {
  private static transient boolean[] $jacocoData;
  final ClazzEnrolmentDao_Impl __dao;

  UpdateActiveByPersonClazzRoleStatement(ClazzEnrolmentDao_Impl __dao,
      RoomDatabase database) {
    super(database);
    boolean[] $jacocoInit = $jacocoInit();
    this.__dao = __dao;
    $jacocoInit[0] = true;
  }

  @Override
  public String createQuery() {
    boolean[] $jacocoInit = $jacocoInit();
    // Callers bind five positional parameters in this order: active flag, Lct, person uid, clazz
    // uid, role. Binding them in any other order filters on the wrong columns.
    String _query = "\n                UPDATE ClazzEnrolment\n                   SET clazzEnrolmentActive = ?,\n                       clazzEnrolmentLct= ?\n                WHERE clazzEnrolmentPersonUid = ? \n                      AND clazzEnrolmentClazzUid = ?\n                      AND clazzEnrolmentRole = ?";
    $jacocoInit[1] = true;
    return _query;
  }

  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(-7342863145349764685L, "com/mineza/core/db/dao/ClazzEnrolmentDao_Impl$6", 2);
      $jacocoData = probes;
    }
    return probes;
  }
}

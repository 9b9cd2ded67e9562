/*
 * Holds a reusable UPDATE that changes the role and Lct of at most one ClazzEnrolment row. That
 * row is an active enrolment of a given person in a given clazz, holding a given role.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import org.jacoco.agent.rt.internal_3570298.Offline;

class UpdateRoleByApprovalStatement extends SharedSQLiteStatement {
  private static transient boolean[] $jacocoData;
  final ClazzEnrolmentDao_Impl __dao;

  UpdateRoleByApprovalStatement(ClazzEnrolmentDao_Impl __dao,
      RoomDatabase database) {
    super(database);
    boolean[] $jacocoInit = $jacocoInit();
    this.__dao = __dao;
    $jacocoInit[0] = true;
  }

  @Override
  public String createQuery() {
    boolean[] $jacocoInit = $jacocoInit();
    // Callers bind parameters as new role, Lct, person uid, clazz uid, old role. When no active
    // row matches, the subquery yields NULL and COALESCE turns it into 0, so only a row whose uid
    // is 0 could match. LIMIT 1 keeps at most one row changed even if several match.
    String _query = "\n            UPDATE ClazzEnrolment \n               SET clazzEnrolmentRole = ?,\n                   clazzEnrolmentLct = ?      \n             -- Avoid potential for duplicate approvals if user was previously refused      \n             WHERE clazzEnrolmentUid = COALESCE( \n                    (SELECT clazzEnrolmentUid\n                       FROM ClazzEnrolment\n                      WHERE clazzEnrolmentPersonUid = ? \n                            AND clazzEnrolmentClazzUid = ?\n                            AND clazzEnrolmentRole = ?\n                            AND CAST(clazzEnrolmentActive AS INTEGER) = 1\n                      LIMIT 1), 0)";
    $jacocoInit[1] = true;
    return _query;
  }

  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(634410725284629687L, "com/mineza/core/db/dao/ClazzEnrolmentDao_Impl$8", 2);
      $jacocoData = probes;
    }
    return probes;
  }
}

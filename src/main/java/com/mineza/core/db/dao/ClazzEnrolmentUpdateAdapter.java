/*
 * Writes an edited ClazzEnrolment back to SQLite through Room. createQuery supplies an UPDATE that
 * overwrites all fourteen columns of the row whose clazzEnrolmentUid matches. bind fills the
 * statement's fifteen placeholders from the entity. Room's EntityDeletionOrUpdateAdapter prepares
 * this SQL on the database given to the constructor and calls bind for each entity before
 * executing it.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ClazzEnrolment;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ClazzEnrolmentUpdateAdapter extends EntityDeletionOrUpdateAdapter<ClazzEnrolment> {
  final ClazzEnrolmentDao_Impl dao;

  ClazzEnrolmentUpdateAdapter(ClazzEnrolmentDao_Impl dao, RoomDatabase database) {
    super(database);
    boolean[] $jacocoInit = $jacocoInit();
    this.dao = dao;
    $jacocoInit[0] = true;
  }

  @Override
  public String createQuery() {
    $jacocoInit()[1] = true;
    // OR ABORT makes a constraint violation stop this statement and undo its changes, raising an
    // error.
    return "UPDATE OR ABORT `ClazzEnrolment` SET `clazzEnrolmentUid` = ?,`clazzEnrolmentPersonUid` = ?,`clazzEnrolmentClazzUid` = ?,`clazzEnrolmentDateJoined` = ?,`clazzEnrolmentDateLeft` = ?,`clazzEnrolmentRole` = ?,`clazzEnrolmentAttendancePercentage` = ?,`clazzEnrolmentActive` = ?,`clazzEnrolmentLeavingReasonUid` = ?,`clazzEnrolmentOutcome` = ?,`clazzEnrolmentLocalChangeSeqNum` = ?,`clazzEnrolmentMasterChangeSeqNum` = ?,`clazzEnrolmentLastChangedBy` = ?,`clazzEnrolmentLct` = ? WHERE `clazzEnrolmentUid` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, ClazzEnrolment value) {
    // Placeholder indexes are 1-based and must follow the column order in createQuery. Reordering
    // either side silently writes values into the wrong columns.
    boolean[] $jacocoInit = $jacocoInit();
    stmt.bindLong(1, value.getClazzEnrolmentUid());
    $jacocoInit[2] = true;
    stmt.bindLong(2, value.getClazzEnrolmentPersonUid());
    $jacocoInit[3] = true;
    stmt.bindLong(3, value.getClazzEnrolmentClazzUid());
    $jacocoInit[4] = true;
    stmt.bindLong(4, value.getClazzEnrolmentDateJoined());
    $jacocoInit[5] = true;
    stmt.bindLong(5, value.getClazzEnrolmentDateLeft());
    $jacocoInit[6] = true;
    stmt.bindLong(6, value.getClazzEnrolmentRole());
    $jacocoInit[7] = true;
    // The attendance percentage is the only value bound as a floating-point REAL.
    stmt.bindDouble(7, value.getClazzEnrolmentAttendancePercentage());
    $jacocoInit[8] = true;
    int _tmp;
    // SQLite has no boolean type, so the active flag is bound as 1 or 0. For example, an active
    // enrolment binds placeholder 8 to 1.
    if (value.getClazzEnrolmentActive()) {
      _tmp = 1;
      $jacocoInit[9] = true;
    } else {
      _tmp = 0;
      $jacocoInit[10] = true;
    }
    $jacocoInit[11] = true;
    stmt.bindLong(8, _tmp);
    $jacocoInit[12] = true;
    stmt.bindLong(9, value.getClazzEnrolmentLeavingReasonUid());
    $jacocoInit[13] = true;
    stmt.bindLong(10, value.getClazzEnrolmentOutcome());
    $jacocoInit[14] = true;
    stmt.bindLong(11, value.getClazzEnrolmentLocalChangeSeqNum());
    $jacocoInit[15] = true;
    stmt.bindLong(12, value.getClazzEnrolmentMasterChangeSeqNum());
    $jacocoInit[16] = true;
    stmt.bindLong(13, value.getClazzEnrolmentLastChangedBy());
    $jacocoInit[17] = true;
    stmt.bindLong(14, value.getClazzEnrolmentLct());
    $jacocoInit[18] = true;
    // The uid is bound a second time to fill the WHERE clause. The key column is therefore set to
    // its own value and never changes. An entity whose uid matches no row updates nothing.
    stmt.bindLong(15, value.getClazzEnrolmentUid());
    $jacocoInit[19] = true;
    $jacocoInit[20] = true;
  }

  private static transient /* synthetic */ boolean[] $jacocoData;

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoProbes = $jacocoData;
    if ($jacocoProbes != null) {
        return $jacocoProbes;
    }
    $jacocoProbes = Offline.getProbes(6190686499013529585L, "com/mineza/core/db/dao/ClazzEnrolmentDao_Impl$2", 21);
    $jacocoData = $jacocoProbes;
    return $jacocoProbes;
  }
}

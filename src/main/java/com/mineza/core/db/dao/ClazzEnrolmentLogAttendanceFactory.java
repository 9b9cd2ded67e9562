/*
 * Supplies Room paging data sources for a query whose rows map to
 * ClazzEnrolmentWithClazzAndAttendance. Each create call wraps the DAO's database and the same
 * statement in a new ClazzEnrolmentLogAttendanceSource, a LimitOffsetDataSource, and passes it the
 * names of four tables.
 */
package com.mineza.core.db.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ClazzEnrolmentLogAttendanceFactory extends DataSource.Factory<Integer, ClazzEnrolmentWithClazzAndAttendance> {
  final ClazzEnrolmentDao_Impl dao;
  final RoomSQLiteQuery statement;

  ClazzEnrolmentLogAttendanceFactory(ClazzEnrolmentDao_Impl dao, RoomSQLiteQuery statement) {
    boolean[] $jacocoInit = $jacocoInit();
    this.dao = dao;
    this.statement = statement;
    $jacocoInit[0] = true;
  }

  @Override
  public LimitOffsetDataSource<ClazzEnrolmentWithClazzAndAttendance> create() {
    boolean[] $jacocoInit = $jacocoInit();
    // A fresh source is built on each call because a paging DataSource stays invalid once
    // invalidated. The factory must then supply a replacement. Room's LimitOffsetDataSource uses
    // table names like these to invalidate itself when those tables change.
    ClazzEnrolmentLogAttendanceSource source = new ClazzEnrolmentLogAttendanceSource(this, ClazzEnrolmentDao_Impl.database(dao), statement, false, true, "ClazzLogAttendanceRecord", "ClazzLog", "ClazzEnrolment", "Clazz");
    $jacocoInit[1] = true;
    $jacocoInit[2] = true;
    return source;
  }

  private static transient /* synthetic */ boolean[] $jacocoData;

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoProbes = $jacocoData;
    if ($jacocoProbes != null) {
        return $jacocoProbes;
    }
    // Lazily loads and caches this class's coverage probe flags.
    $jacocoProbes = Offline.getProbes(-383785399919415033L, "com/mineza/core/db/dao/ClazzEnrolmentDao_Impl$19", 3);
    $jacocoData = $jacocoProbes;
    return $jacocoProbes;
  }
}

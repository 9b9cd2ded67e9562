/*
 * Binds one attendance record's eight columns, in column order, into an INSERT OR ABORT statement
 * that the DAO's insert and insertList run; nullif turns a uid of 0 into NULL.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ClazzLogAttendanceRecord;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ClazzLogAttendanceRecordInsertionAdapter extends EntityInsertionAdapter<ClazzLogAttendanceRecord> {
    private static transient boolean[] $jacocoData;
	final ClazzLogAttendanceRecordDao_Impl dao;
	
	/**
	 * The database goes to EntityInsertionAdapter, which compiles createQuery's SQL when the
	 * statement is first acquired.
	 */
	ClazzLogAttendanceRecordInsertionAdapter(final ClazzLogAttendanceRecordDao_Impl dao, RoomDatabase database) {
		super(database);
		boolean[] $jacocoInit = $jacocoInit();
		this.dao = dao;
		$jacocoInit[0] = true;
	}

  @Override
  public String createQuery() {
	  $jacocoInit()[1] = true;
    // Example: uid 0 becomes NULL, which lets SQLite assign a key if the uid column is an INTEGER
    // PRIMARY KEY, while uid 55 stays 55. A duplicate key fails with a constraint exception and
    // replaces nothing.
    return "INSERT OR ABORT INTO `ClazzLogAttendanceRecord` (`clazzLogAttendanceRecordUid`,`clazzLogAttendanceRecordClazzLogUid`,`clazzLogAttendanceRecordPersonUid`,`attendanceStatus`,`clazzLogAttendanceRecordMasterChangeSeqNum`,`clazzLogAttendanceRecordLocalChangeSeqNum`,`clazzLogAttendanceRecordLastChangedBy`,`clazzLogAttendanceRecordLastChangedTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, ClazzLogAttendanceRecord value) {
	  boolean[] $jacocoInit = $jacocoInit();
    // Position 1 feeds nullif, and positions 2 to 8 follow the column list.
    stmt.bindLong(1, value.getClazzLogAttendanceRecordUid());
    $jacocoInit[2] = true;
    stmt.bindLong(2, value.getClazzLogAttendanceRecordClazzLogUid());
	  $jacocoInit[3] = true;
    stmt.bindLong(3, value.getClazzLogAttendanceRecordPersonUid());
	  $jacocoInit[4] = true;
    stmt.bindLong(4, value.getAttendanceStatus());
	  $jacocoInit[5] = true;
    stmt.bindLong(5, value.getClazzLogAttendanceRecordMasterChangeSeqNum());
	  $jacocoInit[6] = true;
    stmt.bindLong(6, value.getClazzLogAttendanceRecordLocalChangeSeqNum());
	  $jacocoInit[7] = true;
    stmt.bindLong(7, value.getClazzLogAttendanceRecordLastChangedBy());
	  $jacocoInit[8] = true;
    stmt.bindLong(8, value.getClazzLogAttendanceRecordLastChangedTime());
	  $jacocoInit[9] = true;
  }

  /**
   * Caches the probe array the same way as the DAO's $jacocoInit.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = ClazzLogAttendanceRecordInsertionAdapter.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(-8625898181279960669L, "com/mineza/core/db/dao/ClazzLogAttendanceRecordDao_Impl$1", 11);
      ClazzLogAttendanceRecordInsertionAdapter.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}

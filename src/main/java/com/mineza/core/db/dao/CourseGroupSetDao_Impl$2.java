/*
 * Writes a changed CourseGroupSet back over the row with the same uid. createQuery gives the
 * UPDATE statement, and bind fills its seven placeholders: the first six in column order, the last
 * one as the WHERE key.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.CourseGroupSet;

import org.jacoco.agent.rt.internal_3570298.Offline;

class CourseGroupSetDao_Impl$2 extends EntityDeletionOrUpdateAdapter<CourseGroupSet> {
  private static transient boolean[] $jacocoData;

  final CourseGroupSetDao_Impl outer;

  CourseGroupSetDao_Impl$2(CourseGroupSetDao_Impl outer, RoomDatabase database) {
    super(database);
    boolean[] $jacocoInit = $jacocoInit();
    this.outer = outer;
    $jacocoInit[0] = true;
  }

  public String createQuery() {
    $jacocoInit()[1] = true;
    // cgsUid is set to the same value it is matched on, so the key never changes. A uid with no
    // row updates nothing and raises no error, while OR ABORT turns a constraint clash into an
    // exception.
    return "UPDATE OR ABORT `CourseGroupSet` SET `cgsUid` = ?,`cgsName` = ?,`cgsTotalGroups` = ?,`cgsActive` = ?,`cgsClazzUid` = ?,`cgsLct` = ? WHERE `cgsUid` = ?";
  }

  public void bind(SupportSQLiteStatement stmt, CourseGroupSet value) {
    boolean[] $jacocoInit = $jacocoInit();
    stmt.bindLong(1, value.getCgsUid());
    $jacocoInit[2] = true;
    if (value.getCgsName() == null) {
      $jacocoInit[3] = true;
      stmt.bindNull(2);
      $jacocoInit[4] = true;
    } else {
      stmt.bindString(2, value.getCgsName());
      $jacocoInit[5] = true;
    }
    stmt.bindLong(3, value.getCgsTotalGroups());
    $jacocoInit[6] = true;
    int _tmp;
    // Stored as 1 or 0, the same encoding the insert adapter uses.
    if (value.getCgsActive()) {
      $jacocoInit[7] = true;
      _tmp = 1;
    } else {
      _tmp = 0;
      $jacocoInit[8] = true;
    }
    $jacocoInit[9] = true;
    stmt.bindLong(4, _tmp);
    $jacocoInit[10] = true;
    stmt.bindLong(5, value.getCgsClazzUid());
    $jacocoInit[11] = true;
    stmt.bindLong(6, value.getCgsLct());
    $jacocoInit[12] = true;
    // The seventh parameter repeats the uid; for example, an entity with uid 7 binds 7 at both
    // position 1 and position 7.
    stmt.bindLong(7, value.getCgsUid());
    $jacocoInit[13] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = CourseGroupSetDao_Impl$2.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(-3841491772312441332L, "com/mineza/core/db/dao/CourseGroupSetDao_Impl$2", 15);
      CourseGroupSetDao_Impl$2.$jacocoData = $jacocoData;
      return $jacocoData;
    }
    return $jacocoData;
  }
}

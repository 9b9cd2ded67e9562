/*
 * Turns a CourseGroupSet into one inserted row. createQuery supplies the SQL, and bind fills its
 * six placeholders from the entity's getters, in the same order as the column list.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.CourseGroupSet;

import org.jacoco.agent.rt.internal_3570298.Offline;

class CourseGroupSetDao_Impl$1 extends EntityInsertionAdapter<CourseGroupSet> {
  private static transient boolean[] $jacocoData;

  final CourseGroupSetDao_Impl outer;

  CourseGroupSetDao_Impl$1(CourseGroupSetDao_Impl outer, RoomDatabase database) {
    super(database);
    boolean[] $jacocoInit = $jacocoInit();
    this.outer = outer;
    $jacocoInit[0] = true;
  }

  public String createQuery() {
    $jacocoInit()[1] = true;
    // nullif(?, 0) sends a uid of 0 as NULL and any other uid, such as 42, unchanged. OR ABORT
    // makes a constraint clash, such as a uid that already exists, fail the statement with an
    // exception.
    return "INSERT OR ABORT INTO `CourseGroupSet` (`cgsUid`,`cgsName`,`cgsTotalGroups`,`cgsActive`,`cgsClazzUid`,`cgsLct`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }

  public void bind(SupportSQLiteStatement stmt, CourseGroupSet value) {
    boolean[] $jacocoInit = $jacocoInit();
    stmt.bindLong(1, value.getCgsUid());
    $jacocoInit[2] = true;
    // bindString cannot take null, so a missing name goes in as SQL NULL, and readers check isNull
    // before calling getString.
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
    // The boolean is stored as an integer, 1 for true and 0 for false; readers treat any nonzero
    // value as true.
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
  }

  /**
   * Fetches this class's probe array on the first call and caches it in the static field, so later
   * calls reuse the same array.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = CourseGroupSetDao_Impl$1.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(-7502685522146170567L, "com/mineza/core/db/dao/CourseGroupSetDao_Impl$1", 14);
      CourseGroupSetDao_Impl$1.$jacocoData = $jacocoData;
      return $jacocoData;
    }
    return $jacocoData;
  }
}

/*
 * Holds a reusable UPDATE that sets one person's membership in one group active or inactive and
 * stamps its change time. SharedSQLiteStatement compiles it once and hands the same statement to
 * callers, who bind its four placeholders.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import org.jacoco.agent.rt.internal_3570298.Offline;

class PersonGroupMemberDao_Impl$10 extends SharedSQLiteStatement {
  private static transient boolean[] $jacocoData;

  final PersonGroupMemberDao_Impl dao;

  PersonGroupMemberDao_Impl$10(final PersonGroupMemberDao_Impl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
    $jacocoInit()[0] = true;
  }

  @Override
  public String createQuery() {
    $jacocoInit()[1] = true;
    // Placeholders bind in the order active flag, change time, person uid, group uid. Because of
    // the trailing groupMemberActive test, only rows that are currently active change, so marking
    // an already inactive row inactive leaves its groupMemberLct as it was.
    return "\n" +
        "        UPDATE PersonGroupMember \n" +
        "           SET groupMemberActive = ?,\n" +
        "               groupMemberLct = ?\n" +
        "        WHERE groupMemberPersonUid = ? \n" +
        "          AND groupMemberGroupUid = ? \n" +
        "          AND PersonGroupMember.groupMemberActive";
  }

  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = $jacocoData = Offline.getProbes(2971543483326686485L, "com/mineza/core/db/dao/PersonGroupMemberDao_Impl$10", 2);
    }
    return probes;
  }
}

/*
 * Binds one PersonGroupMember to an INSERT OR ABORT statement for Room's insertion adapter.
 * createQuery supplies the SQL with eight placeholders, and bind fills them from the entity's
 * getters in column order. The DAO keeps one instance and reuses it for single and list inserts.
 * Each method also sets JaCoCo coverage probes, which $jacocoInit fetches lazily.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.PersonGroupMember;

import org.jacoco.agent.rt.internal_3570298.Offline;

class PersonGroupMemberDao_Impl$1 extends EntityInsertionAdapter<PersonGroupMember> {
  private static transient boolean[] $jacocoData;

  final PersonGroupMemberDao_Impl dao;

  PersonGroupMemberDao_Impl$1(final PersonGroupMemberDao_Impl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
    $jacocoInit()[0] = true;
  }

  @Override
  public String createQuery() {
    $jacocoInit()[1] = true;
    // OR ABORT makes a constraint violation fail the statement and throw. nullif(?, 0) turns a uid
    // of 0 into NULL, so an entity with uid 0 never stores the literal key 0.
    return "INSERT OR ABORT INTO `PersonGroupMember` (`groupMemberUid`,`groupMemberActive`,`groupMemberPersonUid`,`groupMemberGroupUid`,`groupMemberMasterCsn`,`groupMemberLocalCsn`,`groupMemberLastChangedBy`,`groupMemberLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, PersonGroupMember value) {
    stmt.bindLong(1, value.getGroupMemberUid());
    $jacocoInit()[2] = true;
    // SQLite has no boolean column type, so the active flag is stored as 1 for true and 0 for
    // false.
    final int _tmp;
    if (value.getGroupMemberActive()) {
      $jacocoInit()[3] = true;
      _tmp = 1;
    } else {
      _tmp = 0;
      $jacocoInit()[4] = true;
    }
    $jacocoInit()[5] = true;
    stmt.bindLong(2, _tmp);
    $jacocoInit()[6] = true;
    stmt.bindLong(3, value.getGroupMemberPersonUid());
    $jacocoInit()[7] = true;
    stmt.bindLong(4, value.getGroupMemberGroupUid());
    $jacocoInit()[8] = true;
    stmt.bindLong(5, value.getGroupMemberMasterCsn());
    $jacocoInit()[9] = true;
    stmt.bindLong(6, value.getGroupMemberLocalCsn());
    $jacocoInit()[10] = true;
    stmt.bindLong(7, value.getGroupMemberLastChangedBy());
    $jacocoInit()[11] = true;
    stmt.bindLong(8, value.getGroupMemberLct());
    $jacocoInit()[12] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      // The first call caches the probe array in the static field, and later calls return that
      // same array.
      probes = $jacocoData = Offline.getProbes(-5946161801837306955L, "com/mineza/core/db/dao/PersonGroupMemberDao_Impl$1", 14);
    }
    return probes;
  }
}

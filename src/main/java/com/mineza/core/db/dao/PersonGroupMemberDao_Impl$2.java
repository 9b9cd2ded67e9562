/*
 * Supplies the Room runtime with an UPDATE for PersonGroupMember rows matched by primary key.
 * createQuery gives the SQL text with nine placeholders, and bind fills them from one entity's
 * getters. The adapter's base class runs that statement for each entity passed to an update. All
 * columns are written, so the whole stored row is replaced by the entity's values.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.PersonGroupMember;

import org.jacoco.agent.rt.internal_3570298.Offline;

class PersonGroupMemberDao_Impl$2 extends EntityDeletionOrUpdateAdapter<PersonGroupMember> {
  private static transient boolean[] $jacocoData;

  final PersonGroupMemberDao_Impl dao;

  PersonGroupMemberDao_Impl$2(final PersonGroupMemberDao_Impl dao, RoomDatabase database) {
    super(database);
    boolean[] flag = $jacocoInit();
    this.dao = dao;
    flag[0] = true;
  }

  @Override
  public String createQuery() {
    $jacocoInit()[1] = true;
    // OR ABORT makes SQLite undo this statement's own changes on a constraint violation;
    // placeholders 1 to 8 are the SET list and 9 is the WHERE key.
    return "UPDATE OR ABORT `PersonGroupMember` SET `groupMemberUid` = ?,`groupMemberActive` = ?,`groupMemberPersonUid` = ?,`groupMemberGroupUid` = ?,`groupMemberMasterCsn` = ?,`groupMemberLocalCsn` = ?,`groupMemberLastChangedBy` = ?,`groupMemberLct` = ? WHERE `groupMemberUid` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, PersonGroupMember value) {
    boolean[] flag = $jacocoInit();
    // The uid is bound twice: at 1 it is rewritten in place, and at 9 it selects the row, so a row
    // keeps its own key.
    stmt.bindLong(1, value.getGroupMemberUid());
    flag[2] = true;
    int _tmp;
    // Stored as an integer, with true becoming 1 and false becoming 0.
    if (value.getGroupMemberActive())
    {
      flag[3] = true;
      _tmp = 1;
    }
    else
    {
      _tmp = 0;
      flag[4] = true;
    }
    flag[5] = true;
    stmt.bindLong(2, _tmp);
    flag[6] = true;
    stmt.bindLong(3, value.getGroupMemberPersonUid());
    flag[7] = true;
    stmt.bindLong(4, value.getGroupMemberGroupUid());
    flag[8] = true;
    stmt.bindLong(5, value.getGroupMemberMasterCsn());
    flag[9] = true;
    stmt.bindLong(6, value.getGroupMemberLocalCsn());
    flag[10] = true;
    stmt.bindLong(7, value.getGroupMemberLastChangedBy());
    flag[11] = true;
    stmt.bindLong(8, value.getGroupMemberLct());
    flag[12] = true;
    // WHERE key; an entity whose uid matches no row updates nothing and raises no error here.
    stmt.bindLong(9, value.getGroupMemberUid());
    flag[13] = true;
  }

  /**
   * Fetches the 15-entry probe array once and caches it.
   */
  private static boolean[] $jacocoInit() {
    boolean[] flag = $jacocoData;
    if (flag == null) {
      flag = Offline.getProbes(-7433678127244389150L, "com/mineza/core/db/dao/PersonGroupMemberDao_Impl$2", 15);
      $jacocoData = flag;
    }
    return flag;
  }
}

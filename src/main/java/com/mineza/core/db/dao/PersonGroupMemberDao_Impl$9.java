package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared UPDATE statement used by moveGroupAsync (through $18).
 */
class PersonGroupMemberDao_Impl$9 extends SharedSQLiteStatement {
  final PersonGroupMemberDao_Impl dao;

  PersonGroupMemberDao_Impl$9(final PersonGroupMemberDao_Impl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // Moves the person's active membership of the old group to the new group and stamps the change
    // time. The placeholders are new group, change time, person and old group, the order $18
    // binds them in.
    return "\n" +
        "        UPDATE PersonGroupMember \n" +
        "           SET groupMemberGroupUid = ?,\n" +
        "               groupMemberLct = ?\n" +
        "         WHERE groupMemberPersonUid = ?\n" +
        "           AND groupMemberGroupUid = ?\n" +
        "           AND PersonGroupMember.groupMemberActive";
  }
}

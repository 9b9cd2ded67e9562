/*
 * Supplies the SQL for replicateOnNewNodeSchoolBased: each membership of a school's teacher,
 * student or pending-student groups goes to the new node when an active session there belongs to
 * that school's grantee.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared INSERT statement used by replicateOnNewNodeSchoolBased (through $17).
 */
class PersonGroupMemberDao_Impl$8 extends SharedSQLiteStatement {
  final PersonGroupMemberDao_Impl dao;

  PersonGroupMemberDao_Impl$8(final PersonGroupMemberDao_Impl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return PersonGroupMemberDao_Impl$3.onNewNode(PersonGroupMemberDao_Impl$7.SCHOOL_GRANTEES);
  }
}

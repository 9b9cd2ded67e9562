/*
 * Supplies the SQL for replicateOnNewNodeClazzBased: each membership of a course's groups goes to
 * the new node when an active session there belongs to a grantee of that course or its school.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared INSERT statement used by replicateOnNewNodeClazzBased (through $15).
 */
class PersonGroupMemberDao_Impl$6 extends SharedSQLiteStatement {
  final PersonGroupMemberDao_Impl dao;

  PersonGroupMemberDao_Impl$6(final PersonGroupMemberDao_Impl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return PersonGroupMemberDao_Impl$3.onNewNode(PersonGroupMemberDao_Impl$5.COURSE_GRANTEES);
  }
}

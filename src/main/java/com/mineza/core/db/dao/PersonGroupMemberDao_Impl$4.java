/*
 * Supplies the SQL that replicateOnChange runs: $3's change query joined to admin-or-member
 * sessions, so a changed membership goes to admins' nodes and the member's own nodes.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared INSERT statement used by replicateOnChange (through $13).
 */
class PersonGroupMemberDao_Impl$4 extends SharedSQLiteStatement {
  final PersonGroupMemberDao_Impl dao;

  PersonGroupMemberDao_Impl$4(final PersonGroupMemberDao_Impl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return PersonGroupMemberDao_Impl$3.onChange(PersonGroupMemberDao_Impl$3.ADMIN_OR_MEMBER);
  }
}

package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared INSERT statement used by replicateOnChangeSchoolBased (through $16).
 */
class PersonGroupMemberDao_Impl$7 extends SharedSQLiteStatement {
  /**
   * Sessions whose user is in a group granted scope over a school (table id 164), when the
   * membership is of one of that school's groups.
   */
  static final String SCHOOL_GRANTEES = "" +
      "               JOIN School\n" +
      "                    ON PersonGroupMember.groupMemberGroupUid IN (School.schoolTeachersPersonGroupUid,\n" +
      "                       School.schoolStudentsPersonGroupUid, School.schoolPendingStudentsPersonGroupUid)\n" +
      "               JOIN ScopedGrant\n" +
      "                    ON ScopedGrant.sgTableId = 164 AND ScopedGrant.sgEntityUid = School.schoolUid\n" +
      "               JOIN PersonGroupMember GrantMember\n" +
      "                    ON GrantMember.groupMemberGroupUid = ScopedGrant.sgGroupUid\n" +
      "               JOIN UserSession ON UserSession.usPersonUid = GrantMember.groupMemberPersonUid\n";

  final PersonGroupMemberDao_Impl dao;

  PersonGroupMemberDao_Impl$7(final PersonGroupMemberDao_Impl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return PersonGroupMemberDao_Impl$3.onChange(SCHOOL_GRANTEES);
  }
}

package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared INSERT statement used by replicateOnChangeClazzBased (through $14).
 */
class PersonGroupMemberDao_Impl$5 extends SharedSQLiteStatement {
  /**
   * Sessions whose user is in a group granted scope over a course (table id 6), or over its school
   * (164), when the membership is of one of that course's groups.
   */
  static final String COURSE_GRANTEES = "" +
      "               JOIN Clazz\n" +
      "                    ON PersonGroupMember.groupMemberGroupUid IN (Clazz.clazzStudentsPersonGroupUid,\n" +
      "                       Clazz.clazzTeachersPersonGroupUid, Clazz.clazzPendingStudentsPersonGroupUid,\n" +
      "                       Clazz.clazzParentsPersonGroupUid)\n" +
      "               JOIN ScopedGrant\n" +
      "                    ON (ScopedGrant.sgTableId = 6 AND ScopedGrant.sgEntityUid = Clazz.clazzUid)\n" +
      "                       OR (ScopedGrant.sgTableId = 164 AND ScopedGrant.sgEntityUid = Clazz.clazzSchoolUid)\n" +
      "               JOIN PersonGroupMember GrantMember\n" +
      "                    ON GrantMember.groupMemberGroupUid = ScopedGrant.sgGroupUid\n" +
      "               JOIN UserSession ON UserSession.usPersonUid = GrantMember.groupMemberPersonUid\n";

  final PersonGroupMemberDao_Impl dao;

  PersonGroupMemberDao_Impl$5(final PersonGroupMemberDao_Impl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return PersonGroupMemberDao_Impl$3.onChange(COURSE_GRANTEES);
  }
}

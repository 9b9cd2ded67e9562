/*
 * Inserts CourseGroupMember rows. createQuery supplies the SQL, and bind copies each entity's five
 * fields into the placeholders in the column order the statement lists.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.CourseGroupMember;

class CourseGroupMemberDao_Impl$1 extends EntityInsertionAdapter<CourseGroupMember> {
    final CourseGroupMemberDao_Impl dao;

    CourseGroupMemberDao_Impl$1(final CourseGroupMemberDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // nullif sends a cgmUid of 0 as NULL, so the key is left to the table; any other value is
        // stored as given. OR ABORT makes a constraint conflict fail the insert with an exception.
        return "INSERT OR ABORT INTO `CourseGroupMember` (`cgmUid`,`cgmSetUid`,`cgmGroupNumber`,`cgmPersonUid`,`cgmLct`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, CourseGroupMember value) {
        stmt.bindLong(1, value.getCgmUid());
        stmt.bindLong(2, value.getCgmSetUid());
        stmt.bindLong(3, value.getCgmGroupNumber());
        stmt.bindLong(4, value.getCgmPersonUid());
        stmt.bindLong(5, value.getCgmLct());
    }
}

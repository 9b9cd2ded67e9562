/*
 * Binds SchoolMember entities into a Room insert for the SchoolMember table. Room calls
 * createQuery to compile the SQL, then bind for each entity to fill its eleven placeholders in
 * column order. Each method also sets JaCoCo coverage probes in a shared array loaded lazily on
 * first use.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.SchoolMember;

import org.jacoco.agent.rt.internal_3570298.Offline;

class SchoolMemberInsertionAdapter extends EntityInsertionAdapter {
    /**
     * Probe flags shared by all instances; each reached point sets its own index to true.
     */
    private static transient boolean[] $jacocoData;
    final SchoolMemberDao_Impl schoolMemberDao;

    SchoolMemberInsertionAdapter(SchoolMemberDao_Impl schoolMemberDao, RoomDatabase database) {
        super(database);
        boolean[] zArr = $jacocoInit();
        this.schoolMemberDao = schoolMemberDao;
        zArr[0] = true;
    }

    public String createQuery() {
        boolean[] zArr = $jacocoInit();
        zArr[1] = true;
        // nullif binds NULL in place of a uid of 0; OR ABORT makes a constraint conflict, such as
        // a duplicate key, abort the statement.
        return "INSERT OR ABORT INTO `SchoolMember` (`schoolMemberUid`,`schoolMemberPersonUid`,`schoolMemberSchoolUid`,`schoolMemberJoinDate`,`schoolMemberLeftDate`,`schoolMemberRole`,`schoolMemberActive`,`schoolMemberLocalChangeSeqNum`,`schoolMemberMasterChangeSeqNum`,`schoolMemberLastChangedBy`,`schoolMemberLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    public void bind(SupportSQLiteStatement stmt, SchoolMember value) {
        boolean[] zArr = $jacocoInit();
        // Placeholder indices are 1-based and must follow the column order in createQuery.
        stmt.bindLong(1, value.getSchoolMemberUid());
        zArr[2] = true;
        stmt.bindLong(2, value.getSchoolMemberPersonUid());
        zArr[3] = true;
        stmt.bindLong(3, value.getSchoolMemberSchoolUid());
        zArr[4] = true;
        stmt.bindLong(4, value.getSchoolMemberJoinDate());
        zArr[5] = true;
        stmt.bindLong(5, value.getSchoolMemberLeftDate());
        zArr[6] = true;
        stmt.bindLong(6, value.getSchoolMemberRole());
        zArr[7] = true;
        // SQLite has no boolean type; store the flag as 1 or 0
        int active;
        if (value.getSchoolMemberActive()) {
            zArr[8] = true;
            active = 1;
        } else {
            active = 0;
            zArr[9] = true;
        }
        zArr[10] = true;
        // For example, an active member binds 1 to the seventh placeholder, schoolMemberActive.
        stmt.bindLong(7, active);
        zArr[11] = true;
        stmt.bindLong(8, value.getSchoolMemberLocalChangeSeqNum());
        zArr[12] = true;
        stmt.bindLong(9, value.getSchoolMemberMasterChangeSeqNum());
        zArr[13] = true;
        stmt.bindLong(10, value.getSchoolMemberLastChangedBy());
        zArr[14] = true;
        stmt.bindLong(11, value.getSchoolMemberLct());
        zArr[15] = true;
    }

    public void bind(SupportSQLiteStatement stmt, Object value) {
        boolean[] zArr = $jacocoInit();
        // Untyped entry point for the generic base class; a non-SchoolMember argument throws
        // ClassCastException here.
        bind(stmt, (SchoolMember) value);
        zArr[16] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            // Requests a 17-slot probe array, matching indices 0 to 16 used above, and caches it.
            zArr = Offline.getProbes(1986673382548067631L, "com/mineza/core/db/dao/SchoolMemberDao_Impl$1", 17);
            $jacocoData = zArr;
        }
        return zArr;
    }
}

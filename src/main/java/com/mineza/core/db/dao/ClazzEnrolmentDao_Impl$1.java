/*
 * Describes how the database library inserts one ClazzEnrolment row. createQuery supplies the
 * INSERT text with fourteen placeholders, and bind copies the entity's getters into those
 * placeholders in column order. The library prepares the query once and binds each entity through
 * bind before it runs the statement.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ClazzEnrolment;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ClazzEnrolmentDao_Impl$1 extends EntityInsertionAdapter<ClazzEnrolment> {
    private static transient boolean[] $jacocoData;
    final ClazzEnrolmentDao_Impl dao;

    ClazzEnrolmentDao_Impl$1(ClazzEnrolmentDao_Impl dao, RoomDatabase __db) {
        super(__db);
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        $jacocoInit[0] = true;
    }

    @Override
    public String createQuery() {
        $jacocoInit()[1] = true;
        // INSERT OR ABORT makes a unique-key clash fail the statement instead of replacing the
        // existing row. nullif(?, 0) passes NULL rather than 0 for the uid, so an entity whose uid
        // is still 0 does not store a literal 0 key.
        return "INSERT OR ABORT INTO `ClazzEnrolment` (`clazzEnrolmentUid`,`clazzEnrolmentPersonUid`,`clazzEnrolmentClazzUid`,`clazzEnrolmentDateJoined`,`clazzEnrolmentDateLeft`,`clazzEnrolmentRole`,`clazzEnrolmentAttendancePercentage`,`clazzEnrolmentActive`,`clazzEnrolmentLeavingReasonUid`,`clazzEnrolmentOutcome`,`clazzEnrolmentLocalChangeSeqNum`,`clazzEnrolmentMasterChangeSeqNum`,`clazzEnrolmentLastChangedBy`,`clazzEnrolmentLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, ClazzEnrolment value) {
        boolean[] $jacocoInit = $jacocoInit();
        // Placeholder indexes start at 1 and must follow the column list in createQuery. If either
        // side is reordered, values are stored in the wrong columns.
        stmt.bindLong(1, value.getClazzEnrolmentUid());
        $jacocoInit[2] = true;
        stmt.bindLong(2, value.getClazzEnrolmentPersonUid());
        $jacocoInit[3] = true;
        stmt.bindLong(3, value.getClazzEnrolmentClazzUid());
        $jacocoInit[4] = true;
        stmt.bindLong(4, value.getClazzEnrolmentDateJoined());
        $jacocoInit[5] = true;
        stmt.bindLong(5, value.getClazzEnrolmentDateLeft());
        $jacocoInit[6] = true;
        stmt.bindLong(6, value.getClazzEnrolmentRole());
        $jacocoInit[7] = true;
        // Placeholder 7 is the only floating-point value. Placeholders 1 to 6 and 8 to 14 all go
        // through bindLong.
        stmt.bindDouble(7, value.getClazzEnrolmentAttendancePercentage());
        $jacocoInit[8] = true;
        int _tmp;
        // SQLite has no boolean type, so the active flag is stored as 1 for true and 0 for false.
        if (value.getClazzEnrolmentActive()) {
            $jacocoInit[9] = true;
            _tmp = 1;
        } else {
            _tmp = 0;
            $jacocoInit[10] = true;
        }
        $jacocoInit[11] = true;
        stmt.bindLong(8, _tmp);
        $jacocoInit[12] = true;
        stmt.bindLong(9, value.getClazzEnrolmentLeavingReasonUid());
        $jacocoInit[13] = true;
        stmt.bindLong(10, value.getClazzEnrolmentOutcome());
        $jacocoInit[14] = true;
        stmt.bindLong(11, value.getClazzEnrolmentLocalChangeSeqNum());
        $jacocoInit[15] = true;
        stmt.bindLong(12, value.getClazzEnrolmentMasterChangeSeqNum());
        $jacocoInit[16] = true;
        stmt.bindLong(13, value.getClazzEnrolmentLastChangedBy());
        $jacocoInit[17] = true;
        stmt.bindLong(14, value.getClazzEnrolmentLct());
        $jacocoInit[18] = true;
    }

    // Coverage probes for this class, created on first use
    private static boolean[] $jacocoInit() {
        // $jacocoData is static, so the probe array is fetched once per class and shared by all
        // instances. Every later call returns the cached array.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(7602845290295238536L, "com/mineza/core/db/dao/ClazzEnrolmentDao_Impl$1", 20);
            $jacocoData = probes;
        }
        return probes;
    }
}

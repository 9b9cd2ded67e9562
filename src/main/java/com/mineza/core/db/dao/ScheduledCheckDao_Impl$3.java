/*
 * Binds a ScheduledCheck to Room's update statement, which rewrites every column of the row that
 * matches the entity's scheduledCheckUid. Room calls createQuery for the SQL and bind for each
 * entity. The typed bind fills the ten SET values in column order and then the WHERE key. The
 * untyped bind casts and forwards, and each step sets a coverage flag in the shared static array.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ScheduledCheck;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ScheduledCheckDao_Impl$3 extends EntityDeletionOrUpdateAdapter {
    private static transient boolean[] $jacocoData;

    /**
     * Owning DAO, stored by the constructor but not read by any method here.
     */
    final ScheduledCheckDao_Impl dao;

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(-3806912228162773028L, "com/mineza/core/db/dao/ScheduledCheckDao_Impl$3", 18);
        $jacocoData = probes;
        return probes;
    }

    ScheduledCheckDao_Impl$3(ScheduledCheckDao_Impl dao, RoomDatabase __db) {
        super(__db);
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        $jacocoInit[0] = true;
    }

    public String createQuery() {
        $jacocoInit()[1] = true;
        // With OR ABORT, a constraint conflict throws instead of changing the table. A uid that
        // matches no row updates nothing.
        return "UPDATE OR ABORT `ScheduledCheck` SET `scheduledCheckUid` = ?,`checkTime` = ?,`checkType` = ?,`checkUuid` = ?,`checkParameters` = ?,`scClazzLogUid` = ?,`scheduledCheckMasterCsn` = ?,`scheduledCheckLocalCsn` = ?,`scheduledCheckLastChangedBy` = ?,`scheduledCheckLct` = ? WHERE `scheduledCheckUid` = ?";
    }

    public void bind(SupportSQLiteStatement stmt, ScheduledCheck value) {
        boolean[] $jacocoInit = $jacocoInit();
        // Placeholder 1 sets the uid column and placeholder 11 matches it, and both come from the
        // same getter, so the key never changes. For example, an entity with uid 42 rewrites row
        // 42 and leaves its uid at 42.
        stmt.bindLong(1, value.getScheduledCheckUid());
        $jacocoInit[2] = true;
        stmt.bindLong(2, value.getCheckTime());
        $jacocoInit[3] = true;
        stmt.bindLong(3, value.getCheckType());
        $jacocoInit[4] = true;
        // Null strings go through bindNull, so the column becomes SQL NULL rather than reaching
        // bindString.
        if (value.getCheckUuid() == null) {
            $jacocoInit[5] = true;
            stmt.bindNull(4);
            $jacocoInit[6] = true;
        } else {
            stmt.bindString(4, value.getCheckUuid());
            $jacocoInit[7] = true;
        }
        if (value.getCheckParameters() == null) {
            $jacocoInit[8] = true;
            stmt.bindNull(5);
            $jacocoInit[9] = true;
        } else {
            stmt.bindString(5, value.getCheckParameters());
            $jacocoInit[10] = true;
        }
        stmt.bindLong(6, value.getScClazzLogUid());
        $jacocoInit[11] = true;
        stmt.bindLong(7, value.getScheduledCheckMasterCsn());
        $jacocoInit[12] = true;
        stmt.bindLong(8, value.getScheduledCheckLocalCsn());
        $jacocoInit[13] = true;
        stmt.bindLong(9, value.getScheduledCheckLastChangedBy());
        $jacocoInit[14] = true;
        stmt.bindLong(10, value.getScheduledCheckLct());
        $jacocoInit[15] = true;
        // This is the WHERE key, bound last because it is placeholder 11 in createQuery.
        stmt.bindLong(11, value.getScheduledCheckUid());
        $jacocoInit[16] = true;
    }

    /**
     * A value that is not a ScheduledCheck fails with ClassCastException.
     */
    public void bind(SupportSQLiteStatement stmt, Object value) {
        boolean[] $jacocoInit = $jacocoInit();
        bind(stmt, (ScheduledCheck) value);
        $jacocoInit[17] = true;
    }
}

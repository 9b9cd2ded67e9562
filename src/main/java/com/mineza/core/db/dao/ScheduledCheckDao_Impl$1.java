/*
 * Binds a ScheduledCheck entity to Room's parameterized insert statement for the ScheduledCheck
 * table. Room calls createQuery to get the SQL and then bind for each entity, which fills the ten
 * placeholders in column order. The untyped bind casts its argument and delegates to the typed
 * one. Every method also sets a JaCoCo coverage flag in a static array shared by all instances.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ScheduledCheck;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ScheduledCheckDao_Impl$1 extends EntityInsertionAdapter {
    /**
     * Coverage flags, created on first use by $jacocoInit and shared by every instance; indexes 0
     * through 16 are set, matching the 17 flags requested.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Owning DAO, stored by the constructor but not read by any method here.
     */
    final ScheduledCheckDao_Impl dao;

    /**
     * Returns the cached flag array, fetching it from the JaCoCo runtime only when the static
     * field is still null.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(-6110006824889741194L, "com/mineza/core/db/dao/ScheduledCheckDao_Impl$1", 17);
        $jacocoData = probes;
        return probes;
    }

    ScheduledCheckDao_Impl$1(ScheduledCheckDao_Impl dao, RoomDatabase __db) {
        super(__db);
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        $jacocoInit[0] = true;
    }

    public String createQuery() {
        $jacocoInit()[1] = true;
        // With OR ABORT, a constraint conflict fails the statement with an exception rather than
        // replacing a row. nullif sends a uid of 0 as NULL, while a uid such as 42 is written as
        // 42.
        return "INSERT OR ABORT INTO `ScheduledCheck` (`scheduledCheckUid`,`checkTime`,`checkType`,`checkUuid`,`checkParameters`,`scClazzLogUid`,`scheduledCheckMasterCsn`,`scheduledCheckLocalCsn`,`scheduledCheckLastChangedBy`,`scheduledCheckLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    public void bind(SupportSQLiteStatement stmt, ScheduledCheck value) {
        boolean[] $jacocoInit = $jacocoInit();
        // Each bind position follows the column list in createQuery, so reordering either side
        // stores values in the wrong columns without any error.
        stmt.bindLong(1, value.getScheduledCheckUid());
        $jacocoInit[2] = true;
        stmt.bindLong(2, value.getCheckTime());
        $jacocoInit[3] = true;
        stmt.bindLong(3, value.getCheckType());
        $jacocoInit[4] = true;
        // A null uuid is written as SQL NULL through bindNull instead of being passed to
        // bindString; the same rule applies to the parameters string below.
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
    }

    /**
     * Untyped entry point used by the adapter base class; a value that is not a ScheduledCheck
     * fails with ClassCastException.
     */
    public void bind(SupportSQLiteStatement stmt, Object value) {
        boolean[] $jacocoInit = $jacocoInit();
        bind(stmt, (ScheduledCheck) value);
        $jacocoInit[16] = true;
    }
}

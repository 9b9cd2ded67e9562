/*
 * Binds a ScheduledCheck to Room's delete statement, which removes the row whose scheduledCheckUid
 * equals the entity's uid. Only the uid is read, and every other field of the entity is ignored.
 * The untyped bind casts its argument and forwards it to the typed one, and each step sets a
 * coverage flag.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ScheduledCheck;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ScheduledCheckDao_Impl$2 extends EntityDeletionOrUpdateAdapter {
    private static transient boolean[] $jacocoData;

    final ScheduledCheckDao_Impl dao;

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(4332000413423679960L, "com/mineza/core/db/dao/ScheduledCheckDao_Impl$2", 4);
        $jacocoData = probes;
        return probes;
    }

    ScheduledCheckDao_Impl$2(ScheduledCheckDao_Impl dao, RoomDatabase __db) {
        super(__db);
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        $jacocoInit[0] = true;
    }

    public String createQuery() {
        $jacocoInit()[1] = true;
        // If no row has that uid, the statement deletes nothing and raises no error.
        return "DELETE FROM `ScheduledCheck` WHERE `scheduledCheckUid` = ?";
    }

    public void bind(SupportSQLiteStatement stmt, ScheduledCheck value) {
        boolean[] $jacocoInit = $jacocoInit();
        stmt.bindLong(1, value.getScheduledCheckUid());
        $jacocoInit[2] = true;
    }

    /**
     * A value that is not a ScheduledCheck fails with ClassCastException.
     */
    public void bind(SupportSQLiteStatement stmt, Object value) {
        boolean[] $jacocoInit = $jacocoInit();
        bind(stmt, (ScheduledCheck) value);
        $jacocoInit[3] = true;
    }
}

/*
 * Supplies the delete-by-key statement for ContainerEntryFile and binds an entity's cefUid as its
 * only argument. The EntityDeletionOrUpdateAdapter base class runs it once per entity. Only the
 * key is read, so the entity's other fields have no effect.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContainerEntryFile;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContainerEntryFileDao_Impl$2 extends EntityDeletionOrUpdateAdapter {
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(578764040542578209L, "com/mineza/core/db/dao/ContainerEntryFileDao_Impl$2", 4);
        $jacocoData = probes;
        return probes;
    }

    final ContainerEntryFileDao_Impl dao;
    private static transient boolean[] $jacocoData;

    ContainerEntryFileDao_Impl$2(ContainerEntryFileDao_Impl dao, RoomDatabase __db) {
        super(__db);
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        $jacocoInit[0] = true;
    }

    @Override
    public String createQuery() {
        $jacocoInit()[1] = true;
        return "DELETE FROM `ContainerEntryFile` WHERE `cefUid` = ?";
    }

    /**
     * Binds placeholder 1 to the key; a cefUid with no matching row deletes nothing.
     */
    public void bind(SupportSQLiteStatement stmt, ContainerEntryFile value) {
        boolean[] $jacocoInit = $jacocoInit();
        stmt.bindLong(1, value.getCefUid());
        $jacocoInit[2] = true;
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        boolean[] $jacocoInit = $jacocoInit();
        bind(stmt, (ContainerEntryFile) value);
        $jacocoInit[3] = true;
    }
}

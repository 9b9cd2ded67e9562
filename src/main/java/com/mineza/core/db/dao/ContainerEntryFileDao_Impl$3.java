/*
 * Supplies the update-by-key statement for ContainerEntryFile and binds all seven fields, plus the
 * key for the WHERE clause. The EntityDeletionOrUpdateAdapter base class executes it once per
 * entity and matches the row by the entity's cefUid.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContainerEntryFile;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContainerEntryFileDao_Impl$3 extends EntityDeletionOrUpdateAdapter {
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(7370622449692107356L, "com/mineza/core/db/dao/ContainerEntryFileDao_Impl$3", 15);
        $jacocoData = probes;
        return probes;
    }

    final ContainerEntryFileDao_Impl dao;
    private static transient boolean[] $jacocoData;

    ContainerEntryFileDao_Impl$3(ContainerEntryFileDao_Impl dao, RoomDatabase __db) {
        super(__db);
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        $jacocoInit[0] = true;
    }

    @Override
    public String createQuery() {
        $jacocoInit()[1] = true;
        // OR ABORT makes a constraint violation fail the statement. cefUid is both set and
        // matched, so the key is rewritten to the value it already has.
        return "UPDATE OR ABORT `ContainerEntryFile` SET `cefUid` = ?,`cefMd5` = ?,`cefPath` = ?,`ceTotalSize` = ?,`ceCompressedSize` = ?,`compression` = ?,`lastModified` = ? WHERE `cefUid` = ?";
    }

    /**
     * Placeholders 1 to 7 follow the SET list in order, and placeholder 8 is the WHERE key, bound
     * to the same cefUid. An entity with uid 42 therefore overwrites every column of the row whose
     * uid is 42.
     */
    public void bind(SupportSQLiteStatement stmt, ContainerEntryFile value) {
        boolean[] $jacocoInit = $jacocoInit();
        stmt.bindLong(1, value.getCefUid());
        $jacocoInit[2] = true;
        // An absent md5 or path is bound as NULL, which clears the stored value rather than
        // leaving it unchanged.
        if (value.getCefMd5() == null) {
            $jacocoInit[3] = true;
            stmt.bindNull(2);
            $jacocoInit[4] = true;
        } else {
            stmt.bindString(2, value.getCefMd5());
            $jacocoInit[5] = true;
        }
        if (value.getCefPath() == null) {
            $jacocoInit[6] = true;
            stmt.bindNull(3);
            $jacocoInit[7] = true;
        } else {
            stmt.bindString(3, value.getCefPath());
            $jacocoInit[8] = true;
        }
        stmt.bindLong(4, value.getCeTotalSize());
        $jacocoInit[9] = true;
        stmt.bindLong(5, value.getCeCompressedSize());
        $jacocoInit[10] = true;
        stmt.bindLong(6, value.getCompression());
        $jacocoInit[11] = true;
        stmt.bindLong(7, value.getLastModified());
        $jacocoInit[12] = true;
        // If no row has this uid, the update changes nothing and raises no error.
        stmt.bindLong(8, value.getCefUid());
        $jacocoInit[13] = true;
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        boolean[] $jacocoInit = $jacocoInit();
        bind(stmt, (ContainerEntryFile) value);
        $jacocoInit[14] = true;
    }
}

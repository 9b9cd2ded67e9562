/*
 * Supplies the insert statement for ContainerEntryFile rows and binds one entity's seven fields
 * into its placeholders. The EntityInsertionAdapter base class compiles the createQuery text and
 * calls bind for each entity before executing it. The boolean array from $jacocoInit only records
 * which branches ran and does not affect the SQL.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContainerEntryFile;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContainerEntryFileDao_Impl$1 extends EntityInsertionAdapter {
    /**
     * Fetches the 14-slot probe array on first use and caches it in $jacocoData, so later calls
     * reuse the same array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(1933276219931227197L, "com/mineza/core/db/dao/ContainerEntryFileDao_Impl$1", 14);
        $jacocoData = probes;
        return probes;
    }

    final ContainerEntryFileDao_Impl dao;
    private static transient boolean[] $jacocoData;

    /**
     * The database goes to the adapter base class, which uses it to compile the insert statement.
     */
    ContainerEntryFileDao_Impl$1(ContainerEntryFileDao_Impl dao, RoomDatabase __db) {
        super(__db);
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        $jacocoInit[0] = true;
    }

    @Override
    public String createQuery() {
        $jacocoInit()[1] = true;
        // nullif(?, 0) turns a cefUid of 0 into NULL, so an entity with uid 0 is inserted with a
        // NULL key while uid 42 is inserted as 42. If the column is an integer primary key, SQLite
        // then picks the key itself. OR ABORT makes a constraint violation fail the statement.
        return "INSERT OR ABORT INTO `ContainerEntryFile` (`cefUid`,`cefMd5`,`cefPath`,`ceTotalSize`,`ceCompressedSize`,`compression`,`lastModified`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    /**
     * Placeholder order must match the column list in createQuery: 1 uid, 2 md5, 3 path, 4 total
     * size, 5 compressed size, 6 compression, 7 lastModified. The two strings get explicit
     * bindNull when absent, and the numeric getters are bound directly.
     */
    public void bind(SupportSQLiteStatement stmt, ContainerEntryFile value) {
        boolean[] $jacocoInit = $jacocoInit();
        stmt.bindLong(1, value.getCefUid());
        $jacocoInit[2] = true;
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
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        boolean[] $jacocoInit = $jacocoInit();
        bind(stmt, (ContainerEntryFile) value);
        $jacocoInit[13] = true;
    }
}

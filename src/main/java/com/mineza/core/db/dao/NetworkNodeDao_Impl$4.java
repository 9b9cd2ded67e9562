/*
 * Holds an SQL statement that deletes every NetworkNode row, tied to the RoomDatabase passed in.
 * The SQL has no placeholders, so a caller binds nothing before executing it.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import org.jacoco.agent.rt.internal_3570298.Offline;

class NetworkNodeDao_Impl$4 extends SharedSQLiteStatement {
    private static transient boolean[] $jacocoData;
    final NetworkNodeDao_Impl dao;

    NetworkNodeDao_Impl$4(NetworkNodeDao_Impl $outer, RoomDatabase __db) {
        super(__db);
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = $outer;
        $jacocoInit[0] = true;
    }

    @Override
    public String createQuery() {
        $jacocoInit()[1] = true;
        // Without a WHERE clause this empties the table. On an already empty table it changes 0
        // rows.
        return "DELETE FROM NetworkNode";
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // Two probes are kept: one for the constructor and one for createQuery.
        boolean[] probes = Offline.getProbes(-6412375829197017699L, "com/mineza/core/db/dao/NetworkNodeDao_Impl$4", 2);
        $jacocoData = probes;
        return probes;
    }
}

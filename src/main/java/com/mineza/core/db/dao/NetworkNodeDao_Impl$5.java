/*
 * Holds an SQL statement that raises one node's failure count by 1, tied to the RoomDatabase
 * passed in. Its single placeholder takes the nodeId.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import org.jacoco.agent.rt.internal_3570298.Offline;

class NetworkNodeDao_Impl$5 extends SharedSQLiteStatement {
    private static transient boolean[] $jacocoData;
    final NetworkNodeDao_Impl dao;

    NetworkNodeDao_Impl$5(NetworkNodeDao_Impl $outer, RoomDatabase __db) {
        super(__db);
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = $outer;
        $jacocoInit[0] = true;
    }

    @Override
    public String createQuery() {
        $jacocoInit()[1] = true;
        // The increment happens in SQL, so no prior read is needed. For example, a stored count of
        // 2 becomes 3, while an id matching no row changes nothing.
        return "UPDATE NetworkNode SET numFailureCount = numFailureCount + 1 WHERE nodeId = ?";
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // Two probes are kept: one for the constructor and one for createQuery.
        boolean[] probes = Offline.getProbes(4384135448839129135L, "com/mineza/core/db/dao/NetworkNodeDao_Impl$5", 2);
        $jacocoData = probes;
        return probes;
    }
}

/*
 * Holds an SQL statement that prunes NetworkNode rows, tied to the RoomDatabase passed in.
 * Placeholder 1 is a timestamp cutoff and placeholder 2 a failure threshold.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import org.jacoco.agent.rt.internal_3570298.Offline;

class NetworkNodeDao_Impl$7 extends SharedSQLiteStatement {
    private static transient boolean[] $jacocoData;
    final NetworkNodeDao_Impl dao;

    NetworkNodeDao_Impl$7(NetworkNodeDao_Impl $outer, RoomDatabase __db) {
        super(__db);
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = $outer;
        $jacocoInit[0] = true;
    }

    @Override
    public String createQuery() {
        $jacocoInit()[1] = true;
        // A row goes if either test holds. For example, with bounds 1000 and 3, rows stamped 900
        // or with 3 failures are removed, while a row stamped 1000 with 2 failures stays.
        return "DELETE FROM NetworkNode WHERE NetworkNode.lastUpdateTimeStamp < ? OR NetworkNode.numFailureCount >= ?";
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // Two probes are kept: one for the constructor and one for createQuery.
        boolean[] probes = Offline.getProbes(-1969583885098425770L, "com/mineza/core/db/dao/NetworkNodeDao_Impl$7", 2);
        $jacocoData = probes;
        return probes;
    }
}

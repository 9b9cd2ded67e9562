/*
 * Holds an SQL statement that marks the NetworkNode rows with a given bluetooth address as freshly
 * seen, tied to the RoomDatabase passed in. Placeholder 1 takes the new timestamp and placeholder
 * 2 the address.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import org.jacoco.agent.rt.internal_3570298.Offline;

class NetworkNodeDao_Impl$6 extends SharedSQLiteStatement {
    private static transient boolean[] $jacocoData;
    final NetworkNodeDao_Impl dao;

    NetworkNodeDao_Impl$6(NetworkNodeDao_Impl $outer, RoomDatabase __db) {
        super(__db);
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = $outer;
        $jacocoInit[0] = true;
    }

    @Override
    public String createQuery() {
        $jacocoInit()[1] = true;
        // Resetting numFailureCount to 0 alongside the timestamp clears earlier failures. For
        // example, a row with 4 failures drops to 0 once its address is matched.
        return "UPDATE NetworkNode set lastUpdateTimeStamp = ?, numFailureCount = 0 WHERE bluetoothMacAddress = ?";
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(3894253545145638811L, "com/mineza/core/db/dao/NetworkNodeDao_Impl$6", 2);
        $jacocoData = probes;
        return probes;
    }
}

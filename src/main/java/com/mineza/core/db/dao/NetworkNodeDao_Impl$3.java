/*
 * Holds one SQL statement that deletes the NetworkNode rows with a given bluetooth address, tied
 * to the RoomDatabase passed in. Only createQuery is overridden; whoever acquires the statement
 * binds its single placeholder.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import org.jacoco.agent.rt.internal_3570298.Offline;

class NetworkNodeDao_Impl$3 extends SharedSQLiteStatement {
    private static transient boolean[] $jacocoData;
    final NetworkNodeDao_Impl dao;

    NetworkNodeDao_Impl$3(NetworkNodeDao_Impl $outer, RoomDatabase __db) {
        super(__db);
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = $outer;
        $jacocoInit[0] = true;
    }

    @Override
    public String createQuery() {
        $jacocoInit()[1] = true;
        // Every row with a matching address is removed, not just the first. For example, two rows
        // sharing one address are both deleted.
        return "DELETE FROM NetworkNode WHERE bluetoothMacAddress = ?";
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // Two probes are kept: one for the constructor and one for createQuery.
        boolean[] probes = Offline.getProbes(-1780123674639831946L, "com/mineza/core/db/dao/NetworkNodeDao_Impl$3", 2);
        $jacocoData = probes;
        return probes;
    }
}

/*
 * Holds an SQL statement that sets groupSsid and endpointUrl on the row with a given nodeId, tied
 * to the RoomDatabase passed in. The placeholders are filled in order: group SSID, endpoint URL,
 * node id.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import org.jacoco.agent.rt.internal_3570298.Offline;

class NetworkNodeDao_Impl$8 extends SharedSQLiteStatement {
    private static transient boolean[] $jacocoData;
    final NetworkNodeDao_Impl dao;

    NetworkNodeDao_Impl$8(NetworkNodeDao_Impl $outer, RoomDatabase __db) {
        super(__db);
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = $outer;
        $jacocoInit[0] = true;
    }

    @Override
    public String createQuery() {
        $jacocoInit()[1] = true;
        // The other columns keep their values, and an id matching no row updates nothing.
        return "UPDATE NetworkNode SET groupSsid = ?, endpointUrl = ?  WHERE nodeId = ?";
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // Two probes are kept: one for the constructor and one for createQuery.
        boolean[] probes = Offline.getProbes(6542099360614529285L, "com/mineza/core/db/dao/NetworkNodeDao_Impl$8", 2);
        $jacocoData = probes;
        return probes;
    }
}

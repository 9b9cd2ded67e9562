/*
 * Adapts a NetworkNode to an insert statement that writes all thirteen columns and replaces any
 * row it conflicts with. It serves the NetworkNodeDao_Impl passed in at construction. createQuery
 * gives the SQL, and bind fills its thirteen placeholders in the same column order, so a column
 * added to or moved in one must change in the other. Each method also sets slots in a shared
 * JaCoCo probe array that is loaded on first use.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.NetworkNode;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Keeps a reference to the owning DAO, while the RoomDatabase passed in goes to the superclass
 * that runs the statement.
 */
class NetworkNodeDao_Impl$1 extends EntityInsertionAdapter<NetworkNode> {
    /**
     * These are coverage flags shared by every instance; they stay null until $jacocoInit first
     * loads them.
     */
    private static transient boolean[] $jacocoData;
    final NetworkNodeDao_Impl dao;

    NetworkNodeDao_Impl$1(NetworkNodeDao_Impl $outer, RoomDatabase __db) {
        super(__db);
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = $outer;
        $jacocoInit[0] = true;
    }

    @Override
    public String createQuery() {
        $jacocoInit()[1] = true;
        // nullif(?, 0) turns a bound nodeId of 0 into NULL and passes any other id through
        // unchanged. For example, a node with id 0 is written with a NULL nodeId, while a node
        // with id 42 replaces any conflicting row rather than failing.
        return "INSERT OR REPLACE INTO `NetworkNode` (`nodeId`,`bluetoothMacAddress`,`ipAddress`,`wifiDirectMacAddress`,`deviceWifiDirectName`,`endpointUrl`,`lastUpdateTimeStamp`,`networkServiceLastUpdated`,`nsdServiceName`,`port`,`numFailureCount`,`wifiDirectDeviceStatus`,`groupSsid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, NetworkNode value) {
        boolean[] $jacocoInit = $jacocoInit();
        // Placeholder 1 gets the raw id; the SQL, not this code, maps 0 to NULL.
        stmt.bindLong(1, value.getNodeId());
        $jacocoInit[2] = true;
        // A nullable string goes through bindNull when absent and bindString otherwise. The same
        // branch repeats for placeholders 3, 4, 5, 6, 9 and 13.
        if (value.getBluetoothMacAddress() == null) {
            $jacocoInit[3] = true;
            stmt.bindNull(2);
            $jacocoInit[4] = true;
        } else {
            stmt.bindString(2, value.getBluetoothMacAddress());
            $jacocoInit[5] = true;
        }
        if (value.getIpAddress() == null) {
            $jacocoInit[6] = true;
            stmt.bindNull(3);
            $jacocoInit[7] = true;
        } else {
            stmt.bindString(3, value.getIpAddress());
            $jacocoInit[8] = true;
        }
        if (value.getWifiDirectMacAddress() == null) {
            $jacocoInit[9] = true;
            stmt.bindNull(4);
            $jacocoInit[10] = true;
        } else {
            stmt.bindString(4, value.getWifiDirectMacAddress());
            $jacocoInit[11] = true;
        }
        if (value.getDeviceWifiDirectName() == null) {
            $jacocoInit[12] = true;
            stmt.bindNull(5);
            $jacocoInit[13] = true;
        } else {
            stmt.bindString(5, value.getDeviceWifiDirectName());
            $jacocoInit[14] = true;
        }
        if (value.getEndpointUrl() == null) {
            $jacocoInit[15] = true;
            stmt.bindNull(6);
            $jacocoInit[16] = true;
        } else {
            stmt.bindString(6, value.getEndpointUrl());
            $jacocoInit[17] = true;
        }
        // Placeholders 7, 8, 10, 11 and 12 take numeric fields bound with bindLong, with no null
        // check.
        stmt.bindLong(7, value.getLastUpdateTimeStamp());
        $jacocoInit[18] = true;
        stmt.bindLong(8, value.getNetworkServiceLastUpdated());
        $jacocoInit[19] = true;
        if (value.getNsdServiceName() == null) {
            $jacocoInit[20] = true;
            stmt.bindNull(9);
            $jacocoInit[21] = true;
        } else {
            stmt.bindString(9, value.getNsdServiceName());
            $jacocoInit[22] = true;
        }
        stmt.bindLong(10, value.getPort());
        $jacocoInit[23] = true;
        stmt.bindLong(11, value.getNumFailureCount());
        $jacocoInit[24] = true;
        stmt.bindLong(12, value.getWifiDirectDeviceStatus());
        $jacocoInit[25] = true;
        if (value.getGroupSsid() == null) {
            $jacocoInit[26] = true;
            stmt.bindNull(13);
            $jacocoInit[27] = true;
        } else {
            stmt.bindString(13, value.getGroupSsid());
            $jacocoInit[28] = true;
        }
        // Reached only after all thirteen placeholders are bound.
        $jacocoInit[29] = true;
    }

    /**
     * Returns the cached probe array, asking the JaCoCo offline runtime for it on the first call.
     * The runtime is given this class's id, its name and a probe count of 31.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-1542133980170983241L, "com/mineza/core/db/dao/NetworkNodeDao_Impl$1", 31);
        $jacocoData = probes;
        return probes;
    }
}

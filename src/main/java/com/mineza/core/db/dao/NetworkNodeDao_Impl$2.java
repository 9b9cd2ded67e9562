/*
 * Adapts a NetworkNode to an update statement that overwrites all thirteen columns of the row with
 * the same nodeId. createQuery gives the SQL with fourteen placeholders, and bind fills them. The
 * first thirteen follow the column list, and the fourteenth repeats the id for the WHERE clause,
 * so the two methods must change together.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.NetworkNode;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Keeps the owning DAO; the RoomDatabase goes to the superclass, which runs the statement.
 */
class NetworkNodeDao_Impl$2 extends EntityDeletionOrUpdateAdapter<NetworkNode> {
    private static transient boolean[] $jacocoData;
    final NetworkNodeDao_Impl dao;

    NetworkNodeDao_Impl$2(NetworkNodeDao_Impl $outer, RoomDatabase __db) {
        super(__db);
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = $outer;
        $jacocoInit[0] = true;
    }

    @Override
    public String createQuery() {
        $jacocoInit()[1] = true;
        // OR ABORT makes a constraint violation abort this statement. A node whose nodeId matches
        // no stored row changes nothing.
        return "UPDATE OR ABORT `NetworkNode` SET `nodeId` = ?,`bluetoothMacAddress` = ?,`ipAddress` = ?,`wifiDirectMacAddress` = ?,`deviceWifiDirectName` = ?,`endpointUrl` = ?,`lastUpdateTimeStamp` = ?,`networkServiceLastUpdated` = ?,`nsdServiceName` = ?,`port` = ?,`numFailureCount` = ?,`wifiDirectDeviceStatus` = ?,`groupSsid` = ? WHERE `nodeId` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, NetworkNode value) {
        boolean[] $jacocoInit = $jacocoInit();
        stmt.bindLong(1, value.getNodeId());
        $jacocoInit[2] = true;
        // Each nullable string is bound as NULL when absent. The same branch repeats for
        // placeholders 3, 4, 5, 6, 9 and 13.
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
        // Placeholders 7, 8, 10, 11 and 12 take numeric fields with no null check.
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
        // The WHERE key is the same getNodeId as placeholder 1, so the update never moves a row to
        // a new key. Unlike the insert, 0 is not turned into NULL here, so nodeId 0 matches only a
        // row stored with key 0.
        stmt.bindLong(14, value.getNodeId());
        $jacocoInit[29] = true;
    }

    /**
     * Loads the probe array, with 31 slots, from the JaCoCo offline runtime the first time it is
     * needed, then reuses the cached copy.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-1520363929726457149L, "com/mineza/core/db/dao/NetworkNodeDao_Impl$2", 31);
        $jacocoData = probes;
        return probes;
    }
}

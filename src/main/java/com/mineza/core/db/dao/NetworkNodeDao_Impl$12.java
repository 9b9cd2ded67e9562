/*
 * Runs a statement from the outer DAO that takes a timestamp and a bluetooth address, as a
 * Callable. It returns the number of rows the statement changed. Both values are captured at
 * construction and bound on each call. The statement executes inside a transaction, and in finally
 * the transaction ends before the statement is released.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class NetworkNodeDao_Impl$12 implements Callable<Integer> {
    private static transient boolean[] $jacocoData;
    final NetworkNodeDao_Impl dao;
    /**
     * This may be null; call binds it with bindNull in that case.
     */
    final String val$bluetoothAddress;
    /**
     * Bound as placeholder 1, ahead of the address at placeholder 2.
     */
    final long val$lastUpdateTimeStamp;

    NetworkNodeDao_Impl$12(NetworkNodeDao_Impl $outer, long lastUpdateTimeStamp, String bluetoothAddress) {
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = $outer;
        this.val$lastUpdateTimeStamp = lastUpdateTimeStamp;
        this.val$bluetoothAddress = bluetoothAddress;
        $jacocoInit[0] = true;
    }

    @Override
    public Integer call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        SupportSQLiteStatement _stmt = NetworkNodeDao_Impl.access$400(this.dao).acquire();
        $jacocoInit[1] = true;
        _stmt.bindLong(1, this.val$lastUpdateTimeStamp);
        // A missing address is bound as SQL NULL rather than passed to bindString.
        if (this.val$bluetoothAddress == null) {
            $jacocoInit[2] = true;
            _stmt.bindNull(2);
            $jacocoInit[3] = true;
        } else {
            _stmt.bindString(2, this.val$bluetoothAddress);
            $jacocoInit[4] = true;
        }
        NetworkNodeDao_Impl.access$000(this.dao).beginTransaction();
        try {
            $jacocoInit[5] = true;
            // executeUpdateDelete reports how many rows changed. For example, it gives 1 when one
            // stored row matches and 0 when none do, and the count is boxed for the Integer
            // result.
            Integer valueOf = Integer.valueOf(_stmt.executeUpdateDelete());
            $jacocoInit[6] = true;
            NetworkNodeDao_Impl.access$000(this.dao).setTransactionSuccessful();
            return valueOf;
        } finally {
            // Runs whether or not the update succeeded. A transaction not marked successful is
            // rolled back, and only then is the statement released.
            NetworkNodeDao_Impl.access$000(this.dao).endTransaction();
            $jacocoInit[10] = true;
            NetworkNodeDao_Impl.access$400(this.dao).release(_stmt);
            $jacocoInit[11] = true;
        }
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(370514546122626238L, "com/mineza/core/db/dao/NetworkNodeDao_Impl$12", 13);
        $jacocoData = probes;
        return probes;
    }
}

/*
 * Runs a statement from the outer DAO that takes one node id, as a Callable returning Unit. The id
 * is captured at construction and bound on each call. call then executes the statement inside a
 * transaction and, in finally, ends the transaction before releasing the statement.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class NetworkNodeDao_Impl$11 implements Callable<Unit> {
    private static transient boolean[] $jacocoData;
    final NetworkNodeDao_Impl dao;
    /**
     * This node id is bound as placeholder 1 on every call.
     */
    final long val$nodeId;

    NetworkNodeDao_Impl$11(NetworkNodeDao_Impl $outer, long nodeId) {
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = $outer;
        this.val$nodeId = nodeId;
        $jacocoInit[0] = true;
    }

    @Override
    public Unit call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        SupportSQLiteStatement _stmt = NetworkNodeDao_Impl.access$300(this.dao).acquire();
        $jacocoInit[1] = true;
        // The id is a primitive long, so unlike the string parameters there is no null branch.
        _stmt.bindLong(1, this.val$nodeId);
        $jacocoInit[2] = true;
        // setTransactionSuccessful follows only a normal return from executeUpdateDelete, so a
        // failure rolls the change back at endTransaction.
        NetworkNodeDao_Impl.access$000(this.dao).beginTransaction();
        try {
            $jacocoInit[3] = true;
            _stmt.executeUpdateDelete();
            $jacocoInit[4] = true;
            NetworkNodeDao_Impl.access$000(this.dao).setTransactionSuccessful();
            Unit unit = Unit.INSTANCE;
            return unit;
        } finally {
            // The transaction ends before the statement is released back to the outer DAO.
            NetworkNodeDao_Impl.access$000(this.dao).endTransaction();
            $jacocoInit[8] = true;
            NetworkNodeDao_Impl.access$300(this.dao).release(_stmt);
            $jacocoInit[9] = true;
        }
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-8271290645848113230L, "com/mineza/core/db/dao/NetworkNodeDao_Impl$11", 11);
        $jacocoData = probes;
        return probes;
    }
}

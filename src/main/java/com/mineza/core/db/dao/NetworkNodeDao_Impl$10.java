/*
 * Runs a statement from the outer DAO, with no parameters bound, as a Callable, and returns Unit.
 * call acquires the statement, executes it inside a transaction, and in finally ends the
 * transaction and then releases the statement.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class NetworkNodeDao_Impl$10 implements Callable<Unit> {
    private static transient boolean[] $jacocoData;
    final NetworkNodeDao_Impl dao;

    NetworkNodeDao_Impl$10(NetworkNodeDao_Impl $outer) {
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = $outer;
        $jacocoInit[0] = true;
    }

    @Override
    public Unit call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        // Nothing is bound here, so the statement runs exactly as its SQL stands.
        SupportSQLiteStatement _stmt = NetworkNodeDao_Impl.access$200(this.dao).acquire();
        $jacocoInit[1] = true;
        // setTransactionSuccessful is reached only if executeUpdateDelete returns normally. If it
        // throws, the transaction is never marked, and endTransaction rolls it back.
        NetworkNodeDao_Impl.access$000(this.dao).beginTransaction();
        try {
            $jacocoInit[2] = true;
            _stmt.executeUpdateDelete();
            $jacocoInit[3] = true;
            NetworkNodeDao_Impl.access$000(this.dao).setTransactionSuccessful();
            Unit unit = Unit.INSTANCE;
            return unit;
        } finally {
            // The transaction is closed first, and only then is the statement handed back to the
            // outer DAO.
            NetworkNodeDao_Impl.access$000(this.dao).endTransaction();
            $jacocoInit[7] = true;
            NetworkNodeDao_Impl.access$200(this.dao).release(_stmt);
            $jacocoInit[8] = true;
        }
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-8913918450929383279L, "com/mineza/core/db/dao/NetworkNodeDao_Impl$10", 10);
        $jacocoData = probes;
        return probes;
    }
}

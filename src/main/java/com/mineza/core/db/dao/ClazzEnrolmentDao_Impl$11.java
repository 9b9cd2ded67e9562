/*
 * Runs an insert statement taken from the DAO's replicateOnNewNodeStatement holder, with one node
 * id bound to all three of its placeholders. The statement is acquired before the transaction
 * opens and released in finally after the transaction ends, so each acquire is paired with a
 * release even when the insert throws.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ClazzEnrolmentDao_Impl$11 implements Callable<Unit> {
    private static transient boolean[] $jacocoData;
    final ClazzEnrolmentDao_Impl dao;
    final long newNodeId;

    ClazzEnrolmentDao_Impl$11(ClazzEnrolmentDao_Impl dao, long newNodeId) {
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        this.newNodeId = newNodeId;
        $jacocoInit[0] = true;
    }

    @Override
    public Unit call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        SupportSQLiteStatement stmt = ClazzEnrolmentDao_Impl.replicateOnNewNodeStatement(this.dao).acquire();
        $jacocoInit[1] = true;
        // The same newNodeId fills placeholders 1, 2 and 3. For example, 7 gives three bound
        // values of 7.
        stmt.bindLong(1, this.newNodeId);
        $jacocoInit[2] = true;
        stmt.bindLong(2, this.newNodeId);
        $jacocoInit[3] = true;
        stmt.bindLong(3, this.newNodeId);
        $jacocoInit[4] = true;
        ClazzEnrolmentDao_Impl.database(this.dao).beginTransaction();
        try {
            $jacocoInit[5] = true;
            // The row id that executeInsert returns is discarded, and the caller only gets Unit.
            stmt.executeInsert();
            $jacocoInit[6] = true;
            ClazzEnrolmentDao_Impl.database(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            $jacocoInit[7] = true;
            ClazzEnrolmentDao_Impl.database(this.dao).endTransaction();
            $jacocoInit[8] = true;
            // Returns the statement to its holder for reuse. Skipping this would leave the
            // statement checked out.
            ClazzEnrolmentDao_Impl.replicateOnNewNodeStatement(this.dao).release(stmt);
            $jacocoInit[9] = true;
        }
    }

    // Coverage probes for this class, created on first use
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(3786006879893965328L, "com/mineza/core/db/dao/ClazzEnrolmentDao_Impl$11", 13);
            $jacocoData = probes;
        }
        return probes;
    }
}

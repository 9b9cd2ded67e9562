/*
 * Runs a shared insert statement from the owning dao inside one database transaction, with the
 * same node id bound to all three of its parameters, and returns Unit once it commits. The dao's
 * statement holder and database are reached through static accessors on the dao class. The
 * statement is acquired and bound, then executed. It goes back to its holder after the transaction
 * ends, on the success path and the failure path alike.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ClazzContentJoinDao_Impl$6 implements Callable {
    private static transient boolean[] $jacocoData;
    final ClazzContentJoinDao_Impl dao;
    /**
     * Bound to parameters 1, 2 and 3 alike, so a node id of 42 fills every placeholder with 42.
     */
    final long newNodeId;

    ClazzContentJoinDao_Impl$6(final ClazzContentJoinDao_Impl dao, final long newNodeId) {
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        this.newNodeId = newNodeId;
        $jacocoInit[0] = true;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        Unit result = callInTransaction();
        $jacocoInit[12] = true;
        return result;
    }

    public Unit callInTransaction() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        SupportSQLiteStatement stmt = ClazzContentJoinDao_Impl.replicateOnNewNodeStatement(this.dao).acquire();
        $jacocoInit[1] = true;
        stmt.bindLong(1, this.newNodeId);
        $jacocoInit[2] = true;
        stmt.bindLong(2, this.newNodeId);
        $jacocoInit[3] = true;
        stmt.bindLong(3, this.newNodeId);
        $jacocoInit[4] = true;
        ClazzContentJoinDao_Impl.database(this.dao).beginTransaction();
        try {
            $jacocoInit[5] = true;
            stmt.executeInsert();
            $jacocoInit[6] = true;
            ClazzContentJoinDao_Impl.database(this.dao).setTransactionSuccessful();
        } catch (Throwable e) {
            ClazzContentJoinDao_Impl.database(this.dao).endTransaction();
            $jacocoInit[10] = true;
            ClazzContentJoinDao_Impl.replicateOnNewNodeStatement(this.dao).release(stmt);
            $jacocoInit[11] = true;
            throw e;
        }
        $jacocoInit[7] = true;
        ClazzContentJoinDao_Impl.database(this.dao).endTransaction();
        $jacocoInit[8] = true;
        // The transaction is closed before the statement goes back to its holder, the same order
        // the failure path uses.
        ClazzContentJoinDao_Impl.replicateOnNewNodeStatement(this.dao).release(stmt);
        $jacocoInit[9] = true;
        return Unit.INSTANCE;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-6158206049995271195L, "com/mineza/core/db/dao/ClazzContentJoinDao_Impl$6", 13);
        $jacocoData = probes;
        return probes;
    }
}

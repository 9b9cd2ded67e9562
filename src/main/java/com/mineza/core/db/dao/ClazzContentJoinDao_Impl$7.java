/*
 * Executes the dao's shared change statement as an insert inside a single transaction and returns
 * Unit on success. The statement comes from the dao's holder through a static accessor and runs
 * with no parameters bound. It goes back to that holder once the transaction has ended, however
 * the transaction ends.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Like the callable bound to a node id, but runs the statement from replicateOnChangeStatement
 * with no bound parameters.
 */
class ClazzContentJoinDao_Impl$7 implements Callable {
    private static transient boolean[] $jacocoData;
    final ClazzContentJoinDao_Impl dao;

    ClazzContentJoinDao_Impl$7(final ClazzContentJoinDao_Impl dao) {
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        $jacocoInit[0] = true;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        Unit result = callInTransaction();
        $jacocoInit[9] = true;
        return result;
    }

    /**
     * Reachable through call() or directly; each invocation acquires its own statement from the
     * holder and releases it before returning or throwing.
     */
    public Unit callInTransaction() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        SupportSQLiteStatement stmt = ClazzContentJoinDao_Impl.replicateOnChangeStatement(this.dao).acquire();
        $jacocoInit[1] = true;
        ClazzContentJoinDao_Impl.database(this.dao).beginTransaction();
        try {
            $jacocoInit[2] = true;
            stmt.executeInsert();
            $jacocoInit[3] = true;
            ClazzContentJoinDao_Impl.database(this.dao).setTransactionSuccessful();
        } catch (Throwable e) {
            ClazzContentJoinDao_Impl.database(this.dao).endTransaction();
            $jacocoInit[7] = true;
            ClazzContentJoinDao_Impl.replicateOnChangeStatement(this.dao).release(stmt);
            $jacocoInit[8] = true;
            throw e;
        }
        $jacocoInit[4] = true;
        ClazzContentJoinDao_Impl.database(this.dao).endTransaction();
        $jacocoInit[5] = true;
        ClazzContentJoinDao_Impl.replicateOnChangeStatement(this.dao).release(stmt);
        $jacocoInit[6] = true;
        return Unit.INSTANCE;
    }

    /**
     * Loads the JaCoCo probe array for this class on first use and caches it in the static field;
     * its 10 slots cover indices 0 to 9.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(6485205280542209931L, "com/mineza/core/db/dao/ClazzContentJoinDao_Impl$7", 10);
        $jacocoData = probes;
        return probes;
    }
}

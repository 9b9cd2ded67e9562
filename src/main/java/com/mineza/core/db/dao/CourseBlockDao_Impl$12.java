/*
 * Runs the dao's replicate-on-new-node statement for one node id inside a transaction, as a
 * Callable whose call() forwards to callInTransaction and returns Unit. The statement is borrowed
 * from the dao with acquire, bound, and executed between beginTransaction and
 * setTransactionSuccessful. It is handed back with release after the transaction ends, on both the
 * success path and the failure path.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class CourseBlockDao_Impl$12 implements Callable {
    private static transient boolean[] $jacocoData;
    final CourseBlockDao_Impl dao;
    final long newNodeId;

    CourseBlockDao_Impl$12(CourseBlockDao_Impl dao, long newNodeId) {
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        this.newNodeId = newNodeId;
        $jacocoInit[0] = true;
    }

    public Object call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        Unit result = callInTransaction();
        $jacocoInit[12] = true;
        return result;
    }

    public Unit callInTransaction() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        SupportSQLiteStatement _stmt = CourseBlockDao_Impl.replicateOnNewNodeStatement(this.dao).acquire();
        $jacocoInit[1] = true;
        // The same newNodeId is bound to placeholders 1, 2 and 3, the only parameters bound here.
        // Binding happens before the transaction opens.
        _stmt.bindLong(1, this.newNodeId);
        $jacocoInit[2] = true;
        _stmt.bindLong(2, this.newNodeId);
        $jacocoInit[3] = true;
        _stmt.bindLong(3, this.newNodeId);
        $jacocoInit[4] = true;
        CourseBlockDao_Impl.database(this.dao).beginTransaction();
        Unit unit;
        try {
            $jacocoInit[5] = true;
            // The row id returned by executeInsert is discarded, so the caller learns only of
            // success or of an exception.
            _stmt.executeInsert();
            $jacocoInit[6] = true;
            CourseBlockDao_Impl.database(this.dao).setTransactionSuccessful();
            unit = Unit.INSTANCE;
        } catch (Throwable e) {
            // Ending the transaction without marking it successful rolls it back. The statement is
            // still released before the exception is rethrown, so a failed run does not keep it
            // checked out.
            CourseBlockDao_Impl.database(this.dao).endTransaction();
            $jacocoInit[10] = true;
            CourseBlockDao_Impl.replicateOnNewNodeStatement(this.dao).release(_stmt);
            $jacocoInit[11] = true;
            throw e;
        }
        $jacocoInit[7] = true;
        CourseBlockDao_Impl.database(this.dao).endTransaction();
        $jacocoInit[8] = true;
        CourseBlockDao_Impl.replicateOnNewNodeStatement(this.dao).release(_stmt);
        $jacocoInit[9] = true;
        return unit;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-5426976518631524563L, "com/mineza/core/db/dao/CourseBlockDao_Impl$12", 13);
            $jacocoData = probes;
        }
        return probes;
    }
}

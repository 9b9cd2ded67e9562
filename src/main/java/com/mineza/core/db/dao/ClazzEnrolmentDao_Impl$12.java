package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Runs the prepared statement from access$400, which takes no parameters, once inside a
 * transaction and returns Unit.
 */
class ClazzEnrolmentDao_Impl$12 implements Callable<Unit> {
    private static transient boolean[] $jacocoData;
    final ClazzEnrolmentDao_Impl this$0;

    ClazzEnrolmentDao_Impl$12(ClazzEnrolmentDao_Impl this$0) {
        boolean[] $jacocoInit = $jacocoInit();
        this.this$0 = this$0;
        $jacocoInit[0] = true;
    }

    @Override
    public Unit call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        SupportSQLiteStatement stmt = ClazzEnrolmentDao_Impl.access$400(this.this$0).acquire();
        $jacocoInit[1] = true;
        // Any exception skips setTransactionSuccessful, so the transaction ends uncommitted. The
        // finally block then always releases the statement.
        ClazzEnrolmentDao_Impl.access$000(this.this$0).beginTransaction();
        try {
            $jacocoInit[2] = true;
            stmt.executeInsert();
            $jacocoInit[3] = true;
            ClazzEnrolmentDao_Impl.access$000(this.this$0).setTransactionSuccessful();
            Unit unit = Unit.INSTANCE;
            return unit;
        } finally {
            $jacocoInit[4] = true;
            ClazzEnrolmentDao_Impl.access$000(this.this$0).endTransaction();
            $jacocoInit[5] = true;
            ClazzEnrolmentDao_Impl.access$400(this.this$0).release(stmt);
            $jacocoInit[6] = true;
        }
    }

    // Coverage probes for this class, created on first use
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(2860196840293199409L, "com/mineza/core/db/dao/ClazzEnrolmentDao_Impl$12", 10);
            $jacocoData = probes;
        }
        return probes;
    }
}

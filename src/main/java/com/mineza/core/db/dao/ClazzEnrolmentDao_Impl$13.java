/*
 * Captures an end date, an update time and an enrolment uid, and binds them in that order to the
 * DAO's updateDateLeftByUidStatement. The values are bound before the transaction opens, and only
 * the execution runs inside it.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Runs the update from updateDateLeftByUidStatement for one enrolment uid inside a transaction.
 * The affected-row count is ignored and Unit is returned.
 */
class ClazzEnrolmentDao_Impl$13 implements Callable<Unit> {
    private static transient boolean[] $jacocoData;
    /**
     * The fields are not listed in bind order. call binds endDate, then updateTime, then
     * clazzEnrolmentUid to placeholders 1 to 3, which matches the constructor's parameter order.
     */
    final long clazzEnrolmentUid;
    final long endDate;
    final ClazzEnrolmentDao_Impl dao;
    final long updateTime;

    ClazzEnrolmentDao_Impl$13(ClazzEnrolmentDao_Impl dao, long endDate, long updateTime, long clazzEnrolmentUid) {
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        this.endDate = endDate;
        this.updateTime = updateTime;
        this.clazzEnrolmentUid = clazzEnrolmentUid;
        $jacocoInit[0] = true;
    }

    @Override
    public Unit call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        SupportSQLiteStatement stmt = ClazzEnrolmentDao_Impl.updateDateLeftByUidStatement(this.dao).acquire();
        $jacocoInit[1] = true;
        stmt.bindLong(1, this.endDate);
        $jacocoInit[2] = true;
        stmt.bindLong(2, this.updateTime);
        $jacocoInit[3] = true;
        stmt.bindLong(3, this.clazzEnrolmentUid);
        $jacocoInit[4] = true;
        ClazzEnrolmentDao_Impl.database(this.dao).beginTransaction();
        try {
            $jacocoInit[5] = true;
            // The changed-row count is dropped, so a uid that matches no row still finishes
            // normally with Unit.
            stmt.executeUpdateDelete();
            $jacocoInit[6] = true;
            ClazzEnrolmentDao_Impl.database(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            $jacocoInit[7] = true;
            ClazzEnrolmentDao_Impl.database(this.dao).endTransaction();
            $jacocoInit[8] = true;
            // The statement goes back to its holder last, after the transaction is closed, whether
            // execution succeeded or threw.
            ClazzEnrolmentDao_Impl.updateDateLeftByUidStatement(this.dao).release(stmt);
            $jacocoInit[9] = true;
        }
    }

    // Coverage probes for this class, created on first use
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(463455366917221950L, "com/mineza/core/db/dao/ClazzEnrolmentDao_Impl$13", 13);
            $jacocoData = probes;
        }
        return probes;
    }
}

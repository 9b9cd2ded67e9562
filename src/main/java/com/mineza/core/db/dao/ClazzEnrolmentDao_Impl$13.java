package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Runs the update from access$500 for one enrolment uid inside a transaction. The affected-row
 * count is ignored and Unit is returned.
 */
class ClazzEnrolmentDao_Impl$13 implements Callable<Unit> {
    private static transient boolean[] $jacocoData;
    final long val$clazzEnrolmentUid;
    final long val$endDate;
    final ClazzEnrolmentDao_Impl this$0;
    final long val$updateTime;

    /**
     * The constructor order (endDate, updateTime, uid) matches the bind order below, not the order
     * the fields are declared in.
     */
    ClazzEnrolmentDao_Impl$13(ClazzEnrolmentDao_Impl this$0, long endDate, long updateTime, long clazzEnrolmentUid) {
        boolean[] $jacocoInit = $jacocoInit();
        this.this$0 = this$0;
        this.val$endDate = endDate;
        this.val$updateTime = updateTime;
        this.val$clazzEnrolmentUid = clazzEnrolmentUid;
        $jacocoInit[0] = true;
    }

    @Override
    public Unit call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        SupportSQLiteStatement stmt = ClazzEnrolmentDao_Impl.access$500(this.this$0).acquire();
        $jacocoInit[1] = true;
        // Placeholder order is end date, update time, then enrolment uid. Swapping any two would
        // write a timestamp into the wrong column or match the wrong row.
        stmt.bindLong(1, this.val$endDate);
        $jacocoInit[2] = true;
        stmt.bindLong(2, this.val$updateTime);
        $jacocoInit[3] = true;
        stmt.bindLong(3, this.val$clazzEnrolmentUid);
        $jacocoInit[4] = true;
        ClazzEnrolmentDao_Impl.access$000(this.this$0).beginTransaction();
        try {
            $jacocoInit[5] = true;
            // No rows changing is not an error here, because the count from executeUpdateDelete is
            // discarded.
            stmt.executeUpdateDelete();
            $jacocoInit[6] = true;
            ClazzEnrolmentDao_Impl.access$000(this.this$0).setTransactionSuccessful();
            Unit unit = Unit.INSTANCE;
            return unit;
        } finally {
            $jacocoInit[7] = true;
            ClazzEnrolmentDao_Impl.access$000(this.this$0).endTransaction();
            $jacocoInit[8] = true;
            ClazzEnrolmentDao_Impl.access$500(this.this$0).release(stmt);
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

package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Runs the update from access$700 that swaps a role for one person in one class inside a
 * transaction. It returns the number of rows changed.
 */
class ClazzEnrolmentDao_Impl$15 implements Callable<Integer> {
    private static transient boolean[] $jacocoData;
    final long val$clazzUid;
    final int val$newRole;
    final int val$oldRole;
    final long val$personUid;
    final ClazzEnrolmentDao_Impl this$0;
    final long val$updateTime;

    ClazzEnrolmentDao_Impl$15(ClazzEnrolmentDao_Impl this$0, int newRole, long updateTime, long personUid,
            long clazzUid, int oldRole) {
        boolean[] $jacocoInit = $jacocoInit();
        this.this$0 = this$0;
        this.val$newRole = newRole;
        this.val$updateTime = updateTime;
        this.val$personUid = personUid;
        this.val$clazzUid = clazzUid;
        this.val$oldRole = oldRole;
        $jacocoInit[0] = true;
    }

    @Override
    public Integer call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        SupportSQLiteStatement stmt = ClazzEnrolmentDao_Impl.access$700(this.this$0).acquire();
        $jacocoInit[1] = true;
        // The new role is bound first and the old role last. Swapping them would look for rows
        // holding the new role and change nothing, or the wrong rows.
        stmt.bindLong(1, this.val$newRole);
        $jacocoInit[2] = true;
        stmt.bindLong(2, this.val$updateTime);
        $jacocoInit[3] = true;
        stmt.bindLong(3, this.val$personUid);
        $jacocoInit[4] = true;
        stmt.bindLong(4, this.val$clazzUid);
        $jacocoInit[5] = true;
        stmt.bindLong(5, this.val$oldRole);
        $jacocoInit[6] = true;
        ClazzEnrolmentDao_Impl.access$000(this.this$0).beginTransaction();
        try {
            $jacocoInit[7] = true;
            // Rows whose role is not oldRole are left alone, so 0 is returned when the person has
            // no enrolment with that role.
            Integer result = stmt.executeUpdateDelete();
            $jacocoInit[8] = true;
            ClazzEnrolmentDao_Impl.access$000(this.this$0).setTransactionSuccessful();
            return result;
        } finally {
            // The statement is released after endTransaction, even when the update throws.
            $jacocoInit[9] = true;
            ClazzEnrolmentDao_Impl.access$000(this.this$0).endTransaction();
            $jacocoInit[10] = true;
            ClazzEnrolmentDao_Impl.access$700(this.this$0).release(stmt);
            $jacocoInit[11] = true;
        }
    }

    // Coverage probes for this class, created on first use
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-3490777488680871646L, "com/mineza/core/db/dao/ClazzEnrolmentDao_Impl$15", 15);
            $jacocoData = probes;
        }
        return probes;
    }
}

/*
 * Sets the active flag, together with a change time, on enrolments selected by person, class and
 * role, and returns the row count. The boolean is converted to 0 or 1 first. Then all five values
 * are bound before the transaction opens, and the statement is released in finally once the
 * transaction has ended.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Runs the update from updateActiveByPersonClazzRoleStatement for one person, class and role
 * inside a transaction and returns the number of rows it changed.
 */
class ClazzEnrolmentDao_Impl$14 implements Callable<Integer> {
    private static transient boolean[] $jacocoData;
    final boolean active;
    final long changeTime;
    final long clazzUid;
    final ClazzEnrolmentDao_Impl dao;
    final long personUid;
    final int roleId;

    /**
     * The constructor's parameters arrive in the same order that call binds them, which differs
     * from the field order.
     */
    ClazzEnrolmentDao_Impl$14(ClazzEnrolmentDao_Impl dao, boolean active, long changeTime, long personUid,
            long clazzUid, int roleId) {
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        this.active = active;
        this.changeTime = changeTime;
        this.personUid = personUid;
        this.clazzUid = clazzUid;
        this.roleId = roleId;
        $jacocoInit[0] = true;
    }

    @Override
    public Integer call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        SupportSQLiteStatement stmt = ClazzEnrolmentDao_Impl.updateActiveByPersonClazzRoleStatement(this.dao).acquire();
        int activeValue;
        // For example, active true binds 1 and active false binds 0, because the statement takes
        // an integer flag.
        if (this.active) {
            $jacocoInit[1] = true;
            activeValue = 1;
        } else {
            activeValue = 0;
            $jacocoInit[2] = true;
        }
        $jacocoInit[3] = true;
        // Binding order is flag, change time, person uid, class uid, role id. This must match the
        // placeholders in the statement from updateActiveByPersonClazzRoleStatement.
        stmt.bindLong(1, activeValue);
        $jacocoInit[4] = true;
        stmt.bindLong(2, this.changeTime);
        $jacocoInit[5] = true;
        stmt.bindLong(3, this.personUid);
        $jacocoInit[6] = true;
        stmt.bindLong(4, this.clazzUid);
        $jacocoInit[7] = true;
        // roleId is an int widened to long for bindLong, so every int value is kept exactly.
        stmt.bindLong(5, this.roleId);
        $jacocoInit[8] = true;
        ClazzEnrolmentDao_Impl.database(this.dao).beginTransaction();
        try {
            $jacocoInit[9] = true;
            // The int count is boxed to Integer. For example, it is 0 when no enrolment matches
            // the person, class and role, so a caller can tell a no-op from a change.
            Integer result = stmt.executeUpdateDelete();
            $jacocoInit[10] = true;
            ClazzEnrolmentDao_Impl.database(this.dao).setTransactionSuccessful();
            return result;
        } finally {
            $jacocoInit[11] = true;
            // The transaction is closed on every path, but it commits only if
            // setTransactionSuccessful ran.
            ClazzEnrolmentDao_Impl.database(this.dao).endTransaction();
            $jacocoInit[12] = true;
            ClazzEnrolmentDao_Impl.updateActiveByPersonClazzRoleStatement(this.dao).release(stmt);
            $jacocoInit[13] = true;
        }
    }

    // Coverage probes for this class, created on first use
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(3372010230191802305L, "com/mineza/core/db/dao/ClazzEnrolmentDao_Impl$14", 17);
            $jacocoData = probes;
        }
        return probes;
    }
}

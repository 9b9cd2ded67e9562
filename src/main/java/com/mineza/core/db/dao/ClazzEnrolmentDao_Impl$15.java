/*
 * Binds newRole, updateTime, personUid, clazzUid and oldRole to placeholders 1 to 5 of the DAO's
 * updateRoleByApprovalStatement. It then runs the statement between beginTransaction and
 * endTransaction. The statement is released in finally after the transaction closes, so a failed
 * update still returns it to its holder.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Runs the update from updateRoleByApprovalStatement that swaps a role for one person in one
 * class inside a transaction. It returns the number of rows changed.
 */
class ClazzEnrolmentDao_Impl$15 implements Callable<Integer> {
    private static transient boolean[] $jacocoData;
    final long clazzUid;
    final int newRole;
    final int oldRole;
    final long personUid;
    final ClazzEnrolmentDao_Impl dao;
    final long updateTime;

    /**
     * The constructor's order (newRole, updateTime, personUid, clazzUid, oldRole) is also the
     * binding order, unlike the field order.
     */
    ClazzEnrolmentDao_Impl$15(ClazzEnrolmentDao_Impl dao, int newRole, long updateTime, long personUid,
            long clazzUid, int oldRole) {
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        this.newRole = newRole;
        this.updateTime = updateTime;
        this.personUid = personUid;
        this.clazzUid = clazzUid;
        this.oldRole = oldRole;
        $jacocoInit[0] = true;
    }

    @Override
    public Integer call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        SupportSQLiteStatement stmt = ClazzEnrolmentDao_Impl.updateRoleByApprovalStatement(this.dao).acquire();
        $jacocoInit[1] = true;
        // newRole goes to placeholder 1 and oldRole to placeholder 5. Both are ints, so swapping
        // them compiles but binds the wrong role. For example, oldRole 2 and newRole 1 bind 1
        // first and 2 last.
        stmt.bindLong(1, this.newRole);
        $jacocoInit[2] = true;
        stmt.bindLong(2, this.updateTime);
        $jacocoInit[3] = true;
        stmt.bindLong(3, this.personUid);
        $jacocoInit[4] = true;
        stmt.bindLong(4, this.clazzUid);
        $jacocoInit[5] = true;
        stmt.bindLong(5, this.oldRole);
        $jacocoInit[6] = true;
        ClazzEnrolmentDao_Impl.database(this.dao).beginTransaction();
        try {
            $jacocoInit[7] = true;
            // For example, the count is 0 when no row matched, and the transaction still commits.
            Integer result = stmt.executeUpdateDelete();
            $jacocoInit[8] = true;
            ClazzEnrolmentDao_Impl.database(this.dao).setTransactionSuccessful();
            return result;
        } finally {
            $jacocoInit[9] = true;
            ClazzEnrolmentDao_Impl.database(this.dao).endTransaction();
            $jacocoInit[10] = true;
            // Released only after endTransaction has run, on both the success path and the
            // exception path.
            ClazzEnrolmentDao_Impl.updateRoleByApprovalStatement(this.dao).release(stmt);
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

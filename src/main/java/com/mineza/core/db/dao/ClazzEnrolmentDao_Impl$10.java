/*
 * Holds one ClazzEnrolment and the owning DAO until call runs. It reaches the DAO's database and
 * update adapter through static accessors on ClazzEnrolmentDao_Impl, so the work can be handed to
 * whatever executes the Callable.
 */
package com.mineza.core.db.dao;

import com.mineza.lib.db.entities.ClazzEnrolment;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Runs the adapter from updateAdapter on one captured entity inside a transaction and returns the
 * count that handle reports.
 */
class ClazzEnrolmentDao_Impl$10 implements Callable<Integer> {
    private static transient boolean[] $jacocoData;
    final ClazzEnrolmentDao_Impl dao;
    final ClazzEnrolment entity;

    ClazzEnrolmentDao_Impl$10(ClazzEnrolmentDao_Impl dao, ClazzEnrolment clazzEnrolment) {
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        this.entity = clazzEnrolment;
        $jacocoInit[0] = true;
    }

    @Override
    public Integer call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        // With a single entity, total ends up equal to the one value handle returns.
        int total = 0;
        $jacocoInit[1] = true;
        // The transaction opens before the adapter runs, so its write is committed or undone as
        // one unit.
        ClazzEnrolmentDao_Impl.database(this.dao).beginTransaction();
        try {
            $jacocoInit[2] = true;
            total += ClazzEnrolmentDao_Impl.updateAdapter(this.dao).handle(this.entity);
            $jacocoInit[3] = true;
            // This is reached only if handle returns without throwing. Without it, endTransaction
            // does not commit the change.
            ClazzEnrolmentDao_Impl.database(this.dao).setTransactionSuccessful();
            $jacocoInit[4] = true;
            return total;
        } finally {
            $jacocoInit[5] = true;
            // Placed in finally so the transaction is closed even when handle throws. The
            // exception still propagates after the transaction ends.
            ClazzEnrolmentDao_Impl.database(this.dao).endTransaction();
            $jacocoInit[6] = true;
        }
    }

    // Coverage probes for this class, created on first use
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(740956071599501324L, "com/mineza/core/db/dao/ClazzEnrolmentDao_Impl$10", 9);
            $jacocoData = probes;
        }
        return probes;
    }
}

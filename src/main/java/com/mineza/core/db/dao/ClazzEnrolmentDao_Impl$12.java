/*
 * Follows the same order as the other statement Callables in this package: acquire, begin,
 * execute, mark success, end, release. Only the DAO reference is captured, because the statement
 * binds nothing.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Runs the prepared statement from replicateOnChangeStatement, which takes no parameters, once
 * inside a transaction and returns Unit.
 */
class ClazzEnrolmentDao_Impl$12 implements Callable<Unit> {
    private static transient boolean[] $jacocoData;
    final ClazzEnrolmentDao_Impl dao;

    ClazzEnrolmentDao_Impl$12(ClazzEnrolmentDao_Impl dao) {
        boolean[] $jacocoInit = $jacocoInit();
        this.dao = dao;
        $jacocoInit[0] = true;
    }

    @Override
    public Unit call() throws Exception {
        boolean[] $jacocoInit = $jacocoInit();
        // The statement is acquired outside the try, so a failure here skips both endTransaction
        // and release.
        SupportSQLiteStatement stmt = ClazzEnrolmentDao_Impl.replicateOnChangeStatement(this.dao).acquire();
        $jacocoInit[1] = true;
        ClazzEnrolmentDao_Impl.database(this.dao).beginTransaction();
        try {
            $jacocoInit[2] = true;
            // Run as an insert, and the returned row id is dropped.
            stmt.executeInsert();
            $jacocoInit[3] = true;
            ClazzEnrolmentDao_Impl.database(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            $jacocoInit[4] = true;
            // If executeInsert threw, setTransactionSuccessful was skipped, so ending the
            // transaction here does not commit the insert.
            ClazzEnrolmentDao_Impl.database(this.dao).endTransaction();
            $jacocoInit[5] = true;
            ClazzEnrolmentDao_Impl.replicateOnChangeStatement(this.dao).release(stmt);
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

/*
 * The statement comes from a pool owned by the DAO. It is acquired before the transaction and
 * released after endTransaction on every path, so a failed execute still returns it to the pool
 * before rethrowing.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Callable that runs the parameterless statement from replicateOnChangeStatement once inside a
 * transaction, returning Unit.
 */
class PersonAuth2Dao_Impl$8 implements Callable {
    private static transient boolean[] $jacocoData;
    final PersonAuth2Dao_Impl dao;

    PersonAuth2Dao_Impl$8(final PersonAuth2Dao_Impl dao) {
        boolean[] probes = $jacocoInit();
        this.dao = dao;
        probes[0] = true;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        boolean[] probes = $jacocoInit();
        Unit result = execute();
        probes[9] = true;
        return result;
    }

    public Unit execute() throws Exception {
        Unit result;
        boolean[] probes = $jacocoInit();
        // No parameters are bound, so each run executes the statement exactly as the DAO prepared
        // it.
        SupportSQLiteStatement _stmt = PersonAuth2Dao_Impl.replicateOnChangeStatement(this.dao).acquire();
        probes[1] = true;
        PersonAuth2Dao_Impl.database(this.dao).beginTransaction();
        try {
            probes[2] = true;
            // The row id this returns is ignored.
            _stmt.executeInsert();
            probes[3] = true;
            PersonAuth2Dao_Impl.database(this.dao).setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            // Ending without setTransactionSuccessful rolls back the insert before the statement
            // goes back to the pool.
            PersonAuth2Dao_Impl.database(this.dao).endTransaction();
            probes[7] = true;
            PersonAuth2Dao_Impl.replicateOnChangeStatement(this.dao).release(_stmt);
            probes[8] = true;
            throw e;
        }
        probes[4] = true;
        PersonAuth2Dao_Impl.database(this.dao).endTransaction();
        probes[5] = true;
        PersonAuth2Dao_Impl.replicateOnChangeStatement(this.dao).release(_stmt);
        probes[6] = true;
        return result;
    }

    /**
     * Returns the cached 10-entry probe array, fetching it from JaCoCo on the first call only.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(8759177131592768259L, "com/mineza/core/db/dao/PersonAuth2Dao_Impl$8", 10);
        $jacocoData = probes;
        return probes;
    }
}

/*
 * The pooled statement is acquired and bound before the transaction begins. It is released after
 * endTransaction on both the success and the failure path, so the DAO's shared statement is handed
 * back even when the insert throws.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Callable that runs the statement from replicateOnNewNodeStatement with newNodeId, inside a
 * transaction, returning Unit.
 */
class PersonAuth2Dao_Impl$7 implements Callable {
    private static transient boolean[] $jacocoData;
    final PersonAuth2Dao_Impl dao;
    final long newNodeId;

    PersonAuth2Dao_Impl$7(final PersonAuth2Dao_Impl dao, final long newNodeId) {
        boolean[] probes = $jacocoInit();
        this.dao = dao;
        this.newNodeId = newNodeId;
        probes[0] = true;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        boolean[] probes = $jacocoInit();
        Unit result = execute();
        probes[12] = true;
        return result;
    }

    public Unit execute() throws Exception {
        Unit result;
        boolean[] probes = $jacocoInit();
        SupportSQLiteStatement _stmt = PersonAuth2Dao_Impl.replicateOnNewNodeStatement(this.dao).acquire();
        probes[1] = true;
        // The same id fills all three placeholders, so for a newNodeId of 42, parameters 1, 2 and
        // 3 are each bound to 42.
        _stmt.bindLong(1, this.newNodeId);
        probes[2] = true;
        _stmt.bindLong(2, this.newNodeId);
        probes[3] = true;
        _stmt.bindLong(3, this.newNodeId);
        probes[4] = true;
        PersonAuth2Dao_Impl.database(this.dao).beginTransaction();
        try {
            probes[5] = true;
            // The row id that executeInsert returns is discarded, and the callable always yields
            // Unit.
            _stmt.executeInsert();
            probes[6] = true;
            PersonAuth2Dao_Impl.database(this.dao).setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            // Order matters here: the transaction ends first, rolling back because it was never
            // marked successful, then the statement is released and the throwable rethrown.
            PersonAuth2Dao_Impl.database(this.dao).endTransaction();
            probes[10] = true;
            PersonAuth2Dao_Impl.replicateOnNewNodeStatement(this.dao).release(_stmt);
            probes[11] = true;
            throw e;
        }
        probes[7] = true;
        PersonAuth2Dao_Impl.database(this.dao).endTransaction();
        probes[8] = true;
        PersonAuth2Dao_Impl.replicateOnNewNodeStatement(this.dao).release(_stmt);
        probes[9] = true;
        return result;
    }

    /**
     * Caches a 13-entry JaCoCo probe array after the first fetch, indexes 0 to 12.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(5438123910674965331L, "com/mineza/core/db/dao/PersonAuth2Dao_Impl$7", 13);
        $jacocoData = probes;
        return probes;
    }
}

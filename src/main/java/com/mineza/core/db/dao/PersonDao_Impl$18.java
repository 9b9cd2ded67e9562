/*
 * Runs one prepared write statement owned by the DAO as a Callable unit of work. The statement is
 * taken from the DAO's shared holder, executed inside a database transaction, and handed back on
 * both the success and error paths. call() delegates to execute() and returns Kotlin's Unit as a
 * void-like result.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class PersonDao_Impl$18 implements Callable {
    private static transient boolean[] $jacocoData;

    final PersonDao_Impl dao;

    PersonDao_Impl$18(final PersonDao_Impl dao) {
        boolean[] jacocoInit = $jacocoInit();
        this.dao = dao;
        jacocoInit[0] = true;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        boolean[] jacocoInit = $jacocoInit();
        Unit result = execute();
        jacocoInit[9] = true;
        return result;
    }

    public Unit execute() throws Exception {
        boolean[] probes = $jacocoInit();
        // The statement is acquired before the transaction begins, so every exit path below must
        // release this same stmt.
        SupportSQLiteStatement stmt = PersonDao_Impl.replicateOnChangeStatement(this.dao).acquire();
        probes[1] = true;
        PersonDao_Impl.database(this.dao).beginTransaction();
        Unit unit;
        try {
            probes[2] = true;
            stmt.executeInsert();
            probes[3] = true;
            // The insert commits only because success is marked before endTransaction. The catch
            // path skips this call, so its endTransaction rolls the work back.
            PersonDao_Impl.database(this.dao).setTransactionSuccessful();
            unit = Unit.INSTANCE;
        } catch (Throwable e) {
            PersonDao_Impl.database(this.dao).endTransaction();
            probes[7] = true;
            PersonDao_Impl.replicateOnChangeStatement(this.dao).release(stmt);
            probes[8] = true;
            throw e;
        }
        probes[4] = true;
        PersonDao_Impl.database(this.dao).endTransaction();
        probes[5] = true;
        PersonDao_Impl.replicateOnChangeStatement(this.dao).release(stmt);
        probes[6] = true;
        return unit;
    }

    /**
     * Fetches the coverage probe array once and caches it in the static field; the count of 10
     * covers indices 0 to 9 used above.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-8450541048012131630L, "com/mineza/core/db/dao/PersonDao_Impl$18", 10);
        $jacocoData = probes;
        return probes;
    }
}

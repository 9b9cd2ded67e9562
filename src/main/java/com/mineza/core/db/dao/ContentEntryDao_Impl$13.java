/*
 * Runs a fixed, parameterless statement in a Callable that returns Unit. The statement is acquired
 * from the DAO before beginTransaction and released in the finally block after endTransaction, so
 * it goes back for reuse whether the insert commits or throws.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Runs the shared statement from replicateOnChangeStatement with no bound parameters, inside a
 * transaction.
 */
class ContentEntryDao_Impl$13 implements Callable<Unit> {
    private static transient boolean[] $jacocoData;
    final ContentEntryDao_Impl dao;

    ContentEntryDao_Impl$13(ContentEntryDao_Impl dao) {
        boolean[] probes = $jacocoInit();
        this.dao = dao;
        probes[0] = true;
    }

    public Unit call() throws Exception {
        boolean[] probes = $jacocoInit();
        SupportSQLiteStatement _stmt = ContentEntryDao_Impl.replicateOnChangeStatement(this.dao).acquire();
        probes[1] = true;
        ContentEntryDao_Impl.database(this.dao).beginTransaction();
        try {
            probes[2] = true;
            // Nothing is bound, so the statement runs as acquired; the row id that executeInsert
            // returns is discarded.
            _stmt.executeInsert();
            probes[3] = true;
            ContentEntryDao_Impl.database(this.dao).setTransactionSuccessful();
            Unit unit = Unit.INSTANCE;
            probes[4] = true;
            return unit;
        } finally {
            // If executeInsert threw, setTransactionSuccessful was skipped, and ending the
            // transaction here discards the change before the statement is released.
            ContentEntryDao_Impl.database(this.dao).endTransaction();
            probes[5] = true;
            ContentEntryDao_Impl.replicateOnChangeStatement(this.dao).release(_stmt);
            probes[6] = true;
        }
    }

    // Lazily fetches this class's coverage probe array
    private static boolean[] $jacocoInit() {
        boolean[] existing = $jacocoData;
        if (existing != null) {
            return existing;
        }
        boolean[] probes = Offline.getProbes(6518603641789633980L, "com/mineza/core/db/dao/ContentEntryDao_Impl$13", 10);
        $jacocoData = probes;
        return probes;
    }
}

/*
 * Inserts a whole list of ContentEntry rows as one transaction and returns Kotlin's Unit, so the
 * work can be passed wherever a Callable is expected.
 */
package com.mineza.core.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContentEntryDao_Impl$10 implements Callable<Unit> {
    private static transient boolean[] $jacocoData;
    final ContentEntryDao_Impl dao;
    final List entityList;

    ContentEntryDao_Impl$10(ContentEntryDao_Impl dao, List entityList) {
        boolean[] probes = $jacocoInit();
        this.dao = dao;
        this.entityList = entityList;
        probes[0] = true;
    }

    /**
     * If insert throws, setTransactionSuccessful is never reached and endTransaction rolls back
     * every row of the list, so a partial batch is never committed.
     */
    public Unit call() throws Exception {
        boolean[] probes = $jacocoInit();
        ContentEntryDao_Impl.database(this.dao).beginTransaction();
        try {
            probes[1] = true;
            ContentEntryDao_Impl.insertionAdapter(this.dao).insert(this.entityList);
            probes[2] = true;
            ContentEntryDao_Impl.database(this.dao).setTransactionSuccessful();
            Unit unit = Unit.INSTANCE;
            probes[3] = true;
            return unit;
        } finally {
            // endTransaction runs on both success and failure; without it the transaction would
            // stay open on this connection.
            ContentEntryDao_Impl.database(this.dao).endTransaction();
            probes[4] = true;
        }
    }

    // Lazily fetches this class's coverage probe array
    private static boolean[] $jacocoInit() {
        boolean[] existing = $jacocoData;
        if (existing != null) {
            return existing;
        }
        boolean[] probes = Offline.getProbes(5807859296068576068L, "com/mineza/core/db/dao/ContentEntryDao_Impl$10", 7);
        $jacocoData = probes;
        return probes;
    }
}

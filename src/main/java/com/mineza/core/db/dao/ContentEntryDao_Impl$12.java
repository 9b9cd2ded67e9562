/*
 * Wraps the execution of a two-parameter statement for one node id in a Callable. The statement is
 * acquired and bound before the transaction starts, then executed and committed inside it. It is
 * released only after endTransaction, so each acquire is matched by one release even when
 * executeInsert throws.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Runs a shared prepared statement from replicateOnNewNodeStatement that takes newNodeId as both of
 * its parameters, inside its own transaction.
 */
class ContentEntryDao_Impl$12 implements Callable<Unit> {
    private static transient boolean[] $jacocoData;
    final ContentEntryDao_Impl dao;
    final long newNodeId;

    ContentEntryDao_Impl$12(ContentEntryDao_Impl dao, long newNodeId) {
        boolean[] probes = $jacocoInit();
        this.dao = dao;
        this.newNodeId = newNodeId;
        probes[0] = true;
    }

    public Unit call() throws Exception {
        int _argIndex = 1;
        boolean[] probes = $jacocoInit();
        SupportSQLiteStatement _stmt = ContentEntryDao_Impl.replicateOnNewNodeStatement(this.dao).acquire();
        probes[1] = true;
        // Both placeholders receive the same value. With a newNodeId of 7, the statement runs with
        // 7 at position 1 and 7 at position 2.
        _stmt.bindLong(_argIndex, this.newNodeId);
        _argIndex = 2;
        probes[2] = true;
        _stmt.bindLong(_argIndex, this.newNodeId);
        probes[3] = true;
        ContentEntryDao_Impl.database(this.dao).beginTransaction();
        try {
            probes[4] = true;
            _stmt.executeInsert();
            probes[5] = true;
            ContentEntryDao_Impl.database(this.dao).setTransactionSuccessful();
            Unit unit = Unit.INSTANCE;
            probes[6] = true;
            return unit;
        } finally {
            ContentEntryDao_Impl.database(this.dao).endTransaction();
            probes[7] = true;
            // Releasing in the finally block hands the shared statement back even on failure, so
            // later calls can acquire it again.
            ContentEntryDao_Impl.replicateOnNewNodeStatement(this.dao).release(_stmt);
            probes[8] = true;
        }
    }

    // Lazily fetches this class's coverage probe array
    private static boolean[] $jacocoInit() {
        boolean[] existing = $jacocoData;
        if (existing != null) {
            return existing;
        }
        boolean[] probes = Offline.getProbes(-6348766389340016693L, "com/mineza/core/db/dao/ContentEntryDao_Impl$12", 12);
        $jacocoData = probes;
        return probes;
    }
}

/*
 * Writes the progress and total of one ContentJobItem through a shared Room statement, as a
 * Callable that captures the DAO, the progress, the total and the target cjiUid. update acquires
 * the statement, binds the three values and executes it in a transaction. Then it ends the
 * transaction and releases the statement whether execution succeeded or threw. The result is
 * kotlin Unit.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContentJobItemDao_Impl$16 implements Callable {
    private static transient boolean[] $jacocoData;
    final ContentJobItemDao_Impl dao;
    final long cjiProgress;
    final long cjiTotal;
    final long cjiUid;

    ContentJobItemDao_Impl$16(ContentJobItemDao_Impl dao, long cjiProgress, long cjiTotal, long cjiUid) {
        boolean[] probes = $jacocoInit();
        this.dao = dao;
        this.cjiProgress = cjiProgress;
        this.cjiTotal = cjiTotal;
        this.cjiUid = cjiUid;
        probes[0] = true;
    }

    @Override
    public Object call() throws Exception {
        boolean[] probes = $jacocoInit();
        Unit result = update();
        probes[12] = true;
        return result;
    }

    public Unit update() throws Exception {
        boolean[] probes = $jacocoInit();
        SupportSQLiteStatement _stmt = ContentJobItemDao_Impl.updateItemProgressStatement(this.dao).acquire();
        probes[1] = true;
        // Indices 1, 2 and 3 receive progress, total and cjiUid, so the statement from
        // updateItemProgressStatement must list its placeholders in that order. Binding 40, 100
        // and 7 stores 40 of 100 on the item with uid 7.
        _stmt.bindLong(1, this.cjiProgress);
        probes[2] = true;
        _stmt.bindLong(2, this.cjiTotal);
        probes[3] = true;
        _stmt.bindLong(3, this.cjiUid);
        probes[4] = true;
        ContentJobItemDao_Impl.database(this.dao).beginTransaction();
        Unit unit;
        try {
            probes[5] = true;
            _stmt.executeUpdateDelete();
            probes[6] = true;
            ContentJobItemDao_Impl.database(this.dao).setTransactionSuccessful();
            unit = Unit.INSTANCE;
        } catch (Throwable error) {
            // Ending without the success mark rolls back the update. The statement is still
            // released before the error is rethrown, so the shared statement stays reusable.
            ContentJobItemDao_Impl.database(this.dao).endTransaction();
            probes[10] = true;
            ContentJobItemDao_Impl.updateItemProgressStatement(this.dao).release(_stmt);
            probes[11] = true;
            throw error;
        }
        probes[7] = true;
        ContentJobItemDao_Impl.database(this.dao).endTransaction();
        probes[8] = true;
        ContentJobItemDao_Impl.updateItemProgressStatement(this.dao).release(_stmt);
        probes[9] = true;
        return unit;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-7791360843487325401L, "com/mineza/core/db/dao/ContentJobItemDao_Impl$16", 13);
        $jacocoData = probes;
        return probes;
    }
}

/*
 * Inserts a list of ContentJobItems in one database transaction, as a Callable that captures the
 * DAO and the list at construction and returns kotlin Unit. Since all rows go through a single
 * transaction, a failure on any element rolls back the rows inserted before it and rethrows the
 * error.
 */
package com.mineza.core.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContentJobItemDao_Impl$14 implements Callable {
    private static transient boolean[] $jacocoData;
    final ContentJobItemDao_Impl dao;
    final List jobItems;

    ContentJobItemDao_Impl$14(ContentJobItemDao_Impl dao, List jobItems) {
        boolean[] probes = $jacocoInit();
        this.dao = dao;
        this.jobItems = jobItems;
        probes[0] = true;
    }

    @Override
    public Object call() throws Exception {
        boolean[] probes = $jacocoInit();
        Unit result = insertList();
        probes[6] = true;
        return result;
    }

    public Unit insertList() throws Exception {
        Unit unit;
        boolean[] probes = $jacocoInit();
        ContentJobItemDao_Impl.database(this.dao).beginTransaction();
        try {
            probes[1] = true;
            // The adapter's list insert writes each element in turn. An empty list inserts nothing
            // but still commits an empty transaction.
            ContentJobItemDao_Impl.insertionAdapter(this.dao).insert(this.jobItems);
            probes[2] = true;
            ContentJobItemDao_Impl.database(this.dao).setTransactionSuccessful();
            unit = Unit.INSTANCE;
        } catch (Throwable error) {
            ContentJobItemDao_Impl.database(this.dao).endTransaction();
            probes[5] = true;
            throw error;
        }
        probes[3] = true;
        ContentJobItemDao_Impl.database(this.dao).endTransaction();
        probes[4] = true;
        return unit;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-2731093487530574296L, "com/mineza/core/db/dao/ContentJobItemDao_Impl$14", 7);
        $jacocoData = probes;
        return probes;
    }
}

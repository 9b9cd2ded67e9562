/*
 * Sets the connectivity-needed flag of one ContentJobItem through a shared Room statement, as a
 * Callable that captures the DAO, the flag and the item id. update converts the boolean to an
 * integer, binds it with the id and executes the statement inside a transaction. It releases the
 * statement after execution whether that execution succeeded or failed. The result is kotlin Unit.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContentJobItemDao_Impl$17 implements Callable {
    private static transient boolean[] $jacocoData;
    final ContentJobItemDao_Impl dao;
    final boolean connectivityNeeded;
    final long contentJobItemId;

    ContentJobItemDao_Impl$17(ContentJobItemDao_Impl dao, boolean connectivityNeeded, long contentJobItemId) {
        boolean[] probes = $jacocoInit();
        this.dao = dao;
        this.connectivityNeeded = connectivityNeeded;
        this.contentJobItemId = contentJobItemId;
        probes[0] = true;
    }

    @Override
    public Object call() throws Exception {
        boolean[] probes = $jacocoInit();
        Unit result = update();
        probes[13] = true;
        return result;
    }

    public Unit update() throws Exception {
        int flag;
        boolean[] probes = $jacocoInit();
        SupportSQLiteStatement _stmt = ContentJobItemDao_Impl.updateConnectivityNeededStatement(this.dao).acquire();
        // The boolean is stored as 1 for true and 0 for false, the same encoding the insert
        // binding uses for its boolean columns.
        if (this.connectivityNeeded) {
            probes[1] = true;
            flag = 1;
        } else {
            flag = 0;
            probes[2] = true;
        }
        probes[3] = true;
        // Index 1 takes the flag and index 2 the item id, so the statement from
        // updateConnectivityNeededStatement must order its placeholders that way; passing true and
        // 12 binds 1 and 12.
        _stmt.bindLong(1, flag);
        probes[4] = true;
        _stmt.bindLong(2, this.contentJobItemId);
        probes[5] = true;
        ContentJobItemDao_Impl.database(this.dao).beginTransaction();
        Unit unit;
        try {
            probes[6] = true;
            _stmt.executeUpdateDelete();
            probes[7] = true;
            ContentJobItemDao_Impl.database(this.dao).setTransactionSuccessful();
            unit = Unit.INSTANCE;
        } catch (Throwable error) {
            // Without setTransactionSuccessful, endTransaction rolls the change back. The
            // statement is released before the error is rethrown, so a later acquire can reuse it.
            ContentJobItemDao_Impl.database(this.dao).endTransaction();
            probes[11] = true;
            ContentJobItemDao_Impl.updateConnectivityNeededStatement(this.dao).release(_stmt);
            probes[12] = true;
            throw error;
        }
        probes[8] = true;
        ContentJobItemDao_Impl.database(this.dao).endTransaction();
        probes[9] = true;
        ContentJobItemDao_Impl.updateConnectivityNeededStatement(this.dao).release(_stmt);
        probes[10] = true;
        return unit;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(5618123831649626489L, "com/mineza/core/db/dao/ContentJobItemDao_Impl$17", 14);
        $jacocoData = probes;
        return probes;
    }
}

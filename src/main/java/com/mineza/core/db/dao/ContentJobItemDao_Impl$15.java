/*
 * Sets the status of one ContentJobItem through a shared Room statement, as a Callable holding the
 * DAO, the new status and the target cjiUid. update acquires the statement, binds both values and
 * runs it inside a transaction. After execution it releases the statement whether that execution
 * succeeded or failed, so the shared statement can be reused. Its result is kotlin Unit.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContentJobItemDao_Impl$15 implements Callable {
    private static transient boolean[] $jacocoData;
    final ContentJobItemDao_Impl dao;
    final long cjiUid;
    final int status;

    /**
     * The constructor takes status before cjiUid, the reverse of the field order, so callers must
     * pass the arguments in this order.
     */
    ContentJobItemDao_Impl$15(ContentJobItemDao_Impl dao, int status, long cjiUid) {
        boolean[] probes = $jacocoInit();
        this.dao = dao;
        this.status = status;
        this.cjiUid = cjiUid;
        probes[0] = true;
    }

    @Override
    public Object call() throws Exception {
        boolean[] probes = $jacocoInit();
        Unit result = update();
        probes[11] = true;
        return result;
    }

    public Unit update() throws Exception {
        boolean[] probes = $jacocoInit();
        SupportSQLiteStatement _stmt = ContentJobItemDao_Impl.updateItemStatusStatement(this.dao).acquire();
        probes[1] = true;
        // This index order must match the placeholders of the statement returned by
        // updateItemStatusStatement.
        _stmt.bindLong(1, this.status);
        probes[2] = true;
        _stmt.bindLong(2, this.cjiUid);
        probes[3] = true;
        // Values are bound before the transaction begins; only execution and commit sit inside it.
        ContentJobItemDao_Impl.database(this.dao).beginTransaction();
        Unit unit;
        try {
            probes[4] = true;
            // executeUpdateDelete returns the number of rows changed, which is discarded here, so
            // an unknown cjiUid produces no error.
            _stmt.executeUpdateDelete();
            probes[5] = true;
            ContentJobItemDao_Impl.database(this.dao).setTransactionSuccessful();
            unit = Unit.INSTANCE;
        } catch (Throwable error) {
            ContentJobItemDao_Impl.database(this.dao).endTransaction();
            probes[9] = true;
            // The statement is released even on failure; skipping the release would stop later
            // acquire calls from reusing it.
            ContentJobItemDao_Impl.updateItemStatusStatement(this.dao).release(_stmt);
            probes[10] = true;
            throw error;
        }
        probes[6] = true;
        ContentJobItemDao_Impl.database(this.dao).endTransaction();
        probes[7] = true;
        ContentJobItemDao_Impl.updateItemStatusStatement(this.dao).release(_stmt);
        probes[8] = true;
        return unit;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-4647727935236650986L, "com/mineza/core/db/dao/ContentJobItemDao_Impl$15", 12);
        $jacocoData = probes;
        return probes;
    }
}

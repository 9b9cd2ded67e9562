package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Runs a single shared update statement. The status is bound to parameter 1 and cjiUid to
 * parameter 2.
 */
class ContentJobItemDao_Impl$15 implements Callable {
    private static transient boolean[] $jacocoData;
    final ContentJobItemDao_Impl dao;
    final long val$cjiUid;
    final int val$status;

    ContentJobItemDao_Impl$15(ContentJobItemDao_Impl contentJobItemDao_Impl, int status, long cjiUid) {
        boolean[] probes = $jacocoInit();
        this.dao = contentJobItemDao_Impl;
        this.val$status = status;
        this.val$cjiUid = cjiUid;
        probes[0] = true;
    }

    @Override
    public Object call() throws Exception {
        boolean[] probes = $jacocoInit();
        Unit result = call_2();
        probes[11] = true;
        return result;
    }

    /**
     * Binding happens before the transaction starts. Both paths end the transaction and then
     * release the statement, so it can be acquired again. The affected-row count is discarded, so
     * no match is not an error.
     */
    public Unit call_2() throws Exception {
        boolean[] probes = $jacocoInit();
        SupportSQLiteStatement acquire = ContentJobItemDao_Impl.access$200(this.dao).acquire();
        probes[1] = true;
        // This index order must match the placeholders of the statement returned by access$200.
        acquire.bindLong(1, this.val$status);
        probes[2] = true;
        acquire.bindLong(2, this.val$cjiUid);
        probes[3] = true;
        ContentJobItemDao_Impl.access$000(this.dao).beginTransaction();
        Unit unit;
        try {
            probes[4] = true;
            acquire.executeUpdateDelete();
            probes[5] = true;
            ContentJobItemDao_Impl.access$000(this.dao).setTransactionSuccessful();
            unit = Unit.INSTANCE;
        } catch (Throwable error) {
            ContentJobItemDao_Impl.access$000(this.dao).endTransaction();
            probes[9] = true;
            ContentJobItemDao_Impl.access$200(this.dao).release(acquire);
            probes[10] = true;
            throw error;
        }
        probes[6] = true;
        ContentJobItemDao_Impl.access$000(this.dao).endTransaction();
        probes[7] = true;
        ContentJobItemDao_Impl.access$200(this.dao).release(acquire);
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

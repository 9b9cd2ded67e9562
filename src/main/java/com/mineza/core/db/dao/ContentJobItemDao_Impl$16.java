package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Runs a shared update with progress, total and cjiUid bound to parameters 1, 2 and 3, in that
 * order.
 */
class ContentJobItemDao_Impl$16 implements Callable {
    private static transient boolean[] $jacocoData;
    final ContentJobItemDao_Impl dao;
    final long val$cjiProgress;
    final long val$cjiTotal;
    final long val$cjiUid;

    ContentJobItemDao_Impl$16(ContentJobItemDao_Impl contentJobItemDao_Impl, long cjiProgress, long cjiTotal, long cjiUid) {
        boolean[] probes = $jacocoInit();
        this.dao = contentJobItemDao_Impl;
        this.val$cjiProgress = cjiProgress;
        this.val$cjiTotal = cjiTotal;
        this.val$cjiUid = cjiUid;
        probes[0] = true;
    }

    @Override
    public Object call() throws Exception {
        boolean[] probes = $jacocoInit();
        Unit result = call_2();
        probes[12] = true;
        return result;
    }

    /**
     * Acquire, bind, update, commit, end, release. The failure path ends the transaction and
     * releases the statement before rethrowing, so no statement is kept. Changing the bind order
     * would swap progress and total.
     */
    public Unit call_2() throws Exception {
        boolean[] probes = $jacocoInit();
        SupportSQLiteStatement acquire = ContentJobItemDao_Impl.access$300(this.dao).acquire();
        probes[1] = true;
        acquire.bindLong(1, this.val$cjiProgress);
        probes[2] = true;
        acquire.bindLong(2, this.val$cjiTotal);
        probes[3] = true;
        acquire.bindLong(3, this.val$cjiUid);
        probes[4] = true;
        ContentJobItemDao_Impl.access$000(this.dao).beginTransaction();
        Unit unit;
        try {
            probes[5] = true;
            acquire.executeUpdateDelete();
            probes[6] = true;
            ContentJobItemDao_Impl.access$000(this.dao).setTransactionSuccessful();
            unit = Unit.INSTANCE;
        } catch (Throwable error) {
            ContentJobItemDao_Impl.access$000(this.dao).endTransaction();
            probes[10] = true;
            ContentJobItemDao_Impl.access$300(this.dao).release(acquire);
            probes[11] = true;
            throw error;
        }
        probes[7] = true;
        ContentJobItemDao_Impl.access$000(this.dao).endTransaction();
        probes[8] = true;
        ContentJobItemDao_Impl.access$300(this.dao).release(acquire);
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

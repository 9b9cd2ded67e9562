package com.mineza.core.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Inserts a whole list of items in one transaction. If any item fails, the batch is rolled back.
 * An empty list commits with nothing inserted.
 */
class ContentJobItemDao_Impl$14 implements Callable {
    private static transient boolean[] $jacocoData;
    final ContentJobItemDao_Impl dao;
    final List val$jobItems;

    ContentJobItemDao_Impl$14(ContentJobItemDao_Impl contentJobItemDao_Impl, List list) {
        boolean[] probes = $jacocoInit();
        this.dao = contentJobItemDao_Impl;
        this.val$jobItems = list;
        probes[0] = true;
    }

    @Override
    public Object call() throws Exception {
        boolean[] probes = $jacocoInit();
        Unit result = call_2();
        probes[6] = true;
        return result;
    }

    /**
     * The catch path must end the transaction before rethrowing; leaving it open would block later
     * work on the same connection.
     */
    public Unit call_2() throws Exception {
        Unit unit;
        boolean[] probes = $jacocoInit();
        ContentJobItemDao_Impl.access$000(this.dao).beginTransaction();
        try {
            probes[1] = true;
            ContentJobItemDao_Impl.access$100(this.dao).insert(this.val$jobItems);
            probes[2] = true;
            ContentJobItemDao_Impl.access$000(this.dao).setTransactionSuccessful();
            unit = Unit.INSTANCE;
        } catch (Throwable error) {
            ContentJobItemDao_Impl.access$000(this.dao).endTransaction();
            probes[5] = true;
            throw error;
        }
        probes[3] = true;
        ContentJobItemDao_Impl.access$000(this.dao).endTransaction();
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

package com.mineza.core.db.dao;

import com.mineza.lib.db.entities.ContentJobItem;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Inserts one ContentJobItem inside its own transaction and returns the new row id.
 */
class ContentJobItemDao_Impl$13 implements Callable {
    private static transient boolean[] $jacocoData;
    final ContentJobItemDao_Impl dao;
    final ContentJobItem val$jobItem;

    ContentJobItemDao_Impl$13(ContentJobItemDao_Impl contentJobItemDao_Impl, ContentJobItem contentJobItem) {
        boolean[] probes = $jacocoInit();
        this.dao = contentJobItemDao_Impl;
        this.val$jobItem = contentJobItem;
        probes[0] = true;
    }

    @Override
    public Object call() throws Exception {
        boolean[] probes = $jacocoInit();
        Long result = call_2();
        probes[7] = true;
        return result;
    }

    /**
     * endTransaction without setTransactionSuccessful rolls the insert back. For that reason the
     * failure path ends the transaction before rethrowing, and success is marked only after the
     * insert returns.
     */
    public Long call_2() throws Exception {
        long id;
        boolean[] probes = $jacocoInit();
        ContentJobItemDao_Impl.access$000(this.dao).beginTransaction();
        try {
            probes[1] = true;
            id = ContentJobItemDao_Impl.access$100(this.dao).insertAndReturnId(this.val$jobItem);
            probes[2] = true;
            ContentJobItemDao_Impl.access$000(this.dao).setTransactionSuccessful();
            probes[3] = true;
        } catch (Throwable error) {
            ContentJobItemDao_Impl.access$000(this.dao).endTransaction();
            probes[6] = true;
            throw error;
        }
        probes[4] = true;
        ContentJobItemDao_Impl.access$000(this.dao).endTransaction();
        probes[5] = true;
        return id;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-7698389814010279941L, "com/mineza/core/db/dao/ContentJobItemDao_Impl$13", 8);
        $jacocoData = probes;
        return probes;
    }
}

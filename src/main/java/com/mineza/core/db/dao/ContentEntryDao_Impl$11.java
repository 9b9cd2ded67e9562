/*
 * Updates one ContentEntry inside a transaction and returns, boxed as an Integer, the count
 * reported by the DAO's update adapter.
 */
package com.mineza.core.db.dao;

import com.mineza.lib.db.entities.ContentEntry;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContentEntryDao_Impl$11 implements Callable<Integer> {
    private static transient boolean[] $jacocoData;
    final ContentEntryDao_Impl dao;
    final ContentEntry entity;

    ContentEntryDao_Impl$11(ContentEntryDao_Impl dao, ContentEntry entity) {
        boolean[] probes = $jacocoInit();
        this.dao = dao;
        this.entity = entity;
        probes[0] = true;
    }

    public Integer call() throws Exception {
        // __result starts at 0 and takes the adapter's count, so if handle returns 1 the call
        // returns 1. If handle throws, nothing is returned and the exception propagates.
        int __result = 0;
        boolean[] probes = $jacocoInit();
        probes[1] = true;
        ContentEntryDao_Impl.database(this.dao).beginTransaction();
        try {
            probes[2] = true;
            __result += ContentEntryDao_Impl.updateAdapter(this.dao).handle(this.entity);
            probes[3] = true;
            ContentEntryDao_Impl.database(this.dao).setTransactionSuccessful();
            probes[4] = true;
            Integer result = Integer.valueOf(__result);
            probes[5] = true;
            return result;
        } finally {
            // This runs whether or not handle threw. When setTransactionSuccessful was not
            // reached, ending the transaction here rolls the update back.
            ContentEntryDao_Impl.database(this.dao).endTransaction();
            probes[6] = true;
        }
    }

    // Lazily fetches this class's coverage probe array
    private static boolean[] $jacocoInit() {
        boolean[] existing = $jacocoData;
        if (existing != null) {
            return existing;
        }
        boolean[] probes = Offline.getProbes(-4975623925499734430L, "com/mineza/core/db/dao/ContentEntryDao_Impl$11", 9);
        $jacocoData = probes;
        return probes;
    }
}

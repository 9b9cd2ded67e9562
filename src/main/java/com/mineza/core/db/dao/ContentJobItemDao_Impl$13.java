/*
 * Inserts one ContentJobItem inside a database transaction and returns its new row id, as a
 * Callable that captures the DAO and the item at construction. call delegates to insert, which
 * reaches the DAO's database and insertion adapter through static accessors on
 * ContentJobItemDao_Impl.
 */
package com.mineza.core.db.dao;

import com.mineza.lib.db.entities.ContentJobItem;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContentJobItemDao_Impl$13 implements Callable {
    private static transient boolean[] $jacocoData;
    final ContentJobItemDao_Impl dao;
    final ContentJobItem jobItem;

    ContentJobItemDao_Impl$13(ContentJobItemDao_Impl dao, ContentJobItem jobItem) {
        boolean[] probes = $jacocoInit();
        this.dao = dao;
        this.jobItem = jobItem;
        probes[0] = true;
    }

    @Override
    public Object call() throws Exception {
        boolean[] probes = $jacocoInit();
        Long result = insert();
        probes[7] = true;
        return result;
    }

    public Long insert() throws Exception {
        long id;
        boolean[] probes = $jacocoInit();
        // The transaction opens before the insert so that endTransaction can either commit the row
        // or, on failure, roll it back.
        ContentJobItemDao_Impl.database(this.dao).beginTransaction();
        try {
            probes[1] = true;
            // insertAndReturnId returns the SQLite row id of the inserted row.
            id = ContentJobItemDao_Impl.insertionAdapter(this.dao).insertAndReturnId(this.jobItem);
            probes[2] = true;
            ContentJobItemDao_Impl.database(this.dao).setTransactionSuccessful();
            probes[3] = true;
        } catch (Throwable error) {
            ContentJobItemDao_Impl.database(this.dao).endTransaction();
            probes[6] = true;
            throw error;
        }
        probes[4] = true;
        ContentJobItemDao_Impl.database(this.dao).endTransaction();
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

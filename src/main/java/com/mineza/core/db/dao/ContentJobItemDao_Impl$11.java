/*
 * Defines the reusable Room statement that sets cjiUploadSessionUid on the one ContentJobItem row
 * chosen by cjiUid, with the session uid bound at index 1 and the item uid at index 2.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContentJobItemDao_Impl$11 extends SharedSQLiteStatement {
    private static transient boolean[] $jacocoData;
    final ContentJobItemDao_Impl dao;

    ContentJobItemDao_Impl$11(ContentJobItemDao_Impl dao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        boolean[] probes = $jacocoInit();
        this.dao = dao;
        probes[0] = true;
    }

    @Override
    public String createQuery() {
        $jacocoInit()[1] = true;
        // Binding NULL at index 1 clears the session uid, and an unmatched cjiUid updates zero
        // rows.
        return "\n        UPDATE ContentJobItem\n           SET cjiUploadSessionUid = ?\n         WHERE cjiUid = ?  \n    ";
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-6866653656922396368L, "com/mineza/core/db/dao/ContentJobItemDao_Impl$11", 2);
        $jacocoData = probes;
        return probes;
    }
}

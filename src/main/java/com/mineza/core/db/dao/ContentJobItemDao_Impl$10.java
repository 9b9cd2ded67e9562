/*
 * Defines the reusable Room statement that sets cjiContainerUid on the one ContentJobItem row
 * chosen by cjiUid; callers bind the container uid at index 1 and the item uid at index 2.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContentJobItemDao_Impl$10 extends SharedSQLiteStatement {
    private static transient boolean[] $jacocoData;
    final ContentJobItemDao_Impl dao;

    ContentJobItemDao_Impl$10(ContentJobItemDao_Impl dao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        boolean[] probes = $jacocoInit();
        this.dao = dao;
        probes[0] = true;
    }

    @Override
    public String createQuery() {
        $jacocoInit()[1] = true;
        // If no row has the bound cjiUid, the update changes nothing and raises no error.
        return "\n        UPDATE ContentJobItem\n           SET cjiContainerUid = ?\n         WHERE cjiUid = ?  \n    ";
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-7446772964244728478L, "com/mineza/core/db/dao/ContentJobItemDao_Impl$10", 2);
        $jacocoData = probes;
        return probes;
    }
}

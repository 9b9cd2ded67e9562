/*
 * Defines the reusable Room statement that gives all ContentJobItems of one job a new status,
 * skipping rows whose status equals a given value.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContentJobItemDao_Impl$12 extends SharedSQLiteStatement {
    private static transient boolean[] $jacocoData;
    final ContentJobItemDao_Impl dao;

    ContentJobItemDao_Impl$12(ContentJobItemDao_Impl dao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        boolean[] probes = $jacocoInit();
        this.dao = dao;
        probes[0] = true;
    }

    @Override
    public String createQuery() {
        $jacocoInit()[1] = true;
        // The placeholders are new status, job uid and excluded status. For example, binding S, 5,
        // S updates only the items of job 5 not already at S, so the change count leaves out rows
        // that were already at S.
        return "\n        UPDATE ContentJobItem\n           SET cjiStatus = ?\n         WHERE cjiJobUid = ?\n           AND cjiStatus != ?\n    ";
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(6405695967961812992L, "com/mineza/core/db/dao/ContentJobItemDao_Impl$12", 2);
        $jacocoData = probes;
        return probes;
    }
}

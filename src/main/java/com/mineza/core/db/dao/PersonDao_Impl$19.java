/*
 * Runs a Room query as a Callable and returns the integer in the first column of its first row.
 * The cursor is closed and the query released on both the success path and the failure path.
 * Because the query is released at the end, each instance is meant for a single run.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class PersonDao_Impl$19 implements Callable {
    private static transient boolean[] $jacocoData;

    final RoomSQLiteQuery statement;
    final PersonDao_Impl dao;

    PersonDao_Impl$19(final PersonDao_Impl dao, final RoomSQLiteQuery statement) {
        boolean[] jacocoInit = $jacocoInit();
        this.dao = dao;
        this.statement = statement;
        jacocoInit[0] = true;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        boolean[] jacocoInit = $jacocoInit();
        Integer count = queryCount();
        jacocoInit[12] = true;
        return count;
    }

    public Integer queryCount() throws Exception {
        boolean[] probes = $jacocoInit();
        Cursor cursor = DBUtil.query(PersonDao_Impl.database(this.dao), this.statement, false, null);
        Integer result;
        try {
            probes[1] = true;
            // An empty result gives null rather than 0, and rows after the first are ignored. For
            // example, a count query that matches nothing still returns a row, but a query
            // returning no rows yields null.
            if (cursor.moveToFirst()) {
                probes[2] = true;
                // An SQL NULL in the first column stays null instead of being read as 0 by getInt.
                if (cursor.isNull(0)) {
                    result = null;
                    probes[3] = true;
                } else {
                    result = cursor.getInt(0);
                    probes[4] = true;
                }
                probes[5] = true;
            } else {
                probes[6] = true;
                result = null;
            }
        } catch (Throwable e) {
            // The cursor is closed before the query is released, the same order as the normal
            // path, and then the original error is rethrown.
            cursor.close();
            probes[10] = true;
            this.statement.release();
            probes[11] = true;
            throw e;
        }
        probes[7] = true;
        cursor.close();
        probes[8] = true;
        this.statement.release();
        probes[9] = true;
        return result;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(2149799476319182164L, "com/mineza/core/db/dao/PersonDao_Impl$19", 13);
        $jacocoData = probes;
        return probes;
    }
}
